/*
 * Turns inline-article parameters into one of several list row layouts and handles taps on those
 * rows. The frame maps its style string to a view-type key, the view-holder factory builds the
 * matching holder for that key, and the holder's bind fills in the views and attaches a tap
 * handler. A tap either opens the article screen or, for related videos, starts a Brightcove
 * player intent, and in both cases an analytics event goes on the frame's event bus first. The
 * style strings, the view-type constants and the viewTypeNames list must stay in step, or a style
 * gets the empty fallback row.
 */
package com.wellarex.nypost.frames

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.ui.tools.ImageLoader
import com.sylavel.newskit.brightcove.api.BrightcoveIntentHelper
import com.sylavel.newskit.brightcove.api.BrightcoveLoader
import com.sylavel.newskit.brightcove.api.BrightcoveModelTransform
import com.sylavel.newskit.brightcove.brightcoveSubcomponent
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.pagesix.android.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.di.components.NYPBrightcoveSubcomponent
import com.wellarex.nypost.events.EventEvent
import com.wellarex.nypost.frames.params.InlineArticleParams
import com.wellarex.nypost.ui.NYPContainerInfo
import com.wellarex.nypost.utils.isConnected
import com.wellarex.nypost.utils.setVisible
import timber.log.Timber

/**
 * Frame for one inline article row; its params carry the style, article id, title, label, image
 * and optional video that the holders read.
 */
