/*
 * A link addition, tagged by TYPE, with an optional target, web settings and JavaScript configs to
 * inject on Android.
 */
package com.news.screens.models

import com.news.screens.models.base.Addition
import com.news.screens.models.base.TargetType

open class LinkAddition : Addition {

	companion object {
		const val TYPE = "link"
	}

	var target: TargetType? = null

	var webSettings: WebSettings? = null

	var injectedJsAndroid: List<JavascriptConfig> = emptyList()

	constructor()

	/**
	 * Copies references, so the copy shares the source's web settings and script list.
	 */
	constructor(from: LinkAddition) : super(from) {
		this.target = from.target
		this.webSettings = from.webSettings
		this.injectedJsAndroid = from.injectedJsAndroid
	}
}
