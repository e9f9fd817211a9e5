/*
 * A GIF part of a new comment's content, sent with type "animation" from ContentType. Every field
 * is nullable, and Gson by default leaves null fields out of the JSON it writes.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.requests.ContentType

class GifContentType(
    @SerializedName("src")
    val src: String?,
    @SerializedName("width")
    val width: Int?,
    @SerializedName("height")
    val height: Int?,
    @SerializedName("previewSrc")
    val previewSrc: String?,
    @SerializedName("previewWidth")
    val previewWidth: Int?,
    @SerializedName("previewHeight")
    val previewHeight: Int?
) : ContentType("animation")
