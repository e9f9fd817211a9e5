/*
 * Glide data fetcher for one page at a fixed target size. loadData hands the work to the adapter
 * unless cancel has already been called. Cancellation is checked only before rendering starts, so
 * a render in progress runs to the end. Results are reported as local data.
 */
package com.sylavel.newskit.pdf.glide

import android.graphics.Bitmap
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher

class PdfPageDataFetcher(
    private val adapter: GlidePdfPageRendererAdapter,
    private val model: PdfPageGlideModel,
    private val width: Int,
    private val height: Int
) : DataFetcher<Bitmap> {

    /**
     * This is volatile so that a cancel call from another thread is seen by loadData.
     */
    @Volatile
    private var isCanceled = false


    override fun cancel() {
        isCanceled = true
    }


    override fun getDataSource(): DataSource {
        return DataSource.LOCAL
    }


    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
        if (isCanceled) return
        adapter.loadPage(model, width, height, callback)
    }


    override fun cleanup() {
    }


    override fun getDataClass(): Class<Bitmap> {
        return Bitmap::class.java
    }
}
