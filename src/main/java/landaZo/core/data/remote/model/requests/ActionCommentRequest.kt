/*
 * Gson body carrying a message id and its parent id.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

data class ActionCommentRequest(
    @SerializedName("message_id")
    val messageId: String,
    @SerializedName("parent_id")
    val parentId: String
)
