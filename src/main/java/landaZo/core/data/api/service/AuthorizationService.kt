/*
 * Declares the user session endpoints: fetching the current user, starting and completing SSO,
 * refreshing the token, logging out and loading configuration. All but fetchConfig send the post
 * id as a header. fetchConfig places both the spot id and the post id in the URL path.
 */
package landaZo.core.data.api.service

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

import landaZo.core.data.remote.model.UserRemote
import landaZo.core.data.remote.model.config.ConfigRemote
import landaZo.core.data.remote.model.requests.CompleteSSORequest
import landaZo.core.data.remote.model.requests.StartSSORequest
import landaZo.core.data.remote.model.responses.CompleteSSORemote
import landaZo.core.data.remote.model.responses.StartSSORemote

interface AuthorizationService {

    @POST("user/data")
    fun fetchUser(@Header("x-post-id") postId: String): Deferred<UserRemote?>

    @POST("user/sso/complete")
    fun completeSso(@Header("x-post-id") postId: String, @Body completeSSORequest: CompleteSSORequest): Deferred<CompleteSSORemote>

    @POST("user/sso/start")
    fun startSso(@Header("x-post-id") postId: String, @Body startSSORequest: StartSSORequest): Deferred<StartSSORemote>

    @POST("user/refresh-token")
    fun refreshToken(@Header("x-post-id") postId: String): Deferred<UserRemote?>

    /**
     * Only this call wraps its result in Response, so callers can check the status before using a
     * config that may be null.
     */
    @GET("config/get/{spotId}/{postId}")
    fun fetchConfig(
        @Path("spotId") spotId: String,
        @Path("postId") postId: String
    ): Deferred<Response<ConfigRemote?>>

    @POST("user/logout")
    fun logout(@Header("x-post-id") postId: String): Deferred<Unit?>
}
