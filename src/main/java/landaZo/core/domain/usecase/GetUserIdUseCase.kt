/*
 * Returns the user id the user repository holds, or null when it has none.
 */
package landaZo.core.domain.usecase

import landaZo.core.domain.repository.UserRepository

class GetUserIdUseCase(private val userRepository: UserRepository) {

    suspend fun getUserId(): String? = userRepository.getUserId()
}
