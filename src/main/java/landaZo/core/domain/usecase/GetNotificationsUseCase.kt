/*
 * Forwards a post id and paging window to the notifications repository and returns its list
 * unchanged.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.requests.ReadNotificationRequest
import landaZo.core.domain.model.Notification
import landaZo.core.domain.repository.NotificationsRepository

class GetNotificationsUseCase(
    private val notificationsRepository: NotificationsRepository
) {

    /**
     * With the defaults, a request asks for 16 notifications starting at offset 0.
     */
    data class InParams(
        val postId: String,
        val offset: Int = 0,
        val count: Int = 16
    )

    suspend fun getNotifications(params: InParams): List<Notification> {
        return notificationsRepository.fetchNotifications(
            params.postId,
            ReadNotificationRequest(params.offset, params.count)
        )
    }
}
