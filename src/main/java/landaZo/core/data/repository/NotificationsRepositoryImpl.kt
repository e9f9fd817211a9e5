/*
 * Pairs remote notification fetching with a locally stored unread counter exposed as LiveData.
 * Each fetch counts the unread items in the returned list and overwrites the saved counter.
 * Marking notifications as read on the server is followed by a fresh fetch, so the counter is
 * recomputed from the latest list.
 */
package landaZo.core.data.repository

import androidx.lifecycle.LiveData
import landaZo.core.data.remote.model.requests.MarkAsReadNotoficationRequest
import landaZo.core.data.remote.model.requests.ReadNotificationRequest
import landaZo.core.data.source.notifications.NotificationsDataSourceContract
import landaZo.core.domain.model.Notification
import landaZo.core.domain.model.NotificationCounter
import landaZo.core.domain.repository.NotificationsRepository

class NotificationsRepositoryImpl(
    private val local: NotificationsDataSourceContract.Local,
    private val remote: NotificationsDataSourceContract.Remote
) : NotificationsRepository {
    /**
     * The counter is written by fetchNotifications.
     */
    override fun observeNotificationCounter(): LiveData<NotificationCounter> =
        local.observeNotificationCounter()

    override suspend fun fetchNotifications(
        spotId: String,
        readNotificationRequest: ReadNotificationRequest
    ): List<Notification> =
        remote.fetchNotifications(spotId, readNotificationRequest).also { notifications ->
            // The server lists the unread ones; the badge shows their number, nothing when none.
            val unread = notifications.count { !it.isRead }
            // For example, 3 unread gives NotificationCounter("3", true), and 0 unread gives
            // NotificationCounter("", false). Only items in this response are counted.
            local.saveNotificationCounter(NotificationCounter(if (unread > 0) "$unread" else "", unread > 0))
        }

    /**
     * The list is read again afterwards, so the counter drops the notification just read.
     */
    override suspend fun markNotificationsAsRead(
        spotId: String,
        request: MarkAsReadNotoficationRequest
    ) {
        remote.markNotificationsAsRead(spotId, request)
        // The returned list is discarded. The call is made only so the counter gets saved again.
        fetchNotifications(spotId, ReadNotificationRequest(0, COUNTED_NOTIFICATIONS))
    }

    companion object {
        /**
         * Unread notifications outside the list returned by this request do not enter the counter.
         */
        private const val COUNTED_NOTIFICATIONS = 16
    }
}
