/*
 * Deletes a comment by wrapping its message and parent ids in an ActionCommentRequest for the
 * post.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.repository.CommentRepository

class DeleteCommentUseCase(
    private val commentRepository: CommentRepository
) : BaseUseCase<DeleteCommentUseCase.InParams, Unit>() {

    class InParams(
        val postId: String,
        val messageId: String,
        val parentId: String
    )

    override suspend fun execute(input: InParams) {
        /**
         * The arguments are positional, so the message id goes first and the parent id second.
         */
        val request = ActionCommentRequest(input.messageId, input.parentId)
        commentRepository.deleteComment(input.postId, request)
    }
}
