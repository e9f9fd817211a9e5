/*
 * Gson model that wraps an optional "labels" object for extra comment data.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

data class AdditionalCommentDataRemote(
    @SerializedName("labels")
    val labels: CommentLabelsRemote?
)
