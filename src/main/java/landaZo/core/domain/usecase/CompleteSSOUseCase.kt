/*
 * Completes a single sign-on login with an SSO token and stores the resulting user. If the
 * repository already reports LOGGEDIN, it returns an error without making any request. Otherwise
 * it asks the authorization repository to complete SSO. On success it maps and saves the returned
 * user, sets the status to LOGGEDIN, and returns the mapped response. On failure it returns a new
 * Error that carries the same error.
 */
package landaZo.core.domain.usecase

import landaZo.common.login.LoginStatus
import landaZo.common.model.CompleteSSOResponse
import landaZo.core.data.remote.RemoteMapper
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.exceptions.UserAlreadyLoggedInException
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.repository.UserRepository

class CompleteSSOUseCase(
    private val authorizationRepository: AuthorizationRepository,
    private val userRepository: UserRepository,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : BaseUseCase<String, LandaZoResponse<CompleteSSOResponse>>() {

    override suspend fun execute(ssoToken: String): LandaZoResponse<CompleteSSOResponse> {

        // This check stops a second SSO completion from overwriting the stored user of a session
        // that is already logged in.
        if (authorizationRepository.getLoginStatus() == LoginStatus.LOGGEDIN) {
            return LandaZoResponse.Error(UserAlreadyLoggedInException())
        }

        val completeSSOResponse =
            authorizationRepository.completeSso("default", ssoToken)

        return when (completeSSOResponse) {
            is LandaZoResponse.Success -> {
                // The user is saved before the status becomes LOGGEDIN, so a reader that sees the
                // logged-in status can also find the stored user.
                val landaZoResponse = RemoteMapper.UserMapper.toUser(completeSSOResponse.data.user)
                userRepository.saveUser(landaZoResponse)
                authorizationRepository.setLoginStatus(LoginStatus.LOGGEDIN)
                LandaZoResponse.Success(RemoteMapper.AuthMapper.toCompleteSSOResponse(completeSSOResponse.data))
            }

            is LandaZoResponse.Error -> LandaZoResponse.Error(completeSSOResponse.error)
        }
    }
}
