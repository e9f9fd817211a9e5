/*
 * Gson model of an ad tag's width and height, both held as nullable strings rather than numbers.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

data class AdTagSizeRemote(
    @SerializedName("width")
    val width: String?,
    @SerializedName("height")
    val height: String?,
)
