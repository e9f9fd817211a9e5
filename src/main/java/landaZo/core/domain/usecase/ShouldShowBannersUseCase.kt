/*
 * Banners show only for a Success cached config where both the mobileSdk pre-conversation banner
 * flag and init.monetized are true. A missing section counts as false, and an Error gives false.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse

class ShouldShowBannersUseCase(
    private val getConfigUseCase: GetConfigUseCase
) {

    fun shouldShowBanners(): Boolean = when (val configResponse = getConfigUseCase.getCachedConfig()) {
        is LandaZoResponse.Success ->
            (configResponse.data.mobileSdk?.isPreConversationBannerEnabled ?: false) && (configResponse.data.init?.monetized ?: false)
        is LandaZoResponse.Error -> false
    }
}
