/*
 * Shows the current weather for a list of locations, with values from an injected DataUpdater. The
 * frame pulls its updater and Network from the application's NewsKit component when it is
 * constructed. The holder turns the location params into (id, name) pairs and hands them, with the
 * updater, network and refreshRate, to the shared bindRows. keyOf and showValue tell that shared
 * row code how to match an incoming WeatherInfo and how to draw it.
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
import com.sylavel.newskit.data.api.model.WeatherFrameParams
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

    /**
     * This runs during construction, so both lateinit fields are set before bind reads them. The
     * cast throws ClassCastException if the application does not implement HasNewsKitComponent.
     */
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

    open class ViewHolder(itemView: View) : DataListViewHolder<WeatherFrame, WeatherInfo>(itemView) {

        override fun bind(frame: WeatherFrame) {
            super.bind(frame)
            // The pairs keep the order of params.locations, with the location id first and the
            // display name second.
            bindRows(frame.params.locations.map { it.id to it.name }, frame.weatherDataUpdater, frame.network, frame.params.refreshRate)
        }

        /**
         * WeatherInfo values are matched by their location field.
         */
        override fun keyOf(value: WeatherInfo): String = value.location

        override fun showValue(view: TextView, value: WeatherInfo) {
            // Both values are joined with a single space. For example, a temperature of "21°" and
            // a condition of "Cloudy" show as "21° Cloudy".
            view.text = "${value.temperature} ${value.condition}"
        }
    }
}
