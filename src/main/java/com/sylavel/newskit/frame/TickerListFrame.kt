package com.sylavel.newskit.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.TickerListFrameParams
import com.sylavel.newskit.data.framedata.DataUpdateListener
import com.sylavel.newskit.data.framedata.DataUpdater
import com.sylavel.newskit.data.framedata.dto.TickerInfo
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.util.Network

import javax.inject.Inject

/**
 * A list of market tickers whose values refresh every refreshRate seconds while shown.
 */
open class TickerListFrame(context: Context, params: TickerListFrameParams) : Frame<TickerListFrameParams>(context, params) {

    @Inject
    lateinit var tickerDataUpdater: DataUpdater<TickerInfo>

    @Inject
    lateinit var network: Network

    init {
        (context.applicationContext as HasNewsKitComponent).newsKitComponent.inject(this)
    }

    override fun getViewType(): String = VIEW_TYPE

    override fun setFrameTextStyle() {
        params.tickers.forEach { applyTextStylesToText(it.name, textStyles) }
    }

    companion object {
        private const val VIEW_TYPE = "TickerListFrame.VIEW_TYPE"
    }

    open class Factory : FrameFactory<TickerListFrameParams> {
        override fun typeKey(): String = "tickerList"

        override fun paramClass(): Class<TickerListFrameParams> = TickerListFrameParams::class.java

        override fun make(context: Context, params: TickerListFrameParams): TickerListFrame = TickerListFrame(context, params)
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder =
            ViewHolder(inflater.inflate(R.layout.ticker_list_frame, parent, false))
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<TickerListFrame>(itemView),
        DataUpdateListener<TickerInfo> {

        protected open val listView: LinearLayout = itemView.findViewById(R.id.list)
        protected val valueViews = HashMap<String, TextView>()
        protected var request: DataUpdater.UpdateRequest<TickerInfo>? = null

        override fun bind(frame: TickerListFrame) {
            super.bind(frame)
            listView.removeAllViews()
            valueViews.clear()
            frame.params.tickers.forEach { ticker ->
                val row = LayoutInflater.from(itemView.context).inflate(R.layout.ticker_list_item, listView, false)
                bindTextView(row.findViewById(R.id.name), ticker.name)
                valueViews[ticker.symbol] = row.findViewById(R.id.label)
                listView.addView(row)
            }
            request?.cancel()
            if (frame.network.isOnline()) {
                request = frame.tickerDataUpdater.getUpdateRequest(itemView, frame.params.tickers.map { it.symbol }, this,
                    frame.params.refreshRate) { cache, values -> values.forEach { cache[it.market] = it } }
            }
        }

        override fun onDataUpdated(data: List<TickerInfo>) {
            data.forEach { info ->
                valueViews[info.market]?.apply {
                    text = info.value
                    setTextColor(info.color)
                }
            }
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
}
