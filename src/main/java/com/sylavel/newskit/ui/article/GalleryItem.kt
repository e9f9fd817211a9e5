/*
 * Builds a lazily created full-screen gallery page for one image. The first read of view,
 * contentView or captionView inflates a shared layout and puts the subclass's content view at
 * index 0 of the root container, behind the caption control. Once the views exist, accessibility
 * descriptions from the image data are bound to the caption text and content views, and then the
 * handleCaptionView hook runs. Captions are shown and hidden by changing alpha, so the caption
 * control keeps its layout space in both states.
 */
package com.sylavel.newskit.ui.article

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.news.screens.frames.bind
import com.news.screens.models.ImageData
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.tools.TextScale
import com.sylavel.newskit.R

abstract class GalleryItem(
    val context: Context,
    val textScale: TextScale,
    val imageData: ImageData,
    protected val colorStyles: Map<String, ColorStyle>
) {

    private var captionTextView: TextView? = null
    private var captionViewField: View? = null
    private var contentViewField: View? = null
    private var rootView: View? = null

    /**
     * Built on first read, which happens inside inflateView after createViews, so the current
     * caption and content views are captured. When the caption is hidden, captionTextView is still
     * null at that point, so the caption entry does nothing.
     */
    open val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit> by lazy {
        mapOf(
            "caption" to assignAccessibility(captionTextView),
            "image" to assignAccessibility(contentViewField)
        )
    }

    protected abstract fun inflateContentView(): View

    private fun inflateView() {
        createViews()
        imageData.accessibilityConfig?.bind(viewToAccessibilityMap)
        handleCaptionView()
    }

    /**
     * If the layout has no R.id.caption, this returns early and captionTextView stays null. The
     * caption text is forced to white and is then registered with textScale using the colour
     * styles.
     */
    private fun prepareCaptionText(captionView: View) {
        captionTextView =
            captionView.findViewById<TextView>(R.id.caption) ?: return
        captionTextView!!.text = imageData.caption
        captionTextView!!.setTextColor(Color.WHITE)
        textScale.subscribe(captionTextView!!, colorStyles)
    }

    /**
     * The closure keeps the view passed in here, not the later field value. With a null view it
     * does nothing.
     */
    protected fun assignAccessibility(view: View?): (AccessibilityItem) -> Unit = { item ->
        view?.apply {
            isFocusable = true
            contentDescription = item.description
        }
    }

    open fun createViews() {
        // Inflate the view from a predefined XML layout
        rootView = LayoutInflater.from(context).inflate(R.layout.activity_fullscreen_image, null)
        contentViewField = inflateContentView()
        rootView?.findViewById<ViewGroup>(R.id.fullscreen_root)?.addView(contentViewField, 0)
        // If the caption control is missing, createViews stops here with captionViewField null. A
        // later captionView read then inflates everything again and throws.
        captionViewField = rootView?.findViewById<View>(R.id.fullscreen_content_caption_control)
            ?: return

        if (shouldShowCaption()) {
            prepareCaptionText(captionViewField!!)
        } else {
            // Only alpha is set, so the control stays in the layout. setCaptionVisible returns
            // early in this case, so this caption is never revealed.
            captionViewField!!.alpha = 0f
        }
    }

    /**
     * A null or empty caption hides the control. A blank caption such as " " is still shown.
     */
    open fun shouldShowCaption(): Boolean = (imageData.caption != null && imageData.caption != "")

    open fun handleCaptionView() {
        // base case -> nothing to process
    }

    val captionView: View
        get() {
            // Each getter checks only its own field. If captionViewField is null after a first
            // inflation, this call inflates again and replaces rootView and contentViewField.
            if (captionViewField == null) {
                inflateView()
            }
            return captionViewField ?: throw IllegalStateException("failed to create the captionView.")
        }


    val contentView: View
        get() {
            if (contentViewField == null) {
                inflateView()
            }
            return contentViewField ?: throw IllegalStateException("failed to create the contentView.")
        }

    val view: View
        get() {
            if (rootView == null) {
                inflateView()
            }
            return rootView ?: throw IllegalStateException("failed to create the view.")
        }

    /**
     * Does nothing when the caption should not be shown, so an empty caption cannot be made
     * visible.
     */
    fun setCaptionVisible(visible: Boolean) {
        if (!shouldShowCaption()) {
            return
        }

        captionViewField?.alpha = if (visible) 1f else 0F
        captionViewField?.invalidate()
    }
}
