/*
 * Holds a Brightcove frame's settings, with autoplay and inline read by Gson from JSON keys of
 * those names. The copy constructor duplicates each field.
 */
package com.sylavel.newskit.brightcove.params

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams

open class BrightcoveFrameParams : FrameParams {

	var publisher: String = ""
	var videoId: String? = null
	var playlistId: String? = null
	var adRequestUrls: List<String>? = null

	@SerializedName(value = "autoplay")
	var isAutoplay: Boolean = false

	@SerializedName(value = "inline")
	var isInline: Boolean = false

	constructor() : super()

	constructor(from: BrightcoveFrameParams) : super(from) {
		this.publisher = from.publisher
		this.videoId = from.videoId
		this.playlistId = from.playlistId
		// toList() makes a separate list, so later changes to the source list don't show up here.
		this.adRequestUrls = from.adRequestUrls?.toList()
		this.isAutoplay = from.isAutoplay
		this.isInline = from.isInline
	}
}
