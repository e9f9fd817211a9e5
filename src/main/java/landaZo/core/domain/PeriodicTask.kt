package landaZo.core.domain

import java.util.concurrent.Future
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.max

class PeriodicTask<Result>(
    private val initialDelay: Long,
    private val interval: Long,
    private val unit: TimeUnit,
) {
    /**
     * A single worker thread, so runs of the task never overlap.
     */
    private val executor = ScheduledThreadPoolExecutor(1)
    private var scheduledFuture: Future<*>? = null

    /**
     * The chain that may still reschedule itself; cancel and schedule replace it, so a run that
     * is already executing does not start its cancelled chain again.
     */
    private var chain: Runnable? = null

    @Synchronized
    fun cancel() {
        scheduledFuture?.cancel(true)
        scheduledFuture = null
        chain = null
    }

    @Synchronized
    fun schedule(
        getResult: () -> Result?,
        onResult: (Result?, (getInterval: Long) -> Future<*>?) -> Unit,
        onError: (Throwable, (getInterval: Long) -> Future<*>?) -> Unit,
    ) {
        // Cancels a still pending run so that only the newest chain keeps rescheduling.
        if (scheduledFuture?.isCancelled != true && scheduledFuture?.isDone != true) {
            scheduledFuture?.cancel(true)
        }

        val runnable = object : Runnable {
            override fun run() {
                try {
                    // Each callback gets a reschedule function. The next delay is at least
                    // interval: with interval 5 and a request of 2, it waits 5. It returns null if
                    // scheduling throws, or if this chain was cancelled or replaced meanwhile.
                    onResult.invoke(getResult.invoke()) { getInterval ->
                        try {
                            synchronized(this@PeriodicTask) {
                                if (chain === this) {
                                    scheduledFuture =
                                        executor.schedule(this, max(interval, getInterval), unit)
                                    scheduledFuture
                                } else null
                            }
                        } catch (e: Exception) {
                            null
                        }
                    }
                } catch (e: Throwable) {
                    onError.invoke(e) { getInterval ->
                        try {
                            synchronized(this@PeriodicTask) {
                                if (chain === this) {
                                    scheduledFuture =
                                        executor.schedule(this, max(interval, getInterval), unit)
                                    scheduledFuture
                                } else null
                            }
                        } catch (e: Exception) {
                            null
                        }
                    }
                }
            }
        }
        // The first run waits initialDelay and runs only once; it repeats only through the
        // callbacks.
        chain = runnable
        scheduledFuture = executor.schedule(runnable, initialDelay, unit)
    }
}
