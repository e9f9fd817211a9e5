/*
 * Reads the cached config, asks the A/B repository which group this post falls in, and maps that
 * group letter to one of the four web-view ads.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.repository.AbTestGroupRepositoryImpl
import landaZo.core.domain.model.config.AdsWebViewData

/**
 * The web-view ad of the A/B group this user is in, from the cached config.
 */
class GetRelevantAdsWebViewData(
    private val abTestGroupRepositoryImpl: AbTestGroupRepositoryImpl,
    private val getConfigUseCase: GetConfigUseCase
) {

    suspend fun getRelevantData(postId: String): AdsWebViewData? {
        // Any cached result that is not a Success gives null here, and so does a config without an
        // ad config.
        val config = (getConfigUseCase.getCachedConfig() as? LandaZoResponse.Success)?.data
            ?: return null
        val adsWebViewConfig = config.mobileSdk?.adsWebViewConfig ?: return null
        // The group is picked from the post id and the cached A/B test versions.
        val group = abTestGroupRepositoryImpl.getRelevantAdsWebViewData(
            postId,
            getConfigUseCase.getCachedAbTestVersions()
        )
        // Case is ignored, so "b" picks adsWebViewB. Any other value, or a null group, gives null.
        return when (group?.uppercase()) {
            "A" -> adsWebViewConfig.adsWebViewA
            "B" -> adsWebViewConfig.adsWebViewB
            "C" -> adsWebViewConfig.adsWebViewC
            "D" -> adsWebViewConfig.adsWebViewD
            else -> null
        }
    }
}
