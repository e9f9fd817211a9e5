package com.sylavel.newskit.brightcove.api

import com.sylavel.newskit.brightcove.model.BrightcoveAd

interface BrightcoveAdHelper {
    val currentAd: BrightcoveAd?

    /**
     * Requests ad for the next video; null plays the video without ads.
     */
    fun setupAds(ad: BrightcoveAd?)
}
