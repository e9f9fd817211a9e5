/*
 * Holds a display name and an optional Reply, which Gson fills from snake_case JSON keys.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

data class MetaData(
    @SerializedName("display_name")
    val displayName: String,
    @SerializedName("reply_to")
    val replyTo: Reply? = null,
)
