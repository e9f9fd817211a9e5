/*
 * Fetches a user from the authorization service and maps it to the domain User, returning the
 * outcome as a LandaZoResponse rather than throwing.
 */
package landaZo.core.data.remote.datasource

import landaZo.core.data.api.service.AuthorizationService
import landaZo.core.data.remote.RemoteMapper
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.user.UserDataSourceContract
import landaZo.core.domain.model.User
import kotlin.coroutines.cancellation.CancellationException

class UserRemoteDataSourceImpl(
    private val authorizationService: AuthorizationService
) : UserDataSourceContract.Remote {

    override suspend fun fetchUserById(userId: String): LandaZoResponse<User?> {
        return try {
            val userResponse = authorizationService.fetchUser(userId).await()
            // A null body yields Success(null) rather than an error.
            LandaZoResponse.Success(userResponse?.let { RemoteMapper.UserMapper.toUser(it) })
        } catch (ex: CancellationException) {
            // Rethrown so coroutine cancellation still stops the caller instead of becoming an
            // error response.
            throw ex
        } catch (ex: Exception) {
            // Any other exception from the call or the mapping becomes an error response instead of
            // propagating.
            toErrorResponse(ex)
        }
    }
}
