/*
 * Declares notification calls for a spot: fetching a list and marking items read both suspend,
 * while the counter is observed as LiveData.
 */
package landaZo.core.domain.repository

import androidx.lifecycle.LiveData

import landaZo.core.data.remote.model.requests.MarkAsReadNotoficationRequest
import landaZo.core.data.remote.model.requests.ReadNotificationRequest
import landaZo.core.domain.model.Notification
import landaZo.core.domain.model.NotificationCounter

interface NotificationsRepository {

    suspend fun fetchNotifications(
        spotId: String, readNotificationsRequestParams: ReadNotificationRequest
    ): List<Notification>

    suspend fun markNotificationsAsRead(
        spotId: String, markNotificationAsReadRequestParams:
        MarkAsReadNotoficationRequest
    )

    /**
     * Takes no spot argument, unlike the fetch and mark calls.
     */
    fun observeNotificationCounter(): LiveData<NotificationCounter>

}
