/*
 * Gson model of one entry from an ad configuration's tag list, with a nested size object. Every
 * property is nullable, so any key may be absent.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

data class AdTagRemote(
    @SerializedName("code")
    val code: String?,
    @SerializedName("component")
    val component: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("server")
    val server: String?,
    @SerializedName("size")
    val size: AdTagSizeRemote?,
    @SerializedName("type")
    val type: String?,
)
