/*
 * Renders one article entry in a screen list, choosing among many row layouts from the params'
 * style string and its premium flags. getViewType turns style and flags into a view-type string.
 * ViewHolderFactory maps that same string to a layout resource and to a holder class, whose bind
 * fills the views from the frame's params. The base ViewHolder binds thumbnail, headline, date and
 * tags and sets up a tap that sends analytics events and routes to the article screen; subclasses
 * add summaries, large webwood text, badges, byline rows or a discussion button. Premium holders
 * show a lock unless the user is a valid member, and recheck it on bind, on appear and on
 * OWLoginEvent, OWRegisterEvent or OWLogoutEvent.
 */
package com.wellarex.nypost.frames

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Text
import com.news.screens.ui.misc.AsyncTextView
import com.news.screens.ui.tools.TextScale
import com.news.screens.util.extensions.dpToPx
import com.news.screens.util.versions.VersionChecker
import com.pagesix.android.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.comments.api.events.OWLoginEvent
import com.wellarex.nypost.comments.api.events.OWLogoutEvent
import com.wellarex.nypost.comments.api.events.OWRegisterEvent
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.events.EventEvent
import com.wellarex.nypost.events.FeaturedArticleEvent
import com.wellarex.nypost.frames.customView.TagsFlexLayout
import com.wellarex.nypost.frames.params.NYPArticleFrameParams
import com.wellarex.nypost.ui.NYPContainerInfo
import com.wellarex.nypost.ui.router.NYPIntentHelper
import com.wellarex.nypost.utils.formatDate
import com.wellarex.nypost.utils.hasText
import com.wellarex.nypost.utils.setOnClick
import com.wellarex.nypost.utils.visible
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import javax.inject.Inject

/**
 * One article item on a screen; its injected fields are filled in init, so they can be used once
 * construction returns.
 */
