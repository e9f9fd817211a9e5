/*
 * A spot's init settings: brand colour, language, sort order, login networks, Giphy level, and its
 * guest and registration policies.
 */
package landaZo.core.domain.model.config

import landaZo.core.domain.model.LandaZoConnect

data class Init(
    val brandColor: String,
    val id: String,
    val mainLanguage: String,
    val monetized: Boolean,
    val name: String,
    val policyForceRegister: Boolean,
    val sortBy: String,
    val websiteUrl: String,
    val connectNetworks: List<LandaZoConnect>,
    val ssoEnabled: Boolean,
    val giphyLevel: String,
    val policyAllowGuestsToLike: Boolean
)
