/*
 * Contract for notifications. Local saves a NotificationCounter and exposes it as LiveData, and
 * Remote marks notifications as read and fetches them for a spot id.
 */
package landaZo.core.data.source.notifications

import androidx.lifecycle.LiveData
import landaZo.core.data.remote.model.requests.MarkAsReadNotoficationRequest
import landaZo.core.data.remote.model.requests.ReadNotificationRequest
import landaZo.core.data.source.LandaZoBaseDataSource
import landaZo.core.domain.model.Notification
import landaZo.core.domain.model.NotificationCounter

interface NotificationsDataSourceContract {

    interface Local {
        fun observeNotificationCounter(): LiveData<NotificationCounter>

        /**
         * Not suspend, like observeNotificationCounter, so it can be called outside a coroutine.
         */
        fun saveNotificationCounter(counter: NotificationCounter)
    }

    /**
     * Extends LandaZoBaseDataSource, yet its methods return plain types, not LandaZoResponse.
     */
    interface Remote : LandaZoBaseDataSource {

        /**
         * Returns Unit, so the caller gets no confirmation value back.
         */
        suspend fun markNotificationsAsRead(
            spotId: String,
            markNotificationsAsReadRequest: MarkAsReadNotoficationRequest
        )

        /**
         * Returns the notifications as a plain List for the given spot and request.
         */
        suspend fun fetchNotifications(
            spotId: String,
            readNotificationsRequest: ReadNotificationRequest
        ): List<Notification>
    }
}
