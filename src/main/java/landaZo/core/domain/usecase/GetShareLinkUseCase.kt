/*
 * Wraps the repository's share link call so that a failure comes back as a LandaZoResponse instead
 * of being thrown to the caller.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.repository.CommentRepository

/**
 * Asks the server for a comment's share link.
 */
class GetShareLinkUseCase(private val commentRepository: CommentRepository) {

    suspend fun getShareLink(postId: String, messageId: String, parentId: String): LandaZoResponse<String> =
        try {
            // messageId and parentId travel together in one ActionCommentRequest.
            LandaZoResponse.Success(
                commentRepository.getShareLink(postId, ActionCommentRequest(messageId, parentId))
            )
        } catch (e: Exception) {
            // Any Exception becomes an Error. Throwables that are not Exceptions still propagate.
            LandaZoResponse.Error(e)
        }
}
