/*
 * One web-view ad as Gson reads it: url, html and display mode, each optional.
 */
package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName

data class AdsWebViewDataRemote(
    @SerializedName("url")
    val url: String?,
    @SerializedName("html")
    val html: String?,
    @SerializedName("display_mode")
    val displayMode: String?
)
