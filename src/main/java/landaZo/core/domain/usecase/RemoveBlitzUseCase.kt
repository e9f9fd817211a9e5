/*
 * Calls the typing repository's stopTyping with a blitz id. A null, empty or whitespace-only id
 * returns early without touching the repository.
 */
package landaZo.core.domain.usecase

import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.repository.ConversationTypingRepository

class RemoveBlitzUseCase(
    private val repository: ConversationTypingRepository,
) : BaseUseCase<RemoveBlitzUseCase.InParams, Unit>() {

    override suspend fun execute(params: InParams) {
        if (params.blitzId.isNullOrBlank()) return
        repository.stopTyping(params.blitzId)
    }

    class InParams(
        val blitzId: String?,
    )
}
