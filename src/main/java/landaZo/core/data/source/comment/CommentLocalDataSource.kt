/*
 * Contract for the local comment cache, mostly keyed by conversation key, covering conversations,
 * single comments, realtime data, flags and user preferences. Write methods such as saveComments,
 * replaceComments and updateCommentEntry change stored data, while observeConversation and
 * observeRealTimeInfo expose it as LiveData. Some members are suspend functions and others are
 * plain calls, so only the suspend ones need a coroutine.
 */
package landaZo.core.data.source.comment

import androidx.lifecycle.LiveData
import landaZo.common.sort.SortType
import landaZo.core.data.dataenum.Operations
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.RealTimeAvailiability
import landaZo.core.domain.model.RealTimeInfo
import landaZo.core.domain.model.RealtimeData
import landaZo.core.domain.model.User

interface CommentLocalDataSource {
    fun updateConversation(conversation: Conversation)

    fun markConversationRead(conversationKey: String)

    fun addComment(conversationKey: String, comment: Comment)

    fun saveComment(conversationKey: String, comment: Comment)

    /**
     * Takes the whole Conversation together with a SortType, as replaceComments does.
     */
    suspend fun saveComments(conversation: Conversation, sortType: SortType)

    suspend fun replaceComments(conversation: Conversation, sortType: SortType)

    fun updateCommentEntry(conversationKey: String, comment: Comment)

    /**
     * The SharedPreferencesProvider comes from the caller rather than being held by the data
     * source.
     */
    fun saveUserPreference(conversationKey: String, oldCommentId: String, sharedPreferencesProvider: SharedPreferencesProvider)

    fun saveCommentUpdate(conversationKey: String, comment: Comment)

    fun observeConversation(conversationKey: String): LiveData<Conversation>

    fun saveCommentAuthor(conversationKey: String, user: User?)

    fun clearCommentsCache(conversationKey: String)

    suspend fun updateCommentBody(conversationKey: String, parentId: String)

    /**
     * Flags are a map from string key to Boolean and carry no conversation key.
     */
    suspend fun saveCommentFlags(commentFlags: HashMap<String, Boolean>)

    fun observeRealTimeInfo(conversationKey: String): LiveData<RealTimeInfo>

    suspend fun refreshRealtimeData(conversationKey: String)

    /**
     * Keyed by spotId, unlike refreshRealtimeData and updateRealtimeAvailability, which take a
     * conversation key.
     */
    suspend fun updateRealtimeData(spotId: String, realtimeData: RealtimeData)

    /**
     * The availability argument is nullable.
     */
    suspend fun updateRealtimeAvailability(conversationKey: String, realTimeAvailability: RealTimeAvailiability?)

    suspend fun updateRealtimeState(spotId: String, realtimeData: RealtimeData, status: RealTimeAvailiability?)

    suspend fun saveRealtimeData(spotId: String, realtimeData: RealtimeData)

    suspend fun rankComment(conversationKey: String, rankCommentRequest: RankCommentRequest)

    /**
     * Takes only a user id, with no conversation key.
     */
    suspend fun deleteUserComments(userId: String)

    fun saveCommentOperation(conversationKey: String, operation: Operations)

    /**
     * Takes a conversationId, not the conversationKey that the other methods use.
     */
    fun deleteConversationComments(conversationId: String)

    fun saveConversationKey(conversationKey: String, commentId: String)

}
