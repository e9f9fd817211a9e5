/*
 * Forwards a follow request to the profile repository, passing postId then userId, and returns its
 * response unchanged with no error handling of its own.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.repository.ProfileRepository

class FollowUseCase(private val profileRepository: ProfileRepository) {

    suspend fun follow(params: InParams): LandaZoResponse<Unit> =
        profileRepository.followProfile(params.postId, params.userId)

    class InParams(
        val postId: String,
        val userId: String
    )
}
