/*
 * Sends an async request holding the host URL for a post through the conversation repository;
 * nothing is returned, so callers get no result.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.requests.AsyncRequest
import landaZo.core.domain.repository.ConversationRepository

class UpdateExtractDataUseCase(
    private val conversationRepository: ConversationRepository
) {

    suspend fun updateExtractData(params: InParams) {
        conversationRepository.sendAsyncRequest(
            postId = params.postId,
            asyncRequest = AsyncRequest(hostUrl = params.hostUrl)
        )
    }

    class InParams(val postId: String, val hostUrl: String)
}
