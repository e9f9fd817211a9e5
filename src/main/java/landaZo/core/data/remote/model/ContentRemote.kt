/*
 * Gson model of one block of comment content. Type is the only non-null field, and any other field
 * may be absent. The JSON "url" maps to previewUrl, kept apart from originalUrl. originalWidth
 * arrives as a string.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

data class ContentRemote(
        @SerializedName("id")
        val id: String?,
        @SerializedName("text")
        val text: String?,
        @SerializedName("type")
        val type: String,
        @SerializedName("url")
        val previewUrl: String?,
        @SerializedName("imageId")
        val imageId: String?,
        @SerializedName("originalWidth")
        val originalWidth: String?,
        @SerializedName("originalUrl")
        val originalUrl: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("description")
        val description: String?
)
