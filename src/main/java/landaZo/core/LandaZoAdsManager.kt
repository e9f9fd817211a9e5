/*
 * Implements SpotAdsManager by forwarding every call to the LandaZoAdsScope passed in, holding no
 * state of its own. Most overrides call a scope method with a different name: for example, loadAd
 * calls markAsShownInterstitialForConversation and hideAd calls trackEngineMonetizationLoaded. The
 * method body, not the interface name, shows what runs.
 */
package landaZo.core

import com.google.android.gms.ads.AdSize
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.appenum.AdType
import landaZo.core.domain.appenum.AdVendorName
import landaZo.core.domain.model.AdConfig
import landaZo.core.domain.model.config.AdsWebViewConfig
import landaZo.core.domain.model.config.PubmaticConfig
import landaZo.core.inerfaces.SpotAdsManager

class LandaZoAdsManager(private val adCoroutineScope: LandaZoAdsScope) : SpotAdsManager {
    override fun setAdKey(postId: String, adKey: String?) {
        adCoroutineScope.trackEngineInitializeError(postId, adKey)
    }

    override fun requestAdConfig(
        postId: String,
        pageUrl: String,
        onAdConfigResult: (LandaZoResponse<AdConfig>, Boolean?, AdsWebViewConfig?, PubmaticConfig?) -> Unit,
    ) {
        // The four values reach onAdConfigResult unchanged and in order, and the scope decides
        // when and on which thread that happens.
        adCoroutineScope.getAdsConfig(postId, pageUrl) { adConfig, isOldAds, adsWebViewConfig, pubmaticConfig ->
            onAdConfigResult(adConfig, isOldAds, adsWebViewConfig, pubmaticConfig)
        }
    }

    override fun loadAd(postId: String) {
        adCoroutineScope.markAsShownInterstitialForConversation(postId)
    }

    override fun trackEngineInitialized(postId: String, size: AdSize?, adType: AdType, adVendorName: AdVendorName) {
        adCoroutineScope.trackEngineInitialized(postId, size, adType, adVendorName)
    }

    override fun removeAd(postId: String) {
        adCoroutineScope.trackEngineWillInitialize(postId)
    }

    override fun hideAd(postId: String) {
        adCoroutineScope.trackEngineMonetizationLoaded(postId)
    }

    override fun setAdHeight(postId: String, adHeight: Int) {
        // setAdKey passes a String? to the same scope method and this passes an Int, so
        // trackEngineInitializeError accepts both.
        adCoroutineScope.trackEngineInitializeError(postId, adHeight)
    }
}
