/*
 * Holds a video's url, thumbnail, description and two playback flags for a video frame. The flags
 * are read and written by Gson under the JSON names "inline" and "autoplay". Equality and hashing
 * extend the parent's over all five fields. The copy constructor duplicates the thumbnail and
 * description objects.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

import java.util.Objects

open class VideoFrameParams : FrameParams {

	var description: Text? = null
	var thumbnail: Image? = null
	var url: String? = null

	/**
	 * Without this, Gson would use the Kotlin property's backing field name instead of "inline".
	 */
	@SerializedName(value = "inline")
	var isInline: Boolean = false

	@SerializedName(value = "autoplay")
	var isAutoPlay: Boolean = false

	constructor() : super()

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is VideoFrameParams) return false
		if (!super.equals(other)) return false

		if (url != other.url) return false
		if (thumbnail != other.thumbnail) return false
		if (description != other.description) return false
		if (isInline != other.isInline) return false
		if (isAutoPlay != other.isAutoPlay) return false

		return true
	}

	override fun hashCode(): Int {
		var result = super.hashCode()
		// The fields go into Objects.hash in a different order than equals checks them. Equal
		// objects still hash alike, because only the set of fields matters.
		result = 31 * result + Objects.hash(url, thumbnail, description, isInline, isAutoPlay)
		return result
	}

	constructor(from: VideoFrameParams) : super(from) {
		this.url = from.url
		// The thumbnail and description get their own copies, while the url string is shared. A
		// null source value stays null.
		this.thumbnail = from.thumbnail?.let{ Image(it) }
		this.description = from.description?.let{ Text(it) }
		this.isInline = from.isInline
		this.isAutoPlay = from.isAutoPlay
	}
}
