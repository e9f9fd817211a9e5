/*
 * Returns the SDK manager's isUserLoggedInFlag as the landscape switch.
 */
package landaZo.core.domain.usecase

import landaZo.core.LandaZoSdkManager

class EnableLandscapeUseCase(
    private val sdkManager: LandaZoSdkManager
) {

    fun isLandscapeEnabled(): Boolean = sdkManager.isUserLoggedInFlag
}
