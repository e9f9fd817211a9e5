/*
 * Creates Glide loaders that all share one renderer adapter. The adapter is built from this
 * factory's context and bitmap pool when the factory is constructed. Subclasses can override
 * adapter, and teardown releases nothing.
 */
package com.sylavel.newskit.pdf.glide

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

open class PdfPageLoaderFactory(
    protected val ctx: Context,
    protected val bitmapPool: BitmapPool
) : ModelLoaderFactory<PdfPageGlideModel, Bitmap> {

    protected open val adapter = GlidePdfPageRendererAdapter(ctx, bitmapPool)

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<PdfPageGlideModel, Bitmap> {
        return PdfPageLoader(adapter)
    }

    override fun teardown() {
    }
}
