/*
 * Wraps one page view for the pager. It is not a RecyclerView holder. loadPage shows the progress
 * bar, loads the page bitmap at full size with immediate priority and hands it to a
 * ScaleImageViewTarget for the zoomable subsampling view. The request listener hides the progress
 * bar whether loading succeeds or fails.
 */
package com.sylavel.newskit.pdf.app

import android.graphics.Bitmap
import android.view.View
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.sylavel.newskit.pdf.R
import com.sylavel.newskit.pdf.api.PdfInfo
import com.sylavel.newskit.pdf.glide.PdfPageGlideModel
import com.sylavel.newskit.pdf.glide.ScaleImageViewTarget

open class PdfPagerVH constructor(val itemView: View) {
    protected val image: SubsamplingScaleImageView? = itemView.findViewById(R.id.image)
    protected val progress: ProgressBar? = itemView.findViewById(R.id.progress)

    /**
     * Without an image view, nothing loads and the progress bar keeps its current visibility.
     */
    open fun loadPage(pdfInfo: PdfInfo, page: Int) {
        image?.let { vh ->
            progress?.visibility = View.VISIBLE

            // SIZE_ORIGINAL asks for the bitmap at its own dimensions rather than the view's, so
            // zooming keeps detail, at a memory cost that grows with page size.
            Glide.with(itemView)
                    .asBitmap()
                    .listener(requestListener)
                    .load(PdfPageGlideModel(pdfInfo.uri, page))
                    .priority(Priority.IMMEDIATE)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(ScaleImageViewTarget(vh))
        }
    }

    /**
     * Both callbacks return false, so Glide still delivers the bitmap or the failure to the
     * target; the listener's only job is hiding the progress bar.
     */
    protected open val requestListener: RequestListener<Bitmap> =
            object : RequestListener<Bitmap> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                    progress?.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    progress?.visibility = View.GONE
                    return false
                }
            }
}
