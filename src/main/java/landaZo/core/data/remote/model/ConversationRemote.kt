/*
 * Holds one page of a conversation as Gson reads it from the server's JSON. Users arrive in a map
 * keyed by string, beside the comment list and the paging fields offset and has_next.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only communityQuestion is declared nullable, but Gson fills the fields directly, so a key
 * missing from the JSON still leaves null or zero in a non-null field.
 */
data class ConversationRemote(
    @SerializedName("conversation_id")
    val conversationId: String,
    @SerializedName("comments")
    val comments: List<CommentRemote>,
    @SerializedName("has_next")
    val hasNext: Boolean,
    @SerializedName("max_depth")
    val maxDepth: Int,
    @SerializedName("messages_count")
    val messagesCount: Int,
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("sort_by")
    val sortBy: String,
    @SerializedName("users")
    val users: Map<String, UserRemote>,
    @SerializedName("community_question")
    val communityQuestion: String?,
    @SerializedName("read_only")
    val readOnly: Boolean
)
