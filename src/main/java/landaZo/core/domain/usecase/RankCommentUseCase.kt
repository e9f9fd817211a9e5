/*
 * Ranks a comment on a post. execute builds a RankCommentRequest from the comment's id and the
 * operation's value, then returns the RankInfo the repository gives back.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.RankInfo
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.model.Comment
import landaZo.core.domain.repository.CommentRepository

class RankCommentUseCase(
    private val commentRepository: CommentRepository,
) : BaseUseCase<RankCommentUseCase.InParams, RankInfo>() {

    override suspend fun execute(params: InParams): RankInfo {
        // Only the comment's id goes into the request; its other fields are not sent.
        val request = RankCommentRequest(params.comment.id, params.operation.value)
        return commentRepository.rankComment(params.postId, request)
    }

    class InParams(
        val postId: String,
        val comment: Comment,
        val operation: RankOperation,
    )
}
