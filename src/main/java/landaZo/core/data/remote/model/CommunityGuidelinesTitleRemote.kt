/*
 * Wraps the community guidelines title, read as HTML from the JSON field "value".
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

data class CommunityGuidelinesTitleRemote(
    @SerializedName("value")
    val html: String
)
