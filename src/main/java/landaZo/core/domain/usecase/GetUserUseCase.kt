package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.User
import landaZo.core.domain.repository.UserRepository

/**
 * The current user for a post: the cached one while its token is valid, else fetched.
 */
class GetUserUseCase(private val userRepository: UserRepository) {

    suspend fun getUser(postId: String): LandaZoResponse<User> = userRepository.fetchUserById(postId)
}
