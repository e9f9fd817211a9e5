/*
 * Network contract for conversation-level calls: sending async requests, reading a conversation,
 * and fetching realtime data.
 */
package landaZo.core.data.source.conversation

import landaZo.core.data.remote.model.requests.AsyncRequest
import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.RealtimeData

interface ConversationRemoteDataSource {

    suspend fun sendAsyncRequest(spotId: String, asyncRequest: AsyncRequest)

    suspend fun readConversation(spotId: String, readConversationRequest: ReadConversationRequest): Conversation
    /**
     * spotId is nullable here, unlike in the other two calls, and includeParent is passed as a
     * String.
     */
    suspend fun fetchRealtimeData(campaign: String, includeParent: String, limit: Long, spotId: String?): RealtimeData
}
