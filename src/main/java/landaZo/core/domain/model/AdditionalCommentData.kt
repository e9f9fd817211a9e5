/*
 * Extra comment data holding the labels read from the JSON key labels.
 */
package landaZo.core.domain.model

import com.google.gson.annotations.SerializedName

data class AdditionalCommentData(
    @SerializedName("labels")
    val labels: CommentLabels?
)
