/*
 * Holds an optional list of tags for a tag cloud frame. Equality and hashing build on the parent's
 * fields, and the copy constructor duplicates the list.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

open class TagCloudFrameParams : FrameParams {
	var tags: List<Tag>? = null

	constructor() : super()

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TagCloudFrameParams) return false
		if (!super.equals(other)) return false

		if (tags != other.tags) return false

		return true
	}

	override fun hashCode(): Int {
		var result = super.hashCode()
		result = 31 * result + (tags?.hashCode() ?: 0)
		return result
	}

	constructor(from: TagCloudFrameParams) : super(from) {
		// The list object is new but the Tag objects in it are the same instances as the source's,
		// so only the list's membership is independent.
		this.tags = from.tags?.toList()
	}
}
