/*
 * Clears locally held session state on logout. It sets the login status to LOGOUT, then clears
 * session and login-state preferences, the stored user and the ad cache, one suspending call after
 * another.
 */
package landaZo.core.domain.usecase

import landaZo.common.login.LoginStatus
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.repository.AdsRepository
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.repository.UserRepository

class ResetLocalSessionDataUseCase(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val authorizationRepository: AuthorizationRepository,
    private val userRepository: UserRepository,
    private val adsRepository: AdsRepository
) {

    suspend fun execute() {
        // The status is set before anything is wiped. If a later step throws, the status already
        // reads LOGOUT while the steps after it never run.
        authorizationRepository.setLoginStatus(LoginStatus.LOGOUT)
        sharedPreferencesProvider.clearSessionData()
        sharedPreferencesProvider.clearLoginState()
        userRepository.clearUser()
        adsRepository.clearAdCache()
    }
}
