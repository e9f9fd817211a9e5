/*
 * Gson request body holding one host URL, sent as host_url.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

data class AsyncRequest(
    @SerializedName("host_url")
    val hostUrl: String
)
