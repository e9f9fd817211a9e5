/*
 * Extends the web-embed parameters with a tweet that is identified only by its id. The outer class
 * and the nested Tweet each define equality and hashing. The outer copy constructor makes its own
 * Tweet through Tweet's copy constructor.
 */
package com.sylavel.newskit.data.api.model

import java.io.Serializable

open class TwitterFrameParams : WebEmbedFrameParams {

	/**
	 * This is lateinit, so hashCode and the copy constructor throw until it is assigned.
	 */
	lateinit var tweet: Tweet

	constructor()

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TwitterFrameParams) return false
		if (!super.equals(other)) return false

		if (tweet != other.tweet) return false

		return true
	}

	override fun hashCode(): Int {
		var result = super.hashCode()
		result = 31 * result + tweet.hashCode()
		return result
	}

	constructor(from: TwitterFrameParams) : super(from) {
		// A new Tweet is built, so changing the copy's tweet id leaves the source unchanged.
		this.tweet = Tweet(from.tweet)
	}

	open class Tweet : Serializable {

		lateinit var id: String

		constructor()

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Tweet) return false

			if (id != other.id) return false

			return true
		}

		override fun hashCode(): Int {
			// This hash depends only on id. Multiplying by 31 keeps it consistent with equals,
			// which also compares id alone.
			return id.hashCode() * 31
		}

		constructor(from: Tweet) {
			this.id = from.id
		}
	}
}
