/*
 * Builds the JSON body of a realtime poll for one conversation: a timestamp in seconds and a data
 * object whose slash-named keys each hold a one-entry list for that conversation. All of it is
 * built once, in the constructors.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * By default time is the current epoch in whole seconds, truncated: 1700000000999 ms gives
 * 1700000000.
 */
class RealtimeRequest(conversationId: String, messageIds: List<String>? = null, time: Long = (Date(System.currentTimeMillis()).time / 1000)) {
    @SerializedName("timestamp") val timestamp: Long = time
    @SerializedName("data") val data: RealtimeDataRequest = RealtimeDataRequest(conversationId, messageIds)

    class RealtimeDataRequest(conversationId: String, messageIds: List<String>? = null) {
        @SerializedName("conversation/count-messages") val messagesCount = listOf(ConversationData(conversationId, null))
        // Only this key, deleted-messages and typing-v2-users get the message ids, with null
        // turned into an empty list. The other keys pass null, which Gson leaves out by default.
        @SerializedName("conversation/typing-v2-count") val typingCount = listOf(ConversationData(conversationId, messageIds ?: emptyList()))
        @SerializedName("online/users") val onlineUsers = listOf(ConversationData(conversationId, null))
        @SerializedName("conversation/new-messages") val newMessages = listOf(ConversationData(conversationId, null))
        @SerializedName("conversation/updated-messages") val updatedMessages = listOf(ConversationData(conversationId, null))
        @SerializedName("conversation/deleted-messages") val deletedMessages = listOf(ConversationData(conversationId, messageIds ?: emptyList()))
        @SerializedName("conversation/typing-v2-users") val typingUsers = listOf(ConversationData(conversationId, messageIds ?: emptyList()))
    }

    data class ConversationData(
            @SerializedName("conversation_id") val conversationId: String,
            @SerializedName("message_ids") val messageIds: List<String>? = null
    )
}
