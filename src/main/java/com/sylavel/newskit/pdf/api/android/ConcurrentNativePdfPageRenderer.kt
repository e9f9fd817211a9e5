package com.sylavel.newskit.pdf.api.android

import android.content.Context

/**
 * Basic [PdfPageRenderer] implementation based on [android.graphics.pdf.PdfRenderer]
 * that does not synchronize page rendering.
 */
open class ConcurrentNativePdfPageRenderer(ctx: Context) : BaseNativePdfPageRenderer(ctx) {

}