class NYPInlineArticleFrame(context: Context, articleFrameParams: InlineArticleParams) :
    Frame<InlineArticleParams>(context, articleFrameParams) {
    /**
     * Maps the params style to a view-type key. For example "nyp-follow-selected" gives
     * STYLE_FOLLOW_SELECTED. Any unlisted style, including a null one, falls to
     * VIEW_TYPE_NOT_FOUND_ARTICLE, which the factory inflates with the empty layout.
     */
    override fun getViewType(): String {
        val params = this.params
        return (when (params.style) {
            "nyp-see-also" -> VIEW_TYPE_INLINE_ARTICLE
            "nyp-follow-title" -> STYLE_FOLLOW_TITLE
            "nyp-follow-unselected" -> STYLE_FOLLOW_UNSELECTED
            "nyp-follow-selected" -> STYLE_FOLLOW_SELECTED
            "nyp-related-brightcove-video1" -> VIEW_TYPE_RELATED_VIDEO
            "nyp-horoscope-title" -> STYLE_HOROSCOPE_TITLE
            else -> VIEW_TYPE_NOT_FOUND_ARTICLE
        })
    }

    /**
     * Applies the frame's text styles to both the title and the label before they are bound.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
        applyTextStylesToText(params.label, textStyles)
    }

    /**
     * Debug text for logs; the safe calls keep a missing image or label from throwing and print
     * null instead.
     */
    override fun toString(): String {
        return "ArticleFrame: frame:'${params.id}', id:'${params.articleId}' title:'${params.title}' thumbUrl:'${params.image?.url}' labelText:'${params.label?.text}'"
    }

    /**
     * Base holder shared by every row type. viewTypeId is kept only to pick the analytics name in
     * sendSelectionEvent.
     */
    open class ViewHolder(view: View, private val viewTypeId: String) : FrameViewHolderRegistry.FrameViewHolder<NYPInlineArticleFrame>(view) {

        /**
         * Fallback line limit, used only when the title arrives with maxNumberOfLines of 0;
         * subclasses override it with Int.MAX_VALUE.
         */
        open val maxLines = 0

        /**
         * Each lookup may return null because some layouts, such as the empty one, may lack these
         * ids; bind checks each view before use.
         */
        private val thumbnailView = itemView.findViewById<ImageView>(R.id.article_frame_thumbnail)
        private val labelView = itemView.findViewById<TextView>(R.id.label_text_view)
        private val videoIconView = itemView.findViewById<ImageView>(R.id.video_icon)
        private val headlineView = itemView.findViewById<TextView>(R.id.headline_text_view)

        /**
         * Only the related-video style shows the play icon; every other style hides it with GONE
         * so it takes no space.
         */
        private fun getVideoIconVisibility(inlineArticleParams: InlineArticleParams) = when (inlineArticleParams.style) {
            "nyp-related-brightcove-video1" -> View.VISIBLE
            else -> View.GONE
        }

        /**
         * Subclasses must call this; it stores the frame in the view tag that the base tap handler
         * reads back.
         */
        @CallSuper
        override fun bind(frame: NYPInlineArticleFrame) {
            super.bind(frame)

            itemView.tag = frame

            if (labelView != null && frame.params.label != null) {
                bindTextView(labelView, frame.params.label!!)
            }

            // Headline binding writes the limit back into the shared title params. With
            // maxNumberOfLines 0 and an InlineArticleViewHolder, the title gets Int.MAX_VALUE and
            // keeps it on later binds, while the base holder writes 0 and so leaves it unchanged.
            if (headlineView != null && frame.params.title != null) {
                if (frame.params.title!!.maxNumberOfLines == 0) {
                    frame.params.title!!.maxNumberOfLines = this.maxLines
                }
                bindTextView(headlineView, frame.params.title!!)
            }

            videoIconView?.let {
                it.visibility = getVideoIconVisibility(frame.params as InlineArticleParams)
            }

            if (thumbnailView != null && frame.params.image != null) {
                val image = frame.params.image!!

                image.url = image.url.replace("local:///", "local://", true)
                thumbnailView.visibility = View.VISIBLE

                // resolvedUri is computed only so a failed load can be logged; the load itself is
                // given the image object.
                val resolvedUri = frame.resolveImageUri(image, image.width, image.height)
                // The request is registered with the holder so it can be tracked per bind; a
                // successful load triggers a relayout, since the thumbnail's size may change once
                // the bitmap arrives.
                addImageRequest(frame.imageLoader.loadInto(image, thumbnailView, object : ImageLoader.CallBack {
                    override fun onFailure() {
                        Timber.d("Error loading: $resolvedUri")
                    }

                    override fun onSuccess() {
                        requestLayout()
                    }
                }))
            }
            // Subclasses override this hook to replace or suppress the tap handler.
            setUpClickListener()
        }

        /**
         * Accessors give subclasses the optional views, which stay private to the base holder.
         */
        protected fun getThumbnailView(): ImageView? {
            return thumbnailView
        }

        protected fun getLabelView(): TextView? {
            return labelView
        }

        /**
         * This method sends the analytic event.
         */
        fun sendSelectionEvent(frame: NYPInlineArticleFrame) {
            // All three follow-story keys share one analytics name. The horoscope key, the
            // not-found key and the empty id from the fallback holder all report as selected from
            // List.
            val analyticsName = when (viewTypeId) {
                VIEW_TYPE_INLINE_ARTICLE -> {
                    "NYPArticleFrame Selected from SeeAlso"
                }
                VIEW_TYPE_RELATED_VIDEO -> {
                    "NYPArticleFrame Selected from Related Video"
                }
                STYLE_FOLLOW_SELECTED -> {
                    "NYPArticleFrame Selected from Follow Story"
                }
                STYLE_FOLLOW_UNSELECTED -> {
                    "NYPArticleFrame Selected from Follow Story"
                }
                STYLE_FOLLOW_TITLE -> {
                    "NYPArticleFrame Selected from Follow Story"
                }
                else -> {
                    "NYPArticleFrame Selected from List"
                }
            }
            val eventEvent = EventEvent(
                    analyticsName,
                    "Tap", null, null)
            // A missing frame id or container id becomes an empty string, so the event is still
            // built and sent.
            val containerInfo = ContainerInfo("Article",
                    frame.params.id ?: "",
                    frame.containerInfo?.id ?: "")

            containerInfo.title = frame.params.title?.text
            containerInfo.label = frame.params.label?.text
            eventEvent.containerInfo = containerInfo
            frame.eventBus.send(eventEvent)
        }

        /**
         * Debounced so repeated taps in a short span are not handled again. The frame comes from
         * the view tag set in bind, and a row with no article id does nothing and sends no event.
         */
        protected open fun setUpClickListener() {
            itemView.isClickable = true
            itemView.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(view: View) {
                    val frame = view.getTag() as? NYPInlineArticleFrame
                    frame ?: return

                    val articleId = frame.params.articleId
                    articleId ?: return

                    sendSelectionEvent(frame)

                    // Opens the article screen with a single-item list holding this article id.
                    // Vendor extensions are passed in a bundle only when the container info is an
                    // NYPContainerInfo with non-null extensions; otherwise the extras argument is
                    // null.
                    frame.router.goToScreen(
                        itemView.context,
                        listOf(articleId),
                        frame.colorStyles,
                        articleId,
                        "default-article",
                        "article",
                        null,
                        (frame.containerInfo as? NYPContainerInfo)?.vendorExtensions?.let {
                            bundleOf("ArticleTheaterActivity.vendorExtensions" to it)
                        }
                    )
                }
            })
        }

        /**
         * Hides the thumbnail so a recycled row does not show the previous image; bind makes it
         * visible again only when the new params have an image.
         */
        override fun unbind() {
            super.unbind()
            thumbnailView?.visibility = View.GONE
        }
    }

    /**
     * Related-video row: it loads its thumbnail from the Brightcove video's still image and plays
     * the video on tap instead of opening an article.
     */
    @Keep
    class RelatedVideoViewHolder(view: View, viewTypeId: String) : ViewHolder(view, viewTypeId) {
        private val injected = Injected()

        /**
         * Injection runs at construction, so the application context must be an NYPostApp whose
         * subcomponent is an NYPBrightcoveSubcomponent, or the casts throw; the lateinit fields
         * read below are filled here.
         */
        init {
            ((itemView.context.applicationContext as NYPostApp).brightcoveSubcomponent() as NYPBrightcoveSubcomponent)
                .injectInlineArticleFrame(injected)
        }

        override val maxLines: Int = Int.MAX_VALUE
        private val intentHelper: BrightcoveIntentHelper
            get() = injected.brightcoveIntentHelper
        private val loader: BrightcoveLoader
            get() = injected.brightcoveLoader
        private val modelTransform: BrightcoveModelTransform
            get() = injected.brightcoveModelTransform

        /**
         * The base bind runs first and loads params.image if there is one. Then the still image
         * from the video metadata is loaded into the same thumbnail.
         */
        @SuppressLint("CheckResult")
        override fun bind(frame: NYPInlineArticleFrame) {
            super.bind(frame)

            getThumbnailView()?.visibility = View.VISIBLE
            // A video lookup starts only when params.video and its videoId are both non-null; the
            // publisher is passed as it is.
            getThumbnailView()?.let { thumbnailView ->
                frame.params.video?.let {
                    it.videoId?.let { videoId -> Pair(it.publisher, videoId) }
                }?.let { (publisher, videoId) ->
                    loader.loadVideo(null, publisher, videoId) { video ->
                        if (this@RelatedVideoViewHolder.frame !== frame) return@loadVideo
                        // Uses the "stillImageUri" property only if present, turning any value
                        // into a string URL; without it the thumbnail keeps whatever the base bind
                        // loaded.
                        val image = (video.properties["stillImageUri"] as? Any)
                                ?.toString()?.let { Image().apply { url = it } }

                        image ?: return@loadVideo
                        addImageRequest(frame.imageLoader.loadInto(image, thumbnailView))
                    }
                }
            }
            setUpClickListener()
        }

        /**
         * Unlike the base handler, this reads the holder's current frame, not the view tag. It
         * does nothing while offline.
         */
        override fun setUpClickListener() {
            itemView.isClickable = true
            itemView.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(view: View) {
                    if (!itemView.context.isConnected()) {
                        return
                    }
                    val frame = this@RelatedVideoViewHolder.frame
                    frame ?: return
                    val video = frame.params.video
                    video ?: return
                    // The selection event is sent before the media conversion and intent creation,
                    // so it is recorded even when either of those returns null and no player
                    // starts.
                    sendSelectionEvent(frame)
                    val brightcoveMedia = modelTransform.toBrightcoveMedia(video)
                    brightcoveMedia ?: return
                    val intent = intentHelper.createBrightcoveIntent(brightcoveMedia)
                    intent ?: return
                    itemView.context.startActivity(intent)
                }
            })
        }
    }

    /**
     * Horoscope title row with no tap action at all.
     */
    class HoroscopesViewHolder(view: View, viewTypeId: String) :
            ViewHolder(view, viewTypeId) {

        init {
            // Clears any listener at construction; the empty setUpClickListener below means bind
            // never attaches one.
            itemView.setOnClickListener(null)
        }

        override fun bind(frame: NYPInlineArticleFrame) {
            super.bind(frame)
            // Shows the label view only when the params carry a label.
            getLabelView()?.let {
                it.setVisible(frame.params.label != null)
            }
        }

        override fun setUpClickListener() {
            // disabling click on parent item
        }
    }

    /**
     * See-also row whose headline is not line-limited when the params leave the limit unset.
     */
    class InlineArticleViewHolder(view: View, viewTypeId: String) :
            ViewHolder(view, viewTypeId) {
        override val maxLines: Int = Int.MAX_VALUE
    }

    /**
     * Follow-story row. drawableResId is null for the title style and set for the selected and
     * unselected styles, which decides whether the icon and divider show.
     */
    class FollowStoryViewHolder(view: View,
                                private val drawableResId: Int? = null,
                                viewTypeId: String
    ) : ViewHolder(view, viewTypeId) {

        private val dividerView = itemView.findViewById<View>(R.id.divider)

        override fun bind(frame: NYPInlineArticleFrame) {
            super.bind(frame)
            val articleId = frame.params.articleId
            // A null or blank article id removes the listener the base bind just attached, so such
            // rows ignore taps. A blank id would pass the base handler's null check, which is why
            // it is removed here.
            if (articleId.isNullOrBlank()) {
                itemView.setOnClickListener(null)
            }
            // The divider is only ever shown here, never hidden; each holder keeps one
            // drawableResId for its lifetime, so recycled rows stay consistent.
            drawableResId?.let {
                dividerView?.setVisible(true)
            }
            // With a drawable, the thumbnail shows that fixed icon instead of any params image;
            // without one, it is hidden even if the base bind loaded an image.
            if (drawableResId != null) {
                getThumbnailView()?.setImageResource(drawableResId)
                getThumbnailView()?.setVisible(true)
            } else {
                getThumbnailView()?.setVisible(false)
            }
        }
    }

    /**
     * Registers this frame under the "inlineArticle" type key and makes frames from params parsed
     * into InlineArticleParams.
     */
    @Keep
    class Factory : FrameFactory<InlineArticleParams> {
        override fun typeKey(): String {
            return "inlineArticle"
        }

        override fun paramClass(): Class<InlineArticleParams> {
            return InlineArticleParams::class.java
        }

        override fun make(context: Context, params: InlineArticleParams): Frame<*> {
            return NYPInlineArticleFrame(context, params)
        }
    }

    /**
     * Holder for the Brightcove objects filled by injectInlineArticleFrame; reading a field before
     * injection throws, because each one is lateinit.
     */
    class Injected {
        lateinit var brightcoveLoader: BrightcoveLoader
        lateinit var brightcoveIntentHelper: BrightcoveIntentHelper
        lateinit var brightcoveModelTransform: BrightcoveModelTransform
    }

    @Keep
    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        /**
         * The returned keys must cover every branch of makeViewHolder that should be reachable.
         */
        override fun getViewTypes(): Array<String> {
            return viewTypeNames
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: String?)
                : ViewHolder {

            var vh: ViewHolder? = null

            viewType?.let {
                when (it) {
                    VIEW_TYPE_INLINE_ARTICLE -> {
                        vh = InlineArticleViewHolder(
                                view = inflater.inflate(R.layout.article_frame_inline_article, parent, false),
                                viewTypeId = it
                        )
                    }
                    // The three follow styles share one layout and differ only in the drawable,
                    // with none for the title style.
                    STYLE_FOLLOW_TITLE -> {
                        vh = FollowStoryViewHolder(
                                view = inflater.inflate(R.layout.article_inline_follow_body, parent, false),
                                viewTypeId = it
                        )
                    }
                    STYLE_FOLLOW_UNSELECTED -> {
                        vh = FollowStoryViewHolder(
                                view = inflater.inflate(R.layout.article_inline_follow_body, parent, false),
                                drawableResId = R.drawable.follow_story_unselected,
                                viewTypeId = it
                        )
                    }
                    STYLE_FOLLOW_SELECTED -> {
                        vh = FollowStoryViewHolder(
                                view = inflater.inflate(R.layout.article_inline_follow_body, parent, false),
                                drawableResId = R.drawable.follow_story_selected,
                                viewTypeId = it
                        )
                    }
                    VIEW_TYPE_RELATED_VIDEO -> {
                        vh = RelatedVideoViewHolder(
                            view = inflater.inflate(R.layout.article_frame_inline_article, parent, false),
                            viewTypeId = it
                        )
                    }
                    STYLE_HOROSCOPE_TITLE -> {
                        vh = HoroscopesViewHolder(
                                view = inflater.inflate(R.layout.article_frame_inline_horoscope, parent, false),
                                viewTypeId = it
                        )
                    }
                    // The not-found key and any unknown key both get a plain ViewHolder on the
                    // empty layout, which keeps the id it was given.
                    VIEW_TYPE_NOT_FOUND_ARTICLE -> {
                        vh = ViewHolder(
                                view = inflater.inflate(R.layout.empty, parent, false),
                                viewTypeId = it
                        )
                    }
                    else -> {
                        vh = ViewHolder(
                                view = inflater.inflate(R.layout.empty, parent, false),
                                viewTypeId = it
                        )
                    }
                }
            }
            // Without a view type, fall back to the main Holder
            return vh ?: ViewHolder(
                    view = inflater.inflate(R.layout.empty, parent, false),
                    viewTypeId = ""
            )
        }
    }

    companion object {

        /**
         * These strings serve at once as view-type keys, as factory branch labels and as analytics
         * selectors in sendSelectionEvent.
         */
        internal const val VIEW_TYPE_INLINE_ARTICLE = "NYPInlineArticleFrame.VIEW_TYPE_INLINE_ARTICLE"
        internal const val VIEW_TYPE_RELATED_VIDEO = "NYPInlineArticleFrame.VIEW_TYPE_RELATED_VIDEO"
        internal const val STYLE_FOLLOW_TITLE = "NYPInlineArticleFrame.STYLE_FOLLOW_TITLE"
        internal const val STYLE_FOLLOW_UNSELECTED = "NYPInlineArticleFrame.STYLE_FOLLOW_UNSELECTED"
        internal const val STYLE_FOLLOW_SELECTED = "NYPInlineArticleFrame.STYLE_FOLLOW_SELECTED"
        internal const val STYLE_HOROSCOPE_TITLE = "NYPInlineArticleFrame.STYLE_HOROSCOPE_TITLE"
        internal const val VIEW_TYPE_NOT_FOUND_ARTICLE = "NYPInlineArticleFrame.VIEW_TYPE_NOT_FOUND_ARTICLE"

        /**
         * Exposed through getViewTypes; a key added to getViewType but left out of this list is
         * not advertised by the factory.
         */
        private val viewTypeNames = arrayOf(
            VIEW_TYPE_INLINE_ARTICLE,
            VIEW_TYPE_RELATED_VIDEO,
            STYLE_FOLLOW_TITLE,
            STYLE_FOLLOW_UNSELECTED,
            STYLE_FOLLOW_SELECTED,
            STYLE_HOROSCOPE_TITLE,
            VIEW_TYPE_NOT_FOUND_ARTICLE
        )
    }
}
