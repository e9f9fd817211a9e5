/*
 * Shows one tag as an image inside a frame. After construction, loadImage builds a PNG URL from
 * the tag's image model and passes it through the injected URI transformer. It then adds a child
 * image view that fills the frame, starts the load, and applies the slanted background. Padding
 * set on this view from outside becomes flex item margins instead. loadImage does nothing when the
 * tag has no image.
 */
package com.wellarex.nypost.frames.customView

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import com.news.screens.models.Image
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.NCImageView
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.extensions.dpToPx
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.params.FlexTagParam
import javax.inject.Inject

@SuppressLint("ViewConstructor")
internal class FlexTagImage(
    context: Context,
    private val tagParam: FlexTagParam,
    private val backgroundColor: Int?,
    private val borderColor: Int?
) : FrameLayout(context, null) {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var imageUriTransformer: ImageUriTransformer

    /**
     * Injection only happens when the application context is NYPostApp with a component; otherwise
     * both lateinit fields stay unset and loadImage throws when it reaches them.
     */
    init {
        (context.applicationContext as? NYPostApp)?.component?.injectFlexTagImage(this)
    }

    private val imagePaddingSide: Int
        get() = context.dpToPx(0)

    /**
     * The top matches the bottom, so the image gets 2dp above and below and none at the sides.
     */
    private val imagePaddingTop: Int
        get() = imagePaddingBottom

    private val imagePaddingBottom: Int
        get() = context.dpToPx(2)

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        setTagPadding(this, left, top, right, bottom)
    }

    @SuppressLint("WrongConstant")
    fun loadImage() {
        tagParam.getFlexTagImage()?.let {
            val image = Image(it)
            val url = "${image.url.replace("local:///", "local://", true)}.png"
            image.url = imageUriTransformer.transform(url, image.width, image.height).toString()

            val newView = NCImageView(context).apply {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT)
                setPadding(imagePaddingSide, imagePaddingTop, imagePaddingSide, imagePaddingBottom)
            }
            addView(newView)
            imageLoader.loadInto(image, newView)
            // Inside let, this is still the FlexTagImage, so the background goes on the frame and
            // not on the child image view.
            applySlantedBackground(this, tagParam.slanted, backgroundColor, borderColor)
        }
    }
}
