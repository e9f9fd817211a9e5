/*
 * Body that starts SSO for a spot_id, with an optional secret.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

data class StartSSORequest(
        @SerializedName("spot_id") val spotId: String,
        val secret: String? = null
)
