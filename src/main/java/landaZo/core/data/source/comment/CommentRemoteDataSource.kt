/*
 * Network contract for comment actions within one conversation: creating, deleting, ranking,
 * sharing, generic actions and typing status. Each call takes the conversation key first, followed
 * by a request model. Each call then returns a response model or Unit. No LandaZoResponse wrapper
 * is declared, and the non-null return types leave no value that stands for a failed call.
 */
package landaZo.core.data.source.comment

import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.data.remote.model.requests.TypingCommentRequest
import landaZo.core.data.remote.model.responses.DeleteCommentResponse
import landaZo.core.data.remote.model.responses.RankCommentResponse
import landaZo.core.data.remote.model.responses.ShareLinkResponse
import landaZo.core.domain.model.Comment

/**
 * Results are plain nullable values, not LandaZoResponse, and this does not extend
 * LandaZoBaseDataSource.
 */
interface CommentRemoteDataSource {

    /**
     * Returns the created comment as the domain Comment model.
     */
    suspend fun createComment(conversationKey: String, postComment: CreateCommentRequest): Comment

    /**
     * deleteComment, shareCommentLink and performCommentAction share ActionCommentRequest and
     * differ only in what they return.
     */
    suspend fun deleteComment(conversationKey: String, request: ActionCommentRequest): DeleteCommentResponse

    suspend fun submitCommentRank(conversationKey: String, rankCommentRequest: RankCommentRequest): RankCommentResponse

    /**
     * Returns Unit, so the caller gets no result back.
     */
    suspend fun sendTypingStatus(conversationKey: String, typingCommentRequest: TypingCommentRequest)

    suspend fun shareCommentLink(conversationKey: String, request: ActionCommentRequest): ShareLinkResponse

    suspend fun performCommentAction(conversationKey: String, request: ActionCommentRequest)
}
