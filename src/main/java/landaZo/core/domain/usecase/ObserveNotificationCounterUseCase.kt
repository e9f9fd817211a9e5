package landaZo.core.domain.usecase

import androidx.lifecycle.LiveData
import landaZo.core.data.remote.model.requests.ReadNotificationRequest
import landaZo.core.data.repository.NotificationsRepositoryImpl
import landaZo.core.domain.model.NotificationCounter
import landaZo.core.domain.repository.NotificationsRepository

class ObserveNotificationCounterUseCase(
    private val notificationsRepository: NotificationsRepository,
) {
    /**
     * Passes the repository's LiveData straight through; nothing is mapped or cached in this
     * class.
     */
    fun observeCounter(): LiveData<NotificationCounter> =
        notificationsRepository.observeNotificationCounter()

    /**
     * Asks the server for the unread notifications; the counter above then carries their number.
     */
    suspend fun refreshCounter(postId: String) {
        notificationsRepository.fetchNotifications(
            postId,
            ReadNotificationRequest(0, NotificationsRepositoryImpl.COUNTED_NOTIFICATIONS)
        )
    }
}
