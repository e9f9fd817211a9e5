/*
 * Fetches a user by id from the authorization repository and saves it locally only on Success. It
 * returns the response unchanged in every case, so callers handle errors themselves.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.User
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.repository.UserRepository

class RefreshUserTokenUseCase(
    private val userRepository: UserRepository,
    private val authorizationRepository: AuthorizationRepository
) {
    suspend fun refreshUserToken(userId: String): LandaZoResponse<User> {
        val response = authorizationRepository.fetchUser(userId)

        if (response is LandaZoResponse.Success) {
            userRepository.saveUser(response.data)
        }

        return response
    }

}
