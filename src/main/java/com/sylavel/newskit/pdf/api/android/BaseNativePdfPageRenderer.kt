package com.sylavel.newskit.pdf.api.android

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.sylavel.newskit.pdf.api.BasePdfPageRenderer
import com.sylavel.newskit.pdf.api.PdfInfo
import com.sylavel.newskit.pdf.api.PdfPageRenderer
import java.io.IOException
import timber.log.Timber

/**
 * This is the lowest common denominator class for PDF page renderers based on
 * [android.graphics.pdf.PdfRenderer].
 */
abstract class BaseNativePdfPageRenderer(ctx: Context) : BasePdfPageRenderer(ctx) {

    /**
     * Returns null and reports through onError when the file cannot be opened.
     */
    override fun getPdfInfo(
        pdfUri: Uri,
        onError: ((Exception) -> Unit)?
    ): PdfInfo? = withPdfRenderer(pdfUri, onError) { PdfInfo(pdfUri, it.pageCount) }

    /**
     * The page must lie in 0 until pageCount; openPage throws otherwise, and only IOException is
     * caught below.
     */
    override fun renderPage(
        pdfUri: Uri,
        page: Int,
        resizer: PdfPageRenderer.Resizer,
        bitmapFactory: PdfPageRenderer.BitmapFactory,
        onError: ((Exception) -> Unit)?
    ): Bitmap? = withPdfRenderer(pdfUri, onError) { renderer ->
        val pdfPage = renderer.openPage(page)
        val (targetWidth, targetHeight) = resizer.resize(pdfPage.width, pdfPage.height)

        val bitmap = bitmapFactory.makeBitmap(
            targetWidth,
            targetHeight,
            Bitmap.Config.ARGB_8888
        )

        // With no clip or transform, the page is stretched to fill the whole bitmap, so the
        // resizer sets the scale.
        pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        // PdfRenderer allows only one open page at a time.
        pdfPage.close()

        bitmap
    }

    /**
     * Open a [PDF renderer][PdfRenderer] and apply the given [block] to it.
     *
     * @param [onError] Handle [IOException]s that may occur during execution. If omitted,
     * [Timber.e] is used.
     */
    protected open fun <T> withPdfRenderer(
        pdfUri: Uri,
        onError: ((IOException) -> Unit)?,
        block: (PdfRenderer) -> T
    ): T? {
        var returned: T? = null

        var descriptor: ParcelFileDescriptor? = null
        var renderer: PdfRenderer? = null
        try {
            descriptor = pdfUri.fileDescriptor()
            renderer = PdfRenderer(descriptor)
            returned = block(renderer)
        } catch (ioe: IOException) {
            // On success, renderer.close() also closes the descriptor, so it is closed here only
            // when opening or rendering fails.
            descriptor?.closeQuietly()

            // Falls back to logging when the caller gives no handler.
            if (onError == null) {
                Timber.e(ioe)
            } else {
                onError(ioe)
            }
        } finally {
            renderer?.close()
        }

        return returned
    }
}
