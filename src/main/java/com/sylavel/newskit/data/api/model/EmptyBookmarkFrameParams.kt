package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

/**
 * The saved-articles screen's placeholder while nothing is saved; message replaces the default text.
 */
open class EmptyBookmarkFrameParams : FrameParams {
	var message: Text? = null

	constructor() : super()

	constructor(from: EmptyBookmarkFrameParams) : super(from) {
		this.message = from.message?.let { Text(it) }
	}
}
