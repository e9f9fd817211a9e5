/*
 * Declares the ad operations the presentation layer uses: fetch configuration for a post, load and
 * show banner and interstitial ads, build a WebView for web ad data, and observe load and URL
 * events through LiveData.
 */
package landaZo.core.presentation.flow.ads

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView

import androidx.lifecycle.LiveData

import com.google.android.gms.ads.AdSize

import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.model.AdTagComponent
import landaZo.core.domain.model.config.AdsWebViewData

interface AdvertisementManager {
    fun getAdLoadedLiveData(): LiveData<Unit>
    fun getUrlLiveData(): LiveData<String>

    /**
     * Called before the load methods, because the implementation takes the post and its ad
     * settings from this call.
     */
    fun loadConfiguration(postId: String, pageUrl: String)
    fun loadBannerAd(
        activityContext: Context,
        parentLayout: ViewGroup,
        provider: AdProviderType,
        bannerSize: Array<AdSize>,
        componentTag: AdTagComponent,
        onAdLoaded: () -> Unit
    )

    fun loadInterstitialAd(
        activityContext: Context,
        postId: String,
        provider: AdProviderType,
        actionAfterShowingAd: () -> Unit
    )

    fun loadVideoAd()
    fun showInterstitialAd(
        activity: Activity,
        provider: AdProviderType,
        onInterstitialBecomeVisible: () -> Unit,
        actionAfterShowingAd: () -> Unit
    )

    fun onDestroy()
    /**
     * Returns null when no WebView can be built for the given data.
     */
    fun createWebView(data: AdsWebViewData?): WebView?
}
