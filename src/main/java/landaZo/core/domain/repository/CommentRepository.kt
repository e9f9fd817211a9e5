/*
 * Declares comment and conversation operations: two observers return LiveData for a conversation
 * and its real-time info, non-suspending calls drop subscriptions, cache and comments, and suspend
 * calls load, change, share and rank comments. Keys differ between methods: some take a postId,
 * some a conversationId and some a conversationKey, so callers must pass the identifier each
 * method names.
 */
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

    fun observeConversation(postId: String): LiveData<Conversation>

    suspend fun updateConversation(conversation: Conversation)

    fun unsubscribeFromComments(postId: String)

    fun invalidateCache(postId: String)

    fun clearComments(conversationId: String)

    fun observeRealTimeInfo(conversationId: String): LiveData<RealTimeInfo>

    suspend fun updateCommentBody(conversationKey: String, parentCommentId: String)

    suspend fun updateCommentsData(conversation: Conversation, sortType: SortType)

    /**
     * Takes a SortType, as does updateCommentsData; neither returns anything to the caller.
     */
    suspend fun loadComments(conversation: Conversation, sortType: SortType)

    suspend fun pinComment(conversationId: String, comment: Comment)

    /**
     * Unlike pin, flag, delete and report, this returns the resulting Comment.
     */
    suspend fun createComment(postId: String, createCommentRequest: CreateCommentRequest): Comment

    suspend fun sendTypingStatus(postId: String, typingCommentRequest: TypingCommentRequest)

    suspend fun flagComment(conversationId: String, comment: Comment)

    suspend fun unpinComment(conversationId: String, comment: Comment)

    suspend fun updateRealTimeAvailability(conversationId: String, realTimeAvailiability: RealTimeAvailiability)

    suspend fun deleteComment(conversationKey: String, request: ActionCommentRequest)

    suspend fun reportComment(conversationKey: String, request: ActionCommentRequest)

    suspend fun updateComment(conversationId: String, comment: Comment)

    /**
     * Returns the link as a plain String rather than wrapped in LandaZoResponse.
     */
    suspend fun getShareLink(
        conversationId: String,
        createCommentRequest: ActionCommentRequest
    ): String

    /**
     * The availability argument is nullable here, unlike in updateRealTimeAvailability, so
     * real-time data can be passed without an availability value.
     */
    suspend fun updateRealtimeData(
        conversationId: String,
        realtimeData: RealtimeData,
        realTimeAvailiablity: RealTimeAvailiability?
    )

    /**
     * Returns the resulting RankInfo directly to the caller.
     */
    suspend fun rankComment(conversationId: String, rankCommentRequest: RankCommentRequest): RankInfo

    suspend fun markCommentRead(conversationId: String)

}
