package com.sylavel.newskit.data.api.model

import com.news.screens.models.JavascriptConfig
import com.news.screens.models.base.FrameParams

import java.util.Objects

/**
 * A frame that shows a third-party embed in a web view: the page shown when the embed fails, and
 * scripts run once it has loaded.
 */
abstract class WebEmbedFrameParams : FrameParams {

	var errorHTML: String? = null
	var injectedJsAndroid: List<JavascriptConfig>? = null

	constructor() : super()

	constructor(from: WebEmbedFrameParams) : super(from) {
		this.errorHTML = from.errorHTML
		this.injectedJsAndroid = from.injectedJsAndroid?.map { JavascriptConfig(it) }
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is WebEmbedFrameParams) return false
		if (!super.equals(other)) return false
		return errorHTML == other.errorHTML && injectedJsAndroid == other.injectedJsAndroid
	}

	override fun hashCode(): Int = 31 * super.hashCode() + Objects.hash(errorHTML, injectedJsAndroid)
}
