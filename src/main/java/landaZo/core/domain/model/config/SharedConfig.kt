/*
 * Carries two Gson-mapped settings: whether comment labels are on, and label settings keyed by
 * string.
 */
package landaZo.core.domain.model.config

import com.google.gson.annotations.SerializedName

import landaZo.core.domain.model.CommentLabelsConfig

data class SharedConfig(
    @SerializedName("enable_comment_labels")
    val commentLabelsEnabled: Boolean,
    @SerializedName("comment_labels")
    val commentLabelsConfig: Map<String, CommentLabelsConfig>
)
