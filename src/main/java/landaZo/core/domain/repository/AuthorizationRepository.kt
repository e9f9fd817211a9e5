/*
 * Declares login-state and account calls: login status can be set, read once or observed as
 * LiveData, while user fetch, logout and the two SSO steps suspend and return LandaZoResponse.
 */
package landaZo.core.domain.repository

import androidx.lifecycle.LiveData

import landaZo.common.login.LoginStatus
import landaZo.core.data.remote.model.responses.CompleteSSORemote
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.remote.model.responses.StartSSORemote
import landaZo.core.domain.model.User

interface AuthorizationRepository {

    fun setLoginStatus(loginStatus: LoginStatus)

    /**
     * Returns LiveData so observers are told of status changes, whereas getLoginStatus gives a
     * single read of the current value.
     */
    fun observeLoginStatus(): LiveData<LoginStatus>

    fun getLoginStatus(): LoginStatus

    suspend fun fetchUser(spotId: String): LandaZoResponse<User>

    suspend fun logout(spotId: String): LandaZoResponse<Unit>

    /**
     * Each SSO step returns its own LandaZoResponse, so callers check the start result before
     * calling completeSso.
     */
    suspend fun startSso(
        spotId: String,
        postId: String,
        authData: String?
    ): LandaZoResponse<StartSSORemote>

    /**
     * Takes only the spot and token, not the postId or authData that startSso uses.
     */
    suspend fun completeSso(
        spotId: String,
        token: String
    ): LandaZoResponse<CompleteSSORemote>
}
