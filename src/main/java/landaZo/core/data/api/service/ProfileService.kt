/*
 * Declares the user profile endpoints: activity pages, following and unfollowing, single-use token
 * creation and the profile itself. Each sends the post id as a header. Where a user is targeted,
 * the user id goes into the URL path.
 */
package landaZo.core.data.api.service

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import landaZo.core.data.remote.model.PostsRemote
import landaZo.core.data.remote.model.ProfileRemote
import landaZo.core.data.remote.model.SingleUseTokenRemote
import landaZo.core.data.remote.model.requests.FollowRequest
import landaZo.core.data.remote.model.requests.SingleUseTokenRequest

interface ProfileService {

    /**
     * offset and count become query parameters, for example offset=20&count=10, letting callers
     * page through the activity list.
     */
    @GET("profile/user/{userId}/activity")
    fun getUserActivity(
        @Header("x-post-id") postId: String,
        @Path("userId") userId: String,
        @Query("offset") offset: Int,
        @Query("count") count: Int
    ): Deferred<PostsRemote>

    @POST("profile/followers/{userId}/delete")
    fun deleteFollower(
        @Header("x-post-id") postId: String,
        @Path("userId") userId: String
    ): Deferred<Unit?>

    @POST("profile/followers")
    fun addFollower(
        @Header("x-post-id") postId: String,
        @Body followRequest: FollowRequest
    ): Deferred<Unit?>

    @POST("profile/create-single-use-token")
    fun createSingleUseToken(
        @Header("x-post-id") postId: String,
        @Body singleUseTokenRequest: SingleUseTokenRequest
    ): Deferred<SingleUseTokenRemote>

    /**
     * The fixed query string in the path is kept when Retrofit fills in userId, so every profile
     * request asks for the same data sections.
     */
    @GET("profile/user/{userId}?data=base,summary,followers,followees,mutual")
    fun getProfile(
        @Header("x-post-id") postId: String,
        @Path("userId") userId: String
    ): Deferred<ProfileRemote>
}
