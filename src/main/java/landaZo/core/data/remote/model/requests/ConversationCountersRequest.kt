/*
 * Gson body listing conversation ids, sent as one conversation_ids array.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

data class ConversationCountersRequest(
    @SerializedName("conversation_ids")
    val conversationIds: List<String>
)
