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
import com.sylavel.newskit.data.api.model.WeatherFrameParams
import com.sylavel.newskit.data.framedata.DataUpdateListener
import com.sylavel.newskit.data.framedata.DataUpdater
import com.sylavel.newskit.data.framedata.dto.WeatherInfo
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.util.Network

import javax.inject.Inject

/**
 * The current weather at a list of locations, refreshed every refreshRate seconds while shown.
 */
open class WeatherFrame(context: Context, params: WeatherFrameParams) : Frame<WeatherFrameParams>(context, params) {

    @Inject
    lateinit var weatherDataUpdater: DataUpdater<WeatherInfo>

    @Inject
    lateinit var network: Network

    init {
        (context.applicationContext as HasNewsKitComponent).newsKitComponent.inject(this)
    }

    override fun getViewType(): String = VIEW_TYPE

    override fun setFrameTextStyle() {
        params.locations.forEach { applyTextStylesToText(it.name, textStyles) }
    }

    companion object {
        private const val VIEW_TYPE = "WeatherFrame.VIEW_TYPE"
    }

    open class Factory : FrameFactory<WeatherFrameParams> {
        override fun typeKey(): String = "weather"

        override fun paramClass(): Class<WeatherFrameParams> = WeatherFrameParams::class.java

        override fun make(context: Context, params: WeatherFrameParams): WeatherFrame = WeatherFrame(context, params)
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder =
            ViewHolder(inflater.inflate(R.layout.weather_frame, parent, false))
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<WeatherFrame>(itemView),
        DataUpdateListener<WeatherInfo> {

        protected open val listView: LinearLayout = itemView.findViewById(R.id.list)
        protected val valueViews = HashMap<String, TextView>()
        protected var request: DataUpdater.UpdateRequest<WeatherInfo>? = null

        override fun bind(frame: WeatherFrame) {
            super.bind(frame)
            listView.removeAllViews()
            valueViews.clear()
            frame.params.locations.forEach { location ->
                val row = LayoutInflater.from(itemView.context).inflate(R.layout.ticker_list_item, listView, false)
                bindTextView(row.findViewById(R.id.name), location.name)
                valueViews[location.id] = row.findViewById(R.id.label)
                listView.addView(row)
            }
            request?.cancel()
            if (frame.network.isOnline()) {
                request = frame.weatherDataUpdater.getUpdateRequest(itemView, frame.params.locations.map { it.id }, this,
                    frame.params.refreshRate) { cache, values -> values.forEach { cache[it.location] = it } }
            }
        }

        override fun onDataUpdated(data: List<WeatherInfo>) {
            data.forEach { info ->
                valueViews[info.location]?.text = "${info.temperature} ${info.condition}"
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
