package com.sylavel.newskit.ui.article

import android.app.Activity
import android.content.Context
import com.news.screens.models.base.VendorExtensions
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.ads.Interstitial
import com.sylavel.newskit.ads.InterstitialLoadListener
import com.sylavel.newskit.ads.adunits.AdUnit
import com.sylavel.newskit.ads.providers.AdProvider

/**
 * Loads the interstitial of the first ad unit whose provider the app's ad manager knows, and shows
 * it when asked. Subclasses say which units the extensions give and how often an ad shows; this
 * base has no units and never shows one.
 */
open class BaseInterstitialTrigger(protected val context: Context, protected val appConfig: NKAppConfig) : InterstitialTrigger {

    protected var interstitial: Interstitial? = null

    protected open fun getInterstitialAdUnits(extensions: VendorExtensions?): List<AdUnit> = emptyList()

    @Suppress("UNCHECKED_CAST")
    override fun prepareInterstitialAd(activity: Activity, extensions: VendorExtensions?, listener: AdLoadListener) {
        val units = getInterstitialAdUnits(extensions)
        val unit = units.firstOrNull { appConfig.adManager.getProvider(it.name ?: "") != null }
        if (unit == null) {
            listener.onError()
            return
        }
        val provider = appConfig.adManager.getProvider(unit.name ?: "") as AdProvider<AdUnit>
        provider.prepareInterstitialAd(activity, unit, object : InterstitialLoadListener {
            override fun onInterstitialLoaded(interstitial: Interstitial) {
                this@BaseInterstitialTrigger.interstitial = interstitial
                listener.onSuccess()
            }

            override fun onInterstitialLoadError() {
                listener.onError()
            }
        })
    }

    override fun shouldShowInterstitialAd(context: Context, index: Int, extensions: VendorExtensions?): Boolean = false

    /**
     * Shows the loaded ad once; nothing happens when none is loaded.
     */
    override fun showInterstitialAd(activity: Activity) {
        interstitial?.show(activity)
        interstitial = null
    }

    override fun cleanupInterstitialAd() {
        interstitial = null
    }
}
