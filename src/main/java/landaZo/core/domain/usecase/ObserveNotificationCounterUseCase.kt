package landaZo.core.domain.usecase

import androidx.lifecycle.LiveData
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
     * Reads the first page of notifications from the server; the counter above then carries the
     * number of unread ones.
     */
    suspend fun refreshCounter(postId: String) {
        GetNotificationsUseCase(notificationsRepository).getNotifications(GetNotificationsUseCase.InParams(postId))
    }
}
