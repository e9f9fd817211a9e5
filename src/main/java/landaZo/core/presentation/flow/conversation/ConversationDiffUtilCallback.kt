/*
 * Tells DiffUtil that two comments are the same item when their ids match, and unchanged when
 * equalsContent reports equal content.
 */
package landaZo.core.presentation.flow.conversation

import androidx.recyclerview.widget.DiffUtil
import landaZo.core.domain.model.Comment

class ConversationDiffUtilCallback : DiffUtil.ItemCallback<Comment>() {
    override fun areItemsTheSame(
        oldItem: Comment,
        newItem: Comment
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: Comment,
        newItem: Comment
    ): Boolean = oldItem.equalsContent(newItem)
}
