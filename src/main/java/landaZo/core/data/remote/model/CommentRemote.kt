/*
 * Gson model of one comment, which nests its replies as further CommentRemote objects and carries
 * content blocks, a user map and reply-paging fields. Equality and hashing use only the id. Two
 * copies that differ in other fields, such as an edited comment, count as the same comment in
 * sets, maps and list comparisons.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * A class representing a comment.
 */
data class CommentRemote(
    @SerializedName("content")
    val content: List<ContentRemote>,
    @SerializedName("deleted")
    val deleted: Boolean,
    @SerializedName("depth")
    val depth: Int,
    @SerializedName("edited")
    val edited: Boolean,
    @SerializedName("has_next")
    val hasNext: Boolean,
    @SerializedName("id")
    val id: String,
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("parent_id")
    val parentId: String?,
    @SerializedName("rank")
    val rank: RankRemote?,
    @SerializedName("replies")
    val replies: List<CommentRemote>?,
    @SerializedName("replies_count")
    val repliesCount: Int,
    @SerializedName("total_replies_count")
    val totalRepliesCount: Int,
    @SerializedName("root_comment")
    val rootComment: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("time")
    val time: Double,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("users")
    val users: Map<String, UserRemote>,
    @SerializedName("written_at")
    val writtenAt: Double,
    @SerializedName("published")
    val published: Boolean,
    @SerializedName("additional_data")
    val additionalData: AdditionalCommentDataRemote?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check rejects null and subclasses, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as CommentRemote

        // two comments are equal if they have the same id.
        if (id != other.id) return false

        // No other field takes part: equal ids alone make two comments equal.
        return true
    }

    /**
     * This matches equals, so comments with the same id always give the same hash, whatever their
     * content.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
