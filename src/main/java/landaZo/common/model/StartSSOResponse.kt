/*
 * Models the reply to starting SSO, read from JSON keys auto_complete, code_a and success.
 */
package landaZo.common.model

import com.google.gson.annotations.SerializedName

data class StartSSOResponse(
    @SerializedName("auto_complete")
    val autoComplete: Boolean,
    @SerializedName("code_a")
    val codeA: String?,
    @SerializedName("success")
    val success: Boolean
)
