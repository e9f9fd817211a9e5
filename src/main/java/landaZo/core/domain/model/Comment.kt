/*
 * Identity and content are kept apart. equals and hashCode use the id alone, so sets, maps and
 * list lookups match a comment by id. equalsContent and deepCopy serve code that must notice, or
 * keep apart, changes to a shown comment. Parcel transport writes the whole object as one Gson
 * JSON string and rebuilds it from that string.
 */
package landaZo.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.appenum.CommentType

/**
 * A comment or reply. Two comments are equal when their ids are equal; equalsContent compares
 * what is shown. The flags after user are set by the conversation cache. It travels between
 * screens as its JSON form.
 */
data class Comment(
    val content: List<Content>,
    val deleted: Boolean,
    var depth: Int,
    val edited: Boolean,
    val hasNext: Boolean,
    val id: String,
    val offset: Int,
    var parentId: String?,
    var rank: Rank?,
    var replies: MutableList<Comment>?,
    val repliesCount: Int,
    val totalRepliesCount: Int,
    var rootComment: String?,
    val status: String?,
    val time: Double,
    var userId: String?,
    var writtenAt: Double,
    val published: Boolean,
    val commentType: CommentType = CommentType.TEXT,
    var labels: CommentLabels? = null,
    var commentUser: User? = null,
    var parentUserName: String? = null,
    var wasSomeRepliesHiden: Boolean = false,
    var hide: Boolean = false,
    var reported: Boolean = false,
    var newBlitzComment: Boolean = false,
    val disclosedComment: Boolean = false
) : Parcelable {

    /**
     * Counts the replies loaded into this object, or 0 when replies is null. This can differ from
     * the server's repliesCount and totalRepliesCount.
     */
    val commentRepliesSize: Int
        get() = replies?.size ?: 0

    val totalInnerRepliesCount: Int
        get() = totalRepliesCount

    /**
     * True only when status matches CommentStatus.BLOCKED, whoever owns the comment.
     */
    val isAutoRejected: Boolean
        get() = CommentStatus.BLOCKED.isEquals(status)

    /** Hidden by depth, or among the replies that "Hide previous replies" marks. */
    val isHide: Boolean
        get() = hide || disclosedComment

    val isReported: Boolean
        get() = reported

    /**
     * The JvmName is needed because the default Java setter of this property, setNewBlitzComment,
     * would clash with the setter of the newBlitzComment field.
     */
    @set:JvmName("setIsNewBlitzComment")
    var isNewBlitzComment: Boolean
        get() = newBlitzComment
        set(value) {
            newBlitzComment = value
        }

    /**
     * Depth 0 marks a top-level comment; replies have a greater depth.
     */
    fun isRootComment(): Boolean = depth == 0

    /**
     * A null userId owns nothing, not even a comment whose own userId is null.
     */
    fun isCommentOwner(userId: String?): Boolean = userId != null && this.userId == userId

    /**
     * True for another user's comment that is blocked or waiting for moderation.
     */
    fun isNotOwnCommentWithModerationStatus(userId: String?): Boolean =
        !isCommentOwner(userId) &&
            (CommentStatus.BLOCKED.isEquals(status) || CommentStatus.PENDING.isEquals(status))

    /**
     * Compares every shown field. Two null ranks count as equal, and a null rank never equals a
     * non-null one. Replies are compared only by their loaded count, not item by item. time,
     * depth, writtenAt and newBlitzComment are left out.
     */
    fun equalsContent(other: Comment): Boolean =
        id == other.id && content == other.content && deleted == other.deleted &&
            edited == other.edited && status == other.status && published == other.published &&
            repliesCount == other.repliesCount && totalRepliesCount == other.totalRepliesCount &&
            commentRepliesSize == other.commentRepliesSize && hasNext == other.hasNext &&
            (rank?.equalsContent(other.rank) ?: (other.rank == null)) &&
            commentUser == other.commentUser && labels == other.labels &&
            wasSomeRepliesHiden == other.wasSomeRepliesHiden && hide == other.hide &&
            reported == other.reported && disclosedComment == other.disclosedComment

    /**
     * copy alone is shallow. Here the rank is copied and the replies are rebuilt recursively, so
     * changing the copy's rank or reply list leaves the original alone. content, labels and
     * commentUser stay shared.
     */
    fun deepCopy(): Comment = copy(
        rank = rank?.copy(),
        replies = replies?.map { it.deepCopy() }?.toMutableList()
    )

    /**
     * Matches on id alone, so an edited version of a comment still equals the old one. Use
     * equalsContent to detect the edit.
     */
    override fun equals(other: Any?): Boolean = other is Comment && other.id == id

    override fun hashCode(): Int = id.hashCode()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The whole comment, replies included, is written as one JSON string, using a new Gson
        // each time.
        parcel.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Comment> {
        /**
         * Rows of the conversation list that hold no comment: the full-conversation ad and the
         * next-page loader.
         */
        val FULL_CONV_AD_MARKER = marker("full_conv_ad")
        /**
         * Equality goes by id, so a list can find a marker by comparing against these instances.
         */
        val NEXT_PAGE_LOADING_MARKER = marker("next_page_loading")

        /**
         * A marker has empty content, no user, depth 0 and published true; only its id tells the
         * markers apart.
         */
        private fun marker(id: String) = Comment(
            emptyList(), false, 0, false, false, id, 0, null, null, null, 0, 0, null, null, 0.0, null, 0.0, true
        )

        /**
         * Rebuilds the comment from the JSON that writeToParcel wrote. Gson sets the fields
         * directly rather than calling the constructor.
         */
        override fun createFromParcel(parcel: Parcel): Comment =
            Gson().fromJson(parcel.readString(), Comment::class.java)

        override fun newArray(size: Int): Array<Comment?> = arrayOfNulls(size)
    }
}
