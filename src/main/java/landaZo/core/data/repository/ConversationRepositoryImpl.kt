/*
 * Passes conversation reads, realtime data fetches and async requests straight to the remote data
 * source. There is no caching or mapping here. Each method forwards its arguments unchanged and
 * returns whatever the source returns. Nothing here catches or wraps failures, so they reach the
 * caller as the source raises them.
 */
package landaZo.core.data.repository

import landaZo.core.data.remote.model.requests.AsyncRequest
import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.data.source.conversation.ConversationRemoteDataSource
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.RealtimeData
import landaZo.core.domain.repository.ConversationRepository

class ConversationRepositoryImpl(
    private val conversationRemoteDataSource: ConversationRemoteDataSource
) : ConversationRepository {

    override suspend fun readConversation(
        spotId: String,
        request: ReadConversationRequest
    ): Conversation = conversationRemoteDataSource.readConversation(spotId, request)

    /**
     * The nullable token and the timestamp are forwarded without checks.
     */
    override suspend fun fetchRealtimeData(
        spotId: String,
        conversationId: String,
        timestamp: Long,
        token: String?
    ): RealtimeData =
        conversationRemoteDataSource.fetchRealtimeData(spotId, conversationId, timestamp, token)

    override suspend fun sendAsyncRequest(
        spotId: String,
        asyncRequest: AsyncRequest
    ) {
        // Returns Unit, so the caller gets no reply data.
        conversationRemoteDataSource.sendAsyncRequest(spotId, asyncRequest)
    }
}
