/*
 * Serializes page rendering: each call runs the superclass renderer while holding one fair lock
 * kept in the companion object, so only one page renders at a time across all instances.
 */
package com.sylavel.newskit.pdf.api.android

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.sylavel.newskit.pdf.api.PdfPageRenderer
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/*
 * [PdfPageRenderer] implementation based on [android.graphics.pdf.PdfRenderer]
 * that allows a single page to be processed at a time.
 */
@SuppressLint("NewApi")
open class ExclusiveNativePdfPageRenderer(ctx: Context) : ConcurrentNativePdfPageRenderer(ctx) {

    private companion object {

        val lock = ReentrantLock(true) as Lock
    }

    override fun renderPage(
        pdfUri: Uri,
        page: Int,
        resizer: PdfPageRenderer.Resizer,
        bitmapFactory: PdfPageRenderer.BitmapFactory,
        onError: ((Exception) -> Unit)?
    ): Bitmap? {
        // withLock releases the lock in a finally block, so it is freed even if rendering throws.
        lock.withLock {
            return super.renderPage(
                pdfUri,
                page,
                resizer,
                bitmapFactory,
                onError
            )
        }
    }

}
