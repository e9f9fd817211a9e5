/*
 * Fetches realtime data for a conversation from a timestamp onward, stores it in the comment
 * repository, and then returns it. The current user id is resolved first because the fetch takes
 * it as an argument. The repository update and the returned OutParams both receive the fetched
 * value.
 */
package landaZo.core.domain.usecase

import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.model.RealTimeAvailiability
import landaZo.core.domain.model.RealtimeData
import landaZo.core.domain.repository.CommentRepository
import landaZo.core.domain.repository.ConversationRepository

class RealtimeUseCase(
    private val conversationRepository: ConversationRepository,
    private val commentRepository: CommentRepository,
    private val getUserIdUseCase: GetUserIdUseCase,
) : BaseUseCase<RealtimeUseCase.InParams, RealtimeUseCase.OutParams>() {

    override suspend fun execute(params: InParams): OutParams {
        val userId = getUserIdUseCase.getUserId()
        val realtime =
            conversationRepository.fetchRealtimeData(params.postId, params.conversationId, params.timeStamp, userId)
        // This runs before the return, so a caller gets the result only after the repository has
        // been updated. A null availability is passed through as is.
        commentRepository.updateRealtimeData(params.postId, realtime, params.availiability)
        return OutParams(realtime)
    }

    data class InParams(
        val postId: String,
        val conversationId: String,
        val timeStamp: Long,
        val availiability: RealTimeAvailiability?,
    )

    class OutParams(
        val realtimeData: RealtimeData,
    )
}
