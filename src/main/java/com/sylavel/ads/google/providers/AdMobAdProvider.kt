/*
 * Shared base for Google banner and interstitial providers. loadAd builds a subclass-supplied ad
 * view, sizes it from the mapping table and starts a request, while adapter classes turn Google
 * load callbacks into the app's listener calls. Every request goes through buildAdRequest, which
 * uses the overridable builder, adds the unit's content URL and, in dev mode, throws when the
 * device is not a test device. Placeholder drawables are picked from the same size keys.
 */
package com.sylavel.ads.google.providers

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.sylavel.ads.google.R
import com.sylavel.ads.google.adunits.AdMobAdUnit
import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.ads.Interstitial
import com.sylavel.newskit.ads.InterstitialLoadListener
import com.sylavel.newskit.ads.providers.AdProvider
import timber.log.Timber
import java.lang.ref.WeakReference

abstract class AdMobAdProvider<T : AdMobAdUnit>(
        adUnitType: Class<T>,
        protected val isDevMode: Boolean,
        protected val adSizeMappings: Map<String, AdSize>) : AdProvider<T>(adUnitType) {

    /**
     * Subclasses choose the concrete view type; loadAd configures whatever is returned here.
     */
    protected abstract fun createAdMobView(context: Context): BaseAdView

    protected open fun adRequestBuilder() = AdRequest.Builder()

    override fun loadAd(context: Context, adUnit: T, listener: AdLoadListener?): View {
        // A missing unitId gives an empty View plus an error callback rather than an exception, so
        // callers still receive a view.
        if (adUnit.unitId == null) {
            Timber.d("Cannot load AdMob ad with an empty unitId")
            listener?.onError()
            return View(context)
        }
        return createAdMobView(context).apply {
            adUnitId = adUnit.unitId!!
            // The unit's size key is resolved through the table, e.g. "smart_banner" gives the
            // adaptive size built by the extension.
            adSize = adSizeMappings[(adUnit.size)]
            adListener = AdListenerAdapter(listener)
            // The listener is attached before the load starts, so neither the success callback nor
            // the failure callback can be missed.
            loadAd(buildAdRequest(context, adUnit))
        }
    }

    /**
     * This class is inner so it can pass the enclosing provider into the full-screen callback.
     */
    inner class InterstitialLoadListenerAdapter(val adUnit: T, private val interstitialLoadListener: InterstitialLoadListener?) : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)

            interstitialLoadListener?.onInterstitialLoadError()
        }

        override fun onAdLoaded(ad: InterstitialAd) {
            super.onAdLoaded(ad)
            interstitialLoadListener?.onInterstitialLoaded(object : Interstitial {
                override fun show(activity: Activity) {
                    ad.show(activity)
                    val activityRef = WeakReference(activity)
                    // The activity is passed only as a weak reference, so the callback object does
                    // not hold it strongly. The callback is set after show() is called.
                    ad.fullScreenContentCallback = InterstitialFullScreenCallback(activityRef, this@AdMobAdProvider, this@InterstitialLoadListenerAdapter)
                }
            })
        }
    }

    /**
     * Maps banner load results onto AdLoadListener. With a null listener both callbacks do nothing
     * beyond the base class.
     */
    open class AdListenerAdapter(private val listener: AdLoadListener?) : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)

            listener?.onError()
        }

        override fun onAdLoaded() {
            super.onAdLoaded()

            listener?.onSuccess()
        }
    }

    /**
     * Views that are not a BaseAdView, such as the empty fallback from loadAd, are left as they
     * are.
     */
    override fun cleanupAd(adView: View) {
        (adView as? BaseAdView)?.destroy()
    }

    protected fun buildAdRequest(context: Context, adUnit: T): AdRequest =
            adRequestBuilder()
                    .configure(adUnit)
                    .build()
                    .also {
                        // In dev mode a request built on a device not registered as a test device
                        // throws here, before any load is started.
                        if(isDevMode && !it.isTestDevice(context)) {
                            throw RuntimeException("Failed to register test device")
                        }
                    }

    protected fun AdRequest.Builder.configure(adUnit: T): AdRequest.Builder {
        // Only the content URL is copied from the unit, and a null URL leaves the builder
        // unchanged.
        adUnit.contentURL?.let { setContentUrl(it) }
        return this
    }

    /**
     * The keys match the default size table, and the bounds are the ad's nominal dimensions from
     * the origin, e.g. "300x250" gives a 300 by 250 rectangle.
     */
    override fun getPlaceholderResource(context: Context, adSize: String): Drawable {
        return when (adSize) {
            "banner", "320x50" -> {
                Pair(R.drawable.placeholder_ad_banner, Rect(0, 0, 320, 50))
            }
            "large_banner", "320x100" -> {
                Pair(R.drawable.placeholder_ad_large_banner, Rect(0, 0, 320, 100))
            }
            "full_banner", "468x60" -> {
                Pair(R.drawable.placeholder_ad_full_banner, Rect(0, 0, 468, 60))
            }
            "leaderboard", "728x90" -> {
                Pair(R.drawable.placeholder_ad_leaderboard, Rect(0, 0, 728, 90))
            }
            "wide_skyscraper", "160x600" -> {
                Pair(R.drawable.placeholder_ad_wide_skyscraper, Rect(0, 0, 160, 600))
            }
            "medium_rectangle", "300x250" -> {
                Pair(R.drawable.placeholder_ad_medium_rectangle, Rect(0, 0, 300, 250))
            }
            else -> {
                // Any other key, including smart_banner and fluid, falls back to the generic
                // placeholder at 320x50.
                Pair(R.drawable.placeholder_ad, Rect(0, 0, 320, 50))
            }
        }.let {
            // Bounds are set explicitly because a drawable obtained this way starts with empty
            // bounds. A null drawable throws.
            ContextCompat.getDrawable(context, it.first)?.apply {
                bounds = it.second
            } ?: throw RuntimeException("cannot create placeholder drawable for size = ${adSize}")
        }
    }

}
