/*
 * Copies every notification counter it observes into the given MediatorLiveData with postValue,
 * including null, so updates may come from any thread.
 */
package landaZo.core.presentation.base

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import landaZo.core.domain.model.NotificationCounter

@Suppress("unused")
class NotificationCounterObserver<T>(
    private val liveData: MediatorLiveData<NotificationCounter>
) : Observer<NotificationCounter> {

    override fun onChanged(t: NotificationCounter?) {
        liveData.postValue(t)
    }
}
