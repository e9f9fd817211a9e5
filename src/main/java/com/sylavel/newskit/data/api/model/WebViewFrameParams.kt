/*
 * Parameters for a web view frame. They come with a copy constructor and with value-based equals
 * and hashCode that include the superclass's state.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.JavascriptConfig
import com.news.screens.models.WebSettings
import com.news.screens.models.base.FrameParams

import java.util.Objects

/**
 * A web view showing either the page at value, or value itself as HTML (optionally base64) resolved
 * against baseUrl.
 */
open class WebViewFrameParams : FrameParams {

	var value: String? = null
	var baseUrl: String? = null

	/**
	 * The serialised names drop the is prefix that the Kotlin properties carry.
	 */
	@SerializedName(value = "asHtml")
	var isAsHtml: Boolean = false

	@SerializedName(value = "base64Encoded")
	var isBase64Encoded: Boolean = false

	var injectedJsAndroid: List<JavascriptConfig> = emptyList()
	var webSettings: WebSettings? = null

	constructor() : super()

	constructor(from: WebViewFrameParams) : super(from) {
		this.value = from.value
		this.baseUrl = from.baseUrl
		this.isAsHtml = from.isAsHtml
		this.isBase64Encoded = from.isBase64Encoded
		// The copy constructor rebuilds the scripts and web settings through their own copy
		// constructors, so the copy holds new objects rather than the source's. Null web settings
		// stay null.
		this.injectedJsAndroid = from.injectedJsAndroid.map { JavascriptConfig(it) }
		this.webSettings = from.webSettings?.let { WebSettings(it) }
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is WebViewFrameParams) return false
		// The superclass comparison runs first, so two frames with equal web fields but different
		// base state are unequal.
		if (!super.equals(other)) return false
		return value == other.value && baseUrl == other.baseUrl && isAsHtml == other.isAsHtml &&
			isBase64Encoded == other.isBase64Encoded && injectedJsAndroid == other.injectedJsAndroid &&
			webSettings == other.webSettings
	}

	override fun hashCode(): Int =
		31 * super.hashCode() + Objects.hash(value, baseUrl, isAsHtml, isBase64Encoded, injectedJsAndroid, webSettings)
}
