/*
 * Gson maps auto_complete and code_a through SerializedName keys, and success and user by field
 * name; codeA and user are nullable.
 */
package landaZo.core.data.remote.model.responses

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.UserRemote

data class StartSSORemote(
    @SerializedName("auto_complete")
    val autoComplete: Boolean,
    @SerializedName("code_a")
    val codeA: String?,
    val success: Boolean,
    val user: UserRemote? = null,
)
