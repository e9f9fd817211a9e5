/*
 * Ties a listener's registration with a NetworkErrorHandler to a lifecycle. It registers on start
 * and unregisters on stop. On destroy it unregisters, drops the handler and detaches from the
 * lifecycle.
 */
package landaZo.core.data.remote

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AutoRemoveNetworkErrorListener(
    private var errorHandler: NetworkErrorHandler?,
    private var errorListener: NetworkErrorListener?
) : LifecycleObserver {

    private var lifecycle: Lifecycle? = null

    fun observe(lifecycle: Lifecycle) {
        // Detaching from the previous lifecycle first means only one lifecycle's events drive
        // registration at a time.
        if (this.lifecycle != null) {
            unobserve()
        }
        this.lifecycle = lifecycle
        lifecycle.addObserver(this)
    }

    fun unobserve() {
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStartLifecycle() {
        errorListener?.let {
            errorHandler?.addListener(it)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStopLifecycle() {
        errorListener?.let {
            errorHandler?.removeListener(it)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyLifecycle() {
        errorListener?.let {
            errorHandler?.removeListener(it)
        }
        // Once cleared, later start events add nothing, even if this object observes a new
        // lifecycle.
        errorHandler = null
        unobserve()
    }
}
