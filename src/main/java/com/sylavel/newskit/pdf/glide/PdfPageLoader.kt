/*
 * Glide model loader that accepts every PdfPageGlideModel and creates a fetcher per request, sized
 * to the target width and height. The source key wraps the model itself, so requests for the same
 * URI and page share that key through data-class equality.
 */
package com.sylavel.newskit.pdf.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey

class PdfPageLoader(
    private val adapter: GlidePdfPageRendererAdapter
) : ModelLoader<PdfPageGlideModel, Bitmap> {
    override fun buildLoadData(
        model: PdfPageGlideModel,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<Bitmap> {
        val dataFetcher = PdfPageDataFetcher(
            adapter, model,
            width, height
        )
        return ModelLoader.LoadData(
            ObjectKey(model), dataFetcher
        )
    }


    override fun handles(model: PdfPageGlideModel): Boolean {
        return true
    }
}
