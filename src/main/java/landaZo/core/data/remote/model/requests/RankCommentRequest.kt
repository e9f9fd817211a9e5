/*
 * Gson body of message_id plus operation, keyed by its field name.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

data class RankCommentRequest(
    @SerializedName("message_id")
    val messageId: String,
    val operation: String
)
