package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.User
import landaZo.core.domain.repository.UserRepository

/**
 * Fetches the current user for a post; a response without a user is an error.
 */
class GetUserUseCase(private val userRepository: UserRepository) {

    suspend fun getUser(postId: String): LandaZoResponse<User> =
        when (val response = userRepository.fetchUserById(postId)) {
            is LandaZoResponse.Success -> response.data?.let { LandaZoResponse.Success(it) }
                ?: LandaZoResponse.Error(IllegalStateException("No user"))
            is LandaZoResponse.Error -> LandaZoResponse.Error(response.error)
        }
}
