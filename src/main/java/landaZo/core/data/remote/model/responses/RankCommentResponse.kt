/*
 * Parsed ranking reply whose rank info is read from the comment key or its alternate reply key,
 * plus conversation id and operation.
 */
package landaZo.core.data.remote.model.responses

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.RankInfo

data class RankCommentResponse(
    @SerializedName(value = "comment", alternate = [ "reply" ]) val rankInfo: RankInfo,
    @SerializedName("conversation_id") val conversationId: String,
    val operation: String
)
