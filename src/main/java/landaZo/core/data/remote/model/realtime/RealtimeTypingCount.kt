/*
 * Gson form of a realtime typing count for one conversation id.
 */
package landaZo.core.data.remote.model.realtime

import com.google.gson.annotations.SerializedName

data class RealtimeTypingCount(
    @SerializedName("conversation_id")
    val conversationId: String?,
    @SerializedName("count")
    val count: Int
)
