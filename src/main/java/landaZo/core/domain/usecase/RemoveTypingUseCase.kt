/*
 * Calls the repository's stopTyping with a typing id. A null, empty or blank typingId returns
 * early, so stopTyping only ever receives a non-blank id.
 */
package landaZo.core.domain.usecase

import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.repository.ConversationTypingRepository

class RemoveTypingUseCase(
    private val repository: ConversationTypingRepository,
) : BaseUseCase<RemoveTypingUseCase.InParams, Unit>() {

    override suspend fun execute(params: InParams) {
        if (params.typingId.isNullOrBlank()) return
        repository.stopTyping(params.typingId)
    }

    class InParams(
        val typingId: String?,
    )
}
