/*
 * Declares conversation-level network calls: reading a conversation for a spot, sending an async
 * request for a post, and fetching real-time data for a consumer and spot.
 */
package landaZo.core.domain.repository

import landaZo.core.data.remote.model.requests.AsyncRequest
import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.RealtimeData

interface ConversationRepository {
    /**
     * This returns Conversation directly, not wrapped in LandaZoResponse like the results in other
     * repositories.
     */
    suspend fun readConversation(
        spotId: String,
        readConversationRequestParams: ReadConversationRequest
    ): Conversation

    suspend fun sendAsyncRequest(postId: String, asyncRequest: AsyncRequest)

    /**
     * The timestamp is a Long and the token may be null; the RealtimeData comes back directly,
     * without a LandaZoResponse wrapper.
     */
    suspend fun fetchRealtimeData(
        consumerId: String,
        spotId: String,
        timestamp: Long,
        token: String?
    ): RealtimeData
}
