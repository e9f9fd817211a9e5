/*
 * Value record for one notification: conversation, comment, user, article title, timestamp and
 * read state.
 */
package landaZo.core.domain.model

data class Notification(
    val entityId: String,
    val type: String,
    val conversationId: String,
    val conversationUrl: String,
    val userName: String,
    val articleTitle: String,
    val userImageLink: String,
    val commentId: String,
    val timestamp: Long,
    val isRead: Boolean
)
