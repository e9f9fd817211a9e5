/*
 * Reads conversations, polls realtime data and posts async requests for a spot through
 * ConversationService. The first two results are mapped into domain models. Failures from an await
 * are not caught here and reach the caller.
 */
package landaZo.core.data.remote.datasource

import landaZo.core.data.api.service.ConversationService
import landaZo.core.data.remote.RemoteMapper.ConversationMapper
import landaZo.core.data.remote.RemoteMapper.RealtimeMapper
import landaZo.core.data.remote.model.requests.AsyncRequest
import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.data.remote.model.requests.RealtimeRequest
import landaZo.core.data.source.conversation.ConversationRemoteDataSource
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.RealtimeData

class ConversationRemoteDataSourceImpl(
    private val conversationService: ConversationService,
) : ConversationRemoteDataSource {

    override suspend fun readConversation(spotId: String, request: ReadConversationRequest): Conversation {
        val response = conversationService.readConversation(spotId, request).await()

        return ConversationMapper.toConversation(response)
    }

    override suspend fun fetchRealtimeData(spotId: String, conversationId: String, offset: Long, userId: String?): RealtimeData {
        // The caller's offset is sent as the request's time field.
        val realtimeRequest = RealtimeRequest(conversationId = conversationId, time = offset)
        val response = conversationService.postRealtimeRead(spotId, realtimeRequest).await()

        // The mapper receives the conversation id and the possibly null user id along with the
        // response.
        return RealtimeMapper.toRealtimeData(response, conversationId, userId)
    }

    /**
     * The awaited value is returned directly as Unit, with no mapping.
     */
    override suspend fun sendAsyncRequest(spotId: String, request: AsyncRequest): Unit =
        conversationService.postAsync(spotId, request).await()
}
