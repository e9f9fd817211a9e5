/*
 * Joins remote single sign-on calls with a locally held login status. startSso and completeSso
 * wrap their arguments in request objects for the remote source. fetchUser marks the user logged
 * in when the server reports them as registered. The status can be read, set or observed as
 * LiveData through the local source.
 */
package landaZo.core.data.repository

import androidx.lifecycle.LiveData
import landaZo.common.login.LoginStatus
import landaZo.core.data.remote.model.requests.CompleteSSORequest
import landaZo.core.data.remote.model.requests.StartSSORequest
import landaZo.core.data.remote.model.responses.CompleteSSORemote
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.remote.model.responses.StartSSORemote
import landaZo.core.data.source.authorization.AuthorizationLocalDataSource
import landaZo.core.data.source.authorization.AuthorizationRemoteDataSource
import landaZo.core.domain.model.User
import landaZo.core.domain.repository.AuthorizationRepository

class AuthorizationRepositoryImpl(
    private val authorizationRemoteDataSource: AuthorizationRemoteDataSource,
    private val authorizationLocalDataSource: AuthorizationLocalDataSource
) : AuthorizationRepository {

    override fun setLoginStatus(loginStatus: LoginStatus) =
        authorizationLocalDataSource.setLoginStatus(loginStatus)

    override fun observeLoginStatus(): LiveData<LoginStatus> = authorizationLocalDataSource.observeLoginStatus()

    /**
     * Only the remote sign-out runs here; the local login status is left as it was.
     */
    override suspend fun logout(spotId: String) = authorizationRemoteDataSource.signOut(spotId)

    override fun getLoginStatus() = authorizationLocalDataSource.getLoginStatus()

    override suspend fun startSso(
        ssoType: String,
        spotId: String,
        redirectUrl: String?
    ): LandaZoResponse<StartSSORemote> {
        // A null redirectUrl is passed into the request unchanged.
        val startSSORequest = StartSSORequest(ssoType, redirectUrl)
        return authorizationRemoteDataSource.startSso(spotId, startSSORequest)
    }

    override suspend fun completeSso(
        spotId: String,
        ssoToken: String
    ): LandaZoResponse<CompleteSSORemote> =
        authorizationRemoteDataSource.completeSso(spotId, CompleteSSORequest(ssoToken))

    override suspend fun fetchUser(spotId: String): LandaZoResponse<User> =
        authorizationRemoteDataSource.fetchUser(spotId).also {
            if (it is LandaZoResponse.Success) {
                // Only a registered user changes the status to LOGGEDIN; an unregistered user or
                // an Error leaves the stored status untouched.
                if (it.data.registered) {
                    setLoginStatus(LoginStatus.LOGGEDIN)
                }
            }
        }
}
