/*
 * Bridges Glide page requests to a PdfPageRenderer that is injected from the pdf subcomponent when
 * the adapter is built. Bitmaps for rendering are drawn from Glide's BitmapPool through
 * bitmapFactory. loadPage builds a resizer for the requested size, renders the page, and passes a
 * returned bitmap to onDataReady. Failures reach onLoadFailed through the renderer's error lambda.
 */
package com.sylavel.newskit.pdf.glide

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.pdf.api.PdfPageRenderer
import com.sylavel.newskit.pdf.pdfSubcomponent
import javax.inject.Inject

open class GlidePdfPageRendererAdapter(ctx: Context,
                                       protected val bitmapPool: BitmapPool
) {
    class Injected {
        @Inject
        lateinit var pdfPageRenderer: PdfPageRenderer
    }

    private val injected = Injected()


    /**
     * The application context must be a NewsKitApplication; otherwise this cast throws a
     * ClassCastException during construction.
     */
    init {
        (ctx.applicationContext as NewsKitApplication).pdfSubcomponent()
            .inject(injected)
    }


    protected val pdfPageRenderer: PdfPageRenderer
        get() = injected.pdfPageRenderer


    protected open val bitmapFactory = object: PdfPageRenderer.BitmapFactory {
        override fun makeBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
            return bitmapPool.get(width, height, config)
        }
    }


    open fun loadPage(model: PdfPageGlideModel, width: Int, height: Int, callback: DataFetcher.DataCallback<in Bitmap>) {
        val resizer = makeResizer(model, width, height)
        val bitmap = pdfPageRenderer
            .renderPage(model.pdfUri, model.page, resizer, bitmapFactory) {result ->
                callback.onLoadFailed(result)
            }
        // A null return sends nothing from here; the error lambda is the only other path back to
        // Glide.
        if (bitmap != null) {
            callback.onDataReady(bitmap)
        }
    }



    /**
     * This is open so that subclasses can pick a resizer per model; the default fits the page
     * inside width by height.
     */
    open fun makeResizer(model: PdfPageGlideModel, width: Int, height: Int): PdfPageRenderer.Resizer {
        return GlideTargetResizer(width, height)
    }
}
