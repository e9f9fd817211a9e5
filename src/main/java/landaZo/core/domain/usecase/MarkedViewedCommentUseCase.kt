/*
 * Passes a post id and a comment id to the comment repository's updateCommentBody through the
 * BaseUseCase execute contract, and yields Unit.
 */
package landaZo.core.domain.usecase

import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.repository.CommentRepository

class MarkedViewedCommentUseCase(
    private val commentRepository: CommentRepository,
) : BaseUseCase<MarkedViewedCommentUseCase.InParams, Unit>() {

    override suspend fun execute(params: InParams) {
        commentRepository.updateCommentBody(params.postId, params.commentId)
    }

    class InParams(
        val postId: String,
        val commentId: String
    )
}
