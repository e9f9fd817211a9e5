/*
 * Describes a tag's text, slant flag, color ids and images, read by Gson under the listed JSON
 * keys. The two getters resolve fallbacks: the explicit background color wins over the text
 * style's color, and the main image wins over the sportsPlusImage.
 */
package com.wellarex.nypost.frames.params

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import java.io.Serializable

class FlexTagParam(
    @SerializedName(value = "text")
    val tagText: Text? = null,

    @SerializedName(value = "slanted")
    val slanted: Boolean = false,

    @SerializedName(value = "backgroundColorID")
    val backgroundColor: String? = null,

    @SerializedName(value = "borderColorID")
    val borderColor: String? = null,

    @SerializedName(value = "image")
    private val image: Image? = null,

    @SerializedName(value = "sportsPlusImage")
    private val sportsPlusImage: Image? = null
) : Serializable {
    /**
     * Returns null only when the field and the text style's backgroundColorID are both absent.
     */
    fun getBackgroundColorId(): String? {
        return backgroundColor ?: tagText?.textStyle?.backgroundColorID
    }

    /**
     * The two image fields are private, so callers see only this merged choice.
     */
    fun getFlexTagImage(): Image? {
        return image ?: sportsPlusImage
    }
}
