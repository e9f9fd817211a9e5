package com.sylavel.newskit.pdf.params

/**
 * A saved PDF edition, shown greyed out until its file is in the local store.
 */
open class PdfBookmarkFrameParams : PdfFrameParams {

	constructor() : super()

	constructor(from: PdfBookmarkFrameParams) : super(from)
}
