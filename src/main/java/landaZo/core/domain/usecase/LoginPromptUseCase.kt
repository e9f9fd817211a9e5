package landaZo.core.domain.usecase

import landaZo.core.LandaZoSdkManager

/**
 * Whether the host asks for a login prompt for guests.
 */
class LoginPromptUseCase(private val landaZoSdkManager: LandaZoSdkManager) {

    fun isLoggedIn(): Boolean = landaZoSdkManager.shouldShowGuestLoginPrompt()
}
