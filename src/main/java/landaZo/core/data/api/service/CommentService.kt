/*
 * Declares the comment actions for a post: ranking, typing status, share links, creation,
 * reporting and deletion. Each is identified by the x-post-id header and sends its request object
 * as the body.
 */
package landaZo.core.data.api.service

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST

import landaZo.core.data.remote.model.CommentRemote
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.data.remote.model.requests.TypingCommentRequest
import landaZo.core.data.remote.model.responses.DeleteCommentResponse
import landaZo.core.data.remote.model.responses.RankCommentResponse
import landaZo.core.data.remote.model.responses.ShareLinkResponse

interface CommentService {

    @POST("rank/rank/message")
    fun rankComment(
        @Header("x-post-id") postId: String,
        @Body rankCommentRequest: RankCommentRequest
    ): Deferred<RankCommentResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL, unlike the relative paths here. Its Response wrapper exposes the
     * status code even though no body is expected.
     */
    @POST("/conversation/typing/create")
    fun sendTypingStatus(
        @Header("x-post-id") postId: String, @Body commentCommentRequest: TypingCommentRequest
    ): Deferred<Response<Unit?>>

    @POST("conversation/message/share")
    fun shareLink(
        @Header("x-post-id") postId: String, @Body commentActionRequest: ActionCommentRequest
    ): Deferred<ShareLinkResponse>

    @POST("conversation/comment")
    fun createComment(
        @Header("x-post-id") postId: String, @Body commentRequest: CreateCommentRequest
    ): Deferred<CommentRemote>

    @POST("conversation/report/message")
    fun reportComment(
        @Header("x-post-id") postId: String, @Body commentActionRequest: ActionCommentRequest
    ): Deferred<Unit?>

    /**
     * Retrofit's DELETE annotation cannot carry a body. The generic HTTP annotation with hasBody =
     * true is used so the action request can be sent with the delete.
     */
    @HTTP(path = "conversation/comment", method = "DELETE", hasBody = true)
    fun deleteComment(
        @Header("x-post-id") postId: String, @Body commentActionRequest: ActionCommentRequest
    ): Deferred<DeleteCommentResponse>
}
