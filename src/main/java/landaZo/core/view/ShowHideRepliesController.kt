package landaZo.core.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import landaZo.core.R
import landaZo.core.domain.model.Comment
import landaZo.core.utils.changeProgressColorDynamically

class ShowHideRepliesController(
    private val view: View,
    private val comment: Comment,
    private val isInitiallyHidden: Boolean,
    private val indentLevel: Int,
    private val showMoreRepliesAction: () -> Unit,
    private val hideRepliesAction: () -> Unit,
    private val showHiddenContentAction: () -> Unit
) {
    enum class VisibilityState {
        VIEW,
        HIDE,
        VIEW_HIDDEN
    }

    /**
     * Assigned only in the VIEW, VIEW_HIDDEN and HIDE branches. In the GONE branches it stays
     * unset, and performStateAction must not run.
     */
    private lateinit var state: VisibilityState

    init {

        /**
         * By default:
         * The ProgressBar is **not visible** (`GONE`).
         * The Arrow is **GONE**.
         * The TextView (View more / Hide the replies) is **VISIBLE**.
         */
        view.visibility = View.VISIBLE
        view.findViewById<ProgressBar>(R.id.landazo_core_replies_progress).visibility = View.GONE
        view.findViewById<ImageView>(R.id.landazo_core_arrow).visibility = View.GONE
        view.findViewById<TextView>(R.id.landazo_core_view_more_replies).visibility = View.VISIBLE

        val isCommentWithParent = !comment.parentId.isNullOrEmpty()
        // Reply-count threshold: 0 for a reply, 2 for a top-level comment. For example, a
        // top-level comment with 5 replies leaves 5 - 2 = 3, which uses the plural hide label.
        val commentLevel = if (isCommentWithParent) 0 else 2

        if (isInitiallyHidden) {
            /**
             * The whole view is hidden when [isInitiallyHidden] is `true`.
             */
            view.visibility = View.GONE
        } else if (comment.hasNext || comment.wasSomeRepliesHiden) {
            /**
             * [VisibilityState.VIEW_HIDDEN] state is for when we're viewing a comment with hidden replies.
             * [VisibilityState.VIEW] state is for when `hasNext` is true.
             *
             * Both [VisibilityState.VIEW_HIDDEN] and [VisibilityState.VIEW] have the same UI elements,
             * that is why we use the same logic for both.
             *
             * In both cases, the TextView is shown (VISIBLE).
             * The Arrow is shown (`VISIBLE`).
             * The ProgressBar is hidden (`GONE`).
             */
            view.findViewById<TextView>(R.id.landazo_core_view_more_replies).text =
                getViewMoreLabel(comment, commentLevel)
            view.findViewById<ImageView>(R.id.landazo_core_arrow).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.landazo_core_arrow)
                .setImageResource(R.drawable.landazo_core_ic_arrow_view)
            /*
              VIEW:        TextView.Visibility = VISIBLE, Arrow.Visibility  = VISIBLE, ProgressBar.Visibility = GONE.
              VIEW_HIDDEN: TextView.Visibility = VISIBLE, Arrow.Visibility  = VISIBLE, ProgressBar.Visibility = GONE.
             */
            state = if (comment.wasSomeRepliesHiden) {
                /**
                 * [VisibilityState.VIEW_HIDDEN] state is when we're viewing the TextView (View more / Hide the replies) in "View the hidden replies" mode.
                 */
                VisibilityState.VIEW_HIDDEN
            } else {
                /**
                 * Otherwise, the TextView (View more / Hide the replies) is in "View the x more replies" mode ([VisibilityState.VIEW]).
                 */
                VisibilityState.VIEW
            }
        } else if (comment.hasNext ||
            comment.commentRepliesSize <= commentLevel ||
            comment.wasSomeRepliesHiden
            ) {
            /**
             * In this case, there are **no replies to view or hide**, so the whole view is hidden.
             */
            view.visibility = View.GONE
        } else if (!comment.hasNext &&
            comment.commentRepliesSize > commentLevel &&
            !comment.wasSomeRepliesHiden) {
            /**
             * In this case, the TextView (View more / Hide the replies) is shown in HIDE mode.
             *
             * The Arrow is shown (`VISIBLE`).
             * The ProgressBar is hidden (`GONE`).
             */
            view.findViewById<TextView>(R.id.landazo_core_view_more_replies).text =
                if (comment.parentId.isNullOrEmpty()) {
                    /**
                     * Top-level comment (no parent).
                     * Case: comment is "top level" and there are more replies than the default limit.
                     */
                    view.context.getString(
                        if (comment.commentRepliesSize - commentLevel > 1) {
                            R.string.landazo_core_hide_previous_replies
                        } else {
                            R.string.landazo_core_hide_previous_reply
                        }
                    )
                } else {
                    /**
                     * Nested reply (has parent).
                     * Case: comment is a "reply" and there are more replies than the default limit.
                     */
                    view.context.getString(
                        if (comment.commentRepliesSize - commentLevel > 1) {
                            R.string.landazo_core_hide_replies
                        } else {
                            R.string.landazo_core_hide_reply
                        }
                    )
                }
            view.findViewById<ImageView>(R.id.landazo_core_arrow).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.landazo_core_arrow)
                .setImageResource(R.drawable.landazo_core_ic_arrow_hide)
            /*
               HIDE: TextView.Visibility = VISIBLE, Arrow.Visibility  = VISIBLE, ProgressBar.Visibility = GONE.
             */
            state = VisibilityState.HIDE
        }

        // Set even when the view is GONE. Clicks only arrive while it is visible, and then a state
        // has been set.
        view.setOnClickListener { performStateAction() }
    }

    private fun getViewMoreLabel(comment: Comment, commentLevel: Int): String {
        val hasNext = comment.hasNext
        // Singular when one reply remains unloaded. For example, a total of 5 with 4 loaded leaves
        // 1.
        val isLast =
            hasNext && comment.totalInnerRepliesCount - (comment.replies?.size ?: 0) <= 1
        // For example, a top-level comment with 3 replies and commentLevel 2 leaves 1, which shows
        // the singular label.
        val isSingleDefaultReply =
            comment.wasSomeRepliesHiden && comment.commentRepliesSize - commentLevel <= 1

        val showSingleReplyLabel = isLast || isSingleDefaultReply

        return when {
            /**
             * Comment has parent => it's a reply.
             */
            !comment.parentId.isNullOrEmpty() -> {
                view.context.getString(
                    if (showSingleReplyLabel) {
                        R.string.landazo_core_view_more_reply
                    } else {
                        R.string.landazo_core_view_more_replies
                    }
                )
            }

            /**
             * Top-level: more previous replies.
             */
            else -> {
                view.context.getString(
                    if (showSingleReplyLabel) {
                        R.string.landazo_core_view_more_previous_reply
                    } else {
                        R.string.landazo_core_view_more_previous_replies
                    }
                )
            }
        }
    }

    private fun performStateAction() {
        when (state) {
            /**
             * [VisibilityState.HIDE] -> Hide the replies.
             */
            VisibilityState.HIDE -> hideRepliesAction.invoke()
            /**
             * [VisibilityState.VIEW] -> View the (more) replies.
             */
            VisibilityState.VIEW -> {
                // Progress replaces the arrow while loading. Nothing here restores them; a new
                // controller resets both in init.
                view.findViewById<ProgressBar>(R.id.landazo_core_replies_progress)
                    .apply {
                        changeProgressColorDynamically(indentLevel)
                    }.also { progressBar ->
                        progressBar.visibility = View.VISIBLE
                    }
                view.findViewById<ImageView>(R.id.landazo_core_arrow).also { arrow ->
                    arrow.visibility = View.GONE
                }
                showMoreRepliesAction.invoke()
            }
            /**
             * [VisibilityState.VIEW_HIDDEN] -> View the hidden replies.
             */
            VisibilityState.VIEW_HIDDEN -> showHiddenContentAction.invoke()
        }
    }

    private companion object
}
