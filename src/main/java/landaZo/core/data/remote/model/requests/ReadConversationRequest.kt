/*
 * Paging body for a conversation read; defaults ask for 16 items from offset 0, sorted by best,
 * depth 2.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

data class ReadConversationRequest(
    val offset: Int = 0,
    val count: Int = 16,
    @SerializedName("sort_by")
    val sortBy: String = "best",
    @SerializedName("parent_id")
    val parentId: String? = null,
    @SerializedName("extract_data")
    val extractData: Boolean = false,
    val depth: Int = 2
)
