/*
 * Starts an SSO login. It refuses when already logged in, marks login as pending, wipes the stored
 * user and SSO data, and then asks the authorization repository to start SSO. When the reply
 * carries a user, the status becomes logged in and that user is saved. In either case the reply is
 * mapped to a StartSSOResponse, and remote errors are rewrapped rather than thrown.
 */
package landaZo.core.domain.usecase

import landaZo.common.login.LoginStatus
import landaZo.common.model.StartSSOResponse
import landaZo.core.data.remote.RemoteMapper.AuthMapper
import landaZo.core.data.remote.RemoteMapper.UserMapper
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.exceptions.EmptyUserException
import landaZo.core.domain.exceptions.UserAlreadyLoggedInException
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.repository.UserRepository

class StartSSOUseCase(
    private val authorizationRepository: AuthorizationRepository,
    private val userRepository: UserRepository,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : BaseUseCase<StartSSOUseCase.InParams, LandaZoResponse<StartSSOResponse>>() {

    private suspend fun clearAuthData() {
        userRepository.clearUser()
        sharedPreferencesProvider.clearSsoData()
        sharedPreferencesProvider.clearUserData()
    }

    override suspend fun execute(params: InParams): LandaZoResponse<StartSSOResponse> {
        // Only LOGGEDIN blocks a new start; a PENDING_LOGIN left by an earlier unfinished attempt
        // does not.
        if (authorizationRepository.getLoginStatus() == LoginStatus.LOGGEDIN) {
            return LandaZoResponse.Error(UserAlreadyLoggedInException())
        }
        authorizationRepository.setLoginStatus(LoginStatus.PENDING_LOGIN)
        // Stored user and SSO data are wiped before the request, so nothing from an earlier
        // session survives into this attempt.
        clearAuthData()
        userRepository.fetchUserById(params.postId)

        val initResponse = authorizationRepository.startSso(
            spotId = sharedPreferencesProvider.getSpotId(),
            postId = params.postId,
            authData = params.authCode
        )
        if (initResponse is LandaZoResponse.Error) {
            return LandaZoResponse.Error(initResponse.error)
        }
        // The Error case has already returned above, so this response is a Success.
        val responseData = (initResponse as LandaZoResponse.Success).data

        // With an auth code the reply must contain a user. Without one, a null user is accepted
        // and the status stays PENDING_LOGIN.
        if (!params.authCode.isNullOrEmpty() && responseData.user == null) {
            return LandaZoResponse.Error(EmptyUserException())
        }
        responseData.user?.let {
            authorizationRepository.setLoginStatus(LoginStatus.LOGGEDIN)
            userRepository.saveUser(
                UserMapper.toUser(it)
            )
        }
        return LandaZoResponse.Success(
            AuthMapper.toStartSSOResponse(responseData)
        )
    }

    class InParams(
        val postId: String,
        val authCode: String?
    )
}
