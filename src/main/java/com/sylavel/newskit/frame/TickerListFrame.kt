/*
 * Displays market tickers whose values come from an injected DataUpdater. The frame pulls its
 * updater and Network from the application's NewsKit component when it is constructed. The holder
 * turns the ticker params into (symbol, name) pairs and hands them, with the updater, network and
 * refreshRate, to the shared bindRows. keyOf and showValue tell that shared row code how to match
 * an incoming TickerInfo and how to draw it.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.TickerListFrameParams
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

    /**
     * This runs during construction, so both lateinit fields are set before the holder reads them
     * in bind. The cast throws ClassCastException if the application does not implement
     * HasNewsKitComponent.
     */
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

    open class ViewHolder(itemView: View) : DataListViewHolder<TickerListFrame, TickerInfo>(itemView) {

        override fun bind(frame: TickerListFrame) {
            super.bind(frame)
            // The pairs keep the order of params.tickers, with the symbol first and the display
            // name second.
            bindRows(frame.params.tickers.map { it.symbol to it.name }, frame.tickerDataUpdater, frame.network, frame.params.refreshRate)
        }

        /**
         * TickerInfo values are matched by their market field.
         */
        override fun keyOf(value: TickerInfo): String = value.market

        override fun showValue(view: TextView, value: TickerInfo) {
            view.text = value.value
            // The text color comes from the data, so each refresh can recolor the value as well as
            // change it.
            view.setTextColor(value.color)
        }
    }
}
