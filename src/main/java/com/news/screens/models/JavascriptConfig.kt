/*
 * Holds an optional script; two configs are equal only when they are of the exact same class and
 * their scripts match.
 */
package com.news.screens.models

import java.io.Serializable

open class JavascriptConfig : Serializable {

	var script: String? = null

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as JavascriptConfig

		if (script != other.script) return false

		return true
	}

	override fun hashCode(): Int {
		// A null script hashes to 0.
		return script?.hashCode() ?: 0
	}

	constructor()

	constructor(from: JavascriptConfig) {
		this.script = from.script
	}
}
