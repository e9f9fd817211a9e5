package landaZo.core.data.repository

import androidx.lifecycle.LiveData
import landaZo.core.data.remote.model.requests.MarkAsReadNotoficationRequest
import landaZo.core.data.remote.model.requests.ReadNotificationRequest
import landaZo.core.data.source.notifications.NotificationsDataSourceContract
import landaZo.core.domain.model.Notification
import landaZo.core.domain.model.NotificationCounter
import landaZo.core.domain.repository.NotificationsRepository

/**
 * The counter is read from local storage, while fetching and marking go to the remote source.
 */
class NotificationsRepositoryImpl(
    private val local: NotificationsDataSourceContract.Local,
    private val remote: NotificationsDataSourceContract.Remote
) : NotificationsRepository {
    override fun observeNotificationCounter(): LiveData<NotificationCounter> =
        local.observeNotificationCounter()

    override suspend fun fetchNotifications(
        spotId: String,
        readNotificationRequest: ReadNotificationRequest
    ): List<Notification> =
        remote.fetchNotifications(spotId, readNotificationRequest)

    /**
     * Nothing here updates the local counter, so observers see changes only when local storage
     * changes.
     */
    override suspend fun markNotificationsAsRead(
        spotId: String,
        request: MarkAsReadNotoficationRequest
    ) {
        remote.markNotificationsAsRead(spotId, request)
    }
}
