package com.sylavel.newskit.pdf.params

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

/**
 * A downloadable PDF edition: its file URL, the issue it stands for, and what the frame shows.
 */
open class PdfFrameParams : FrameParams {

	var issueId: String? = null
	var downloadUrl: String = ""
	var title: Text? = null
	var date: Text? = null
	var thumbnail: Image? = null

	constructor() : super()

	constructor(from: PdfFrameParams) : super(from) {
		this.issueId = from.issueId
		this.downloadUrl = from.downloadUrl
		this.title = from.title?.let { Text(it) }
		this.date = from.date?.let { Text(it) }
		this.thumbnail = from.thumbnail?.let { Image(it) }
	}
}
