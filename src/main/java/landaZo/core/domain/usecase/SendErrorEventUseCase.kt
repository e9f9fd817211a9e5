/*
 * Forwards an error event for a post to analytics. runCatching swallows any thrown failure, so it
 * never reaches the caller.
 */
package landaZo.core.domain.usecase

import landaZo.core.domain.model.ErrorEvent
import landaZo.core.domain.repository.AnalyticsRepository

class SendErrorEventUseCase(private val analyticsRepository: AnalyticsRepository) {
    suspend fun sendErrorEvent(postId: String, event: ErrorEvent) {
        runCatching {
            analyticsRepository.sendErrorEvent(postId, event)
        }
    }
}
