/*
 * Shows a photo-gallery tile in a screens feed and opens the full gallery when it is tapped. The
 * frame picks a view-type string from its style. ViewHolderFactory uses that same string to choose
 * both the layout and the holder class. The holder binds the image, photo-count badge, headline,
 * date and tags. On click it turns the params into an image list and article metadata and starts
 * the gallery activity. typefaceUtil is injected in init and is read later in bind.
 */
package com.wellarex.nypost.frames

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.ImageData
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Text
import com.news.screens.util.Util
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.pagesix.android.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.customView.TagsFlexLayout
import com.wellarex.nypost.frames.params.SlideshowFrameParams
import com.wellarex.nypost.ui.NYPContainerInfo
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.wellarex.nypost.ui.article.NYPArticleMetadata
import com.wellarex.nypost.ui.router.NYPIntentHelper
import com.wellarex.nypost.utils.NYPAppUtils
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import com.wellarex.nypost.utils.formatDate
import com.wellarex.nypost.utils.onClick
import com.wellarex.nypost.utils.setVisible
import javax.inject.Inject

class SlideshowFrame(context: Context, params: SlideshowFrameParams) : Frame<SlideshowFrameParams>(context, params) {

    /**
     * Filled by the component injection in init. If the application context is not NYPostApp or
     * has no component, that call is skipped and this stays unset, so reading it in bind would
     * throw.
     */
    @Inject
    lateinit var typefaceUtil: TypefaceUtil

    init {
        (context.applicationContext as? NYPostApp)?.getComponent()?.injectSlideshowFrame(this)
    }

    override fun setFrameTextStyle() {
        // Tag texts are appended so tags get the same styling pass as title, label and date. Tags
        // whose tagText is null are skipped.
        val texts = mutableListOf(params.title, params.label, params.date)
        params.tagContainerParam?.tagList?.forEach { tag ->
            tag.tagText?.let { texts.add(it) }
        }
        texts.forEach { applyTextStylesToText(it, textStyles) }
    }

    override fun getViewType(): String {
        // Only the exact style "nyp-headline-gallery" selects the headline view type; any other
        // style, including null, gets the regular one.
        return when (params.style) {
            "nyp-headline-gallery" -> VIEW_TYPE_SLIDESHOW_HEADLINE
            else -> VIEW_TYPE_SLIDESHOW
        }
    }

    class Factory : FrameFactory<SlideshowFrameParams> {

        /**
         * The registry uses this key to match the factory; make wraps the params in a new
         * SlideshowFrame for each call.
         */
        override fun typeKey(): String = "slideshow"
        override fun make(context: Context, params: SlideshowFrameParams): Frame<*> =
                SlideshowFrame(context, params)
        override fun paramClass(): Class<SlideshowFrameParams> = SlideshowFrameParams::class.java
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            // attachToRoot is false because the list attaches the item view itself. The same
            // viewTypeId decides both the layout and the holder class.
            return inflater.inflate(getLayoutId(viewTypeId), parent, false).let {
                createViewHolder(viewTypeId, it)
            }
        }

        /**
         * Headline slideshows use their own layout; every other view type uses the gallery tile layout.
         */
        @LayoutRes
        private fun getLayoutId(viewTypeId: String): Int {
            return if (viewTypeId == VIEW_TYPE_SLIDESHOW_HEADLINE) {
                R.layout.slideshow_frame_headline
            } else {
                R.layout.gallery_tile_pri1
            }
        }

        /**
         * HeadlineViewHolder adds no behaviour, so both view types bind identically and differ
         * only in layout.
         */
        private fun createViewHolder(viewTypeId: String, view: View): ViewHolder {
            return if (viewTypeId == VIEW_TYPE_SLIDESHOW_HEADLINE) {
                HeadlineViewHolder(view)
            } else {
                ViewHolder(view)
            }
        }

