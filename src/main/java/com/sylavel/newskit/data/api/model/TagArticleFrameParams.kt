/*
 * Extends the article frame parameters with an optional list of tags, which is included after the
 * parent's fields in both equality and hashing.
 */
package com.sylavel.newskit.data.api.model

open class TagArticleFrameParams : ArticleFrameParams {
	var tags: List<Tag>? = null

	constructor() : super()

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TagArticleFrameParams) return false
		if (!super.equals(other)) return false

		if (tags != other.tags) return false

		return true
	}

	override fun hashCode(): Int {
		var result = super.hashCode()
		// A null list hashes to 0 instead of throwing, so two params objects with no tags still
		// hash alike.
		result = 31 * result + (tags?.hashCode() ?: 0)
		return result
	}

	constructor(from: TagArticleFrameParams) : super(from) {
		// toList builds a new list, so adding or removing items does not affect the source, but
		// each Tag inside is still shared. A null list stays null.
		this.tags = from.tags?.toList()
	}
}
