/*
 * Gson-mapped realtime payload whose JSON keys are slash-separated topic paths. Each topic maps
 * string keys to lists of message counts, typing counts, online users, typing users, or new,
 * updated and deleted comments.
 */
package landaZo.core.data.remote.model.realtime

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.CommentRemote

/**
 * A topic missing from the JSON leaves its field null, so readers must null-check each map before
 * use.
 */
data class RealtimeDataRemote(
    @SerializedName("conversation/count-messages")
    val messagesCount: Map<String, List<RealtimeMessagesCount>>?,
    @SerializedName("conversation/typing-v2-count")
    val typingCount: Map<String, List<RealtimeTypingCount>>?,
    @SerializedName("online/users")
    val onlineUsers: Map<String, List<RealtimeUserRemote>>?,
    @SerializedName("conversation/typing-v2-users")
    val typingUsers: Map<String, List<RealtimeTypingUserRemote>>?,
    @SerializedName("conversation/new-messages")
    val newMessages: Map<String, List<CommentRemote>>?,
    @SerializedName("conversation/updated-messages")
    val updatedMessages: Map<String, List<CommentRemote>>?,
    @SerializedName("conversation/deleted-messages")
    val deletedMessages: Map<String, List<CommentRemote>>?
)
