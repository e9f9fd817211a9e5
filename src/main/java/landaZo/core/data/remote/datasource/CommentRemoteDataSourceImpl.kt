/*
 * Forwards comment operations for a spot to CommentService and awaits each call. Only creation
 * maps its result into a domain Comment; share, delete and rank return the response models as
 * received, while typing and actions return nothing. No errors are caught here, so a failed await
 * reaches the caller.
 */
package landaZo.core.data.remote.datasource

import landaZo.core.data.api.service.CommentService
import landaZo.core.data.remote.RemoteMapper.CommentMapper
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.data.remote.model.requests.TypingCommentRequest
import landaZo.core.data.remote.model.responses.DeleteCommentResponse
import landaZo.core.data.remote.model.responses.RankCommentResponse
import landaZo.core.data.remote.model.responses.ShareLinkResponse
import landaZo.core.data.source.comment.CommentRemoteDataSource
import landaZo.core.domain.model.Comment

class CommentRemoteDataSourceImpl(
    private val commentService: CommentService,
) : CommentRemoteDataSource {

    /**
     * The awaited result is discarded; returning only shows the request finished.
     */
    override suspend fun sendTypingStatus(spotId: String, request: TypingCommentRequest) {
        commentService.sendTypingStatus(spotId, request).await()
    }

    override suspend fun createComment(spotId: String, request: CreateCommentRequest): Comment {
        val commentRemote = commentService.createComment(spotId, request).await()

        // Mapping runs only after the await returns, so a failed request never reaches
        // CommentMapper.
        return CommentMapper.toComment(commentRemote)
    }

    override suspend fun shareCommentLink(spotId: String, request: ActionCommentRequest): ShareLinkResponse =
        commentService.shareLink(spotId, request).await()

    override suspend fun deleteComment(spotId: String, request: ActionCommentRequest): DeleteCommentResponse =
        commentService.deleteComment(spotId, request).await()

    /**
     * Sends the request through the service's reportComment call and discards whatever it returns.
     */
    override suspend fun performCommentAction(spotId: String, request: ActionCommentRequest) {
        commentService.reportComment(spotId, request).await()
    }

    override suspend fun submitCommentRank(spotId: String, request: RankCommentRequest): RankCommentResponse =
        commentService.rankComment(spotId, request).await()
}
