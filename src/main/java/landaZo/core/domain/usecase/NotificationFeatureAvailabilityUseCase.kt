/*
 * Reports whether notifications are enabled using only the cached config. An Error response, a
 * missing mobileSdk section or a null isNotificationEnabled all give false.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse

class NotificationFeatureAvailabilityUseCase(
    private val getConfigUseCase: GetConfigUseCase,
) {
    fun isNotificationFeatureAvailable(): Boolean =
        when (val response = getConfigUseCase.getCachedConfig()) {
            is LandaZoResponse.Success -> response.data.mobileSdk?.isNotificationEnabled == true
            is LandaZoResponse.Error -> false
        }
}
