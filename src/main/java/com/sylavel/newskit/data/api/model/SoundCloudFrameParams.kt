/*
 * Holds a single url for a frame, with equality and hashing that first defer to the parent's
 * fields and then add the url, plus a copy constructor.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

open class SoundCloudFrameParams : FrameParams {
	/**
	 * This is lateinit, so equals, hashCode and the copy constructor throw if it is read before
	 * being set.
	 */
	lateinit var url: String

	constructor() : super()

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SoundCloudFrameParams) return false
		if (!super.equals(other)) return false

		if (url != other.url) return false

		return true
	}

	override fun hashCode(): Int {
		var result = super.hashCode()
		result = 31 * result + url.hashCode()
		return result
	}

	constructor(url: String) {
		this.url = url
	}

	constructor(from: SoundCloudFrameParams) : super(from) {
		this.url = from.url
	}
}
