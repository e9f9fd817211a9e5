/*
 * Shows a threaded comment list in a RecyclerView, with rows for comments, replies, removed or
 * hidden comments, a page loader and one full-conversation ad. The list is held by an async
 * differ. getItemViewType turns each comment into a view type from identity markers, moderation
 * flags, depth, content type and reply mode. onCreateViewHolder pairs a layout with a comment or
 * reply holder and wraps it in content decorators. Holders read the adapter's shared state (reply
 * mode, current user, brand color, read-only, ad state) at bind time and report every user gesture
 * as a CommentsAction through one listener.
 */
package landaZo.core.presentation.flow.conversation

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.appenum.CommentType
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.appenum.LikeState
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabelConfig
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.Content
import landaZo.core.domain.model.User
import landaZo.core.inerfaces.LandaZoErrorHandler
import landaZo.core.utils.RepliesIndentHelper
import landaZo.core.utils.applyPrimaryBackground
import landaZo.core.utils.bindModerationStatus
import landaZo.core.utils.formatThousands
import landaZo.core.utils.hide
import landaZo.core.utils.showAnimationContent
import landaZo.core.utils.showAvatarImage
import landaZo.core.utils.showCloudinaryImageContent
import landaZo.core.utils.showPreviewLinkImage
import landaZo.core.utils.openChromeCustomTab
import landaZo.core.utils.show
import landaZo.core.utils.changeProgressColorDynamically
import landaZo.core.view.CommentLabelView
import landaZo.core.view.NewMessageAnimationController
import landaZo.core.view.ResizableTextView
import landaZo.core.view.ShowHideRepliesController
import landaZo.core.view.UserOnlineIndicatorView
import landaZo.core.view.rankview.CheckableBrandColorView

/**
 * onItemActionListener receives every row gesture as a CommentsAction with its comment.
 * getCommentLabelConfig turns a comment's labels into a label config; null means no label is
 * shown. onAddListFinished is called from the differ's onDispatched callback.
 * onCloseFullConversationAd is called after the ad's close button hides it.
 */
