package com.sylavel.newskit.ui.article

import android.app.Activity
import android.content.Context
import com.news.screens.models.base.VendorExtensions
import com.sylavel.newskit.ads.AdLoadListener

/**
 * Decides when a full-screen ad shows between article pages, and loads and shows it.
 */
interface InterstitialTrigger {
    fun prepareInterstitialAd(activity: Activity, extensions: VendorExtensions?, listener: AdLoadListener)

    fun shouldShowInterstitialAd(context: Context, index: Int, extensions: VendorExtensions?): Boolean

    fun showInterstitialAd(activity: Activity)

    fun cleanupInterstitialAd()
}
