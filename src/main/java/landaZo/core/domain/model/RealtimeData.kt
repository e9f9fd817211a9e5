/*
 * Groups one real-time update's counts, fetch and server times, changed and new comments, and
 * online users.
 */
package landaZo.core.domain.model

data class RealtimeData(
    val commentsCount: Int,
    val repliesCount: Int,
    val typingCount: Int,
    val nextFetchTime: Long,
    val serverTime: Long,
    val updatedMessagesList: List<Comment>,
    val onlineUsers: List<User>,
    val newMessages: List<Comment>
)
