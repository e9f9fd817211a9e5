/*
 * Marks a post's notifications as read for one event type and entity, packing both into a request
 * for the notifications repository.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.requests.MarkAsReadNotoficationRequest
import landaZo.core.domain.repository.NotificationsRepository

class MarkNotificationAsReadUseCase(private val notificationsRepository: NotificationsRepository) {

    suspend fun markAsRead(postId: String, eventType: String, entityId: String) {
        notificationsRepository.markNotificationsAsRead(
            postId,
            MarkAsReadNotoficationRequest(eventType, entityId)
        )
    }
}
