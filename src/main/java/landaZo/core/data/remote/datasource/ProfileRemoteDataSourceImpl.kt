/*
 * Each method awaits one call to the profile service for the given spot, maps the remote result
 * into domain types and wraps it as a success. The methods cover a page of posts, the profile,
 * follow, unfollow and a single-use token. Each catch block sends the exception through
 * toErrorResponse, so a mapping failure is reported the same way as a failed request.
 */
package landaZo.core.data.remote.datasource

import landaZo.core.data.api.service.ProfileService
import landaZo.core.data.remote.RemoteMapper
import landaZo.core.data.remote.model.requests.FollowRequest
import landaZo.core.data.remote.model.requests.SingleUseTokenRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.profile.ProfileDataSourceContract
import landaZo.core.domain.model.Cursor
import landaZo.core.domain.model.PostsResponse
import landaZo.core.domain.model.Profile

/**
 * Every call returns a LandaZoResponse, and exceptions are turned into a value by createError
 * instead of being thrown.
 */
class ProfileRemoteDataSourceImpl(private val service: ProfileService) :
    ProfileDataSourceContract.Remote {

    override suspend fun getPosts(
        spotId: String,
        userId: String,
        cursor: Cursor
    ): LandaZoResponse<PostsResponse> {
        return try {
            // Requests one page using the offset and page size taken from the supplied cursor.
            val remote =
                service.getUserActivity(spotId, userId, cursor.offset, cursor.pageSize).await()
            // mapNotNull drops every item the mapper returns null for, so a page can hold fewer
            // posts than were requested. The response's users list goes along with each item for
            // the mapper to use.
            val posts = remote.items.mapNotNull {
                RemoteMapper.PostMapper.toPost(
                    it,
                    remote.users
                )
            }
            // The new cursor comes from the response rather than from the input, and the caller
            // uses it to ask for the following page.
            val newCursor = RemoteMapper.CursorMapper.toCursor(remote.cursor)
            LandaZoResponse.Success(PostsResponse(posts, newCursor))
        } catch (e: Exception) {
            return toErrorResponse(e)
        }
    }

    override suspend fun getProfile(spotId: String, userId: String): LandaZoResponse<Profile> {
        return try {
            val remote = service.getProfile(spotId, userId).await()
            val profile = RemoteMapper.ProfileMapper.toProfile(remote)
            LandaZoResponse.Success(profile)
        } catch (e: Exception) {
            return toErrorResponse(e)
        }
    }

    /**
     * Follow sends the user id inside a FollowRequest body, while unFollow passes the id directly.
     * Both return Unit on success.
     */
    override suspend fun follow(spotId: String, userId: String): LandaZoResponse<Unit> {
        return try {
            service.addFollower(spotId, FollowRequest(userId)).await()
            LandaZoResponse.Success(Unit)
        } catch (e: Exception) {
            return toErrorResponse(e)
        }
    }

    override suspend fun unFollow(spotId: String, userId: String): LandaZoResponse<Unit> {
        return try {
            service.deleteFollower(spotId, userId).await()
            LandaZoResponse.Success(Unit)
        } catch (e: Exception) {
            return toErrorResponse(e)
        }
    }

    override suspend fun getSingleUseToken(
        spotId: String,
        userId: String,
        tokenUrl: String?
    ): LandaZoResponse<String> {
        // The token string is taken from the awaited response, and a null tokenUrl is passed into
        // the request unchanged.
        return try {
            LandaZoResponse.Success(
                service.createSingleUseToken(
                    spotId,
                    SingleUseTokenRequest(userId, tokenUrl)
                ).await().singleUseToken
            )
        } catch (e: Exception) {
            toErrorResponse(e)
        }
    }

}
