/*
 * Gson request body holding a single code, serialized as code_b.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

data class CompleteSSORequest(
    @SerializedName("code_b")
    val codeB: String
)
