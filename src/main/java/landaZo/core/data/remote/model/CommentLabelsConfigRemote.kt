/*
 * Gson-mapped comment label settings: the label list, guideline text and selection bounds.
 * minSelected is nullable, so readers must handle null.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

data class CommentLabelsConfigRemote(
    @SerializedName("labels")
    val labelConfigs: List<CommentLabelConfigRemote>,
    @SerializedName("guideline_text")
    val guidelineText: String,
    @SerializedName("max_selected")
    val maxSelected: Int,
    @SerializedName("min_selected")
    val minSelected: Int? = 0
)
