/*
 * Declares the operations a spot ad manager offers for each ad key: registering the key with an
 * optional unique id, fetching ad configuration through a callback, loading, tracking engine
 * start-up, and removing, hiding or resizing the ad.
 */
package landaZo.core.inerfaces

import com.google.android.gms.ads.AdSize
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.appenum.AdType
import landaZo.core.domain.appenum.AdVendorName
import landaZo.core.domain.model.AdConfig
import landaZo.core.domain.model.config.AdsWebViewConfig
import landaZo.core.domain.model.config.PubmaticConfig

@Suppress("TooManyFunctions")
interface SpotAdsManager {
    fun setAdKey(
        adKey: String,
        uniqueId: String?
    )

    /**
     * The callback gets the config response along with a test-mode flag, a web view config and a
     * Pubmatic config, and each of these may be null.
     */
    fun requestAdConfig(
        adKey: String,
        adUnit: String,
        callback: (
            response: LandaZoResponse<AdConfig>,
            inTestMode: Boolean?,
            adsWebViewConfig: AdsWebViewConfig?,
            pubmaticConfig: PubmaticConfig?
        ) -> Unit
    )

    fun loadAd(adKey: String)
    fun trackEngineInitialized(
        adKey: String,
        adSize: AdSize? = null,
        adType: AdType,
        vendorName: AdVendorName
    )

    fun removeAd(adKey: String)
    fun hideAd(adKey: String)
    fun setAdHeight(
        adKey: String,
        height: Int
    )
}
