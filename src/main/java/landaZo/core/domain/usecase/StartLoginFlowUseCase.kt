/*
 * Picks and launches a login path from the cached config: SSO through the SDK manager, or else the
 * LoginActivity screen when social login is on. The response only reports whether a flow was
 * started, and a failed config read is passed back as an error.
 */
package landaZo.core.domain.usecase

import android.content.Context
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.LandaZoSdkManager
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.exceptions.GuestUserCannotPostCommentException
import landaZo.core.domain.exceptions.NoSuchLoginFlowException
import landaZo.core.domain.model.config.Config
import landaZo.core.presentation.flow.login.LoginActivity

class StartLoginFlowUseCase(
    private val configUseCase: GetConfigUseCase,
    private val sdkManager: LandaZoSdkManager
) {

    private fun startSsoFlow(context: Context) {
        sdkManager.startLogin(context)
    }

    private fun startLoginActivity(
        context: Context,
        postId: String,
        themeParams: LandaZoThemeParams
    ) {
        LoginActivity.start(context, postId, themeParams)
    }

    /**
     * A missing init or mobileSdk section counts as disabled, so a config lacking both falls
     * through to NoSuchLoginFlowException.
     */
    private fun isSsoEnabled(config: Config) = config.init?.ssoEnabled ?: false
    private fun isSocialLoginEnabled(config: Config) = config.mobileSdk?.isSocialLoginEnabled ?: false

    fun startLoginFlow(
        activityContext: Context,
        postId: String,
        themeParams: LandaZoThemeParams
    ): LandaZoResponse<Unit> {
        return when (val config = configUseCase.getCachedConfig()) {
            is LandaZoResponse.Success -> {
                when {
                    // SSO is checked first, so when both flags are true only the SSO flow starts
                    // and the login screen is never shown.
                    isSsoEnabled(config.data) -> {
                        try {
                            startSsoFlow(activityContext)
                            LandaZoResponse.Success(Unit)
                        } catch (e: GuestUserCannotPostCommentException) {
                            LandaZoResponse.Error(e)
                        }
                    }
                    isSocialLoginEnabled(config.data) -> {
                        startLoginActivity(
                            activityContext,
                            postId,
                            themeParams
                        )
                        LandaZoResponse.Success(Unit)
                    }
                    else -> LandaZoResponse.Error(NoSuchLoginFlowException())
                }
            }
            is LandaZoResponse.Error -> LandaZoResponse.Error(config.error)
        }
    }
}
