/*
 * Maps each profile operation one-to-one onto a single remote call: posts, profile, follow,
 * unfollow and image update. Arguments are not validated or transformed.
 */
package landaZo.core.data.repository

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.profile.ProfileDataSourceContract
import landaZo.core.domain.model.Cursor
import landaZo.core.domain.model.PostsResponse
import landaZo.core.domain.model.Profile
import landaZo.core.domain.repository.ProfileRepository

/**
 * Every call goes to the remote source with no caching. Results arrive as LandaZoResponse
 * unchanged, so callers must handle the Error case.
 */
class ProfileRepositoryImpl(
    private val remote: ProfileDataSourceContract.Remote
) : ProfileRepository {

    /**
     * The cursor is passed through unchanged, so callers keep track of paging.
     */
    override suspend fun fetchProfilePosts(
        spotId: String,
        userId: String,
        cursor: Cursor
    ): LandaZoResponse<PostsResponse> = remote.getPosts(spotId, userId, cursor)

    override suspend fun fetchProfile(spotId: String, userId: String): LandaZoResponse<Profile> =
        remote.getProfile(spotId, userId)

    override suspend fun followProfile(
        spotId: String,
        followedProfileId: String
    ): LandaZoResponse<Unit> = remote.follow(spotId, followedProfileId)

    /**
     * Delegates to remote.unFollow, the counterpart of follow.
     */
    override suspend fun unfollowProfile(
        spotId: String,
        followedProfileId: String
    ): LandaZoResponse<Unit> = remote.unFollow(spotId, followedProfileId)

    /**
     * Updating the image calls getSingleUseToken with the nullable image and returns its String
     * result unchanged.
     */
    override suspend fun updateProfileImage(
        spotId: String,
        userId: String,
        image: String?
    ): LandaZoResponse<String> = remote.getSingleUseToken(spotId, userId, image)
}
