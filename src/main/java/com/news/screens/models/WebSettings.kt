package com.news.screens.models

import java.io.Serializable
import java.util.Objects

/**
 * A no-arg instance has JavaScript and DOM storage on and multi-window support off.
 */
open class WebSettings : Serializable {
	/**
	 * If true, web view will load javascript
	 */
	var javascriptEnabled = true

	/**
	 * Controls whether the DOM storage API is enabled. The default value is true.
	 */
	var domStorageEnabled = true

	/**
	 * Whether the WebView supports multiple windows. The default is false.
	 */
	var multiWindowSupportEnabled = false

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// The type check accepts subclasses, so any instance with the same three flags compares
		// equal.
		if (other !is WebSettings) return false

		if (javascriptEnabled != other.javascriptEnabled) return false
		if (domStorageEnabled != other.domStorageEnabled) return false
		if (multiWindowSupportEnabled != other.multiWindowSupportEnabled) return false

		return true
	}

	override fun hashCode(): Int {
		// Hashes the same three flags that equals compares.
		return Objects.hash(javascriptEnabled, domStorageEnabled, multiWindowSupportEnabled)
	}

	constructor()

	constructor(from: WebSettings) {
		this.javascriptEnabled = from.javascriptEnabled
		this.domStorageEnabled = from.domStorageEnabled
		this.multiWindowSupportEnabled = from.multiWindowSupportEnabled
	}

}
