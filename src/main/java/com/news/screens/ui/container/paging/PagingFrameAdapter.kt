/*
 * Adds one trailing row after FrameAdapter's frames that shows a loading or an error view while a
 * DataSource pages in more data. The pagingState property decides whether that row exists, and its
 * setter turns each change into an insert, remove or change notification for the last position.
 * The state is derived from the data source after each fetch completes or fails, and after each
 * submitted list is committed. While a submission is pending, other assignments are dropped. The
 * error row's retry button starts another fetch.
 */
package com.news.screens.ui.container.paging

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.news.screens.R
import com.news.screens.frames.DataSource
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.tools.EventsManager
import com.news.screens.ui.tools.FrameLifeCycleManager
import com.news.screens.ui.tools.ParallaxManager
import com.news.screens.ui.tools.VisibilityObserver
import timber.log.Timber

open class PagingFrameAdapter(
        context: Context,
        colorStyles: Map<String, ColorStyle>,
        parallaxManager: ParallaxManager?,
        lifeCycleManager: FrameLifeCycleManager?,
        visibilityObserver: VisibilityObserver?,
        eventsManager: EventsManager?,
        diffUtilItemCallback: DiffUtil.ItemCallback<Frame<*>>
) : FrameAdapter(context, colorStyles, parallaxManager, lifeCycleManager, visibilityObserver, eventsManager, diffUtilItemCallback) {

    protected var dataSource: DataSource? = null

    protected var pagingState = PagingState.NONE
        set(value) {
            // While a submitted list awaits commit, assignments are ignored; PendingStateCallback
            // reads the data source again once the commit happens.
            if(pendingCallback != null) {
                Timber.d("Skip setting $value in favour of PendingStateCallback")
                return
            }
            val oldValue = field
            // For example, NONE to LOADING inserts the row, ERROR to NONE removes it, LOADING to
            // ERROR redraws it, and an unchanged value notifies nothing.
            val stateChangedOperation:(()->Unit)? = if(oldValue != value) { // changed
                when {
                    oldValue == PagingState.NONE && value != PagingState.NONE -> notifyInsert
                    oldValue != PagingState.NONE && value == PagingState.NONE -> notifyRemoved
                    oldValue == PagingState.LOADING && value == PagingState.ERROR -> notifyChange
                    oldValue == PagingState.ERROR && value == PagingState.LOADING -> notifyChange
                    else -> null
                }
            } else null
            // The field changes before notifying so the lambdas see the new itemCount: with 10
            // frames, NONE to LOADING gives 11 and inserts at 10, while LOADING to NONE gives 10
            // and removes at 10.
            field = value
            stateChangedOperation?.invoke()
        }

    protected val notifyInsert: ()->Unit = { notifyItemInserted(itemCount - 1) }
    protected val notifyRemoved: ()->Unit = { notifyItemRemoved(itemCount) }
    protected val notifyChange: ()->Unit = { notifyItemChanged(itemCount - 1) }

    override fun getItemCount(): Int {
        val dataCount = super.getItemCount()
        return if (pagingState != PagingState.NONE) dataCount + 1 else dataCount
    }

    override fun getItemId(position: Int): Long =
            if (pagingState != PagingState.NONE && position == itemCount - 1) -1 else super.getItemId(position)

    /**
     * When pagingState is NONE the last position holds a real frame, which reaches super through
     * the else branch.
     */
    override fun getItemViewType(position: Int): Int =
            if (position != itemCount - 1)
                super.getItemViewType(position)
            else when (pagingState) {
                PagingState.LOADING -> R.id.loading_view_type
                PagingState.ERROR -> R.id.error_view_type
                else -> super.getItemViewType(position)
            }

    open fun setupPaging(
        dataSource: DataSource?
    ) {

        // Routes the data source's completion and error callbacks to companion functions that are
        // given this adapter explicitly; a null data source just clears the field.
        this.dataSource = dataSource?.apply {
            val dataSource = this
            onDone = io.reactivex.functions.Consumer { info -> onFetchDone(this@PagingFrameAdapter, dataSource, info) }
            onError = Runnable { onFetchError(this@PagingFrameAdapter, dataSource) }
        }

        pagingState = dataSource.toPagingState()
    }

    override fun submitList(list: List<Frame<*>>?) {
        submitList(list, null)
    }

    /**
     * Paging rows get only the position tag; calling super would read a frame at the extra
     * position, which lies past the list.
     */
    override fun onBindViewHolder(holder: FrameViewHolder<*>, position: Int) {
        when (holder) {
            is PagingViewHolder -> {
                holder.itemView.setTag(R.id.frame_layout_manager_position, position)
            }
            else -> super.onBindViewHolder(holder, position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrameViewHolder<*> {
        return when (viewType) {
            R.id.loading_view_type -> LoadingViewHolder(parent)
            // The retry listener is attached once, when the error holder is created.
            R.id.error_view_type -> ErrorViewHolder(parent).apply { retry?.setOnClickListener(retryClickListener) }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Paging rows were never bound or registered, so only the tag is cleared.
     */
    override fun onViewRecycled(holder: FrameViewHolder<*>) {
        when (holder) {
            is PagingViewHolder -> {
                holder.itemView.setTag(R.id.frame_layout_manager_position, null)
            }
            else -> super.onViewRecycled(holder)
        }
    }

    protected open class LoadingViewHolder(parent: ViewGroup) :
            FrameViewHolder<Frame<FrameParams>>(LayoutInflater.from(parent.context).inflate(R.layout.paging_loading_row, parent, false)),
            PagingViewHolder

    protected open class ErrorViewHolder(parent: ViewGroup) : FrameViewHolder<Frame<FrameParams>>(LayoutInflater.from(parent.context).inflate(R.layout.paging_error_row, parent, false)),
            PagingViewHolder{
        val retry = itemView.findViewById<View>(R.id.retry)
    }

    protected interface PagingViewHolder

    protected var pendingCallback: PendingStateCallback? = null

    /**
     * Each submission invalidates the previous pending callback, so only the newest commit updates
     * the state and runs its own caller's runnable.
     */
    override fun submitList(newList: List<Frame<*>>?, commitCallback: Runnable?) {
        val pendingCallback = PendingStateCallback(dataSource, commitCallback)
        this.pendingCallback?.invalidate()
        this.pendingCallback = pendingCallback
        super.submitList(newList, pendingCallback)
    }

    /**
     * Applies the data source's paging state once the submitted list has been committed,
     * unless a newer submission has invalidated it.
     */
    protected open inner class PendingStateCallback(val dataSource: DataSource?, val runnable: Runnable?) : Runnable {
        private var invalidated = false
        fun invalidate() {
            invalidated = true
        }
        protected val isInvalid: Boolean get() = invalidated

        /**
         * pendingCallback is cleared before assigning, because the setter skips every value while
         * it is non-null; the caller's runnable runs last.
         */
        override fun run() {
            if (invalidated) return
            pendingCallback = null
            pagingState = dataSource.toPagingState()
            runnable?.run()
        }
    }

    protected open val retryClickListener = View.OnClickListener { view -> onRetryClick(this, view) }

    companion object {
        private fun onRetryClick(adapter: PagingFrameAdapter, view: View) {
            // Retry acts only in ERROR: with no more pages the row is removed, otherwise the row
            // shows loading and a fetch starts unless one is already running.
            if (adapter.pagingState == PagingState.ERROR) {
                adapter.dataSource?.apply {
                    if (!hasMore())
                        adapter.pagingState = PagingState.NONE
                    else if (!isFetching()) {
                        adapter.pagingState = PagingState.LOADING
                        fetchMore()
                    }
                }
            }
        }

        /**
         * The fetch info is unused; the state is read from the data source, as onFetchError also
         * does.
         */
        private fun onFetchDone(adapter: PagingFrameAdapter, dataSource: DataSource, info: DataSource.FetchInfo) {
            adapter.pagingState = dataSource.toPagingState()
        }

        private fun onFetchError(adapter: PagingFrameAdapter, dataSource: DataSource) {
            adapter.pagingState = dataSource.toPagingState()
        }

    }
}
