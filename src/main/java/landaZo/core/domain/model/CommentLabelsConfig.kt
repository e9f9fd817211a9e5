/*
 * Groups label options, guideline text and min/max selection counts parsed by Gson; minSelected is
 * nullable, with a constructor default of 0.
 */
package landaZo.core.domain.model

import com.google.gson.annotations.SerializedName

data class CommentLabelsConfig(
        @SerializedName("labels") val labelConfigs: List<CommentLabelConfig>,
        @SerializedName("guideline_text") val guidelineText: String,
        @SerializedName("max_selected") val maxSelected: Int,
        @SerializedName("min_selected") val minSelected: Int? = 0,
)
