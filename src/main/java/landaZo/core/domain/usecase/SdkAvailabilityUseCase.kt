/*
 * Reports the SDK as enabled only for a Success config whose mobileSdk section exists and is
 * enabled. A missing section or an Error gives false.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.repository.ConfigRepository

class SdkAvailabilityUseCase(
    private val configRepository: ConfigRepository,
) {
    fun isSdkEnabled(): Boolean = when (val config = configRepository.getConfig()) {
        is LandaZoResponse.Success -> config.data.mobileSdk?.isEnabled ?: false
        is LandaZoResponse.Error -> false
    }
}
