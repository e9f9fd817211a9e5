/*
 * Holds a post's notifications and the one last opened, both as LiveData the activity observes.
 * loadNotifications runs the fetch inside the base class's execute and posts the result.
 * onNotificationClicked publishes the notification at once and only then starts the mark-read
 * call, so opening the page doesn't wait for that call. Both calls use the base class's
 * postIdOrDefault.
 */
package landaZo.core.presentation.flow.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.Notification
import landaZo.core.domain.model.NotificationCounter
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.usecase.GetConfigUseCase
import landaZo.core.domain.usecase.GetNotificationsUseCase
import landaZo.core.domain.usecase.MarkNotificationAsReadUseCase
import landaZo.core.domain.usecase.ObserveNotificationCounterUseCase
import landaZo.core.presentation.base.BaseViewModel
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.coroutine.DispatchersProvider

/**
 * The notifications list of a post's user: loads it, and marks a notification read when it is
 * opened.
 */
class NotificationsViewModel(
    sharedPreferencesProvider: SharedPreferencesProvider,
    authorizationRepository: AuthorizationRepository,
    dispatchers: DispatchersProvider,
    getConfigUseCase: GetConfigUseCase,
    resourceProvider: ResourceProvider,
    observeNotificationCounterUseCase: ObserveNotificationCounterUseCase,
    private val getNotificationsUseCase: GetNotificationsUseCase,
    private val markNotificationAsReadUseCase: MarkNotificationAsReadUseCase
) : BaseViewModel(
    sharedPreferencesProvider,
    authorizationRepository,
    dispatchers,
    getConfigUseCase,
    resourceProvider
) {

    /**
     * Mutable holders stay private, and the public getters expose them read-only.
     */
    private val notificationsLiveData = MutableLiveData<List<Notification>>()
    private val openNotificationLiveData = MutableLiveData<Notification>()

    val notifications: LiveData<List<Notification>>
        get() = notificationsLiveData

    val openNotification: LiveData<Notification>
        get() = openNotificationLiveData

    /**
     * Built once, when the view model is created, from the counter use case's stream.
     */
    val notificationCounter: LiveData<NotificationCounter> =
        observeNotificationCounterUseCase.observeCounter()

    fun loadNotifications() {
        execute({
            // postValue can be called from any thread. If two results are posted before the main
            // thread runs, only the later one is delivered.
            notificationsLiveData.postValue(
                getNotificationsUseCase.getNotifications(GetNotificationsUseCase.InParams(postIdOrDefault))
            )
        })
    }

    fun onNotificationClicked(notification: Notification) {
        // A plain assignment, so it must run on the main thread. Observers see the notification
        // before the mark-read work starts.
        openNotificationLiveData.value = notification
        execute({
            // The loaded list is left as it is. It shows the new read state only after
            // loadNotifications runs again.
            markNotificationAsReadUseCase.markAsRead(postIdOrDefault, notification.type, notification.entityId)
        })
    }
}
