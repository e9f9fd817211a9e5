/*
 * Fetches a single-use token through the profile repository's updateProfileImage call and returns
 * its LandaZoResponse unchanged.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.repository.ProfileRepository

class SingleUseTokenUseCase(private val profileRepository: ProfileRepository) {
    // The repository expects the raw token without the "Bearer " prefix
    suspend fun fetchSingleUseToken(params: InParams): LandaZoResponse<String> = profileRepository.updateProfileImage(
            params.postId,
            params.accessToken.replace("Bearer ", ""),
            params.parentId
        )

    /**
     * Every "Bearer " occurrence in accessToken is stripped, so "Bearer abc" reaches the
     * repository as "abc". parentId may be null and is passed through as is.
     */
    class InParams(val postId: String, val accessToken: String, val parentId: String?)
}
