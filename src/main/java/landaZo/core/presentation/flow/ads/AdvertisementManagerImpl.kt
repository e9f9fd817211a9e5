/*
 * Loads and shows Google Ad Manager banner and interstitial ads, and builds WebViews for web-based
 * ads, all driven by a configuration fetched through SpotAdsManager. loadConfiguration must run
 * first: it sets postId, and its success callback fills adConfig, adsEnabled and webViewConfig,
 * then signals adLoadedLiveData. A banner goes through createBannerView, is added to its
 * container, and is then requested by requestBannerAd. Interstitials are loaded into
 * interstitialAd by requestInterstitialAd and shown later by showInterstitial. Before each
 * request, prepareAdsForPost hides and removes SpotAdsManager's ad for the post, and load results
 * are reported back to SpotAdsManager by postId.
 */
package landaZo.core.presentation.flow.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

import landaZo.core.R
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.appenum.AdType
import landaZo.core.domain.appenum.AdVendorName
import landaZo.core.domain.model.AdConfig
import landaZo.core.domain.model.AdTagComponent
import landaZo.core.domain.model.config.AdsWebViewConfig
import landaZo.core.domain.model.config.AdsWebViewData
import landaZo.core.domain.model.config.PubmaticConfig
import landaZo.core.inerfaces.SpotAdsManager
import landaZo.core.utils.convertDpToPx

/**
 * Holds one banner view and one loaded interstitial at a time; each new banner destroys the
 * previous one, and a shown interstitial is cleared when it is dismissed.
 */
