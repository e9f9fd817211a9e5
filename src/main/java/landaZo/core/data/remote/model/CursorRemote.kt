/*
 * Gson form of a paging cursor: its offset, count, and whether another page follows.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

data class CursorRemote(
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("count")
    val count: Int,
    @SerializedName("has_next")
    val hasNext: Boolean
)
