package landaZo.core.data.cache.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import landaZo.core.data.source.notifications.NotificationsDataSourceContract
import landaZo.core.domain.model.NotificationCounter

class NotificationsLocalDataSourceImpl : NotificationsDataSourceContract.Local {

    /**
     * Holds the last count of unread notifications that the server gave; empty until the first.
     */
    private val notificationCounter = MutableLiveData<NotificationCounter>()

    override fun observeNotificationCounter(): LiveData<NotificationCounter> {
        return notificationCounter
    }

    override fun saveNotificationCounter(counter: NotificationCounter) {
        notificationCounter.postValue(counter)
    }
}
