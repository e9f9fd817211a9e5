/*
 * Declares profile calls scoped by spot and profile ID, each suspending and returning
 * LandaZoResponse: fetching a profile, fetching its posts with a Cursor, changing its image, and
 * following.
 */
package landaZo.core.domain.repository

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.Cursor
import landaZo.core.domain.model.PostsResponse
import landaZo.core.domain.model.Profile

interface ProfileRepository {

    /**
     * Both follow and unfollow report only success or failure through LandaZoResponse<Unit>.
     */
    suspend fun followProfile(spotId: String, profileId: String): LandaZoResponse<Unit>

    suspend fun unfollowProfile(spotId: String, profileId: String): LandaZoResponse<Unit>

    /**
     * The url may be null, and the result carries a String.
     */
    suspend fun updateProfileImage(spotId: String, profileId: String, url: String?): LandaZoResponse<String>

    suspend fun fetchProfilePosts(spotId: String, profileId: String, cursor: Cursor): LandaZoResponse<PostsResponse>

    suspend fun fetchProfile(spotId: String, profileId: String): LandaZoResponse<Profile>
}
