/*
 * Frame parameters for a weather frame. The refresh interval defaults to 0 and the location list
 * defaults to empty, and the copy constructors duplicate each location.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

import java.io.Serializable

/**
 * Locations whose weather the frame shows, polled every refreshRate seconds.
 */
open class WeatherFrameParams : FrameParams {
	var refreshRate: Int = 0
	var locations: List<Location> = emptyList()

	constructor() : super()

	constructor(from: WeatherFrameParams) : super(from) {
		this.refreshRate = from.refreshRate
		this.locations = from.locations.map { Location(it) }
	}

	open class Location : Serializable {
		/**
		 * Reading id or name before it is assigned throws, and so does copying such a location.
		 */
		lateinit var id: String
		lateinit var name: Text

		constructor()

		constructor(from: Location) {
			this.id = from.id
			this.name = Text(from.name)
		}
	}
}
