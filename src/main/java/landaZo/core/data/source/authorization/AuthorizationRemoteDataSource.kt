/*
 * Network contract for the single sign-on exchange, user lookup and sign-out. startSso and
 * completeSso each take their own request model and return a matching remote response model, while
 * fetchUser and signOut need only the spot id.
 */
package landaZo.core.data.source.authorization

import landaZo.core.data.remote.model.requests.CompleteSSORequest
import landaZo.core.data.remote.model.requests.StartSSORequest
import landaZo.core.data.remote.model.responses.CompleteSSORemote
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.remote.model.responses.StartSSORemote
import landaZo.core.data.source.LandaZoBaseDataSource
import landaZo.core.domain.model.User

/**
 * Every call takes a spotId and returns LandaZoResponse; inherited toErrorResponse builds the Error
 * case.
 */
interface AuthorizationRemoteDataSource : LandaZoBaseDataSource {

    suspend fun startSso(spotId: String, startSSORequest: StartSSORequest): LandaZoResponse<StartSSORemote>

    /**
     * This interface keeps no state, so nothing here requires startSso to run before completeSso.
     */
    suspend fun completeSso(
        spotId: String,
        completeSSORequest: CompleteSSORequest
    ): LandaZoResponse<CompleteSSORemote>

    /**
     * No user identifier is passed, so which user comes back depends on the implementation.
     */
    suspend fun fetchUser(spotId: String): LandaZoResponse<User>

    suspend fun signOut(spotId: String): LandaZoResponse<Unit>

}
