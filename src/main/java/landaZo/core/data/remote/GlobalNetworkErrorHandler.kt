/*
 * Keeps a shared connected/disconnected state and fans events out to registered listeners. Both
 * error notifications mark the state disconnected and remember the exception. notifyConnected
 * clears it again. A newly added listener first receives the current state replayed and is then
 * registered.
 */
package landaZo.core.data.remote

import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

import retrofit2.HttpException

class GlobalNetworkErrorHandler : NetworkErrorHandler {

    /**
     * A copy-on-write set lets listeners be added or removed while a notification loop runs.
     * Adding a listener that is already present registers it only once.
     */
    private val listeners = CopyOnWriteArraySet<NetworkErrorListener>()
    private val connected = AtomicBoolean(true)

    private var lastException: Exception? = null

    override fun addListener(listener: NetworkErrorListener) {
        if (connected.get()) {
            // The replay happens even for a duplicate add, so such a listener gets the state
            // again.
            listener.onConnected()
        } else {
            lastException?.let {
                listener.onError(it)
            }
        }
        listeners.add(listener)
    }

    override fun removeListener(listener: NetworkErrorListener) {
        listeners.remove(listener)
    }

    override fun notifyError(exception: Exception) {
        connected.set(false)
        lastException = exception
        for (listener in listeners) {
            listener.onError(exception)
        }
    }

    /**
     * Behaves the same as notifyError.
     */
    override fun notifyHttpError(exception: HttpException) {
        connected.set(false)
        lastException = exception
        for (listener in listeners) {
            listener.onError(exception)
        }
    }

    override fun notifyConnected() {
        connected.set(true)
        lastException = null
        for (listener in listeners) {
            listener.onConnected()
        }
    }
}
