/*
 * Gson form of the web-view ad config. It holds one optional ad per A/B group key, "a" to "d", and
 * a key absent from the JSON stays null.
 */
package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName

data class AdsWebViewConfigRemote(
    @SerializedName("a")
    val adsWebViewA: AdsWebViewDataRemote?,
    @SerializedName("b")
    val adsWebViewB: AdsWebViewDataRemote?,
    @SerializedName("c")
    val adsWebViewC: AdsWebViewDataRemote?,
    @SerializedName("d")
    val adsWebViewD: AdsWebViewDataRemote?
)
