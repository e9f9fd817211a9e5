/*
 * Answers questions about the SDK manager's SSO start-login-flow mode, reading the mode fresh from
 * sdkManager on each call.
 */
package landaZo.core.domain.usecase

import landaZo.common.SpotSSOStartLoginFlowMode.EVERY_PRE_CONVERSATION_INTERACTION
import landaZo.common.SpotSSOStartLoginFlowMode.ON_ROOT_ACTIVITY
import landaZo.core.LandaZoSdkManager

class SSOStartLoginFlowModeUseCase(private val sdkManager: LandaZoSdkManager) {

    fun isLoginFlowOnRootActivity(): Boolean =
        sdkManager.ssoStartLoginFlowMode == ON_ROOT_ACTIVITY

    fun isLoginFlowEveryPreConversationInteraction(): Boolean =
        sdkManager.ssoStartLoginFlowMode == EVERY_PRE_CONVERSATION_INTERACTION

    /**
     * This is true for exactly the two modes tested by the methods above. Every other mode value
     * gives false.
     */
    fun isLoginFlowEnabled(): Boolean =
        when (sdkManager.ssoStartLoginFlowMode) {
            ON_ROOT_ACTIVITY, EVERY_PRE_CONVERSATION_INTERACTION -> true
            else -> false
        }

}
