/*
 * Wraps a Vimeo access token; after the no-arg constructor it is unset, and reading it throws.
 */
package com.news.screens.models

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

open class VimeoAuthConfig : Serializable, Verifiable {
	lateinit var accessToken: String

	constructor()

	constructor(accessToken: String) {
		this.accessToken = accessToken
	}

	constructor(from: VimeoAuthConfig) {
		this.accessToken = from.accessToken
	}

}
