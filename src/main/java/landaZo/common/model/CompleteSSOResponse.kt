/*
 * Gson-mapped SSO completion result in which each field is read from the snake_case JSON key named
 * in its SerializedName annotation.
 */
package landaZo.common.model

import com.google.gson.annotations.SerializedName

data class CompleteSSOResponse(
    @field:SerializedName("auto_complete")
    val autoComplete: Boolean,

    @field:SerializedName("network_id")
    val networkId: String,

    @field:SerializedName("success")
    val success: Boolean,

    @field:SerializedName("token")
    val token: String
) {
}
