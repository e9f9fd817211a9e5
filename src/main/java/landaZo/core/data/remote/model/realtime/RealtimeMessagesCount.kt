/*
 * Gson-mapped reply and comment totals, read from the capitalised JSON keys Replies and Comments.
 */
package landaZo.core.data.remote.model.realtime

import com.google.gson.annotations.SerializedName

data class RealtimeMessagesCount(
    @SerializedName("Replies")
    val repliesCount: Int,
    @SerializedName("Comments")
    val commentsCount: Int
)
