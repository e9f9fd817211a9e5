package landaZo.core.domain.repository

import androidx.lifecycle.LiveData

import landaZo.common.sort.SortType
import landaZo.core.data.remote.model.RankInfo
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.data.remote.model.requests.TypingCommentRequest
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.RealTimeAvailiability
import landaZo.core.domain.model.RealTimeInfo
import landaZo.core.domain.model.RealtimeData

interface CommentRepository {

    /**
     * This returns LiveData per conversationId, so callers observe changes instead of holding a
     * snapshot.
     */
    fun getConversation(conversationId: String): LiveData<Conversation>

    suspend fun saveConversation(conversation: Conversation)

    /**
     * These three are plain functions, not suspend, so they can be called outside a coroutine.
     */
    fun unsubscribeFromFeed(conversationId: String)

    fun invalidateFeed(conversationId: String)

    fun clearConversation(conversationId: String)

    fun observeRealTimeInfo(conversationId: String): LiveData<RealTimeInfo>

    suspend fun deleteComment(conversationId: String, commentId: String)

    suspend fun refreshConversation(conversation: Conversation, sortOrder: SortType)

    suspend fun loadConversation(conversation: Conversation, sortOrder: SortType)

    suspend fun pinComment(conversationId: String, comment: Comment)

    /**
     * This returns the created Comment directly, while most other writes here return Unit.
     */
    suspend fun createComment(conversationId: String, createCommentRequest: CreateCommentRequest): Comment

    suspend fun sendTypingStatus(conversationId: String, typingCommentRequest: TypingCommentRequest)

    suspend fun flagComment(conversationId: String, comment: Comment)

    suspend fun unpinComment(conversationId: String, comment: Comment)

    suspend fun updateRealTimeAvailability(conversationId: String, realTimeAvailiability: RealTimeAvailiability)

    suspend fun addCommentVote(conversationId: String, actionCommentRequest: ActionCommentRequest)

    suspend fun removeCommentVote(conversationId: String, actionCommentRequest: ActionCommentRequest)

    suspend fun updateComment(conversationId: String, comment: Comment)

    /**
     * The parameter is typed ActionCommentRequest despite its name; the call returns a String.
     */
    suspend fun performCommentAction(
        conversationId: String,
        createCommentRequest: ActionCommentRequest
    ): String

    /**
     * Availability is passed with the data, so both are applied in one call.
     */
    suspend fun updateRealtimeData(
        conversationId: String,
        realtimeData: RealtimeData,
        realTimeAvailiablity: RealTimeAvailiability
    )

    /**
     * RankInfo is nullable, so callers must handle a null result.
     */
    suspend fun rankComment(conversationId: String, rankCommentRequest: RankCommentRequest): RankInfo?

    suspend fun markCommentRead(conversationId: String)

}
