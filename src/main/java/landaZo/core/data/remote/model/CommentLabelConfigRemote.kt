/*
 * Gson model of one comment label's id, text, color and icon, with the JSON keys "icon_name" and
 * "icon_type" filling iconName and iconType.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

data class CommentLabelConfigRemote(
    @SerializedName("id")
    val id: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("icon_name")
    val iconName: String,
    @SerializedName("icon_type")
    val iconType: String
)
