/*
 * Carries initial configuration decoded by Gson, with each property bound to the JSON key named in
 * its SerializedName annotation.
 */
package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName

data class InitRemote(
    @SerializedName("brand_color")
    val brandColor: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("main_language")
    val mainLanguage: String,
    @SerializedName("monetized")
    val monetized: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("policy.force_register")
    val policyForceRegister: Boolean,
    @SerializedName("policy.allow_guests_to_like")
    val policyAllowGuestsToLike: Boolean,
    @SerializedName("sort_by")
    val sortBy: String,
    @SerializedName("website_url")
    val websiteUrl: String,
    @SerializedName("connect_networks")
    val connectNetworks: List<String>?,
    @SerializedName("sso_enabled")
    val ssoEnabled: Boolean,
    @SerializedName("giphy_level")
    val giphyLevel: String
)
