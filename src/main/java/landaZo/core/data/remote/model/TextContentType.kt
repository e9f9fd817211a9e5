/*
 * The text part of a new comment's content, sent with type "text".
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.requests.ContentType

class TextContentType(
    @SerializedName("text")
    val text: String
) : ContentType("text")
