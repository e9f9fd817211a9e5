/*
 * Asks the profile repository to unfollow a profile, passing the params' postId as spotId and
 * userId as profileId, and returns its response unchanged.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.repository.ProfileRepository

class UnFollowUseCase(
    private val profileRepository: ProfileRepository
) {

    suspend fun unfollow(params: InParams): LandaZoResponse<Unit> =
        profileRepository.unfollowProfile(
            spotId = params.postId,
            profileId = params.userId
        )

    class InParams(
        val postId: String,
        val userId: String
    )
}
