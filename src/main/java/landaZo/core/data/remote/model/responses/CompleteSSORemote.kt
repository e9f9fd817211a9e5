/*
 * Parsed SSO completion reply carrying flags, network id, token and user; fields without
 * SerializedName read keys spelled like the property.
 */
package landaZo.core.data.remote.model.responses

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.UserRemote

data class CompleteSSORemote(
        @SerializedName("auto_complete") val autoComplete: Boolean,
        @SerializedName("network_id") val networkId: String,
        val success: Boolean,
        val token: String,
        val user: UserRemote
)