class AdvertisementManagerImpl(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val adsManager: SpotAdsManager,
    private val appContext: Context
) : AdvertisementManager {

    private var bannerView: AdManagerAdView? = null
    private var interstitialAd: AdManagerInterstitialAd? = null
    private var adConfig: AdConfig? = null
    /**
     * Stays false until a successful configuration response, so before that no banner is created
     * and interstitials are neither requested nor shown.
     */
    private var adsEnabled = false
    private var webViewConfig: AdsWebViewConfig? = null
    /**
     * Set only by loadConfiguration; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var postId: String
    private var pubmaticConfig: PubmaticConfig? = null

    /**
     * Receives each URL the ad WebView tries to navigate to.
     */
    private val urlLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Emits once per successful configuration response, telling observers that ads can now be
     * requested.
     */
    private val adLoadedLiveData: MutableLiveData<Unit> = MutableLiveData()

    override fun getAdLoadedLiveData(): LiveData<Unit> = adLoadedLiveData

    override fun getUrlLiveData(): LiveData<String> = urlLiveData

    /**
     * Returns null when ads are disabled or the config has no banner tag for the component; once
     * ads are enabled, the previous banner is destroyed and replaced whether or not a tag is
     * found.
     */
    private fun createBannerView(sizes: Array<AdSize>, component: AdTagComponent): View? {
        return if (adsEnabled) {
            bannerView?.destroy()
            bannerView = AdManagerAdView(appContext).apply {
                setAdSizes(*sizes)
            }
            val adUnitId = adConfig?.getBannerTag(component).orEmpty()
            if (adUnitId.isEmpty()) null
            else {
                bannerView?.adUnitId = adUnitId
                bannerView
            }
        } else null
    }

    /**
     * Requests an ad for the current bannerView, tagged with the stored spot id; onBannerLoaded
     * runs before the load is reported to SpotAdsManager with the banner's size.
     */
    private fun requestBannerAd(onBannerLoaded: () -> Unit) {
        val adRequest = AdManagerAdRequest.Builder()
            .addCustomTargeting(CONV_SDK_SPOT_ID_BANNER, sharedPreferencesProvider.getSpotId())
            .build()
        prepareAdsForPost(postId)
        bannerView?.apply {
            loadAd(adRequest)
            adListener = object : AdListener() {
                override fun onAdLoaded() {
                    onBannerLoaded()
                    adsManager.trackEngineInitialized(
                        postId,
                        bannerView?.adSize,
                        AdType.BANNER,
                        AdVendorName.DFP
                    )
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    adsManager.setAdHeight(postId, loadAdError.code)
                }
            }
        }
    }

    /**
     * Uses the ad unit code of the config tag whose component is sdk_interstitial, or an empty
     * code when there is none; the postId parameter, not the field, is used for preparation and
     * failure reporting.
     */
    private fun requestInterstitialAd(postId: String, actionAfterShowingAd: () -> Unit) {
        val adRequest = AdManagerAdRequest.Builder()
            .addCustomTargeting(CONV_SDK_SPOT_ID_INTERSTITIAL, sharedPreferencesProvider.getSpotId())
            .build()
        prepareAdsForPost(postId)
        val googleIntersCode =
            adConfig?.tags?.find { it.component == "sdk_interstitial" }?.code.orEmpty()
        AdManagerInterstitialAd.load(
            appContext,
            googleIntersCode,
            adRequest,
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e(
                        "${this@AdvertisementManagerImpl.javaClass.name} loadGoogleInterstitialAdIfNeed",
                        "onAdFailedToLoad: $loadAdError"
                    )
                    adsManager.setAdHeight(postId, loadAdError.code)
                }

                override fun onAdLoaded(googleAdInterstitial: AdManagerInterstitialAd) {
                    onInterstitialLoaded(googleAdInterstitial, actionAfterShowingAd)
                }
            })
    }

    /**
     * Keeps the loaded ad for showInterstitial and reports it with the stored postId; onDismissed
     * runs only when the user dismisses the ad, not when showing fails, which is only logged.
     */
    private fun onInterstitialLoaded(
        googleAdInterstitial: AdManagerInterstitialAd,
        onDismissed: () -> Unit
    ) {
        interstitialAd = googleAdInterstitial
        adsManager.trackEngineInitialized(postId, null, AdType.INTERSTITIAL, AdVendorName.DFP)
        googleAdInterstitial.apply {
            fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Clearing the reference means the same ad cannot be shown twice; another
                    // loadInterstitialAd call is needed.
                    interstitialAd = null
                    onDismissed()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.e(
                        "${this@AdvertisementManagerImpl.javaClass.name} onInterstitialLoaded",
                        "FailedToShowFullScreenContent: $adError"
                    )
                }

                override fun onAdShowedFullScreenContent() {
                    adsManager.loadAd(postId)
                }
            }
        }
    }

    /**
     * removeAllViews runs even when no banner is created, so the container is always emptied; it
     * is made visible only when a banner is added, and the ad is requested only after the view is
     * attached.
     */
    private fun showBannerAd(
        adContainer: ViewGroup,
        sizes: Array<AdSize>,
        component: AdTagComponent,
        loadProvider: () -> Unit
    ) {
        val banner = createBannerView(sizes, component)
        adContainer.removeAllViews()
        if (banner != null) {
            adContainer.isVisible = true
            adContainer.addView(banner)
            requestBannerAd(loadProvider)
        }
    }

    /**
     * onInterstitialBecomeVisible runs before show() is called; with no loaded ad, only onFailed
     * runs.
     */
    private fun showInterstitial(
        activity: Activity,
        onInterstitialBecomeVisible: () -> Unit,
        onFailed: () -> Unit
    ) {
        if (interstitialAd != null) {
            onInterstitialBecomeVisible()
            interstitialAd?.show(activity)
        } else onFailed()
    }

    /**
     * Clears any SpotAdsManager ad for the post before a Google ad or WebView takes its place.
     */
    private fun prepareAdsForPost(postId: String) {
        adsManager.hideAd(postId)
        adsManager.removeAd(postId)
    }

    /**
     * Only the banner is released; the loaded interstitial and the stored configuration remain.
     */
    override fun onDestroy() {
        bannerView?.destroy()
        bannerView = null
    }

    /**
     * Stores postId right away, before the asynchronous response; a non-success response leaves
     * the earlier configuration and adsEnabled unchanged and posts nothing.
     */
    override fun loadConfiguration(postId: String, pageUrl: String) {
        this.postId = postId
        adsManager.requestAdConfig(postId, pageUrl) { adConfig, adsEnabled, webViewConfig, pubmaticConfig ->
            if (adConfig is LandaZoResponse.Success) {
                this.adConfig = adConfig.data
                // A null flag counts as disabled.
                this.adsEnabled = adsEnabled == true
                this.webViewConfig = webViewConfig
                this.pubmaticConfig = pubmaticConfig
                // postValue lets this callback run on any thread; observers receive the value on
                // the main thread.
                adLoadedLiveData.postValue(Unit)
            }
        }
    }

    /**
     * Returns null unless a WebView config has been loaded and data is given.
     */
    override fun createWebView(data: AdsWebViewData?): WebView? {
        return if (webViewConfig != null && data != null) {
            WebView(appContext).apply {
                isHorizontalScrollBarEnabled = false
                isVerticalScrollBarEnabled = false
                // Width is a fixed dimension; height follows the current banner's AdSize height,
                // which is in dp and goes through convertDpToPx (for example 250 for a medium
                // rectangle), falling back to a dimension resource when there is no banner or no
                // size.
                layoutParams = FrameLayout.LayoutParams(
                    appContext.resources.getDimensionPixelSize(R.dimen.landazo_core_banner_ads_width),
                    bannerView?.adSize?.height?.let { appContext.convertDpToPx(it) }
                        ?: appContext.resources.getDimensionPixelSize(R.dimen.landazo_core_banner_ads_height),
                    Gravity.CENTER
                )
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        // Only a failure of the page itself reports an error for the post.
                        if (request?.isForMainFrame == false) return
                        adsManager.setAdKey(
                            postId, "Some error inside ads WebView"
                        )
                    }

                    // Returning true cancels the navigation, so the WebView stays on the ad.
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        urlLiveData.postValue(url)
                        // The click is reported through urlLiveData instead of loading it here
                        return true
                    }
                }
                val webSettings = this.settings
                webSettings.javaScriptEnabled = true

                prepareAdsForPost(postId)

                // url takes precedence when both are set; when both are null, the WebView is still
                // returned with nothing loaded.
                when {
                    data.url != null -> loadUrl(data.url)
                    data.html != null -> this.loadData(
                        data.html, "text/html; charset=utf-8", "UTF-8"
                    )
                }
            }
        } else null
    }

    override fun loadBannerAd(
        activityContext: Context,
        parentLayout: ViewGroup,
        provider: AdProviderType,
        bannerSize: Array<AdSize>,
        componentTag: AdTagComponent,
        onAdLoaded: () -> Unit
    ) {
        // Only GOOGLE_ADS is handled; any other provider leaves parentLayout untouched.
        when (provider) {
            AdProviderType.GOOGLE_ADS -> {
                showBannerAd(parentLayout, bannerSize, componentTag, onAdLoaded)
            }
            else -> {}
        }
    }

    override fun loadInterstitialAd(
        activityContext: Context,
        postId: String,
        provider: AdProviderType,
        actionAfterShowingAd: () -> Unit
    ) {
        // With ads disabled or a non-Google provider, nothing is requested and
        // actionAfterShowingAd is not kept.
        if (adsEnabled) {
            when (provider) {
                AdProviderType.GOOGLE_ADS -> requestInterstitialAd(postId, actionAfterShowingAd)
                else -> {}
            }
        }
    }

    /**
     * Only reports a video engine initialization for the current post; no video ad is requested
     * here.
     */
    override fun loadVideoAd() {
        adsManager.trackEngineInitialized(postId, null, AdType.VIDEO, AdVendorName.ANIVIEW)
    }

    override fun showInterstitialAd(
        activity: Activity,
        provider: AdProviderType,
        onInterstitialBecomeVisible: () -> Unit,
        actionAfterShowingAd: () -> Unit
    ) {
        // When ads are disabled the continuation runs at once; for a non-Google provider with ads
        // enabled, neither callback runs.
        if (adsEnabled) {
            when (provider) {
                AdProviderType.GOOGLE_ADS -> showInterstitial(
                    activity,
                    onInterstitialBecomeVisible,
                    actionAfterShowingAd
                )
                else -> {}
            }
        } else actionAfterShowingAd()
    }

    /**
     * Custom targeting keys under which the stored spot id is sent with banner and interstitial
     * requests.
     */
    companion object {
        private const val CONV_SDK_SPOT_ID_BANNER = "bannerConvSdkSpotId"
        private const val CONV_SDK_SPOT_ID_INTERSTITIAL = "interConvSdkSpotId"
    }
}
