/*
 * Checks the same way for the profile flag in the cached config. An Error, a null mobileSdk or a
 * null isProfileEnabled each yield false.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse

class ProfileFeatureAvailabilityUseCase(
    private var getConfigUseCase: GetConfigUseCase,
) {
    fun isProfileFeatureAvailable(): Boolean =
        when (val response = getConfigUseCase.getCachedConfig()) {
            is LandaZoResponse.Success -> response.data.mobileSdk?.isProfileEnabled == true
            is LandaZoResponse.Error -> false
        }
}
