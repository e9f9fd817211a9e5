/*
 * Reports a comment by building an ActionCommentRequest from the message and parent ids, then
 * sending it with the post id to the comment repository. The Unit result means success is only the
 * call finishing without throwing.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.repository.CommentRepository

class ReportCommentUseCase(private val commentRepository: CommentRepository) :
    BaseUseCase<ReportCommentUseCase.InParams, Unit>() {

    override suspend fun execute(params: InParams) {
        // Arguments are positional: the message id goes first and the parent id second.
        val request = ActionCommentRequest(
            params.messageId,
            params.parentId
        )
        commentRepository.reportComment(
            params.postId,
            request
        )
    }

    class InParams(
        val postId: String,
        val messageId: String,
        val parentId: String
    )
}
