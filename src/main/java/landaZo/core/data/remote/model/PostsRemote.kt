/*
 * Gson form of one page of a user's activity. The JSON nests as items, then data, then the
 * messages and the conversation they belong to. The users map and the cursor sit beside the items.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * A page of a user's activity: the items, the users they mention and the next cursor.
 */
data class PostsRemote(
    @SerializedName("items")
    val items: List<Items>,
    @SerializedName("users")
    val users: Map<String, UserRemote>,
    @SerializedName("cursor")
    val cursor: CursorRemote
) {
    /**
     * Wraps one item's payload under the "data" key.
     */
    data class Items(
        @SerializedName("data")
        val data: Data
    )

    /**
     * The messages of one activity item, together with their conversation.
     */
    data class Data(
        @SerializedName("messages")
        val messages: List<Messages>,
        @SerializedName("conversation")
        val conversation: Conversation
    )

    /**
     * Both fields are nullable, so an item may come without an article description or thumbnail.
     */
    data class Conversation(
        @SerializedName("description")
        val description: String?,
        @SerializedName("thumbnail_url")
        val thumbnail_url: String?
    )

    /**
     * time is a Double, as the server sends it. reply_to stays null when the JSON has no such key.
     */
    data class Messages(
        @SerializedName("type")
        val type: String,
        @SerializedName("time")
        val time: Double,
        @SerializedName("content")
        val content: List<MessageContent>,
        @SerializedName("reply_to")
        val reply_to: String?
    )

    /**
     * text is nullable, so a part may carry a type but no text.
     */
    data class MessageContent(
        @SerializedName("type")
        val type: String,
        @SerializedName("text")
        val text: String?
    )
}
