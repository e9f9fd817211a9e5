/*
 * Allocates a new Bitmap of the requested width, height and config on every call, with no reuse.
 */
package com.sylavel.newskit.pdf.api

import android.graphics.Bitmap

/**
 * PDF page [bitmap](android.graphics.Bitmap) factory.
 */
object DefaultPdfBitmapFactory : PdfPageRenderer.BitmapFactory {

    override fun makeBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap
            = Bitmap.createBitmap(width, height, config)

}
