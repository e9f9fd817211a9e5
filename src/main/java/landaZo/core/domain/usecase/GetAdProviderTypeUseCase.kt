/*
 * Chooses an ad provider for a spot by combining the web-ads flag from the cached config with the
 * cached A/B test versions, and leaves the final choice to the repository.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.repository.AbTestGroupsRepository

class GetAdProviderTypeUseCase(
    private val abTestGroupsRepository: AbTestGroupsRepository,
    private val getConfigUseCase: GetConfigUseCase,
) {

    suspend fun getAdProviderType(spotId: String): AdProviderType {
        // A failed cached config, a missing mobileSdk block and a null flag all count as web ads
        // disabled.
        val adProviderType = when (val configResponse = getConfigUseCase.getCachedConfig()) {
            is LandaZoResponse.Success -> {
                val isWebAdsEnabled =
                    configResponse.data.mobileSdk?.isWebAdsEnabled ?: false
                isWebAdsEnabled
            }
            is LandaZoResponse.Error -> false
        }
        return abTestGroupsRepository.resolveAdProvider(spotId, adProviderType, getConfigUseCase.getCachedAbTestVersions())
    }
}
