/*
 * Defines a screen frame that shows one gallery thumbnail with a caption and opens a full gallery
 * activity when the thumbnail is tapped. Factory builds the frame from ImageGalleryFrameParams
 * under the key "imagegallery". The frame reports VIEW_TYPE_IMAGE_GALLERY, the one view type
 * ViewHolderFactory inflates image_gallery_frame for. On bind, the holder refills its ImageData
 * list from the params entries, binds the caption, styles the image view and loads the thumbnail.
 * It then attaches a click listener that hands that list to the gallery intent.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.models.ImageData
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.ui.NCImageView
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.ImageGalleryFrameParams

open class ImageGalleryFrame(context: Context, params: ImageGalleryFrameParams) : Frame<ImageGalleryFrameParams>(context, params) {
    /**
     * Applies the frame's text styles to the caption and to no other text.
     */
    public override fun setFrameTextStyle() {
        applyTextStylesToText(params.caption, textStyles)
    }

    open class Factory : FrameFactory<ImageGalleryFrameParams> {
        override fun typeKey(): String {
            return "imagegallery"
        }

        override fun paramClass(): Class<ImageGalleryFrameParams> {
            return ImageGalleryFrameParams::class.java
        }

        override fun make(context: Context, params: ImageGalleryFrameParams): ImageGalleryFrame {
            return ImageGalleryFrame(context, params)
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            val itemView = inflater.inflate(R.layout.image_gallery_frame, parent, false)
            return ViewHolder(itemView)
        }

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_IMAGE_GALLERY)
        }
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<ImageGalleryFrame>(itemView) {
        /**
         * Entries of the frame that is currently bound. populateImageData clears and refills this
         * list on every bind, and the click listener reads it when a click happens.
         */
        protected val imageData = mutableListOf<ImageData>()
        protected val imageView: NCImageView = itemView.findViewById(R.id.gallery_image_view)
        protected val captionTextView: TextView = itemView.findViewById(R.id.caption_text_view)
        /**
         * Default display width in pixels, read once per holder in init. It stays 0 when the
         * window service or display is unavailable, because Point starts at (0, 0).
         */
        protected val screenWidth: Int

        init {
            val windowManager = itemView.context
                    .getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            val display = windowManager?.defaultDisplay
            val size = Point()
            display?.getSize(size)
            screenWidth = size.x
        }

        /**
         * Drops the drawable and the click action so the view keeps neither from the previous
         * frame.
         */
        override fun unbind() {
            imageView.setImageDrawable(null)
            imageView.setOnClickListener(null)
            super.unbind()
        }

        override fun bind(frame: ImageGalleryFrame) {
            super.bind(frame)
            val params = frame.params
            populateImageData(params)

            params.caption?.apply {
                bindTextView(captionTextView, this)
            }

            // When no entry has a usable image, the thumbnail is cleared and no listener is set,
            // though the caption has already been bound above.
            if (imageData.isEmpty()) {
                imageView.setImageDrawable(null)
                return
            }

            setupImageView(imageView, frame)

            // The thumbnail comes from params.thumbnail and not from the entries. Its load request
            // is registered through addImageRequest.
            params.thumbnail?.apply {
                addImageRequest(frame.imageLoader.loadInto(this, imageView))
            }

            imageView.setOnClickListener(imageClickListener(frame))
        }

        /**
         * A null entries list leaves imageData empty. Entries without an image or with a blank URL
         * are dropped, so three entries with one blank URL give two items.
         */
        protected open fun populateImageData(params: ImageGalleryFrameParams) {
            imageData.clear()
            val entries = params.entries
            entries?.forEach {
                val image = it.image?.let {
                    Image(it).apply {
                        // Each entry image is copied and sized to the display width with height 0.
                        // createImageData then copies it once more into the ImageData.
                        width = screenWidth
                        height = 0
                    }
                }
                val entryImageData = createImageData(image, caption = it.caption,
                        accessibilityConfig = it.accessibilityConfig)
                if (entryImageData != null) {
                    imageData.add(entryImageData)
                }
            }
        }

        /**
         * The intent is built at click time from the current imageData and colorStyles. The
         * activity starts with the slide_from_bottom enter animation and no exit animation (0).
         */
        protected open fun imageClickListener(frame: ImageGalleryFrame): View.OnClickListener {
            return object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    val options = ActivityOptionsCompat.makeCustomAnimation(itemView.context,
                            R.anim.slide_from_bottom, 0).toBundle()
                    val intent = frame.intentHelper
                            .createImageGalleryIntent(imageData, colorStyles,
                                    containerInfo = frame.containerInfo)
                    itemView.context.startActivity(intent, options)
                }
            }
        }

        protected open fun setupImageView(imageView: NCImageView, frame: ImageGalleryFrame) {
            // Passes "#ffffff" as the fallback colour for when neither backgroundColor nor
            // backgroundColorID supplies one.
            imageView.setBackgroundColor(colorStyleHelper.obtainColor(frame.params.backgroundColor,
                    frame.params.backgroundColorID,
                    colorStyles, "#ffffff"))

            // Missing thumbnail settings default to COVER fill, CENTER horizontal alignment and
            // TOP vertical alignment.
            imageView.setFillMode(frame.params.thumbnail?.fillMode ?: NCImageView.FillMode.COVER)
            imageView.setHorizontalAlignment(frame.params.thumbnail?.horizontalAlignment
                    ?: NCImageView.HorizontalAlignment.CENTER)
            imageView.setVerticalAlignment(frame.params.thumbnail?.verticalAlignment
                    ?: NCImageView.VerticalAlignment.TOP)
            imageView.setAdjustViewBounds(true)
        }

        /**
         * Returns null for a null image or a null, empty or whitespace-only URL. Otherwise it
         * wraps a fresh copy of the image with the given credit, caption and accessibility items.
         * populateImageData passes no credit, so the credit stays "".
         */
        protected fun createImageData(image: Image?, credit: String? = "",
                                      caption: String? = "", accessibilityConfig:
                                      List<AccessibilityItem>? = null): ImageData? {

            if (image == null) {
                return null
            }

            if (image.url.isNullOrBlank()) {
                return null
            }

            val imageData = ImageData().apply {
                this.image = Image(image)
                this.credit = credit
                this.caption = caption
                this.accessibilityConfig = accessibilityConfig
            }
            return imageData
        }

        /**
         * Declared after imageView and captionTextView, so both are already assigned when this
         * initializer runs. It adds them under the keys "caption" and "thumbnail" to the inherited
         * map.
         */
        override val viewToAccessibilityMap = super.viewToAccessibilityMap + mutableMapOf(
                "caption" to assignAccessibility(captionTextView),
                "thumbnail" to assignAccessibility(imageView)
        )
    }

    companion object {
        const val VIEW_TYPE_IMAGE_GALLERY = "GalleryFrame.VIEW_TYPE_IMAGE_GALLERY"
    }

    /**
     * Returns the same key that ViewHolderFactory lists in getViewTypes.
     */
    override fun getViewType(): String {
        return VIEW_TYPE_IMAGE_GALLERY
    }
}
