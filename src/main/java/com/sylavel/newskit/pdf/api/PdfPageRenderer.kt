package com.sylavel.newskit.pdf.api

import android.graphics.Bitmap
import android.net.Uri

/**
 * Reads PDF files page by page into bitmaps.
 */
interface PdfPageRenderer {

    /**
     * The page count of the file at pdfUri, or null (reported through onError) when it cannot be read.
     */
    fun getPdfInfo(pdfUri: Uri, onError: ((Exception) -> Unit)? = null): PdfInfo?

    /**
     * Renders page into a bitmap from bitmapFactory, sized by resizer; null (reported through
     * onError) when it fails.
     */
    fun renderPage(
        pdfUri: Uri,
        page: Int,
        resizer: Resizer,
        bitmapFactory: BitmapFactory,
        onError: ((Exception) -> Unit)? = null
    ): Bitmap?

    data class TargetSize(val width: Int, val height: Int)

    interface Resizer {
        fun resize(pageWidth: Int, pageHeight: Int): TargetSize
    }

    interface BitmapFactory {
        fun makeBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap
    }
}
