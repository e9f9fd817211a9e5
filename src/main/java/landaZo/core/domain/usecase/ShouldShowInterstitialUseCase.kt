/*
 * Decides whether an interstitial may show for a post, using the cached config, the user's login
 * state and the ad repository. shouldShowInterstitial returns false on a config Error. Otherwise
 * it delegates to a private check that returns false at the first failing condition.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.repository.AdsRepository
import landaZo.core.domain.repository.UserRepository

class ShouldShowInterstitialUseCase(
    private val getConfigUseCase: GetConfigUseCase,
    private val userRepository: UserRepository,
    private val adsRepository: AdsRepository
) {

    private suspend fun canShowInterstitialForConversation(postId: String, config: Config): Boolean {
        val mobileSdkConfig = config.mobileSdk ?: return false

        if (!mobileSdkConfig.isInterstitialEnabled) {
            return false
        }

        // Being logged in blocks the interstitial only when the config also sets
        // disableInterstitialOnLogin.
        if (userRepository.isUserLoggedIn() && mobileSdkConfig.disableInterstitialOnLogin) {
            return false
        }

        // This is the final gate: isAdEnabled must be false for this post and init.monetized must
        // be true. For example, ad enabled false and monetized true gives true, while a missing
        // init gives false.
        return !adsRepository.isAdEnabled(postId) && (config.init?.monetized ?: false)
    }

    suspend fun shouldShowInterstitial(postId: String): Boolean = when (val configResponse = getConfigUseCase.getCachedConfig()) {
        is LandaZoResponse.Success -> canShowInterstitialForConversation(postId, configResponse.data)
        is LandaZoResponse.Error -> false
    }
}
