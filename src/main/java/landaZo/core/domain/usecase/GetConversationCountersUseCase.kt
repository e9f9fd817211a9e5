/*
 * Wraps a conversation repository and declares no methods of its own.
 */
package landaZo.core.domain.usecase

import landaZo.core.domain.repository.ConversationRepository

class GetConversationCountersUseCase(
    private val conversationRepository: ConversationRepository
)
