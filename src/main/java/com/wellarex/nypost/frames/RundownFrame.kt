/*
 * Renders a rundown frame in one of four layouts chosen by its params. The Factory builds the
 * frame from RundownParams under the "rundown" key. getViewType turns params.style into a view
 * type string, and ViewHolderFactory turns that string back into a holder and its inflated layout.
 * Every holder runs the base bind, which colors the line view and gives the slanted background
 * view a drawable. That drawable is built from color names in the params, resolved through the
 * holder's color styles. Subclasses add a title, a caret or an image on top of that base.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.Text
import com.news.screens.ui.NCImageView
import com.news.screens.ui.misc.AsyncTextView
import com.news.screens.util.extensions.dpToPx
import com.pagesix.android.R
import com.wellarex.nypost.frames.params.RundownParams
import com.wellarex.nypost.ui.SlantedBackground
import timber.log.Timber

class RundownFrame(context: Context, params: RundownParams) : Frame<RundownParams>(context, params) {

    class Factory : FrameFactory<RundownParams> {
        override fun typeKey(): String = "rundown"

        override fun paramClass(): Class<RundownParams> = RundownParams::class.java

        override fun make(context: Context,
                          params: RundownParams): RundownFrame = RundownFrame(context, params)
    }

    companion object {
        const val VIEW_TYPE_RUNDOWN: String = "RundownFrame.VIEW_TYPE_RUNDOWN"
        const val VIEW_TYPE_RUNDOWN_IMAGE: String = "RundownFrame.VIEW_TYPE_RUNDOWN_IMAGE"
        const val VIEW_TYPE_TEXT_CARET: String = "RundownFrame.VIEW_TYPE_TEXT_CARET"
        const val VIEW_TYPE_SECTION_CARET: String = "RundownFrame.VIEW_TYPE_SECTION_CARET"
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(
                VIEW_TYPE_RUNDOWN,
                VIEW_TYPE_RUNDOWN_IMAGE,
                VIEW_TYPE_TEXT_CARET,
                VIEW_TYPE_SECTION_CARET,
        )

        /**
         * Any view type not matched here, including null, gets the plain text holder and layout.
         */
        override fun makeViewHolder(inflater: LayoutInflater,
                                    parent: ViewGroup,
                                    viewType: String?): ViewHolder = when (viewType) {
            VIEW_TYPE_RUNDOWN_IMAGE -> RundownImageVH(inflater.inflate(R.layout.frame_runwdown_image, parent, false))
            VIEW_TYPE_TEXT_CARET -> RundownTextCaretVH(inflater.inflate(R.layout.frame_runwdown_caret, parent, false))
            VIEW_TYPE_SECTION_CARET -> RundownSectionCaretVH(inflater.inflate(R.layout.frame_runwdown_section_caret, parent, false))
            else -> RundownTextVH(inflater.inflate(R.layout.frame_runwdown, parent, false))
        }
    }

    /**
     * Text styles are applied only when the params carry a title; with a null title nothing is
     * styled.
     */
    override fun setFrameTextStyle() {
        params.title?.let {
            applyTextStylesToText(it, textStyles)
        }
    }

    /**
     * For example, style "rundownImage" gives VIEW_TYPE_RUNDOWN_IMAGE, while a null or unknown
     * style gives the plain VIEW_TYPE_RUNDOWN, which the factory also treats as its fallback.
     */
    override fun getViewType() = when (params.style) {
        "rundownImage" -> VIEW_TYPE_RUNDOWN_IMAGE
        "rundownSectionCaret" -> VIEW_TYPE_SECTION_CARET
        "rundownTextCaret" -> VIEW_TYPE_TEXT_CARET
        else -> VIEW_TYPE_RUNDOWN
    }

    private var styles: Map<String, FrameStyle> = mapOf()

    override fun setStyle(styles: Map<String, FrameStyle>) {
        super.setStyle(styles)
        this.styles = styles
    }

    open class ViewHolder(v: View) : FrameViewHolderRegistry.FrameViewHolder<RundownFrame>(v) {
        private val slantedBackgroundView: View? = itemView.findViewById(R.id.slanted_background)
        private val lineView: View? = itemView.findViewById(R.id.line)

        /**
         * Subclasses must call super so the line color and slanted background are applied before
         * their own views are bound.
         */
        @CallSuper
        override fun bind(frame: RundownFrame) {
            super.bind(frame)
            // An unresolved or null lineColor name falls back to black.
            val lineColor = resolveColor(frame.params.lineColor, Color.BLACK)
            lineView?.setBackgroundColor(lineColor)
            // buildBackground is open, so an override changes this drawable too:
            // RundownTextCaretVH's flat color override also lands on the slanted background view.
            slantedBackgroundView?.background = buildBackground()
        }

        open fun buildBackground(): Drawable {
            // frame is read through safe calls, so a null frame or null color names yields the
            // defaults: white content, black border and black shadow.
            val contentColor = resolveColor(frame?.params?.contentColor, Color.WHITE)
            val borderColor = resolveColor(frame?.params?.borderColor, Color.BLACK)
            val shadowColor = resolveColor(frame?.params?.shadowColor, Color.BLACK)
            return SlantedBackground.createWithShadow(contentColor, borderColor, shadowColor)
        }

        /**
         * Looks the name up in colorStyles through colorStyleHelper with a null first argument; a
         * null result returns defaultColor.
         */
        protected fun resolveColor(colorName: String?, defaultColor: Int): Int {
            return colorStyleHelper.obtainColor(null, colorName, colorStyles) ?: defaultColor
        }
    }

    open class RundownTextVH(v: View) : ViewHolder(v) {
        private val titleView: AsyncTextView? = itemView.findViewById(R.id.titleTv)

        override fun bind(frame: RundownFrame) {
            super.bind(frame)
            frame.params.title?.let {
                // The inset adjustments below are made on this Text built from the title, and this
                // Text is what gets bound.
                val modifiedText = Text(it)
                // When the title has no textInset, it is bound with no added padding. Otherwise,
                // for example, an inset with left 4 becomes 14, right grows by 6 and bottom by 2.
                modifiedText.textInset?.let { inset ->
                    inset.bottom += 2
                    inset.right += 6
                    inset.left += 10
                }
                titleView?.let { view -> bindTextView(view, modifiedText) }
            }
        }
    }

    /**
     * Inherits the adjusted title binding from RundownTextVH and adds a caret view.
     */
    class RundownTextCaretVH(v: View) : RundownTextVH(v) {

        private val caretView: View? = itemView.findViewById(R.id.caret)

        override fun bind(frame: RundownFrame) {
            super.bind(frame)
            // The caret gets the same flat color drawable that the base bind already put on the
            // slanted background.
            caretView?.background = buildBackground()
        }

        /**
         * Resolves backgroundColorID, defaulting to white, in place of the slanted drawable.
         */
        override fun buildBackground(): Drawable {
            return ColorDrawable(resolveColor(frame?.params?.backgroundColorID, Color.WHITE))
        }
    }

    /**
     * Binds the title as given, without the inset adjustments that RundownTextVH applies.
     */
    class RundownSectionCaretVH(v: View) : ViewHolder(v) {
        private val titleView: AsyncTextView? = itemView.findViewById(R.id.titleTv)

        override fun bind(frame: RundownFrame) {
            super.bind(frame)
            frame.params.title?.let {
                titleView?.let { view -> bindTextView(view, it) }
            }
        }
    }

    class RundownImageVH(v: View) : ViewHolder(v) {
        private val imageView: NCImageView = itemView.findViewById(R.id.imageView)

        override fun bind(rundownFrame: RundownFrame) {
            super.bind(rundownFrame)

            rundownFrame.params.image?.let {
                val image = Image(it)
                val imageUrl = when {
                    image.url.startsWith("local:///", ignoreCase = true) ->
                        image.url.replace("local:///", "local://", ignoreCase = true) + ".png"
                    image.url.startsWith("local://", ignoreCase = true) -> image.url + ".png"
                    else -> image.url
                }
                // The rewritten URL is resolved with the image's width and height, and the result
                // replaces image.url before loading.
                val resolvedUri = rundownFrame.resolveImageUri(imageUrl, image.width, image.height)
                image.url = resolvedUri.toString()

                // On success, an image with a backgroundColorID gets a MULTIPLY tint in that
                // color, defaulting to black. On failure it is only logged. Any request returned
                // is registered through addImageRequest.
                rundownFrame.imageLoader.loadInto(image, imageView,
                        {
                            image.backgroundColorID?.let {
                                val colorId = resolveColor(it, Color.BLACK)
                                val colorFilter = PorterDuffColorFilter(colorId, PorterDuff.Mode.MULTIPLY)
                                imageView.colorFilter = colorFilter
                            }
                        },
                        {
                            Timber.d("Failed to load RundownImage")
                        })?.also(::addImageRequest)
            }

            // Margins change only when imageInset is set and the layout params support margins;
            // otherwise they are left as they are.
            val inset = when (rundownFrame.params.imageInset) {
                null -> null
                else -> (imageView.layoutParams as? ViewGroup.MarginLayoutParams)
            }

            // Each side is the param's dp value plus a fixed extra. For example, a null left value
            // gives 0 + 7 dp, converted to pixels.
            inset?.setMargins(
                    toPixels(rundownFrame.params.imageInset?.left) + getLeftInset(),
                    toPixels(rundownFrame.params.imageInset?.top) + getTopInset(),
                    toPixels(rundownFrame.params.imageInset?.right) + getRightInset(),
                    toPixels(rundownFrame.params.imageInset?.bottom) + getBottomInset())
        }


        /**
         * Fixed extra margins in dp: left 7, top 3, right 2, bottom 3.
         */
        private fun getLeftInset(): Int = toPixels(7)
        private fun getTopInset(): Int = toPixels(3)
        private fun getRightInset(): Int = toPixels(2)
        private fun getBottomInset(): Int = toPixels(3)
        /**
         * A null dp value counts as 0.
         */
        private fun toPixels(dp: Int?): Int {
            return itemView.context.dpToPx(dp ?: 0)
        }
    }
}
