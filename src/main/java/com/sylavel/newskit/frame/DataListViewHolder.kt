package com.sylavel.newskit.frame

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Text
import com.sylavel.newskit.R
import com.sylavel.newskit.data.framedata.DataUpdateListener
import com.sylavel.newskit.data.framedata.DataUpdater
import com.sylavel.newskit.util.Network

/**
 * A list of named rows whose values come from a DataUpdater and refresh while the row is shown.
 * Each row is keyed by the identifier its values carry.
 */
abstract class DataListViewHolder<F : Frame<*>, T>(itemView: View) :
    FrameViewHolderRegistry.FrameViewHolder<F>(itemView), DataUpdateListener<T> {

    protected open val listView: LinearLayout = itemView.findViewById(R.id.list)
    protected val valueViews = HashMap<String, TextView>()
    protected var request: DataUpdater.UpdateRequest<T>? = null

    /**
     * The identifier a value belongs to, matching the key of its row.
     */
    protected abstract fun keyOf(value: T): String

    protected abstract fun showValue(view: TextView, value: T)

    /**
     * Builds one row per key and name, then polls the updater for their values while online.
     */
    protected open fun bindRows(rows: List<Pair<String, Text>>, updater: DataUpdater<T>, network: Network, refreshRate: Int) {
        listView.removeAllViews()
        valueViews.clear()
        rows.forEach { (key, name) ->
            val row = LayoutInflater.from(itemView.context).inflate(R.layout.ticker_list_item, listView, false)
            bindTextView(row.findViewById(R.id.name), name)
            valueViews[key] = row.findViewById(R.id.label)
            listView.addView(row)
        }
        request?.cancel()
        if (network.isOnline()) {
            request = updater.getUpdateRequest(itemView, rows.map { it.first }, this, refreshRate) { cache, values ->
                values.forEach { cache[keyOf(it)] = it }
            }
        }
    }

    override fun onDataUpdated(data: List<T>) {
        data.forEach { value -> valueViews[keyOf(value)]?.let { showValue(it, value) } }
    }

    override fun onError(throwable: Throwable) {
        // Polling goes on; the last values stay shown.
    }

    override fun unbind() {
        request?.cancel()
        request = null
        super.unbind()
    }
}
