/*
 * Keeps a RecyclerView adapter's list in step with new submissions. It computes item differences
 * on the config's background executor and applies them on the main thread. Each submitList raises
 * a generation counter, and a diff result is applied only if no later submission came first, so
 * stale results are dropped. Null, first and forced-refresh submissions skip diffing and report
 * coarse insert, remove or change events at once. After an applied diff, the batching callback is
 * notified.
 */
package landaZo.core.presentation.flow.conversation

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import java.util.concurrent.Executor

class SpotAsyncListDiffer<T>(
    private val updateCallback: ListUpdateCallback,
    val config: AsyncDifferConfig<T>,
    private val dispatchCallback: BatchingCallback,
) {
    private val mainThreadExecutor = MainThreadExecutor()
    /**
     * Unmodifiable view exposed as currentList. It stays empty until the first non-null
     * submission.
     */
    private var readOnlyList: List<T> = emptyList()
    val executor: Executor = mainThreadExecutor
    /**
     * A background diff remembers the value it started with and is discarded if this has moved on
     * by the time it finishes.
     */
    var generation: Int = 0
        private set
    /**
     * The last accepted list. It is compared by reference, so resubmitting the same instance does
     * nothing beyond raising the generation.
     */
    private var submittedList: List<T>? = null

    /**
     * Wraps the adapter in AdapterListUpdateCallback and builds a default AsyncDifferConfig from
     * the item callback.
     */
    constructor(
        adapter: RecyclerView.Adapter<*>,
        diffCallback: DiffUtil.ItemCallback<T>,
        onDispatchCallback: BatchingCallback
    ) : this(
        AdapterListUpdateCallback(adapter),
        AsyncDifferConfig.Builder(diffCallback).build(),
        onDispatchCallback
    )

    val currentList: List<T>
        get() = readOnlyList

    private fun applyDiffResult(newList: List<T>, result: DiffUtil.DiffResult) {
        // The new list is stored before the updates are dispatched, so adapter code run by the
        // dispatch already sees the new currentList.
        submittedList = newList
        readOnlyList = Collections.unmodifiableList(newList)
        result.dispatchUpdatesTo(updateCallback)
        dispatchCallback.onDispatched()
    }

    fun submitList(
        newList: List<T>?,
        lastItemChanged: Boolean = false,
        forceFullRefresh: Boolean = false
    ) {
        // This is raised even when the list is unchanged, which cancels any diff still running.
        val runGeneration = ++generation
        val previousList = submittedList
        if (newList !== previousList) {

            // previousList cannot be null here, because the references differ and newList is null.
            if (newList == null) {
                val countRemoved = previousList!!.size
                submittedList = null
                readOnlyList = emptyList()
                updateCallback.onRemoved(0, countRemoved)
                return
            }

            // Going from no list to a list reports every item as inserted, with no diff.
            if (previousList == null) {
                submittedList = newList
                readOnlyList = Collections.unmodifiableList(newList)
                updateCallback.onInserted(0, newList.size)
                return
            }

            // Diffing is skipped: shared positions are reported as changed, with no payload, and
            // the size difference is reported as inserted or removed.
            if (forceFullRefresh) {
                submittedList = newList
                readOnlyList = Collections.unmodifiableList(newList)
                val oldSize = previousList.size
                // For example, 5 old items and 3 new ones give onChanged(0, 3) followed by
                // onRemoved(3, 2).
                updateCallback.onChanged(0, minOf(oldSize, newList.size), null)
                if (newList.size > oldSize) {
                    updateCallback.onInserted(oldSize, newList.size - oldSize)
                } else if (newList.size < oldSize) {
                    updateCallback.onRemoved(newList.size, oldSize - newList.size)
                }
                return
            }

            // The previous last item is reported as changed when lastItemChanged is set.
            val previousLastItem = previousList.lastOrNull()


            // Both lists are read from the background thread as passed, with no copy taken here.
            config.backgroundThreadExecutor.execute {
                val result = DiffUtil.calculateDiff(
                    object : DiffUtil.Callback() {
                        override fun getOldListSize(): Int {
                            return previousList.size
                        }

                        override fun getNewListSize(): Int {
                            return newList.size
                        }

                        override fun areItemsTheSame(
                            oldItemPosition: Int,
                            newItemPosition: Int
                        ): Boolean {
                            val oldItem = previousList[oldItemPosition]
                            val newItem = newList[newItemPosition]

                            return when {
                                // A null matches only another null. A null beside a non-null item
                                // counts as a different item.
                                oldItem != null && newItem != null -> {
                                    config.diffCallback.areItemsTheSame(
                                        oldItem,
                                        newItem
                                    )
                                }

                                oldItem == null && newItem == null -> true
                                else -> false
                            }
                        }

                        override fun areContentsTheSame(
                            oldItemPosition: Int,
                            newItemPosition: Int
                        ): Boolean {
                            val oldItem = previousList[oldItemPosition]
                            val newItem = newList[newItemPosition]

                            // DiffUtil asks this only for pairs that areItemsTheSame matched, so a
                            // mixed null pair does not reach the final branch.
                            return when {
                                // Any new item equal to the old last item is reported as changed,
                                // which forces a rebind even when its content is the same.
                                lastItemChanged && newItem == previousLastItem -> false
                                oldItem != null && newItem != null -> {
                                    config.diffCallback.areContentsTheSame(
                                        oldItem,
                                        newItem,
                                    )
                                }

                                oldItem == null && newItem == null -> true
                                else -> throw AssertionError()
                            }
                        }

                        override fun getChangePayload(
                            oldItemPosition: Int,
                            newItemPosition: Int
                        ): Any? {
                            val oldItem = previousList[oldItemPosition]
                            val newItem = newList[newItemPosition]

                            if (oldItem != null && newItem != null) {
                                return config.diffCallback.getChangePayload(
                                    oldItem,
                                    newItem
                                )
                            }

                            throw AssertionError()
                        }
                    })

                // The result is posted to the main thread and applied only if no newer submitList
                // call has happened since this run started.
                executor.execute {
                    if (generation == runGeneration) {
                        applyDiffResult(newList, result)
                    }
                }
            }
        }
    }

    /**
     * Posts each non-null command to the main looper's handler. Null commands are dropped.
     */
    private class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable?) {
            if (command != null) {
                handler.post(command)
            }
        }
    }
}
