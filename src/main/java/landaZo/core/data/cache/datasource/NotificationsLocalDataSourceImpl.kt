package landaZo.core.data.cache.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import landaZo.core.data.source.notifications.NotificationsDataSourceContract
import landaZo.core.domain.model.NotificationCounter

class NotificationsLocalDataSourceImpl : NotificationsDataSourceContract.Local {

    private val notificationCounter = MutableLiveData<NotificationCounter>()

    /**
     * Observers receive count "10" with unread true. Nothing else in this class changes
     * the value.
     */
    init {
        notificationCounter.postValue(
            NotificationCounter(totalCount = "10",unread = true)
        )
    }

    override fun observeNotificationCounter(): LiveData<NotificationCounter> {
        return notificationCounter
    }
}
