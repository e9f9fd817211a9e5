/*
 * Converts a comment's reply depth into a start margin in pixels, using dimension resources that
 * are read once when the helper is built.
 */
package landaZo.core.utils

import android.content.Context
import landaZo.core.R
import landaZo.core.domain.model.Comment

class RepliesIndentHelper(context: Context) {

    private val rootMargin = context.resources
        .getDimensionPixelSize(R.dimen.landazo_core_root_comment_start_margin)

    private val firstStageIndent = rootMargin +
        context.resources.getDimensionPixelSize(R.dimen.landazo_core_first_stage_replay_start_margin)

    private val secondaryStageMargin = context.resources
        .getDimensionPixelSize(R.dimen.landazo_core_secondary_stage_replay_start_margin)

    fun getIndent(comment: Comment): Int {
        // Depth 3 and deeper all get the same indent, firstStageIndent plus two secondary margins,
        // so nesting stops growing after that.
        return when (comment.depth) {
            0 -> rootMargin
            1 -> firstStageIndent
            2 -> firstStageIndent + secondaryStageMargin
            else -> firstStageIndent + secondaryStageMargin * 2
        }
    }
}
