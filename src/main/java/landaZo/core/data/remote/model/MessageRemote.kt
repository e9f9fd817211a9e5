/*
 * Gson form of a server message reference that carries only its id.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

data class MessageRemote(
    @SerializedName("id")
    val id: String
)
