package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams

/**
 * A Vimeo video, by id, played in the Vimeo web player.
 */
open class VimeoFrameParams : FrameParams {
	var videoId: String? = null

	@SerializedName(value = "autoplay")
	var isAutoplay: Boolean = false

	constructor() : super()

	constructor(from: VimeoFrameParams) : super(from) {
		this.videoId = from.videoId
		this.isAutoplay = from.isAutoplay
	}
}
