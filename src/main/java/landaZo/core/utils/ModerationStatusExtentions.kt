/*
 * Shows a moderation banner on a comment when its own author views it and the comment is blocked
 * or still pending, and hides the banner otherwise. bindModerationStatus picks the case,
 * setStatusVisibility shows or hides the status row and the overlay together, and
 * showStatusMessage fills in the icon, text, dark-mode tint and click handlers.
 */
package landaZo.core.utils

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.model.Comment

// In dark mode, the disabled-comment overlay gets a half-transparent dark background
private fun tintDisabledLayout(disableCommentLayout: View, themeParams: LandaZoThemeParams) {
    if (themeParams.isDark(disableCommentLayout.context)) {
        disableCommentLayout.setBackgroundColor(ColorUtils.setAlphaComponent(themeParams.darkColor, 128))
    }
}

internal fun bindModerationStatus(
    comment: Comment,
    userId: String?,
    statusesLayout: ViewGroup,
    statusIcon: ImageView,
    moderationStatusMessage: AppCompatTextView,
    disableCommentLayout: View,
    themeParams: LandaZoThemeParams,
    onRejectedStatusClicked: () -> Unit,
    onPendingStatusClicked: () -> Unit,
    onItemClicked: () -> Unit
) {
    // A blocked comment gets the banner only for its owner, as judged by isCommentOwner with the
    // given userId, and every other viewer falls through to the hide branch.
    if (CommentStatus.BLOCKED.isEquals(comment.status) && comment.isCommentOwner(userId)) {
        setStatusVisibility(View.VISIBLE, statusesLayout, disableCommentLayout)
        showStatusMessage(
            statusesLayout,
            statusIcon,
            moderationStatusMessage,
            disableCommentLayout,
            themeParams,
            R.drawable.landazo_core_ic_rejected,
            if (comment.isRootComment()) R.string.landazo_core_comment_rejected_message
            else R.string.landazo_core_reply_rejected_message,
            onRejectedStatusClicked,
            onItemClicked
        )
    } else if (CommentStatus.PENDING.isEquals(comment.status) && !comment.published && comment.isCommentOwner(userId)) {
        // A pending comment shows the banner only while it is unpublished and owned by this user.
        // A pending comment that is already published is hidden like any other.
        setStatusVisibility(View.VISIBLE, statusesLayout, disableCommentLayout)
        showStatusMessage(
            statusesLayout,
            statusIcon,
            moderationStatusMessage,
            disableCommentLayout,
            themeParams,
            R.drawable.landazo_core_icon_pending,
            if (comment.isRootComment()) R.string.landazo_core_comment_pending_approval_message
            else R.string.landazo_core_reply_pending_approval_message,
            onPendingStatusClicked,
            onItemClicked
        )
    } else {
        // Both views are set to GONE on this path, so a later call with an unflagged comment
        // clears a banner left by an earlier call on the same views.
        setStatusVisibility(View.GONE, statusesLayout, disableCommentLayout)
    }
}

private fun showStatusMessage(
    statusesLayout: ViewGroup,
    statusIcon: ImageView,
    moderationStatusMessage: AppCompatTextView,
    disableCommentLayout: View,
    themeParams: LandaZoThemeParams,
    iconRes: Int,
    messageRes: Int,
    onStatusClicked: () -> Unit,
    onItemClicked: () -> Unit
) {
    tintDisabledLayout(disableCommentLayout, themeParams)
    // The icon is set as the view's background, not as its image source.
    statusIcon.background = ContextCompat.getDrawable(statusIcon.context, iconRes)
    moderationStatusMessage.text = moderationStatusMessage.context.getString(messageRes)
    // The status row and the overlay get separate callbacks: tapping the row runs the rejected or
    // pending handler, and tapping the overlay runs onItemClicked.
    statusesLayout.setOnClickListener { onStatusClicked() }
    disableCommentLayout.setOnClickListener { onItemClicked() }
}

private fun setStatusVisibility(
    visibility: Int,
    statusesLayout: ViewGroup,
    disableCommentLayout: View
) {
    statusesLayout.visibility = visibility
    disableCommentLayout.visibility = visibility
}