class NYPArticleFrame(
    context: Context,
    params: NYPArticleFrameParams) : Frame<NYPArticleFrameParams>(context, params) {

    @Inject
    lateinit var textScale: TextScale
    /**
     * Read by ViewHolder.setupItemClick to decide whether the row is made context-clickable.
     */
    @Inject
    lateinit var versionChecker: VersionChecker

    /**
     * Used by JoinTheDiscussionVH to apply a named font to its join text.
     */
    @Inject
    lateinit var typefaceUtil: TypefaceUtil

    /**
     * The cast requires the application context to be NYPostApp; any other Application type makes
     * this throw ClassCastException during construction.
     */
    init {
        (context.applicationContext as NYPostApp).component.injectArticleFrame(this)
    }

    /**
     * Casts the inherited intentHelper on every call and throws ClassCastException if it is
     * another type; JoinTheDiscussionVH needs it for createScreenIntent and startConversation.
     */
    private fun nypIntentHelper() = intentHelper as NYPIntentHelper

    /**
     * Picks the view type from params.style, using the premium variant when isPremiumContent is
     * set. For example, style "hero" with isPremiumGrid() false and isPremiumContent true gives
     * VIEW_TYPE_ARTICLE_HERO_PREMIUM, which the factory inflates with article_frame_hero_premium
     * and binds with PremiumContentViewHolder.
     */
    override fun getViewType(): String {
        return when (params.style) {
            // A missing style gives the not-found type, which the factory inflates from
            // R.layout.empty.
            null -> VIEW_TYPE_NOT_FOUND_ARTICLE
            "hero" -> {
                // The grid check runs before isPremiumContent, so an item that is both a premium
                // grid and premium content gets the grid type.
                if (params.isPremiumGrid()) {
                    VIEW_TYPE_ARTICLE_HERO_GRID_PREMIUM
                } else if (params.isPremiumContent) {
                    VIEW_TYPE_ARTICLE_HERO_PREMIUM
                } else {
                    return VIEW_TYPE_ARTICLE_HERO
                }
            }
            "nyp-hero" -> {
                if (params.isPremiumGrid()) {
                    VIEW_TYPE_ARTICLE_HERO_GRID_PREMIUM
                } else if (params.isPremiumContent) {
                    VIEW_TYPE_ARTICLE_HERO_PREMIUM
                } else {
                    return VIEW_TYPE_ARTICLE_HERO
                }
            }

            "cast" -> VIEW_TYPE_ARTICLE_CAST_BIO

            "nyp-trending-hero" -> VIEW_TYPE_TRENDING_HERO

            "nyp-hero-video" -> {
                if (params.isPremiumGrid()) {
                    VIEW_TYPE_ARTICLE_HERO_VIDEO_GRID_PREMIUM
                } else {
                    when {
                        params.isPremiumContent -> VIEW_TYPE_ARTICLE_HERO_VIDEO_PREMIUM
                        else -> VIEW_TYPE_ARTICLE_VIDEO
                    }
                }
            }
            "nyp-normal-video" -> {
                if (params.isPremiumGrid()) {
                    return VIEW_TYPE_ARTICLE_HERO_VIDEO_GRID_PREMIUM
                } else {
                    when {
                        params.isPremiumContent -> return VIEW_TYPE_ARTICLE_HERO_VIDEO_PREMIUM
                        else -> return VIEW_TYPE_ARTICLE_VIDEO
                    }
                }
            }

            "hfs" -> {
                when {
                    params.isPremiumContent -> VIEW_TYPE_ARTICLE_HFS_PREMIUM
                    else -> VIEW_TYPE_ARTICLE_HFS
                }
            }
            "hfs-gallery" -> {
                when {
                    params.isPremiumContent -> VIEW_TYPE_ARTICLE_HFS_GALLERY_PREMIUM
                    else -> VIEW_TYPE_ARTICLE_HFS_GALLERY
                }
            }
            "hfs-video" -> {
                when {
                    params.isPremiumContent -> VIEW_TYPE_ARTICLE_HFS_VIDEO_PREMIUM
                    else -> VIEW_TYPE_ARTICLE_HFS_VIDEO
                }
            }

            "nyp-headline" -> {
                when {
                    params.isPremiumContent -> VIEW_TYPE_ARTICLE_HEADLINE_PREMIUM
                    else -> VIEW_TYPE_ARTICLE
                }
            }
            "nyp-headline-gallery" -> {
                when {
                    else -> VIEW_TYPE_ARTICLE_HEADLINE_GALLERY
                }
            }

            "nyp-headline-video" -> {
                when {
                    params.isPremiumContent -> VIEW_TYPE_ARTICLE_HEADLINE_VIDEO_PREMIUM
                    else -> VIEW_TYPE_ARTICLE_HEADLINE
                }
            }

            "nyp-premium-most-commented" -> {
                when {
                    else -> VIEW_TYPE_ARTICLE_HEADLINE_HEADLINE_MOST_COMMENTED
                }
            }

            "nyp-hero-join-discussion" -> {
                when {
                    else -> VIEW_TYPE_ARTICLE_JOIN_DISCUSSION
                }
            }

            "news" -> {
                when {
                    params.isPremiumContent -> VIEW_TYPE_ARTICLE_NEWS_PREMIUM
                    else -> VIEW_TYPE_ARTICLE_NEWS
                }
            }
            "news-hero" -> {
                when {
                    params.isPremiumContent -> VIEW_TYPE_ARTICLE_NEWS_HERO_PREMIUM
                    else -> VIEW_TYPE_ARTICLE_NEWS_HERO
                }
            }
            "news-video" -> {
                when {
                    params.isPremiumContent -> VIEW_TYPE_ARTICLE_NEWS_VIDEO_PREMIUM
                    else -> VIEW_TYPE_ARTICLE_NEWS_VIDEO
                }
            }

            "related" -> {
                when {
                    params.isPremiumContent -> VIEW_TYPE_ARTICLE_RELATED_PREMIUM
                    else -> VIEW_TYPE_ARTICLE_RELATED
                }
            }

            else -> VIEW_TYPE_ARTICLE
        }
    }

    /**
     * Creates NYPArticleFrame instances for params registered under the "article" type key.
     */
    class Factory : FrameFactory<NYPArticleFrameParams> {
        override fun make(context: Context, params: NYPArticleFrameParams): NYPArticleFrame =
                NYPArticleFrame(context, params)

        override fun paramClass(): Class<NYPArticleFrameParams> = NYPArticleFrameParams::class.java

        override fun typeKey(): String = "article"
    }

    /**
     * Base holder shared by every article layout. Views are found by id and most are nullable
     * because each layout holds only some of them, so each use is null-checked. The premium flag
     * decides lock handling, the login-event subscription and the lifecycle and visibility
     * callbacks.
     */
    open class ViewHolder(view: View, private val premium: Boolean = false) : FrameViewHolderRegistry.FrameViewHolder<NYPArticleFrame>(view) {

        protected val thumbnailView: ImageView? = itemView.findViewById(R.id.article_frame_thumbnail)
        protected val headlineView: TextView? = itemView.findViewById(R.id.headline_text_view)
        private val tagFlexLayout: TagsFlexLayout? = itemView.findViewById(R.id.tag_flex_layout)
        protected val dateView: TextView? = itemView.findViewById(R.id.date_text_view)
        /**
         * Typed as a platform View; it is hidden on every bind.
         */
        private val dividerView = itemView.findViewById<View>(R.id.divider)
        private val thumbnailContainer: RelativeLayout? = itemView.findViewById(R.id.article_frame_thumbnail_container)
        /**
         * Open so PremiumContentViewHolder and JoinTheDiscussionVH can replace it with a getter
         * that looks the view up on each read.
         */
        protected open val lockView: View? = itemView.findViewById(R.id.premium_content_lock)

        @SuppressLint("NewApi")
        private fun setupItemClick() {
            val id = frame?.params?.articleId
            if (id != null) {
                itemView.apply {
                    isClickable = true
                    isLongClickable = true
                    frame?.let {
                        if (it.versionChecker.isMarshmallowOrNewer()) {
                            isContextClickable = true
                        }
                    }
                }
                // The handler rereads frame and articleId at tap time rather than capturing them,
                // so it acts on whatever frame is bound when the tap happens.
                itemView.setOnClick {
                    frame?.let {
                        val id = it.params.articleId
                        if (id != null) {

                            // The analytics action text depends only on whether the style is
                            // exactly "nyp-hero"; the comparison is case-sensitive here.
                            val action = if (it.params.style == "nyp-hero") "NYPArticleFrame selected from features" else "NYPArticleFrame Selected from List"

                            val eventEvent = EventEvent(action, "Tap", null, null)
                            // With no container info the container id becomes "" and domain stays
                            // null.
                            eventEvent.containerInfo = ContainerInfo("Article", id, it.containerInfo?.id ?: "").apply {
                                title = it.params.title?.text
                                label = it.params.label?.text
                                domain = it.containerInfo?.title
                            }

                            it.eventBus.send(eventEvent)

                            // Compared ignoring case, so "NYP-Hero" also sends the featured event,
                            // unlike the exact match used for the action text above.
                            if(it.params.style.equals("nyp-hero", true) || it.params.style.equals("nyp-hero-video", true)){
                                it.eventBus.send(FeaturedArticleEvent(id))
                            }

                            // The screen id is theaterId when it is not blank, otherwise the
                            // container id, otherwise "". For example theaterId "  " is blank, so
                            // a container id "c1" is used. Vendor extensions go in a bundle only
                            // when containerInfo is an NYPContainerInfo with non-null extensions.
                            it.router.goToScreen(itemView.context,
                                    it.container?.screenIds ?: emptyList(),
                                    it.colorStyles,
                                    id, frame?.params?.theaterId?.takeIf { theaterId -> theaterId.isNotBlank() } ?: it.containerInfo?.id ?: "",
                                    "article", it.containerInfo?.title ?: "",
                                    (it.containerInfo as? NYPContainerInfo)?.vendorExtensions?.let { extensions ->
                                        bundleOf("ArticleTheaterActivity.vendorExtensions" to extensions)
                                    })
                        }
                    }
                }
            }
        }

        /**
         * selectable is cleared on the Text model before super reads it, so the change stays on
         * that Text object.
         */
        override fun bindTextView(textView: TextView, text: Text) {
            // Every text bound by this holder or its subclasses passes through here, so none of
            // them becomes selectable.
            text.selectable = false
            super.bindTextView(textView, text)
        }

        /**
         * super.bind runs first, then each piece of state a recycled holder might carry (lock,
         * divider, thumbnail, tags, texts) is reset for the new params.
         */
        override fun bind(frame: NYPArticleFrame) {
            super.bind(frame)
            // The lock is hidden first; only premium holders show it again, through
            // updateLockVisibility below.
            lockView?.visible = false
            setupItemClick()
            dividerView?.visible = false
            val params = frame.params

            val thumbnail = thumbnailView
            val image = params.image
            // The thumbnail loads only when both the view and an image exist; otherwise its
            // container is hidden so no old image shows. The load request is handed to
            // addImageRequest.
            if (thumbnail != null && image != null) {
                thumbnailContainer?.visible = true
                addImageRequest(frame.imageLoader.loadInto(image, thumbnail))
            } else {
                thumbnailContainer?.visible = false
            }

            // Built from params.date with its text replaced by the formatDate result, and bound in
            // place of the raw date.
            val formattedDate: Text? = params.date?.let { date ->
                Text(date).apply {
                    text = date.text.formatDate(itemView.context)
                }
            }

            // Sets the tag container's padding from its text style's textInset, which becomes null
            // when the style id is missing from frame.textStyles.
            params.getTagContainerParam()?.let { param ->
                val textStyle = frame.textStyles[param.textStyleID]
                param.padding = textStyle?.textInset
                tagFlexLayout?.setContainer(param, frame.colorStyles)
            }
            // Calls getTagContainerParam() a second time; the tag row shows only when it returns
            // non-null.
            tagFlexLayout?.visible = params.getTagContainerParam() != null

            listOf(
                    dateView to formattedDate,
                    headlineView to params.title)
                    .forEach { (view, text) ->
                        if (view != null && text != null) bindTextView(view, text)
                        // Visibility follows hasText() even when the text was not bound, so a null
                        // or empty title or date hides its view.
                        view?.visible = text.hasText()
                    }

            // Premium holders show the lock right away from the current membership status.
            if (premium) updateLockVisibility()

            // Premium holders refresh the lock when the user logs in, registers or logs out.
            frame.eventBus
                    .observable()
                    .let { observable ->
                        if (isPremium()) observable.subscribe { event ->
                            if (event is OWLoginEvent || event is OWRegisterEvent || event is OWLogoutEvent) {
                                // Only premium holders subscribe; the subscription goes into
                                // disposable, and non-premium holders add nothing.
                                updateLockVisibility()
                            }
                        }
                        else null
                    }
                    ?.let(disposable::add)

        }

        /**
         * Exposes the constructor flag that bind, needsLifeCycle and needsVisibleObserver read.
         */
        fun isPremium() = premium
        /**
         * Read fresh from OWUserStatusHelper on every access, so it reflects the status at the
         * moment of the call.
         */
        protected val isMember: Boolean get() = OWUserStatusHelper.userStatus.isValidMember()

        /**
         * Shows the lock exactly when the user is not a valid member; a layout without the lock
         * view makes this a no-op.
         */
        open fun updateLockVisibility() {
            lockView?.visible = !isMember
        }

        /**
         * Returns the premium flag, so only premium holders request lifecycle handling.
         */
        override fun needsLifeCycle() = premium

        /**
         * Returns the premium flag, so only premium holders request visibility tracking and the
         * onAppear calls that come with it.
         */
        override fun needsVisibleObserver() = premium

        /**
         * Rechecks membership each time the row appears, so a status change made while the row was
         * not showing is shown on appear.
         */
        override fun onAppear() {
            super.onAppear()
            updateLockVisibility()
        }
    }

    /**
     * Adds a summary text, a thumbnail container tied to the image URL, and a video badge switched
     * by isVideo.
     */
    open class NewsViewHolder(
        itemView: View,
        premium: Boolean = false): ViewHolder(itemView, premium) {
        private val thumbnailContainer: View? = itemView.findViewById(R.id.thumbnail_container)
        /**
         * Typed as a platform ImageView and used without a null check in bind, so every layout
         * given to this holder must contain video_icon.
         */
        private val videoIcon = itemView.findViewById<ImageView>(R.id.video_icon)
        private val summaryView: TextView? = itemView.findViewById(R.id.summary_text_view)
        override fun bind(frame: NYPArticleFrame) {
            super.bind(frame)
            val params = frame.params
            Pair(summaryView, params.summary).let { (view, text) ->
                if (view != null && text != null) bindTextView(view, text)
            }
            summaryView?.visible = params.summary.hasText()

            // Shown only when the image has a URL; a params image with a null url hides this
            // container here even though the base bind loaded that image.
            thumbnailContainer?.visible = params.image?.url != null

            videoIcon.visible = isVideo
        }

        /**
         * False here; NewsVideoVH overrides it to show the badge.
         */
        open val isVideo: Boolean get() = false
    }

    class NewsVideoVH(
        itemView: View,
        premium: Boolean = false
    ) : NewsViewHolder(itemView, premium) {
        override val isVideo: Boolean get() = true
    }

    /**
     * Binds the summary into the excerpt view and hides the excerpt when the summary has no text.
     */
    class NewsHeroViewHolder(
        itemView: View,
        premium: Boolean = false): ViewHolder(itemView, premium) {
        private val excerptView: AsyncTextView? = itemView.findViewById(R.id.excerpt_text_view)
        override fun bind(frame: NYPArticleFrame) {
            super.bind(frame)
            val params = frame.params
            Pair(excerptView, params.summary).let { (view, text) ->
                if (view != null && text != null) bindTextView(view, text)
            }
            excerptView?.visible = params.summary.hasText()
        }
    }

    /**
     * Adds an excerpt, an optional badge icon, and a large webwood text whose size is fitted to
     * its view after layout.
     */
    open class HFSViewHolder(view: View, premium: Boolean = false) : ViewHolder(view, premium) {
        private val webwoodView: TextView? = itemView.findViewById(R.id.webwood_text_view)
        private val excerptView: AsyncTextView? = itemView.findViewById(R.id.excerpt_text_view)
        private val iconView: ImageView? = itemView.findViewById(R.id.image_video_icon)

        override fun bind(frame: NYPArticleFrame) {
            super.bind(frame)
            val params = frame.params
            listOf(excerptView to params.summary)
                    .forEach { (view, text) ->
                        if (view != null && text != null) bindTextView(view, text)
                        view?.visible = text.hasText()
                    }

            // Subclasses choose through showIcon and iconRes whether the badge shows and which
            // drawable it uses; a null iconRes leaves the drawable from the layout.
            iconView?.let { icon ->
                icon.visible = showIcon
                iconRes?.let(icon::setImageResource)
            }

            // The webwood view shows only when params.webwood exists; when both view and webwood
            // exist it is restyled in full below.
            webwoodView?.visible = params.webwood != null
            val view = webwoodView
            val webwood = params.webwood
            if (webwood != null && view != null) {
                // Autosizing is turned off before the fixed 40dp size and new text are set, so a
                // recycled view starts from that size and not from its last fitted one.
                TextViewCompat.setAutoSizeTextTypeWithDefaults(view, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40f)
                view.text = webwood.text
                // Colors resolve through colorStyleHelper; when an id is missing or unresolved,
                // that color is left as the view last had it.
                colorStyleHelper.obtainColor(webwood.textStyle?.textColorID, colorStyles)?.let { view.setTextColor(it.toInt()) }
                colorStyleHelper.obtainColor(webwood.textStyle?.backgroundColorID, colorStyles)?.let { view.setBackgroundColor(it.toInt()) }
                val context = itemView.context

                // Inset values are dp and converted to pixels; with no inset the padding is reset
                // to zero, so padding from a previous bind does not remain.
                webwood.textInset?.let { inset ->
                    view.setPadding(
                            context.dpToPx(inset.left),
                            context.dpToPx(inset.top),
                            context.dpToPx(inset.right),
                            context.dpToPx(inset.bottom))
                } ?: run {
                    view.setPadding(0,0,0,0)
                }

                // Apply autosizing once the view has been laid out.
                if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                    // Uniform autosize from 8sp up to the style's fontSize, or 50 when that is
                    // null, in 1sp steps. It is applied at once only when the view is already laid
                    // out and no new layout is pending.
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view, 8, webwood.textStyle?.fontSize ?: 50, 1, TypedValue.COMPLEX_UNIT_SP)
                } else {
                    // Otherwise the listener removes itself on its first call, so autosize is set
                    // once after the next layout and listeners do not pile up on the view.
                    view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view, 8, webwood.textStyle?.fontSize ?: 50, 1, TypedValue.COMPLEX_UNIT_SP)
                        }
                    })
                }
            }
        }

        /**
         * Null by default, so HFSViewHolder alone keeps the layout's drawable.
         */
        open val iconRes: Int? get() = null

        /**
         * The badge stays hidden unless a subclass overrides this.
         */
        open val showIcon: Boolean get() = false
    }

    /**
     * Shows the badge with the play-arrow drawable.
     */
    class HFSVideoViewHolder(view: View, premium: Boolean = false) : HFSViewHolder(view, premium) {
        override val showIcon: Boolean get() = true
        override val iconRes get() = R.drawable.ic_play_arrow
    }

    /**
     * Shows the badge with the photos drawable.
     */
    class HFSGalleryViewHolder(view: View, premium: Boolean = false) : HFSViewHolder(view, premium) {
        override val showIcon: Boolean get() = true
        override val iconRes get() = R.drawable.ic_photos_badge
    }

    class PremiumContentViewHolder(view: View, private val showImage: Boolean = false, private val inline: Boolean = false) : ViewHolder(view, true) {

        private val videoIcon: ImageView? = itemView.findViewById(R.id.video_icon)
        private val line1Container: FlexboxLayout? = itemView.findViewById(R.id.line1_container)
        private val line2Container: FlexboxLayout? = itemView.findViewById(R.id.line2_container)

        /**
         * These values are computed on every read, from the frame currently bound to the
         * holder. authorText reads dateText, and dateText reads
         * commentsCountText. commentsCountText depends on neither, so the chain cannot loop.
         */
        private val authorText: Text? get() = run {
            frame?.let { frame ->
                frame.params.byline?.let { byline ->
                    Text(byline).apply {
                        // Inline mode only: the separator is appended when a date or count follows
                        // on the same line. For example, byline "Staff" with a date gives "Staff
                        // |  ".
                        if (inline && (dateText != null || commentsCountText != null)) {
                            text += ("  |  ")
                        }
                        // Zeroing the right inset keeps the spacing between neighbours down to the
                        // separator text.
                        textInset?.let { inset -> inset.right = 0 }
                    }
                }
            }
        }

        /**
         * Computed on every read from the bound frame; the separator is added whenever a count
         * exists, in both modes, because date and count always share a line.
         */
        private val dateText: Text? get() = run {
            frame?.let { frame ->
                frame.params.date?.let { date ->
                    Text(date).apply {
                        text = date.text.formatDate(itemView.context)
                        if (commentsCountText != null) {
                            text += ("  |  ")
                        }
                        // Right inset is set to 0; the left inset becomes 8 only in inline mode,
                        // spacing this text from the byline before it.
                        textInset?.let { inset ->
                            inset.right =  0
                            (if (inline) inset else null)?.left = 8
                        }
                    }
                }
            }
        }

        /**
         * The leading space puts a gap between the comments icon that bind sets as a left drawable
         * and the count.
         */
        private val commentsCountText: Text? get() = run {
            frame?.let { frame ->
                frame.params.commentsCount?.let { Text(it).apply {
                    text = " $text"
                    textInset?.let { inset ->
                        inset.right = 0
                        (if (inline) inset else null)?.left = 8
                    }
                } }
            }
        }

        private val line1Visible: Boolean get() = run {
            if (inline) {
                authorText != null
            } else authorText != null || dateText != null || commentsCountText != null
        }

        private val line2Visible: Boolean get() = run {
            !inline && (dateText != null || commentsCountText != null)
        }

        /**
         * False when no frame is bound or the params have no image.
         */
        private val imageVisible: Boolean get() = run {
            frame?.let { it.params.image != null } ?: false
        }

        private val itemContext get() = itemView.context

        /**
         * Each text view gets wrap-content size and flexShrink 0, so in a full line it wraps to
         * the next line instead of being squeezed.
         */
        private fun createTextView() = AsyncTextView(itemContext).apply {
            layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply { flexShrink = 0f }
        }

        /**
         * The three getters are recomputed on each read, so this method builds new text views each
         * time and unbind must remove them.
         */
        override fun bind(frame: NYPArticleFrame) {
            super.bind(frame)

            // Both lines wrap left to right and are capped at two flex lines.
            listOf(line1Container, line2Container).filterNotNull().forEach {
                it.flexDirection = FlexDirection.ROW
                it.flexWrap = FlexWrap.WRAP
                it.alignContent = AlignContent.FLEX_START
                it.alignItems = AlignItems.FLEX_START
                it.isHorizontalScrollBarEnabled = false
                it.isVerticalScrollBarEnabled = false
                it.maxLine = 2
            }

            thumbnailView?.visible = imageVisible
            // The video icon needs both an image and the showImage flag.
            videoIcon?.visible = imageVisible && showImage

            val authorTextView = if (authorText != null) createTextView() else null
            val dateTextView = if (dateText != null) createTextView() else null
            val commentsTextView = if (commentsCountText != null) createTextView().apply {
                setCompoundDrawablesWithIntrinsicBounds(itemContext.getDrawable(R.drawable.comments_river_tile_icon), null, null, null)
            } else null

            if (authorText != null) line1Container?.addView(authorTextView)

            (if (inline) line1Container else line2Container)?.apply {
                if (dateText != null) addView(dateTextView)
                if (commentsCountText != null) addView(commentsTextView)
            }

            // GONE rather than INVISIBLE, so an empty line takes no space.
            line1Container?.visibility = if (line1Visible) View.VISIBLE else View.GONE
            line2Container?.visibility = if (line2Visible) View.VISIBLE else View.GONE

            // Texts are bound after the views are added; views that were not created are skipped.
            listOf(
                    authorTextView to authorText,
                    dateTextView to dateText,
                    commentsTextView to commentsCountText)
                    .forEach { (textView, text) ->
                        if (textView != null && text != null) {
                            bindTextView(textView, text)
                        }
                    }

        }

        /**
         * Looked up on each read rather than stored when the holder is built.
         */
        override val lockView: View? get() = itemView.findViewById(R.id.premium_content_lock)

        /**
         * Removes the text views added in bind, so the next bind does not append a second set.
         */
        override fun unbind() {
            super.unbind()
            line1Container?.removeAllViewsInLayout()
            line2Container?.removeAllViewsInLayout()
        }
    }

    /**
     * Always premium; adds a comment count and a button that opens the article, plus the
     * conversation for members.
     */
    class JoinTheDiscussionVH(itemView: View): ViewHolder(itemView, true) {
        private val commentCountView: TextView? = itemView.findViewById(R.id.comment_count_tv)
        private val joinDiscussionTv = itemView.findViewById<TextView>(R.id.join_discussion_tv)
        private val joinDiscussionContainer = itemView.findViewById<View>(R.id.join_discussion_container)

        override fun bind(frame: NYPArticleFrame) {
            super.bind(frame)
            // The count is bound only when both its view and params.commentsCount exist; nothing
            // here hides the view otherwise.
            listOf(commentCountView to frame.params.commentsCount)
                    .forEach { (view, commentText) ->
                        if (view != null && commentText != null) bindTextView(view, commentText)
                    }
            frame.typefaceUtil.applyFont(joinDiscussionTv, "NHaasGroteskTXPro-76BdIt")
            // The article intent is built on each tap with an empty article id when none is set,
            // and passes container id and title even when they are null.
            joinDiscussionContainer.setOnClick {
                val containerInfo = frame.containerInfo
                val articleId = frame.params.articleId
                val articleScreenIntent = frame.nypIntentHelper().createScreenIntent(
                    "article",
                    frame.container?.screenIds ?: emptyList(),
                    frame.colorStyles,
                    frame.params.articleId ?: "",
                    containerInfo?.id,
                    containerInfo?.title,
                    (containerInfo as? NYPContainerInfo)?.vendorExtensions?.let { extensions ->
                        bundleOf("ArticleTheaterActivity.vendorExtensions" to extensions)
                    })
                // Members go to the article screen with the conversation opened over it;
                // non-members get only the article screen.
                if (isMember) {
                    // The conversation intent arrives through the callback; startActivities
                    // launches both in order, leaving the article screen below the conversation.
                    frame.nypIntentHelper().startConversation(
                        articleId ?: "",
                        null,
                        containerInfo?.shareUrl ?: "",
                        object: NYPIntentHelper.OWCallbackWrapper {
                            override fun onIntentReady(conversationIntent: Intent) {
                                itemView.context.startActivities(arrayOf(articleScreenIntent, conversationIntent))
                            }
                        })
                } else {
                    itemView.context.startActivity(articleScreenIntent)
                }
            }
        }

        /**
         * Looked up on each read, as in PremiumContentViewHolder.
         */
        override val lockView: View? get() = itemView.findViewById(R.id.premium_content_lock)
    }

    /**
     * Sets the raw label and title strings directly rather than through bindTextView; a null label
     * or title leaves that view's previous text.
     */
    class CastBioViewHolder(itemView: View): ViewHolder(itemView) {
        private val nameView: TextView? = itemView.findViewById(R.id.cast_bio_frame_name)
        private val roleView: TextView? = itemView.findViewById(R.id.cast_bio_frame_role)

        override fun bind(frame: NYPArticleFrame) {
            super.bind(frame)
            frame.params.label?.let { label -> nameView?.text = label.text }
            frame.params.title?.let { title -> roleView?.text = title.text }
        }
    }

    /**
     * Aligns the caret with the title by padding its top with the title's top inset plus 3, in dp.
     * For example an inset top of 5 gives dpToPx(8). The caret must exist in the layout, since the
     * view is not null-checked.
     */
    class RelatedArticleVH(
        itemView: View,
        premium: Boolean = false): ViewHolder(itemView, premium) {
        private val caretView: AppCompatImageView = itemView.findViewById(R.id.caret)

        override fun bind(frame: NYPArticleFrame) {
            super.bind(frame)
            val top = frame.params.title?.textInset?.top ?: 0
            caretView
                    .setPadding(
                            0, itemView.context.dpToPx(top + 3),
                            0, 0)
        }
    }

    /**
     * Used for both VIEW_TYPE_ARTICLE_VIDEO and VIEW_TYPE_ARTICLE_HEADLINE; forces the icon
     * visible with the play-arrow drawable.
     */
    class VideoVideoHolder(itemView: View): ViewHolder(itemView) {
        private val iconView: ImageView? = itemView.findViewById(R.id.video_icon)
        override fun bind(frame: NYPArticleFrame) {
            super.bind(frame)
            iconView?.visible = true
            iconView?.setImageResource(R.drawable.ic_play_arrow)
        }
    }

    /**
     * Forces the same icon view visible with the photos drawable.
     */
    class HeadlineGalleryHolder(itemView: View): ViewHolder(itemView) {
        private val iconView: ImageView? = itemView.findViewById(R.id.video_icon)
        override fun bind(frame: NYPArticleFrame) {
            super.bind(frame)
            iconView?.visible = true
            iconView?.setImageResource(R.drawable.ic_photos_badge)
        }
    }

    /**
     * Maps each view-type string from getViewType to a layout and a holder class; the two mappings
     * must agree on which view ids a layout contains.
     */
    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        /**
         * Inflates without attaching to parent, then picks the holder. For example
         * VIEW_TYPE_ARTICLE_HERO_VIDEO_GRID_PREMIUM inflates article_frame_hero_premium and
         * creates PremiumContentViewHolder(layout, true), with inline false. Unknown strings get a
         * base ViewHolder.
         */
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: String): ViewHolder = viewType.let { vt ->
            val layout = inflater.inflate(layoutIdOf(vt), parent, false)
            when (vt) {
                VIEW_TYPE_ARTICLE_HERO -> ViewHolder(layout)
                VIEW_TYPE_ARTICLE -> ViewHolder(layout)
                VIEW_TYPE_ARTICLE_VIDEO -> VideoVideoHolder(layout)
                VIEW_TYPE_ARTICLE_HEADLINE -> VideoVideoHolder(layout)
                VIEW_TYPE_ARTICLE_HERO2 -> ViewHolder(layout)
                VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE -> ViewHolder(layout)
                VIEW_TYPE_NOT_FOUND_ARTICLE -> ViewHolder(layout)

                VIEW_TYPE_ARTICLE_HERO_PREMIUM -> PremiumContentViewHolder(layout)
                VIEW_TYPE_ARTICLE_HERO_GRID_PREMIUM -> PremiumContentViewHolder(layout)
                VIEW_TYPE_ARTICLE_HERO_VIDEO_PREMIUM -> PremiumContentViewHolder(layout, true, true)
                VIEW_TYPE_ARTICLE_HERO_VIDEO_GRID_PREMIUM -> PremiumContentViewHolder(layout, true)

                VIEW_TYPE_ARTICLE_HEADLINE_PREMIUM -> PremiumContentViewHolder(layout)
                VIEW_TYPE_ARTICLE_HEADLINE_VIDEO_PREMIUM -> PremiumContentViewHolder(layout, true)

                VIEW_TYPE_ARTICLE_HEADLINE_HEADLINE_MOST_COMMENTED -> PremiumContentViewHolder(layout)

                VIEW_TYPE_ARTICLE_JOIN_DISCUSSION -> JoinTheDiscussionVH(layout)

                VIEW_TYPE_ARTICLE_HFS  -> HFSViewHolder(layout)
                VIEW_TYPE_ARTICLE_RELATED -> RelatedArticleVH(layout)

                VIEW_TYPE_ARTICLE_NEWS -> NewsViewHolder(layout)
                VIEW_TYPE_ARTICLE_NEWS_HERO -> NewsHeroViewHolder(layout)
                VIEW_TYPE_ARTICLE_HFS_GALLERY -> HFSGalleryViewHolder(layout)
                VIEW_TYPE_ARTICLE_HFS_VIDEO -> HFSVideoViewHolder(layout)
                VIEW_TYPE_ARTICLE_NEWS_VIDEO -> NewsVideoVH(layout)

                VIEW_TYPE_ARTICLE_HEADLINE_GALLERY -> HeadlineGalleryHolder(layout)


                VIEW_TYPE_ARTICLE_NEWS_PREMIUM -> NewsViewHolder(layout, true)
                VIEW_TYPE_ARTICLE_NEWS_HERO_PREMIUM -> NewsHeroViewHolder(layout, true)
                VIEW_TYPE_ARTICLE_NEWS_VIDEO_PREMIUM -> NewsVideoVH(layout, true)
                VIEW_TYPE_ARTICLE_RELATED_PREMIUM -> RelatedArticleVH(layout, true)
                VIEW_TYPE_ARTICLE_HFS_PREMIUM -> HFSViewHolder(layout, true)
                VIEW_TYPE_ARTICLE_HFS_GALLERY_PREMIUM -> HFSGalleryViewHolder(layout, true)
                VIEW_TYPE_ARTICLE_HFS_VIDEO_PREMIUM -> HFSVideoViewHolder(layout, true)
                VIEW_TYPE_ARTICLE_CAST_BIO -> CastBioViewHolder(layout)
                VIEW_TYPE_TRENDING_HERO -> ViewHolder(layout)

                else -> ViewHolder(layout)
            }
        } ?: makeViewHolder(inflater, parent, VIEW_TYPE_NOT_FOUND_ARTICLE)

        @LayoutRes
        private fun layoutIdOf(viewType: String): Int {
            return when (viewType) {
                VIEW_TYPE_ARTICLE_HERO -> R.layout.article_frame_pri1
                VIEW_TYPE_ARTICLE -> R.layout.article_frame
                // The plain video type shares the hero layout.
                VIEW_TYPE_ARTICLE_VIDEO -> R.layout.article_frame_pri1
                VIEW_TYPE_ARTICLE_HERO2 -> R.layout.article_frame_pri2
                VIEW_TYPE_NOT_FOUND_ARTICLE -> R.layout.empty

                VIEW_TYPE_ARTICLE_HERO_PREMIUM,
                VIEW_TYPE_ARTICLE_HERO_GRID_PREMIUM,
                VIEW_TYPE_ARTICLE_HERO_VIDEO_PREMIUM,
                VIEW_TYPE_ARTICLE_HERO_VIDEO_GRID_PREMIUM -> R.layout.article_frame_hero_premium

                VIEW_TYPE_ARTICLE_HEADLINE_PREMIUM,
                VIEW_TYPE_ARTICLE_HEADLINE_VIDEO_PREMIUM -> R.layout.article_frame_premium

                VIEW_TYPE_ARTICLE_HEADLINE_HEADLINE_MOST_COMMENTED -> R.layout.article_frame_premium_most_commented

                VIEW_TYPE_ARTICLE_JOIN_DISCUSSION -> R.layout.article_frame_hero_join_discussion

                VIEW_TYPE_ARTICLE_HFS,
                VIEW_TYPE_ARTICLE_HFS_PREMIUM,
                VIEW_TYPE_ARTICLE_HFS_GALLERY,
                VIEW_TYPE_ARTICLE_HFS_VIDEO,
                VIEW_TYPE_ARTICLE_HFS_VIDEO_PREMIUM,
                VIEW_TYPE_ARTICLE_HFS_GALLERY_PREMIUM -> R.layout.article_frame_hfs

                VIEW_TYPE_ARTICLE_RELATED,
                VIEW_TYPE_ARTICLE_RELATED_PREMIUM -> R.layout.article_frame_related

                VIEW_TYPE_ARTICLE_CAST_BIO -> R.layout.article_cast_bio

                VIEW_TYPE_ARTICLE_NEWS,
                VIEW_TYPE_ARTICLE_NEWS_PREMIUM,
                VIEW_TYPE_ARTICLE_NEWS_VIDEO_PREMIUM,
                VIEW_TYPE_ARTICLE_NEWS_VIDEO -> R.layout.article_frame_news

                VIEW_TYPE_TRENDING_HERO -> R.layout.article_frame_trending

                VIEW_TYPE_ARTICLE_NEWS_HERO,
                VIEW_TYPE_ARTICLE_NEWS_HERO_PREMIUM -> R.layout.article_frame_news_hero

                else -> R.layout.article_frame
            }
        }

        /**
         * Returns every declared constant, including some that getViewType never produces.
         */
        override fun getViewTypes(): Array<String> = NYPArticleFrame.viewTypes
    }

    /**
     * Applies the frame's text styles to each Text in the params, followed by the tag texts; tags
     * with a null tagText are dropped before styling.
     */
    override fun setFrameTextStyle() {
        with (params) {
            mutableListOf(title, label, date, summary, byline, webwood, commentsCount)
                    .apply {
                        getTagContainerParam()?.tagList
                                ?.mapNotNull { it.tagText }
                                ?.let(this::addAll)
                    }
                    .forEach {
                        applyTextStylesToText(it, this@NYPArticleFrame.textStyles)
                    }
        }
    }

    /**
     * Each view-type value starts with the class name and is private, so only this class's factory
     * and getViewType produce and consume them.
     */
    companion object {
        private const val VIEW_TYPE_ARTICLE_CAST_BIO = "NYPArticleFrame.VIEW_TYPE_ARTICLE_CAST_BIO"
        private const val VIEW_TYPE_ARTICLE_VIDEO = "NYPArticleFrame.VIEW_TYPE_ARTICLE_VIDEO"
        private const val VIEW_TYPE_ARTICLE_HEADLINE = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HEADLINE"
        private const val VIEW_TYPE_TRENDING_HERO = "NYPArticleFrame.VIEW_TYPE_TRENDING_HERO"
        private const val VIEW_TYPE_PODCAST = "NYPArticleFrame.VIEW_TYPE_PODCAST"
        private const val VIEW_TYPE_ARTICLE = "NYPArticleFrame.VIEW_TYPE_ARTICLE"
        private const val VIEW_TYPE_ARTICLE_HERO = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HERO"
        private const val VIEW_TYPE_ARTICLE_HERO2 = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HERO2"
        private const val VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE = "NYPArticleFrame.VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE"
        private const val VIEW_TYPE_ARTICLE_CARD = "NYPArticleFrame.VIEW_TYPE_ARTICLE_CARD"
        private const val VIEW_TYPE_NOT_FOUND_ARTICLE = "NYPArticleFrame.VIEW_TYPE_NOT_FOUND_ARTICLE"
        private const val VIEW_TYPE_ARTICLE_HERO_PREMIUM = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HERO_PREMIUM"
        private const val VIEW_TYPE_ARTICLE_HERO_GRID_PREMIUM = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HERO_GRID_PREMIUM"
        private const val VIEW_TYPE_ARTICLE_HERO_VIDEO_PREMIUM = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HERO_VIDEO_PREMIUM"
        private const val VIEW_TYPE_ARTICLE_HERO_VIDEO_GRID_PREMIUM = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HERO_VIDEO_GRID_PREMIUM"
        private const val VIEW_TYPE_ARTICLE_HEADLINE_PREMIUM = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HEADLINE_PREMIUM"
        private const val VIEW_TYPE_ARTICLE_HEADLINE_VIDEO_PREMIUM = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HEADLINE_VIDEO_PREMIUM"
        private const val VIEW_TYPE_ARTICLE_HEADLINE_HEADLINE_MOST_COMMENTED = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HEADLINE_HEADLINE_MOST_COMMENTED"
        private const val VIEW_TYPE_ARTICLE_JOIN_DISCUSSION = "NYPArticleFrame.VIEW_TYPE_ARTICLE_JOIN_DISCUSSION"
        private const val VIEW_TYPE_ARTICLE_HFS = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HFS"
        private const val VIEW_TYPE_ARTICLE_RELATED = "NYPArticleFrame.VIEW_TYPE_ARTICLE_RELATED"
        private const val VIEW_TYPE_ARTICLE_NEWS = "NYPArticleFrame.VIEW_TYPE_ARTICLE_NEWS"
        private const val VIEW_TYPE_ARTICLE_NEWS_HERO = "NYPArticleFrame.VIEW_TYPE_ARTICLE_NEWS_HERO"
        private const val VIEW_TYPE_ARTICLE_HFS_GALLERY = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HFS_GALLERY"
        private const val VIEW_TYPE_ARTICLE_HFS_VIDEO = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HFS_VIDEO"
        private const val VIEW_TYPE_ARTICLE_NEWS_VIDEO = "NYPArticleFrame.VIEW_TYPE_ARTICLE_NEWS_VIDEO"
        private const val VIEW_TYPE_ARTICLE_HEADLINE_GALLERY = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HEADLINE_GALLERY"
        private const val VIEW_TYPE_ARTICLE_NEWS_PREMIUM = "NYPArticleFrame.VIEW_TYPE_ARTICLE_NEWS_PREMIUM"
        private const val VIEW_TYPE_ARTICLE_NEWS_HERO_PREMIUM = "NYPArticleFrame.VIEW_TYPE_ARTICLE_NEWS_HERO_PREMIUM"
        private const val VIEW_TYPE_ARTICLE_NEWS_VIDEO_PREMIUM = "NYPArticleFrame.VIEW_TYPE_ARTICLE_NEWS_VIDEO_PREMIUM"
        private const val VIEW_TYPE_ARTICLE_RELATED_PREMIUM = "NYPArticleFrame.VIEW_TYPE_ARTICLE_RELATED_PREMIUM"
        private const val VIEW_TYPE_ARTICLE_HFS_PREMIUM = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HFS_PREMIUM"
        private const val VIEW_TYPE_ARTICLE_HFS_GALLERY_PREMIUM = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HFS_GALLERY_PREMIUM"
        private const val VIEW_TYPE_ARTICLE_HFS_VIDEO_PREMIUM = "NYPArticleFrame.VIEW_TYPE_ARTICLE_HFS_VIDEO_PREMIUM"

        /**
         * Lists all 34 constants declared above, in declaration order.
         */
        private val viewTypes = arrayOf(
                VIEW_TYPE_ARTICLE_CAST_BIO,
                VIEW_TYPE_ARTICLE_VIDEO,
                VIEW_TYPE_ARTICLE_HEADLINE,
                VIEW_TYPE_TRENDING_HERO,
                VIEW_TYPE_PODCAST,
                VIEW_TYPE_ARTICLE,
                VIEW_TYPE_ARTICLE_HERO,
                VIEW_TYPE_ARTICLE_HERO2,
                VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE,
                VIEW_TYPE_ARTICLE_CARD,
                VIEW_TYPE_NOT_FOUND_ARTICLE,
                VIEW_TYPE_ARTICLE_HERO_PREMIUM,
                VIEW_TYPE_ARTICLE_HERO_GRID_PREMIUM,
                VIEW_TYPE_ARTICLE_HERO_VIDEO_PREMIUM,
                VIEW_TYPE_ARTICLE_HERO_VIDEO_GRID_PREMIUM,
                VIEW_TYPE_ARTICLE_HEADLINE_PREMIUM,
                VIEW_TYPE_ARTICLE_HEADLINE_VIDEO_PREMIUM,
                VIEW_TYPE_ARTICLE_HEADLINE_HEADLINE_MOST_COMMENTED,
                VIEW_TYPE_ARTICLE_JOIN_DISCUSSION,
                VIEW_TYPE_ARTICLE_HFS,
                VIEW_TYPE_ARTICLE_RELATED,
                VIEW_TYPE_ARTICLE_NEWS,
                VIEW_TYPE_ARTICLE_NEWS_HERO,
                VIEW_TYPE_ARTICLE_HFS_GALLERY,
                VIEW_TYPE_ARTICLE_HFS_VIDEO,
                VIEW_TYPE_ARTICLE_NEWS_VIDEO,
                VIEW_TYPE_ARTICLE_HEADLINE_GALLERY,
                VIEW_TYPE_ARTICLE_NEWS_PREMIUM,
                VIEW_TYPE_ARTICLE_NEWS_HERO_PREMIUM,
                VIEW_TYPE_ARTICLE_NEWS_VIDEO_PREMIUM,
                VIEW_TYPE_ARTICLE_RELATED_PREMIUM,
                VIEW_TYPE_ARTICLE_HFS_PREMIUM,
                VIEW_TYPE_ARTICLE_HFS_GALLERY_PREMIUM,
                VIEW_TYPE_ARTICLE_HFS_VIDEO_PREMIUM
        )
    }
}
