/*
 * Fetches one profile by post id and user id and returns the repository's response as is.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.Profile
import landaZo.core.domain.repository.ProfileRepository

class GetProfileUseCase(
    private val profileRepository: ProfileRepository
) {

    class InParams(val postId: String, val userId: String)

    suspend fun getProfile(params: InParams): LandaZoResponse<Profile> {
        return profileRepository.fetchProfile(params.postId, params.userId)
    }
}