        /**
         * Must list every value getViewType can return, or the factory will not be asked to build
         * holders for it.
         */
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_SLIDESHOW, VIEW_TYPE_SLIDESHOW_HEADLINE)
        }
    }

    open class ViewHolder(view: View) : FrameViewHolderRegistry.FrameViewHolder<SlideshowFrame>(view) {

        /**
         * All views are nullable because the two layouts need not contain every id. Each bind step
         * checks for null before using a view.
         */
        private val galleryImageView: ImageView? = itemView.findViewById(R.id.gallery_image_view)
        private val galleryPhotoBadge: TextView? = itemView.findViewById(R.id.gallery_photo_badge)
        private val dateTextView: TextView? = itemView.findViewById(R.id.date_text_view)
        private val headlineTextView: TextView? = itemView.findViewById(R.id.headline_text_view)
        private val tagFlexLayout: TagsFlexLayout? = itemView.findViewById(R.id.tag_flex_layout)

        /**
         * Called on every bind. The listener reads the holder's frame at click time, so a tap
         * always uses whichever frame is currently bound.
         */
        private fun setupItemClick() {
            with(itemView) {
                isClickable = true
                isLongClickable = true
                onClick {
                    val (frame, articleId) = this@ViewHolder.frame to this@ViewHolder.frame?.params?.articleId
                    if (frame != null && articleId != null) {
                        // Entries without an image are dropped. For example, 5 entries with one
                        // lacking an image give 4 ImageData, and the gallery opens at index 0. The
                        // badge still counts all 5 entries.
                        val imageDatas = frame.params.entries
                                ?.mapNotNull { entry ->
                                    entry.image?.let { i ->
                                        ImageData(i).apply {
                                            caption = entry.caption
                                            credit = entry.credit
                                        }
                                    }
                                }
                                ?.toList()
                                ?: emptyList()
                        val imageDataList = ArrayList(imageDatas)
                        // The article is built with an empty list for its second argument. Its
                        // metadata comes only from the frame params.
                        val article = NYPArticleMetadata(ArticleScreen<ArticleMetadata>(articleId, ArrayList()))
                        article.shareUrl = frame.params.shareUrl
                        article.title = frame.params.title?.text
                        article.thumbnailUrl = frame.params.image?.url
                        article.bookmarkStyle = "nyp-headline-gallery"
                        article.imageData = imageDataList
                        if (NYPAppUtils.isNypostGoogle()) {
                            article.label = "PHOTOS"
                        }
                        // createdAt and updatedAt both receive the raw date text, not the
                        // formatted text shown on the tile.
                        val date = frame.params.date?.text
                        article.createdAt = date
                        article.updatedAt = date


                        article.shareUrl = this@ViewHolder.frame?.params?.shareUrl
                        // Casts the intent helper to NYPIntentHelper and the view context to
                        // Activity. Either cast throws if the runtime type differs, so this click
                        // path needs an Activity host and that helper. The result is requested
                        // with code 1.
                        val intent = (frame.intentHelper as NYPIntentHelper).createGalleryIntent2(
                            imageDataList,
                            0,
                            frame.containerInfo?.title,
                            frame.params.title?.text,
                            frame.containerInfo,
                            (frame.containerInfo as? NYPContainerInfo)?.vendorExtensions,
                            article
                        )
                        (context as Activity).startActivityForResult(intent, 1)
                    }
                }
            }
        }

        override fun bind(frame: SlideshowFrame) {
            super.bind(frame)
            setupItemClick()
            val image = frame.params.image
            // The image loads only when both the view and the image exist.
            if (galleryImageView != null && image != null) {
                addImageRequest(frame.imageLoader.loadInto(image, galleryImageView))
            }
            val backgroundColor = frame.params.backgroundColor
            if (galleryImageView != null && backgroundColor != null) {
                // The color string passes through shortColorTransform first. Color.parseColor
                // throws IllegalArgumentException if the result is not a valid color.
                galleryImageView.setBackgroundColor(Color.parseColor(Util.shortColorTransform(backgroundColor)))
            }
            galleryPhotoBadge?.let { badgeTextView ->
                val badgeCount = frame.params.entries?.size?.toString() ?: "0"
                frame.typefaceUtil.apply {
                    applyFont(galleryPhotoBadge, fonts.badgeFont)
                }
                badgeTextView.text = badgeCount
                badgeTextView.setTextColor(with(badgeTextView) {
                    // The badge text is black on the isPagesixGoogle build and white otherwise.
                    // The badge is hidden entirely on the isNypostGoogle build.
                    ContextCompat.getColor(context, if (NYPAppUtils.isPagesixGoogle()) {
                        R.color.black
                    } else {
                        R.color.white
                    })
                })
                badgeTextView.setVisible(!NYPAppUtils.isNypostGoogle())
            }

            // The date is copied into a new Text so formatting does not overwrite the raw date
            // kept in params.
            val date = frame.params.date?.let { Text(it).apply { text = formatDate(it.text, itemView.context) } }

            // When displayDate is false the date pair carries null, so the date view takes the
            // hide branch. A missing view or missing text hides the view.
            listOf(headlineTextView to frame.params.title, dateTextView to if (frame.params.displayDate) { date } else null).forEach { (textView, text) ->
                if (textView != null && text != null) {
                    bindTextView(textView, text)
                } else {
                    textView?.setVisible(false)
                }
            }

            // Becomes true only when tag params and the tag layout both exist. In every other case
            // the tag layout is hidden.
            var isSuccess = false
            frame.params.tagContainerParam?.let { tagData ->
                val textStyle: FrameTextStyle? = frame.textStyles[tagData.textStyleID]
                // Writes the style's inset into the shared tag params. It becomes null when
                // textStyleID has no matching style.
                tagData.padding = textStyle?.textInset
                tagFlexLayout?.let {
                    it.setContainer(tagData, frame.colorStyles)
                    isSuccess = true
                }
            }
            if (!isSuccess) {
                tagFlexLayout?.setVisible(false)
            }
        }

        override fun unbind() {
            super.unbind()
            // Clearing the drawable keeps a recycled holder from briefly showing the previous
            // tile's image.
            galleryImageView?.setImageDrawable(null)
        }

    }

    class HeadlineViewHolder(view: View) : ViewHolder(view)

    companion object {

        /**
         * These strings are the view-type ids shared by getViewType, getLayoutId and
         * createViewHolder, so they must stay distinct.
         */
        const val VIEW_TYPE_SLIDESHOW = "SlideshowFrame.VIEW_TYPE_SLIDESHOW"
        const val VIEW_TYPE_SLIDESHOW_HEADLINE = "SlideshowFrame.VIEW_TYPE_SLIDESHOW_HEADLINE"

    }

}
