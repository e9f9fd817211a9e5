/*
 * Gson paging body with a required offset and count, no defaults.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

data class ReadNotificationRequest(
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("count")
    val count: Int
)