class ConversationAdapter(
    private val onItemActionListener: (CommentsAction) -> Unit,
    private val indentHelper: RepliesIndentHelper,
    private val themeParams: LandaZoThemeParams,
    private val onAddListFinished: () -> Unit,
    private val errorHandler: LandaZoErrorHandler,
    private val getCommentLabelConfig: (CommentLabels) -> CommentLabelConfig?,
    private val onCloseFullConversationAd: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changes view type selection, separator visibility, click handling and the new-comment
     * animation. Only submitComments sets it, and nothing in this class sets it back to false.
     */
    private var isReplyMode = false
    /**
     * Used in getItemViewType, so the owner of a blocked comment still sees its normal row, and
     * passed on to bindModerationStatus.
     */
    private var currentUserId: String? = null
    /**
     * Null means holders use the dark sky blue color resource instead.
     */
    private var brandColor: Int? = null
    /**
     * Passed into the staff tag string for users flagged as staff.
     */
    private var staffName: String? = null
    /**
     * Changes the replies count text, can hide the "reply" label, and removes the reply click
     * listener.
     */
    private var isReadOnly = false
    /**
     * Supplied from outside; bindAd moves it into the ad row's container.
     */
    private var fullConvAdView: FrameLayout? = null
    /**
     * Read when an ad holder is created and on every bindAd; the close button sets it to false.
     */
    private var isAdEnabled = false
    /**
     * Set to true once an ad holder has been shown, so later binds take the VISIBLE and
     * WRAP_CONTENT path.
     */
    private var isAdLoaded = false

    /**
     * Reads the differ's current list, so a position outside it throws, unlike getItemViewType,
     * which guards the range.
     */
    fun getCommentAt(position: Int) = differ.currentList[position]

    /**
     * A new user id can change view types and moderation status rows, so every row is rebound, but
     * only when the id really changes.
     */
    fun setCurrentUserId(newId: String) {
        if (newId != currentUserId) {
            currentUserId = newId
            notifyDataSetChanged()
        }
    }

    fun setBrandColor(color: Int) {
        brandColor = color
    }

    fun setStaffName(name: String?) {
        staffName = name
    }

    /**
     * Works with setHasStableIds(true) in init: the same comment id gives the same Int hash,
     * widened to Long, in every list update, so RecyclerView can keep a row's view across changes.
     */
    override fun getItemId(position: Int): Long {
        return differ.currentList[position].id.hashCode().toLong()
    }

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Decorators are BaseViewHolder subclasses and take the second branch. HiddenViewHolder
     * matches no branch, so a hidden row is never bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BaseRemovedViewHolder -> holder.bindRemovedComment(position)
            is BaseViewHolder -> holder.bindComment(getCommentAt(position), position)
            is LoaderViewHolder -> holder.bindLoader(position)
            is FullConvAdViewHolder -> holder.bindAd(position)
        }
    }

    /**
     * Decorators wrap from inside out: ImageContentDecorator then TextContentDecorator gives Text
     * around Image around the base holder. Binding therefore runs the base holder, then the image,
     * then the text. All layers share one item view. View types with no branch, LOADER_TYPE among
     * them, get the loader layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            COMMENT_TEXT_VIEW_TYPE -> CommentViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.landazo_core_item_comment_with_text,
                    parent,
                    false
                )
            ).let(::TextContentDecorator)

            REPLY_TEXT_VIEW_TYPE -> ReplyViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.landazo_core_item_reply_with_text,
                    parent,
                    false
                )
            ).let(::TextContentDecorator)

            // The deleted, reported and rejected types share one removed-comment layout and differ
            // only in the cause text their holder sets.
            COMMENT_DELETED_VIEW_TYPE -> DeletedViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.landazo_core_item_comment_removed,
                    parent,
                    false
                )
            )

            COMMENT_HIDDEN_VIEW_TYPE -> HiddenViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.landazo_core_item_hidden_view,
                    parent,
                    false
                )
            )

            COMMENT_REPORTED_VIEW_TYPE -> ReportedViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.landazo_core_item_comment_removed,
                    parent,
                    false
                )
            )

            COMMENT_REJECTED_VIEW_TYPE -> RejectedViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.landazo_core_item_comment_removed,
                    parent,
                    false
                )
            )

            // Image and animation rows use the same image layouts. Each decorator finds the image
            // content view by the same id.
            COMMENT_IMAGE_VIEW_TYPE -> CommentViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.landazo_core_item_comment_with_image,
                    parent,
                    false
                )
            ).let(::ImageContentDecorator)

            COMMENT_TEXT_AND_IMAGE_VIEW_TYPE -> CommentViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.landazo_core_item_comment_with_text_and_image,
                    parent,
                    false
                )
            ).let(::ImageContentDecorator).let(::TextContentDecorator)

            REPLY_IMAGE_VIEW_TYPE -> ReplyViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.landazo_core_item_reply_with_image,
                    parent,
                    false
                )
            ).let(::ImageContentDecorator)

            REPLY_TEXT_AND_IMAGE_VIEW_TYPE -> ReplyViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.landazo_core_item_reply_with_text_and_image,
                    parent,
                    false
                )
            ).let(::ImageContentDecorator).let(::TextContentDecorator)

            // The animation reply types reuse the reply image layouts; AnimationContentDecorator
            // loads the animation into the image content view.
            REPLY_ANIMATION_VIEW_TYPE -> ReplyViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.landazo_core_item_reply_with_image,
                    parent,
                    false
                )
            ).let(::AnimationContentDecorator)

            REPLY_TEXT_AND_ANIMATION_VIEW_TYPE -> ReplyViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.landazo_core_item_reply_with_text_and_image,
                    parent,
                    false
                )
            ).let(::AnimationContentDecorator).let(::TextContentDecorator)

            COMMENT_ANIMATION_VIEW_TYPE -> CommentViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.landazo_core_item_comment_with_image,
                    parent,
                    false
                )
            ).let(::AnimationContentDecorator)

            COMMENT_TEXT_AND_ANIMATION_VIEW_TYPE -> CommentViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.landazo_core_item_comment_with_text_and_image,
                    parent,
                    false
                )
            ).let(::AnimationContentDecorator).let(::TextContentDecorator)

            COMMENT_LINK_PREVIEW_VIEW_TYPE -> CommentViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.landazo_core_item_comment_with_link,
                    parent,
                    false
                )
            ).let(::PreviewLinkDecorator)

            COMMENT_TEXT_AND_LINK_PREVIEW_VIEW_TYPE -> CommentViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.landazo_core_item_comment_with_text_and_link,
                    parent,
                    false
                )
            ).let(::PreviewLinkDecorator).let(::TextContentDecorator)

            REPLY_LINK_PREVIEW_VIEW_TYPE -> ReplyViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.landazo_core_item_reply_with_link,
                    parent,
                    false
                )
            ).let(::PreviewLinkDecorator)

            REPLY_TEXT_AND_LINK_PREVIEW_VIEW_TYPE -> ReplyViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.landazo_core_item_reply_with_text_and_link,
                    parent,
                    false
                )
            ).let(::PreviewLinkDecorator).let(::TextContentDecorator)

            FULL_CONV_AD_VIEW_TYPE -> FullConvAdViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.landazo_core_item_full_conv_ad,
                    parent,
                    false
                )
            )


            else -> LoaderViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.landazo_core_item_loader,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Stops any running new-comment color animation before the row leaves the window. On a
     * decorator this also goes through the wrapped holder, where the animation runs.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is BaseViewHolder) holder.releaseAnimation()
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * The branches are checked in order, so the first match wins. Markers go first, then
     * moderation states, then content layouts. In reply mode every reply (depth above 0) becomes
     * REPLY_TEXT and every non-animation top-level comment becomes COMMENT_TEXT. For example, a
     * depth 2 IMAGE comment is REPLY_TEXT in reply mode but REPLY_IMAGE otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        // RecyclerView may ask for a position beyond the list while a list is still being applied;
        // such a position gets the loader type rather than throwing.
        if (position >= differ.currentList.size || position < 0) {
            return LOADER_TYPE
        }

        val comment = getCommentAt(position)

        return when {
            // The markers are compared by reference, so only the exact shared marker objects count
            // as markers; an equal copy would not.
            comment === Comment.FULL_CONV_AD_MARKER -> FULL_CONV_AD_VIEW_TYPE

            comment === Comment.NEXT_PAGE_LOADING_MARKER -> LOADER_TYPE

            comment.isHide -> COMMENT_HIDDEN_VIEW_TYPE

            // The deleted layout needs both the deleted flag and the DELETED status; a deleted
            // comment with any other status falls through to the later checks.
            comment.deleted && CommentStatus.DELETED.isEquals(comment.status) ->
                COMMENT_DELETED_VIEW_TYPE

            comment.isReported -> COMMENT_REPORTED_VIEW_TYPE

            // A blocked comment shows the rejected row only to other users. Its owner falls
            // through to the normal content rows.
            !comment.isCommentOwner(currentUserId) &&
                comment.deleted &&
                !comment.published &&
                CommentStatus.BLOCKED.isEquals(comment.status) ->
                COMMENT_REJECTED_VIEW_TYPE

            // && binds tighter than ||, so this reads (reply mode and depth > 0) or (not reply
            // mode, depth > 0 and TEXT).
            isReplyMode && comment.depth > 0 ||
                !isReplyMode && comment.depth > 0 &&
                comment.commentType == CommentType.TEXT ->
                REPLY_TEXT_VIEW_TYPE

            !isReplyMode && comment.depth > 0 &&
                comment.commentType == CommentType.IMAGE ->
                REPLY_IMAGE_VIEW_TYPE

            !isReplyMode && comment.depth > 0 &&
                comment.commentType == CommentType.TEXT_AND_IMAGE ->
                REPLY_TEXT_AND_IMAGE_VIEW_TYPE

            !isReplyMode && comment.depth > 0 &&
                comment.commentType == CommentType.ANIMATION ->
                REPLY_ANIMATION_VIEW_TYPE

            !isReplyMode && comment.depth > 0 &&
                comment.commentType == CommentType.TEXT_AND_ANIMATION ->
                REPLY_TEXT_AND_ANIMATION_VIEW_TYPE

            !isReplyMode && comment.depth > 0 &&
                comment.commentType == CommentType.LINK_PREVIEW ->
                REPLY_LINK_PREVIEW_VIEW_TYPE

            !isReplyMode && comment.depth > 0 &&
                comment.commentType == CommentType.TEXT_AND_LINK_PREVIEW ->
                REPLY_TEXT_AND_LINK_PREVIEW_VIEW_TYPE

            // Comparing enum entries with !== is the same as !=, since each entry is one object.
            // Animation types are left out here, so top-level animation comments keep their
            // animation layout in reply mode too.
            isReplyMode && (
                comment.depth == 0 &&
                    comment.commentType !== CommentType.ANIMATION &&
                    comment.commentType !== CommentType.TEXT_AND_ANIMATION
                ) ||
                (
                    !isReplyMode &&
                        comment.depth == 0 &&
                        comment.commentType == CommentType.TEXT
                    ) ->
                COMMENT_TEXT_VIEW_TYPE

            !isReplyMode && comment.depth == 0 &&
                comment.commentType == CommentType.IMAGE ->
                COMMENT_IMAGE_VIEW_TYPE

            !isReplyMode && comment.depth == 0 &&
                comment.commentType == CommentType.TEXT_AND_IMAGE ->
                COMMENT_TEXT_AND_IMAGE_VIEW_TYPE

            // No reply mode check is needed. In reply mode every other top-level type already
            // matched COMMENT_TEXT above.
            comment.depth == 0 &&
                comment.commentType == CommentType.ANIMATION ->
                COMMENT_ANIMATION_VIEW_TYPE

            comment.depth == 0 &&
                comment.commentType == CommentType.TEXT_AND_ANIMATION ->
                COMMENT_TEXT_AND_ANIMATION_VIEW_TYPE

            !isReplyMode && comment.depth == 0 &&
                comment.commentType == CommentType.LINK_PREVIEW ->
                COMMENT_LINK_PREVIEW_VIEW_TYPE

            !isReplyMode && comment.depth == 0 &&
                comment.commentType == CommentType.TEXT_AND_LINK_PREVIEW ->
                COMMENT_TEXT_AND_LINK_PREVIEW_VIEW_TYPE

            else ->
                COMMENT_TEXT_VIEW_TYPE
        }
    }

    /**
     * Turns reply mode on for good before submitting. The differ gets false and true as its second
     * and third arguments, where submitList passes only isRefresh.
     */
    fun submitComments(newComments: List<Comment>) {
        isReplyMode = true
        differ.submitList(newComments, false, true)
    }

    /**
     * Appends the loader marker at most once; contains matches by equality. The marker then maps
     * to LOADER_TYPE at the end of the list.
     */
    fun addNextPageLoader() {
        val comments = differ.currentList
        if (!comments.contains(Comment.NEXT_PAGE_LOADING_MARKER)) {
            submitList(comments + Comment.NEXT_PAGE_LOADING_MARKER)
        }
    }

    /**
     * List minus an element removes only its first match, which is enough because
     * addNextPageLoader never adds a second one.
     */
    fun removeNextPageLoader() {
        val comments = differ.currentList
        if (comments.contains(Comment.NEXT_PAGE_LOADING_MARKER)) {
            submitList(comments - Comment.NEXT_PAGE_LOADING_MARKER)
        }
    }

    /**
     * Read-only mode changes the replies text and click handling in every bound row, so all rows
     * are rebound, but only when the flag changes.
     */
    fun setReadOnly(isReadOnly: Boolean) {
        if (isReadOnly != this.isReadOnly) {
            this.isReadOnly = isReadOnly
            notifyDataSetChanged()
        }
    }

    /**
     * isRefresh is passed straight to the differ; addNextPageLoader and removeNextPageLoader use
     * the default false.
     */
    fun submitList(list: List<Comment>, isRefresh: Boolean = false) {
        differ.submitList(list, isRefresh)
    }

    fun isReplyMode() = isReplyMode

    fun getFullConvAdView() = fullConvAdView

    /**
     * Only stores the view; it is attached the next time an ad row runs bindAd.
     */
    fun setFullConvAdView(adView: FrameLayout?) {
        this.fullConvAdView = adView
    }

    /**
     * No rebind is triggered. The flag takes effect the next time an ad holder is created or
     * bound.
     */
    fun setAdEnabled(enabled: Boolean) {
        this.isAdEnabled = enabled
    }

    fun isAdEnabled() = isAdEnabled

    /**
     * The layout must contain the start anchor guideline. A missing id gives a null that fails the
     * non-null field type when the holder is built.
     */
    abstract inner class BaseIndentViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val view: View = view

        private val startAnchor: Guideline = view.findViewById(R.id.landazo_core_gl_start_anchor)

        /**
         * Resolved on first use from the item's context; used whenever the adapter has no brand
         * color.
         */
        protected val defaultBrandColorColor: Int by lazy {
            ContextCompat.getColor(
                this.view.context,
                R.color.landazo_core_dark_sky_blue
            )
        }

        /**
         * Moves the start guideline by the helper's indent for this comment, in pixels, which
         * shifts the whole row content right for deeper replies.
         */
        fun bindIndent(comment: Comment) {
            startAnchor.setGuidelineBegin(indentHelper.getIndent(comment))
        }
    }

    inner class LoaderViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private val loadMoreProgress: ProgressBar = view.findViewById(R.id.landazo_core_load_more)

        /**
         * The position is not used; the spinner only gets the brand color or the default color.
         */
        fun bindLoader(position: Int) {
            loadMoreProgress.changeProgressColorDynamically(
                brandColor ?: ContextCompat.getColor(
                    view.context,
                    R.color.landazo_core_dark_sky_blue
                )
            )
        }
    }

    /**
     * Has no views to bind and is never bound in onBindViewHolder.
     */
    inner class HiddenViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Removed rows still get an indent and a show or hide replies control, so a thread under a
     * removed comment stays reachable. Subclasses only provide the cause text.
     */
    abstract inner class BaseRemovedViewHolder(view: View) :
        BaseIndentViewHolder(view) {

        private val viewMoreReplies: View = view.findViewById(R.id.landazo_view_more_replies)
        /**
         * Looked up as nullable, so a layout without the separator binds without error.
         */
        private val removedSeparator =
            view.findViewById<View?>(R.id.landazo_core_view_removed_comment_separator)

        abstract fun bindRemovalCause()

        @Suppress("MagicNumber")
        fun bindRemovedComment(position: Int) {
            val comment = getCommentAt(position)

            bindIndent(comment)
            // A new controller is built on every bind and gets the three reply actions as
            // callbacks, each sent with this comment.
            ShowHideRepliesController(
                viewMoreReplies,
                comment,
                isReplyMode(),
                brandColor ?: defaultBrandColorColor,
                { onItemActionListener(CommentsAction(CommentsActionType.SHOW_MORE_REPLIES, comment)) },
                { onItemActionListener(CommentsAction(CommentsActionType.HIDE_REPLIES, comment)) },
                { onItemActionListener(CommentsAction(CommentsActionType.SHOW_HIDDEN_REPLIES, comment)) }
            )

            // For example, a depth 0 comment at position 3 outside reply mode shows the separator.
            // The same comment at position 0, or any row in reply mode, keeps its space but hides
            // it (INVISIBLE). A reply outside reply mode removes it (GONE).
            val visibility = when {
                isReplyMode() || position == 0 -> View.INVISIBLE
                comment.depth > 0 -> View.GONE
                else -> View.VISIBLE
            }
            removedSeparator?.run {
                this.visibility = visibility
                applyPrimaryBackground(themeParams, this)
            }
            // The cause text is set last, after indent, replies control and separator.
            bindRemovalCause()
        }
    }

    /**
     * The deleted, reported and rejected holders all find the cause text view in the shared
     * removed-comment layout and differ only in the string resource they set.
     */
    inner class DeletedViewHolder(view: View) : BaseRemovedViewHolder(view) {

        private val causeRemovalView: TextView =
            view.findViewById(R.id.landazo_core_cause_removal)

        override fun bindRemovalCause() {
            causeRemovalView.text =
                view.context.getString(R.string.landazo_core_this_message_was_deleted)
        }
    }

    inner class ReportedViewHolder(view: View) : BaseRemovedViewHolder(view) {

        private val causeRemovalView: TextView =
            view.findViewById(R.id.landazo_core_cause_removal)

        override fun bindRemovalCause() {
            causeRemovalView.text =
                view.context.getString(R.string.landazo_core_this_message_was_reported)
        }
    }

    inner class RejectedViewHolder(view: View) : BaseRemovedViewHolder(view) {

        private val causeRemovalView: TextView = view.findViewById(R.id.landazo_core_cause_removal)

        override fun bindRemovalCause() {
            causeRemovalView.text =
                view.context.getString(R.string.landazo_core_this_message_was_rejected)
        }
    }

    /**
     * Holds the header, footer, moderation and label views that comment and reply layouts share.
     * Every lookup runs at construction. Each decorator is itself a BaseViewHolder on the same
     * view, so these lookups run again for each layer.
     */
    @SuppressLint("ClickableViewAccessibility")
    abstract inner class BaseViewHolder(view: View) :
        BaseIndentViewHolder(view) {

        /**
         * Set only while a new-comment animation is running for the bound comment; it is reset and
         * cleared on rebind or release.
         */
        private var animationController: NewMessageAnimationController? = null

        private val userInfoLayout: ConstraintLayout = view.findViewById(R.id.landazo_core_user_info)
        private val nameView: AppCompatTextView = userInfoLayout.findViewById(R.id.landazo_core_name)
        private val onlineIndicator: UserOnlineIndicatorView =
            userInfoLayout.findViewById(R.id.landazo_core_user_online_indicator)
        private val avatarView = userInfoLayout.findViewById<ImageView>(R.id.landazo_core_avatar)
        private val tagView: AppCompatTextView = userInfoLayout.findViewById(R.id.landazo_core_tag)
        private val timeView: AppCompatTextView =
            userInfoLayout.findViewById(R.id.landazo_core_created_time)
        private val moreCommentsButton: ImageView =
            userInfoLayout.findViewById(R.id.landazo_core_more_comments)

        private val footerLayout: RelativeLayout =
            view.findViewById(R.id.landazo_core_comment_footer_info)
        private val repliesCountView: AppCompatTextView =
            footerLayout.findViewById(R.id.landazo_core_replies_count)
        private val likesCountView: AppCompatTextView =
            footerLayout.findViewById(R.id.landazo_core_likes_count)
        private val dislikesCountView: AppCompatTextView =
            footerLayout.findViewById(R.id.landazo_core_dislikes_count)
        private val likeCheckbox: CheckableBrandColorView =
            footerLayout.findViewById(R.id.landazo_core_cb_like)
        private val dislikeCheckbox: CheckableBrandColorView =
            footerLayout.findViewById(R.id.landazo_core_cb_dislike)
        private val viewMoreReplies: View =
            view.findViewById(R.id.landazo_view_more_replies)

        private val statusLayout: RelativeLayout = view.findViewById(R.id.landazo_core_status)
        private val statusIcon = statusLayout.findViewById<ImageView>(
            R.id.landazo_core_moderation_status_icon
        )
        private val statusMessage = statusLayout.findViewById<AppCompatTextView>(
            R.id.landazo_core_moderation_status_message
        )

        private val disabledLayoutView: View =
            view.findViewById(R.id.landazo_core_comment_disabled_view)

        /**
         * Nullable, so layouts without a label slot skip label binding.
         */
        private val commentLabelView: CommentLabelView? =
            view.findViewById(R.id.landazo_core_comment_label)

        /**
         * Lets ReplyViewHolder find its reply text inside the user info header.
         */
        protected fun getUserInfoLayout() = userInfoLayout

        @SuppressLint("ClickableViewAccessibility")
        private fun setupUserClicks(comment: Comment) {
            nameView.setOnClickListener {
                onItemActionListener(CommentsAction(CommentsActionType.CALL_USER_NAME, comment))
            }
            avatarView.setOnClickListener {
                onItemActionListener(CommentsAction(CommentsActionType.CALL_USER_AVATAR, comment))
            }
        }

        /**
         * Updates the local counts right away and reports the tap afterwards. Example: ranksUp 5,
         * ranksDown 2, like checked, user checks dislike: ranksDown becomes 3. Like is unchecked
         * with tag false and handleLike lowers ranksUp to 4. That call only resets the tag, so
         * RANK_LIKE is not sent. Then RANK_DISLIKE is sent.
         */
        private fun handleDislike(view: View, comment: Comment) {
            // Without rank data the tap changes no count and sends no action.
            comment.rank ?: return
            if (dislikeCheckbox.isChecked) {
                comment.rank?.ranksDown = (comment.rank?.ranksDown ?: 0) + 1
                setRankCount(comment.rank?.ranksDown ?: 0, dislikesCountView)
                if (likeCheckbox.isChecked) {
                    likeCheckbox.tag = false
                    likeCheckbox.isChecked = false
                    handleLike(view, comment)
                }
            } else {
                // A missing count counts as 1 here, so it becomes 0 rather than -1.
                comment.rank?.ranksDown = (comment.rank?.ranksDown ?: 1) - 1
                setRankCount(comment.rank?.ranksDown ?: 0, dislikesCountView)
            }

            // A false tag marks an uncheck done in code; it is not reported, only reset
            if (dislikeCheckbox.tag == false) {
                dislikeCheckbox.tag = true
            } else {
                onItemActionListener(CommentsAction(CommentsActionType.RANK_DISLIKE, comment))
            }
        }

        /**
         * Mirrors handleDislike: checking like lowers an existing dislike through handleDislike,
         * with the tag set to false so that call only adjusts the count and sends no RANK_DISLIKE.
         */
        private fun handleLike(view: View, comment: Comment) {
            comment.rank ?: return
            if (likeCheckbox.isChecked) {
                comment.rank?.ranksUp = (comment.rank?.ranksUp ?: 0) + 1
                setRankCount(comment.rank?.ranksUp ?: 0, likesCountView)
                if (dislikeCheckbox.isChecked) {
                    dislikeCheckbox.tag = false
                    dislikeCheckbox.isChecked = false
                    handleDislike(view, comment)
                }
            } else {
                comment.rank?.ranksUp = (comment.rank?.ranksUp ?: 1) - 1
                setRankCount(comment.rank?.ranksUp ?: 0, likesCountView)
            }

            // A false tag marks an uncheck done in code; it is not reported, only reset
            if (likeCheckbox.tag == false) {
                likeCheckbox.tag = true
            } else {
                onItemActionListener(CommentsAction(CommentsActionType.RANK_LIKE, comment))
            }
        }

        /**
         * Zero hides the counter entirely; any other value, a negative one included, is shown
         * formatted by formatThousands.
         */
        private fun setRankCount(value: Int, text: TextView) {
            if (value == 0) {
                text.visibility = View.GONE
            } else {
                text.visibility = View.VISIBLE
                text.text = formatThousands(value)
            }
        }

        /**
         * A null or empty badge type, or "newbie", removes any end drawable left from a recycled
         * row. Any other badge type gets a star after the name.
         */
        private fun setBadge(
            textview: TextView,
            badgeType: String?,
            @ColorInt themeColor: Int,
        ) {
            val newbie = "newbie"
            if (badgeType.isNullOrEmpty() || badgeType == newbie) {
                textview.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                val starDrawable =
                    ContextCompat.getDrawable(textview.context, R.drawable.landazo_core_ic_star)
                // SRC_ATOP paints the theme color over the star's opaque pixels only, keeping its
                // shape.
                starDrawable?.setColorFilter(
                    themeColor,
                    PorterDuff.Mode.SRC_ATOP
                )
                textview.setCompoundDrawablesWithIntrinsicBounds(null, null, starDrawable, null)
            }
        }

        /**
         * In read-only mode the listener is cleared, so a recycled row cannot keep a reply click
         * from an earlier bind.
         */
        private fun setupReplyClick(comment: Comment) {
            if (!isReadOnly) {
                repliesCountView.setOnClickListener {
                    onItemActionListener(CommentsAction(CommentsActionType.REPLY, comment))
                }
            } else {
                repliesCountView.setOnClickListener(null)
            }
        }

        /**
         * The label shows only when the comment has labels and the config lookup returns a
         * non-null config. Otherwise it is set to GONE, which also clears a label from a previous
         * comment in a recycled row.
         */
        private fun bindCommentLabel(comment: Comment) {
            commentLabelView?.let { labelView ->
                var isVisible = false

                comment.labels?.let { labels ->
                    getCommentLabelConfig(labels)?.let { labelConfig ->
                        labelView.bind(
                            CommentLabelView.Params(
                                labelConfig.id,
                                labelConfig.text,
                                labelConfig.colorInt,
                                labelConfig.imageUrlString
                            ),
                            themeParams
                        )

                        isVisible = true
                    }
                }

                labelView.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }

        private fun setupMenuClick(comment: Comment) {
            moreCommentsButton.setOnClickListener {
                onItemActionListener(CommentsAction(CommentsActionType.CALL_MENU, comment))
            }
        }

        /**
         * A new comment outside reply mode starts its time text in the brand color and animates
         * toward grey. One lambda sends MARK_AS_VIEWED and the trailing lambda clears
         * isNewBlitzComment, so once that runs a later bind takes the else branch. The else branch
         * stops any controller from an earlier comment and restores the grey.
         */
        @SuppressLint("ObjectAnimatorBinding")
        private fun setupNewCommentAnimation(comment: Comment, @ColorInt brandColor: Int) {
            val timeColor =
                ContextCompat.getColor(this.view.context, R.color.landazo_core_cool_grey)
            if (!isReplyMode() && comment.isNewBlitzComment) {
                timeView.setTextColor(brandColor)
                animationController = NewMessageAnimationController()
                animationController?.startColorAnimation(
                    timeView,
                    brandColor,
                    timeColor,
                    { onItemActionListener(CommentsAction(CommentsActionType.MARK_AS_VIEWED, comment)) }
                ) {
                    comment.isNewBlitzComment = false
                }
            } else {
                animationController?.reset()
                animationController = null
                timeView.setTextColor(timeColor)
            }
        }

        /**
         * Checked states come from rankedByCurrentUser before the listeners are added. Each
         * listener first runs handleLike or handleDislike, which read the checkbox states, and
         * only then stores LIKE, DISLIKE or NONE back into the rank.
         */
        private fun setupRank(comment: Comment, @ColorInt color: Int) {
            likeCheckbox.setSelectedColor(color)
            dislikeCheckbox.setSelectedColor(color)
            setRankCount(comment.rank?.ranksUp ?: 0, likesCountView)
            setRankCount(comment.rank?.ranksDown ?: 0, dislikesCountView)
            likeCheckbox.isChecked = comment.rank?.rankedByCurrentUser == LikeState.LIKE.state
            dislikeCheckbox.isChecked =
                comment.rank?.rankedByCurrentUser == LikeState.DISLIKE.state
            likeCheckbox.addOnSelectedListener {
                handleLike(view, comment)
                comment.rank?.rankedByCurrentUser = if (it) {
                    LikeState.LIKE.state
                } else {
                    LikeState.NONE.state
                }
            }
            dislikeCheckbox.addOnSelectedListener {
                handleDislike(view, comment)
                comment.rank?.rankedByCurrentUser = if (it) {
                    LikeState.DISLIKE.state
                } else {
                    LikeState.NONE.state
                }
            }
        }

        /**
         * Depth 6 (MAX_DEPTH_REPLY) or deeper hides the control, so no reply entry point shows;
         * depth 5 still shows it. A count above 0 shows the formatted count in a read-only or
         * normal string. Zero shows the plain reply label, which read-only mode hides.
         */
        private fun bindRepliesCount(comment: Comment) {
            if (comment.depth >= MAX_DEPTH_REPLY) {
                repliesCountView.visibility = View.GONE
            } else {
                repliesCountView.visibility = View.VISIBLE
                val totalRepliesCount = comment.totalInnerRepliesCount
                if (totalRepliesCount > 0) {
                    repliesCountView.text = if (isReadOnly) {
                        view.context.getString(
                            R.string.landazo_core_replies_count_read_only,
                            formatThousands(totalRepliesCount)
                        )
                    } else {
                        view.context.getString(
                            R.string.landazo_core_replies_count,
                            formatThousands(totalRepliesCount)
                        )
                    }
                } else {
                    if (isReadOnly) {
                        repliesCountView.visibility = View.GONE
                    }
                    repliesCountView.text =
                        view.context.getString(R.string.landazo_core_reply)
                }
            }
        }

        /**
         * Open so ViewHolderDecorator can also release the wrapped holder, where bindComment
         * starts the animation.
         */
        open fun releaseAnimation() {
            animationController?.reset()
            animationController = null
        }

        /**
         * Non-staff users get null text, and the blank check then sets the tag to GONE; staff
         * users get the staff string built with staffName.
         */
        private fun bindStaffLabel(user: User, @ColorInt brandColor: Int) {
            tagView.run {
                setTextColor(brandColor)
                text = if (user.isStaff) {
                    context.getString(R.string.landazo_core_user_label_staff, staffName)
                } else {
                    null
                }
                visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }

        /**
         * writtenAt is read as seconds since the epoch and diff is in whole seconds. Example: diff
         * 5400 gives minutes 90, hours 1, days 0, so the hours string with 1 is used. Diff under
         * 60 gives "just now". A timestamp ahead of the clock gives a negative diff: -30 still
         * yields "just now", but -120 gives a minutes count of -2.
         */
        private fun bindTime(writtenAt: Double) {
            val currentTime = System.currentTimeMillis()
            val diff = (currentTime / 1000) - writtenAt.toLong()

            val minutes = TimeUnit.SECONDS.toMinutes(diff)
            val hours = TimeUnit.SECONDS.toHours(diff)
            val days = TimeUnit.SECONDS.toDays(diff)

            timeView.text = with(timeView) {
                when {
                    // Ages from 1 to 7 days use the relative days string. Older comments show day
                    // and short month, such as an 8 or more day old comment shown as its calendar
                    // date.
                    days != 0L -> {
                        if (days > 7) {
                            val date = Date(writtenAt.toLong() * 1000)
                            // Month names are fixed to the US locale; the date itself uses the
                            // device's default time zone.
                            val format = SimpleDateFormat("d MMM", Locale.US)
                            format.format(date)
                        } else {
                            String.format(context.getString(R.string.landazo_core_days_ago), days)
                        }
                    }

                    hours != 0L ->
                        String.format(
                            this.context.getString(R.string.landazo_core_hours_ago),
                            hours
                        )

                    minutes != 0L ->
                        String.format(context.getString(R.string.landazo_core_minutes_ago), minutes)

                    else ->
                        context.getString(R.string.landazo_core_just_now)
                }
            }
        }

        /**
         * The online indicator's outer stroke is recolored only in the dark theme. The staff tag
         * and the badge star both use the brand color and are skipped when there is no comment
         * user.
         */
        private fun bindUser(comment: Comment, @ColorInt brandColor: Int) {
            nameView.text = comment.commentUser?.displayName
            setupUserClicks(comment)
            view.context.showAvatarImage(comment.commentUser?.imageId, avatarView)
            if (comment.commentUser?.online == true) {
                onlineIndicator.visibility = View.VISIBLE
                if (themeParams.isDark(view.context)) {
                    onlineIndicator.setOuterStrokeColor(themeParams.darkColor)
                }
            } else {
                onlineIndicator.visibility = View.GONE
            }
            comment.commentUser?.let { bindStaffLabel(it, brandColor) }
            comment.commentUser?.let { user -> setBadge(nameView, user.badgeType, brandColor) }
        }

        /**
         * Binding runs in a fixed order: moderation status, user, time, menu, replies count,
         * ranks, indent, label, replies control, animation and reply click. Subclasses call this
         * through super. Decorators do not; they call their wrapped holder instead.
         */
        @CallSuper
        @SuppressLint("ClickableViewAccessibility")
        open fun bindComment(comment: Comment, position: Int) {
            // The local shadows the adapter field, so the rest of this bind always uses a non-null
            // color.
            val brandColor = brandColor ?: defaultBrandColorColor
            bindModerationStatus(
                comment,
                currentUserId,
                statusLayout,
                statusIcon,
                statusMessage,
                disabledLayoutView,
                themeParams,
                { onItemActionListener(CommentsAction(CommentsActionType.SHOW_REJECTED_INFO, comment)) },
                { onItemActionListener(CommentsAction(CommentsActionType.SHOW_PENDING_INFO, comment)) },
                {
                    onItemActionListener(
                        CommentsAction(
                            CommentsActionType.CALL_MODERATION_MENU,
                            comment
                        )
                    )
                }
            )
            bindUser(comment, brandColor)

            bindTime(comment.writtenAt)

            setupMenuClick(comment)

            bindRepliesCount(comment)

            setupRank(comment, brandColor)

            bindIndent(comment)

            bindCommentLabel(comment)

            ShowHideRepliesController(
                viewMoreReplies,
                comment,
                isReplyMode(),
                brandColor,
                { onItemActionListener(CommentsAction(CommentsActionType.SHOW_MORE_REPLIES, comment)) },
                { onItemActionListener(CommentsAction(CommentsActionType.HIDE_REPLIES, comment)) },
                { onItemActionListener(CommentsAction(CommentsActionType.SHOW_HIDDEN_REPLIES, comment)) }
            )

            // Runs after the other views are bound, so the time text color set by the animation is
            // not overwritten later in this bind.
            setupNewCommentAnimation(comment, brandColor)
            setupReplyClick(comment)
        }
    }

    /**
     * The decorator is built on the wrapped holder's own view, so RecyclerView sees only the
     * outermost holder while every layer binds the same row. Subclasses override bindComment
     * without calling the base body, so this layer's own animation controller stays unset.
     */
    open inner class ViewHolderDecorator(private val wrapper: BaseViewHolder) :
        BaseViewHolder(wrapper.view) {

        protected fun getWrapped() = wrapper

        /**
         * The wrapped holder is released first, since the innermost holder runs the animation.
         */
        override fun releaseAnimation() {
            wrapper.releaseAnimation()
            super.releaseAnimation()
        }
    }

    /**
     * Adds the link preview card on top of the wrapped holder's binding, using the comment's first
     * PREVIEW_LINK content.
     */
    inner class PreviewLinkDecorator(wrappee: BaseViewHolder) :
        ViewHolderDecorator(wrappee) {

        private val previewLinkLayout: RelativeLayout =
            view.findViewById(R.id.landazo_core_preview_link_content_layout)
        private val previewLinkImage: ImageView =
            previewLinkLayout.findViewById(R.id.landazo_core_preview_link_image)
        private val previewLinkTitle: AppCompatTextView =
            previewLinkLayout.findViewById(R.id.landazo_core_preview_link_text)
        private val previewLinkDomain: AppCompatTextView =
            previewLinkLayout.findViewById(R.id.landazo_core_domain_name)

        private fun bindPreviewLink(content: Content) {
            view.context.showPreviewLinkImage(
                content.imageId,
                previewLinkImage
            )
            previewLinkTitle.text = content.title
            previewLinkDomain.text = content.domain
            // A tap opens the preview URL through an ACTION_VIEW intent started from the row's
            // context.
            previewLinkLayout.setOnClickListener {
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(content.previewUrl))
                view.context.startActivity(browserIntent)
            }
        }

        /**
         * When the comment has no preview link content, the card views keep whatever they showed
         * before.
         */
        override fun bindComment(comment: Comment, position: Int) {
            getWrapped().bindComment(comment, position)
            comment.content.firstOrNull {
                it.type == ContentType.PREVIEW_LINK
            }?.let(::bindPreviewLink)
        }
    }

    /**
     * Adds the text body on top of the wrapped holder; as the outer layer in combined types it
     * binds last.
     */
    inner class TextContentDecorator(wrapper: BaseViewHolder) :
        ViewHolderDecorator(wrapper) {

        private val textContentView: ResizableTextView =
            view.findViewById(R.id.landazo_core_text_content)

        /**
         * Only reply mode sets a tap that navigates to the comment. The long press sends
         * COPY_MESSAGE_TEXT and returns false, so the long click is not reported as handled.
         */
        private fun setupClickListeners(comment: Comment) {
            if (isReplyMode()) {
                textContentView.setOnClickListener {
                    onItemActionListener(CommentsAction(CommentsActionType.NAVIGATE_TO_COMMENT, comment))
                }
            }
            textContentView.setOnLongClickListener {
                onItemActionListener(CommentsAction(CommentsActionType.COPY_MESSAGE_TEXT, comment))
                false
            }
        }

        /**
         * Uses the first TEXT content. Empty or null text hides the view; when there is no TEXT
         * content at all, visibility stays as it was. Links in the text open in a Chrome custom
         * tab, and collapsing or expanding sends READ_LESS or READ_MORE.
         */
        private fun setupTextContent(comment: Comment) {
            comment.content.firstOrNull { it.type == ContentType.TEXT }?.run {
                if (!text.isNullOrEmpty()) {
                    textContentView.visibility = View.VISIBLE
                    textContentView.landaZoErrorHandler = errorHandler
                    textContentView.setPreConvertedText(
                        text,
                        isReplyMode()
                    ) {
                        view.context.openChromeCustomTab(it)
                    }
                    textContentView.setIsViewCollapsedChangedListener { isCollapsed ->
                        onItemActionListener(
                            CommentsAction(
                                if (isCollapsed) {
                                    CommentsActionType.READ_LESS
                                } else {
                                    CommentsActionType.READ_MORE
                                },
                                comment
                            )
                        )
                    }
                } else {
                    textContentView.visibility = View.GONE
                }
            }
        }

        override fun bindComment(comment: Comment, position: Int) {
            getWrapped().bindComment(comment, position)
            setupTextContent(comment)
            setupClickListeners(comment)
        }
    }

    /**
     * Loads the first IMAGE content's image id into the image view after the wrapped holder binds;
     * without image content the view keeps its previous image.
     */
    inner class ImageContentDecorator(wrappee: BaseViewHolder) :
        ViewHolderDecorator(wrappee) {

        private val imageContentView: ImageView =
            view.findViewById(R.id.landazo_core_image_content_layout)

        private fun bindImage(contents: List<Content>) {
            contents.firstOrNull { it.type == ContentType.IMAGE }?.let {
                view.context.showCloudinaryImageContent(it.imageId, imageContentView)
            }
        }

        override fun bindComment(comment: Comment, position: Int) {
            getWrapped().bindComment(comment, position)
            bindImage(comment.content)
        }
    }

    /**
     * Uses the same image view id as ImageContentDecorator but loads the first ANIMATION content
     * from its originalUrl rather than an image id.
     */
    inner class AnimationContentDecorator(wrappee: BaseViewHolder) :
        ViewHolderDecorator(wrappee) {

        private val imageContentView: ImageView =
            view.findViewById(R.id.landazo_core_image_content_layout)

        private fun bindAnimation(contents: List<Content>) {
            contents.firstOrNull { it.type == ContentType.ANIMATION }?.let {
                view.context.showAnimationContent(it.originalUrl, imageContentView)
            }
        }

        override fun bindComment(comment: Comment, position: Int) {
            getWrapped().bindComment(comment, position)
            bindAnimation(comment.content)
        }
    }

    /**
     * Top-level comment holder; the only difference from the base is the separator, set before the
     * shared binding.
     */
    inner class CommentViewHolder(view: View) : BaseViewHolder(view) {

        private val separatorView: View? = view.findViewById(R.id.landazo_core_view_comment_separator)

        /**
         * Position 0 always hides the separator (INVISIBLE). Position 1 hides it only outside
         * reply mode. For example, position 1 in reply mode is VISIBLE.
         */
        private fun bindSeparator(position: Int) {
            separatorView?.visibility = when {
                position == 0 || (position == 1 && !isReplyMode()) -> View.INVISIBLE
                else -> View.VISIBLE
            }
        }

        override fun bindComment(comment: Comment, position: Int) {
            bindSeparator(position)
            super.bindComment(comment, position)
        }
    }

    /**
     * Reply holder that adds the "replying to" line inside the user info header.
     */
    @SuppressLint("SetTextI18n")
    inner class ReplyViewHolder(view: View) : BaseViewHolder(view) {

        private val replyView: AppCompatTextView =
            getUserInfoLayout().findViewById(R.id.landazo_core_reply)

        /**
         * The replying-to line is set after the shared binding, from the string resource with the
         * comment's parentUserName.
         */
        override fun bindComment(comment: Comment, position: Int) {
            super.bindComment(comment, position)
            replyView.text =
                String.format(view.context.getString(R.string.landazo_core_replying_to), comment.parentUserName)
        }
    }

    /**
     * Hosts the single external ad view inside the conversation list. It shows or hides itself
     * from isAdEnabled and lets the user close the ad for the rest of the session.
     */
    inner class FullConvAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val closeButton: ImageButton = view.findViewById(R.id.close_btn)
        private var adContainer: ConstraintLayout = view.findViewById(R.id.full_conv_ad_container)
        private val adViewContainer: FrameLayout = view.findViewById(R.id.landazo_core_publisher_ad_view)

        /**
         * At creation the row is shown only when ads are enabled, and showing it marks the ad as
         * loaded.
         */
        init {
            if (!isAdEnabled) {
                itemView.hide()
            } else {
                itemView.show()
                isAdLoaded = true
            }
        }

        /**
         * There are three cases. If the ad container is already visible with a nonzero height,
         * nothing changes. If ads are enabled, the row is made VISIBLE with WRAP_CONTENT height
         * when already loaded, or shown and marked loaded when not. If ads are disabled, the row
         * is hidden.
         */
        fun bindAd(position: Int) {
            val isAlreadyVisible = isAdEnabled &&
                this.adContainer.visibility == View.VISIBLE &&
                this.adContainer.height != 0

            val shouldShowLoading = isAdEnabled

            when {
                isAlreadyVisible -> {}
                shouldShowLoading -> {
                    when {
                        isAdLoaded -> {
                            itemView.visibility = View.VISIBLE
                            itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                        else -> {
                            itemView.show()
                            isAdLoaded = true
                        }
                    }
                }
                else -> {
                    itemView.hide()
                }
            }

            // Closing hides the row, turns ads off for this adapter and then notifies the owner.
            closeButton.setOnClickListener {
                itemView.hide()
                setAdEnabled(false)
                onCloseFullConversationAd()
            }

            // A view can have only one parent, so the ad view is detached from any other container
            // before it is added here. If it is already in this container, bindAd returns early,
            // because adding it again would fail.
            fullConvAdView?.let { adView ->
                val currentParent = adView.parent

                if (currentParent != null) {
                    if (currentParent === adViewContainer) {
                        return
                    }
                    (currentParent as ViewGroup).removeView(adView)
                }

                adViewContainer.addView(adView)
            }
        }
    }

    /**
     * Built after the fields above, so the holders and methods find it ready. The batching
     * callback calls onAddListFinished from onDispatched.
     */
    private val differ = SpotAsyncListDiffer(
        this,
        ConversationDiffUtilCallback(),
        object : BatchingCallback {
            override fun onDispatched() {
                onAddListFinished()
            }
        }
    )

    /**
     * Stable ids come from getItemId. RecyclerView accepts this call only before the adapter has
     * observers, which holds inside the constructor.
     */
    init {
        setHasStableIds(true)
    }

    companion object {
        /**
         * Zero is the loader type and also the fallback in onCreateViewHolder, so any id without a
         * branch gets a loader row.
         */
        private const val LOADER_TYPE = 0
        private const val COMMENT_TEXT_VIEW_TYPE = 1
        private const val REPLY_TEXT_VIEW_TYPE = 2
        private const val COMMENT_DELETED_VIEW_TYPE = 3
        private const val COMMENT_HIDDEN_VIEW_TYPE = 4
        private const val COMMENT_REPORTED_VIEW_TYPE = 5
        private const val COMMENT_REJECTED_VIEW_TYPE = 6
        private const val COMMENT_IMAGE_VIEW_TYPE = 7
        private const val COMMENT_TEXT_AND_IMAGE_VIEW_TYPE = 8
        private const val COMMENT_ANIMATION_VIEW_TYPE = 9
        private const val COMMENT_TEXT_AND_ANIMATION_VIEW_TYPE = 10
        private const val REPLY_IMAGE_VIEW_TYPE = 11
        private const val REPLY_TEXT_AND_IMAGE_VIEW_TYPE = 12
        private const val REPLY_ANIMATION_VIEW_TYPE = 13
        private const val REPLY_TEXT_AND_ANIMATION_VIEW_TYPE = 14
        private const val COMMENT_LINK_PREVIEW_VIEW_TYPE = 15
        private const val COMMENT_TEXT_AND_LINK_PREVIEW_VIEW_TYPE = 16
        private const val REPLY_LINK_PREVIEW_VIEW_TYPE = 17
        private const val REPLY_TEXT_AND_LINK_PREVIEW_VIEW_TYPE = 18
        private const val FULL_CONV_AD_VIEW_TYPE = 19
        /**
         * Used by bindRepliesCount: from depth 6 on, the replies count and reply label are hidden.
         */
        private const val MAX_DEPTH_REPLY = 6
    }
}
