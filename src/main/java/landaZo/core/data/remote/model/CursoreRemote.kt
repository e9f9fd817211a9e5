package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The notifications list cursor.
 */
data class CursoreRemote(
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("has_next")
    val hasNext: Boolean
)
