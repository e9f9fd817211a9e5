/*
 * Builds and holds the view for one gallery image: the first read of layout inflates a black
 * full-size frame holding either a plain image view or a zoomable view, and records that inner
 * view as content. The adapter reads layout to add the page and calls startAnimation, which only
 * reaches content once it exists. On destroy it calls clearViews, so the next read builds
 * everything anew.
 */
package com.wellarex.nypost.ui.gallery.models

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.news.screens.models.ImageData
import com.news.screens.ui.tools.ImageLoader
import com.wellarex.nypost.utils.isSimpleImageUrl
import com.wellarex.nypost.utils.setOnTapAction
import java.lang.ref.WeakReference

class GalleryItem(
    ctx: Context,
    val imageData: ImageData,
    private val imageLoader: ImageLoader,
    val fadeUI: () -> Unit
) {

    // Inflated lazily on first access
    var layout: View? = null
        get() {
            if (field == null) {
                inflateView()
            }
            return field
        }
    var content: View? = null
    /**
     * Held weakly, so once the context is collected inflateView does nothing and layout stays
     * null.
     */
    private val contextRef = WeakReference(ctx)

    private val context
        get() = contextRef.get()

    private fun isSimpleImage(): Boolean =
        isSimpleImageUrl(imageData.image.url)


    private fun inflateView() {
        context?.let { context ->
            val layout = FrameLayout(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                setBackgroundColor(Color.BLACK)
            }
            // Stored before the child is built, so the later read of this.layout finds a non-null
            // field and does not re-enter inflateView.
            this.layout = layout
            val view = if (isSimpleImage())
                AppCompatImageView(context).apply {
                    imageLoader.loadInto(imageData.image, this)
                }
            else
                SubsamplingScaleImageView(context).apply {
                    // Taps on the zoomable view run the fadeUI callback; the plain image view gets
                    // no tap action here.
                    setOnTapAction(this) { this@GalleryItem.fadeUI() }
                    setDoubleTapZoomStyle(2)
                    // A decoder factory is set only when the loader returns one; otherwise none is
                    // set.
                    imageLoader.createDecoderFactory(context, imageData.image.url)?.let { setBitmapDecoderFactory(it) }
                    setImage(ImageSource.uri(imageData.image.url).tilingDisabled())
                }
            view.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            (this.layout as? FrameLayout)?.addView(view)
            this.content = view

        }
    }

    fun startAnimation(animation: Animation?) {
        animation?.let {
            content?.startAnimation(it)
        }
    }

    fun clearViews() {
        layout = null
        content = null
    }

    fun getItemView() = layout
}
