/*
 * Reads the button-only mode from the SDK manager and reports whether it is switched on.
 */
package landaZo.core.domain.usecase

import landaZo.common.SpotButtonOnlyMode
import landaZo.core.LandaZoSdkManager

class ButtonOnlyModeUseCase(
    private val sdkManager: LandaZoSdkManager
) {

    fun getButtonOnlyMode(): SpotButtonOnlyMode {
        return sdkManager.buttonOnlyMode
    }

    fun isButtonOnlyModeEnabled(): Boolean {
        // Any mode other than DISABLE counts as enabled.
        return getButtonOnlyMode() != SpotButtonOnlyMode.DISABLE
    }
}
