/*
 * Wraps the authorization service's sign-out, token refresh and single sign-on start and complete
 * calls for a spot. Each result is returned as a LandaZoResponse, and any exception is routed
 * through toErrorResponse.
 */
package landaZo.core.data.remote.datasource

import landaZo.core.data.api.service.AuthorizationService
import landaZo.core.data.remote.RemoteMapper
import landaZo.core.data.remote.model.requests.CompleteSSORequest
import landaZo.core.data.remote.model.requests.StartSSORequest
import landaZo.core.data.remote.model.responses.CompleteSSORemote
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.remote.model.responses.StartSSORemote
import landaZo.core.data.source.authorization.AuthorizationRemoteDataSource
import landaZo.core.domain.model.User

class AuthorizationRemoteDataSourceImpl(
    private val authorizationService: AuthorizationService
) : AuthorizationRemoteDataSource {

    override suspend fun signOut(spotId: String): LandaZoResponse<Unit> {
        return try {
            // The logout reply is discarded. Reaching the next line only means the call did not
            // throw, which is all Success(Unit) reports.
            authorizationService.logout(spotId).await()
            LandaZoResponse.Success(Unit)
        } catch (e: Exception) {
            toErrorResponse(e)
        }
    }

    /**
     * Obtains the user by refreshing the token and mapping the reply with UserMapper.toUser. A
     * null reply makes the !! assertion throw, and that exception becomes an error response.
     */
    override suspend fun fetchUser(spotId: String): LandaZoResponse<User> {
        return try {
            LandaZoResponse.Success(
                RemoteMapper.UserMapper.toUser(
                    authorizationService.refreshToken(
                        spotId
                    ).await()!!
                )
            )
        } catch (e: Exception) {
            toErrorResponse(e)
        }
    }

    override suspend fun completeSso(
        spotId: String,
        authToken: CompleteSSORequest
    ): LandaZoResponse<CompleteSSORemote> {
        return try {
            // The CompleteSSORemote reply is returned as is, with no mapping, unlike fetchUser.
            LandaZoResponse.Success(authorizationService.completeSso(spotId, authToken).await())
        } catch (e: Exception) {
            toErrorResponse(e)
        }
    }

    override suspend fun startSso(
        spotId: String,
        startSSORequest: StartSSORequest
    ): LandaZoResponse<StartSSORemote> {
        return try {
            // As with completeSso, the raw StartSSORemote is passed through unmapped.
            LandaZoResponse.Success(authorizationService.startSso(spotId, startSSORequest).await())
        } catch (e: Exception) {
            toErrorResponse(e)
        }
    }
}
