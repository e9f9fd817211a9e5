/*
 * Holds one page of comments with its users, paging position and display settings.
 */
package landaZo.core.domain.model

data class Conversation(
    val comments: MutableList<Comment>,
    val conversationId: String,
    val hasNext: Boolean,
    val maxDepth: Int,
    var messagesCount: Int,
    val offset: Int,
    val sortBy: String,
    val users: MutableMap<String, User>,
    val currentUser: User?,
    val extractData: ExtractData?,
    val communityQuestion: String?,
    val readOnly: Boolean
) {
    /**
     * Only the comments list is rebuilt through each comment's deepCopy; the users map,
     * currentUser and extractData stay shared with the original.
     */
    fun deepCopy(): Conversation = copy(
        comments = comments.map { it.deepCopy() }.toMutableList()
    )
}
