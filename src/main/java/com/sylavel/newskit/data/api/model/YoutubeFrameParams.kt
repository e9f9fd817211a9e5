/*
 * Parameters for a YouTube frame: a video id plus the inline and autoplay flags, both false by
 * default. It has a copy constructor, and equals and hashCode cover those three fields plus the
 * superclass state.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams

import java.util.Objects

/**
 * A YouTube video, played inline in the frame or in the standalone player.
 */
open class YoutubeFrameParams : FrameParams {

	var videoId: String? = null

	@SerializedName(value = "inline")
	var isInline: Boolean = false

	@SerializedName(value = "autoplay")
	var isAutoplay: Boolean = false

	constructor() : super()

	constructor(from: YoutubeFrameParams) : super(from) {
		this.videoId = from.videoId
		this.isInline = from.isInline
		this.isAutoplay = from.isAutoplay
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is YoutubeFrameParams) return false
		if (!super.equals(other)) return false
		return videoId == other.videoId && isInline == other.isInline && isAutoplay == other.isAutoplay
	}

	/**
	 * Mixes the superclass hash with the three fields, matching what equals compares.
	 */
	override fun hashCode(): Int = 31 * super.hashCode() + Objects.hash(videoId, isInline, isAutoplay)
}
