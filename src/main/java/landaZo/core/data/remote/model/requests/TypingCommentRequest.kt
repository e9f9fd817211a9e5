/*
 * Body identifying one message within one conversation, sent as conversation_id and message_id.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

data class TypingCommentRequest(
        @SerializedName("conversation_id") val conversationId: String,
        @SerializedName("message_id") val messageId: String
)
