package landaZo.common.model

import com.google.gson.annotations.SerializedName

/**
 * A conversation's comment and reply counts.
 */
data class ConversationCounters(
    @SerializedName("comments")
    val comments: Int,
    @SerializedName("replies")
    val replies: Int
)
