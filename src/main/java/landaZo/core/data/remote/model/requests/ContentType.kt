package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

/**
 * A part of a new comment's content: its text or its GIF.
 */
abstract class ContentType(
    @SerializedName("type")
    val type: String
)
