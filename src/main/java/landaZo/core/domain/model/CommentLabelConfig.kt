/*
 * Holds one comment label as Gson reads it from JSON, and derives a color int and an icon image
 * URL from its fields.
 */
package landaZo.core.domain.model

import android.graphics.Color
import com.google.gson.annotations.SerializedName

data class CommentLabelConfig(
        @SerializedName("id") val id: String,
        @SerializedName("text") val text: String,
        @SerializedName("color") val color: String,
        @SerializedName("icon_name") val iconName: String,
        @SerializedName("icon_type") val iconType: String,
) {
    val colorInt: Int
        get() {
            // Expects "r, g, b": " 12, 34, 56" gives 12, 34 and 56; fewer than three parts or a
            // non-number throws.
            val rgbValues = color.replace(" ", "").split(",").map { it.toInt() }
            return Color.rgb(rgbValues[0], rgbValues[1], rgbValues[2])
        }

    val imageUrlString: String
        get() = "https://images.spot.im/image/upload/f_png/font-awesome/$iconType-$iconName.png"
}
