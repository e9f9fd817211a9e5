package com.sylavel.newskit.brightcove.api

import com.brightcove.ima.GoogleIMAComponent
import com.brightcove.player.event.Event
import com.brightcove.player.view.BaseVideoView
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.sylavel.newskit.brightcove.model.BrightcoveAd
import timber.log.Timber

open class BrightcoveAdHelperImpl(
    protected val isDevMode: Boolean,
    protected val isAdCompatibilityMode: Boolean,
    protected val videoView: BaseVideoView
) : BrightcoveAdHelper {
    protected var imaComponent: GoogleIMAComponent? = null
    protected var adsManager: AdsManager? = null
    protected var adRequestToken: Int? = null
    protected var lastAdIdentifier: String? = null

    protected var _currentAd: BrightcoveAd? = null

    /** The current Brightcove Ad that is being played*/
    override val currentAd: BrightcoveAd?
        get() = _currentAd

    /**
     * Keys an ad break by video id and pod index; e.g. video "42", pod 1 gives "42:1", and with no
     * current video it gives "null:1".
     */
    open protected fun getIdentifier(ad: Ad): String =
        "${videoView.currentVideo?.id}:${ad.adPodInfo.podIndex}"

    init {
        videoView.eventEmitter.apply {
            on("adsManagerLoaded") {
                (it.properties[ADS_MANAGER] as? AdsManager)?.let(::onAdsManagerLoaded)
            }
            on("adBreakStarted") {
                onAdBreakStarted(it)
            }
            on("adBreakCompleted") {
                onAdBreakCompleted(it)
            }
        }
    }

    open protected fun onAdBreakStarted(event: Event) {
        val adsManager = adsManager ?:return
        adsManager.currentAd?.let { ad ->
            val identifier = getIdentifier(ad)
            // Skip ad breaks that were already completed for this video
            val isCompleteAd = currentAd?.completedAds?.contains(identifier) == true
            // A break already in completedAds is discarded so it doesn't replay.
            if (isCompleteAd)
                adsManager.discardAdBreak()
            else
                lastAdIdentifier = identifier
        }
    }

    open protected fun onAdBreakCompleted(event: Event) {
        lastAdIdentifier?.let { id ->
            _currentAd = currentAd?.with(id)
        }
        // Cleared so the same break isn't recorded again at a later completion.
        lastAdIdentifier = null
    }

    open protected fun onAdsManagerLoaded(adsManager: AdsManager) {
        // The previous manager is destroyed so only one is held.
        this.adsManager?.destroy()
        this.adsManager = adsManager
        updateCuePoints(adsManager.adCuePoints)
    }

    override fun setupAds(ad: BrightcoveAd?) {
        _currentAd = ad
        if (ad == null && imaComponent == null) {
            return
        }

        val sdkFactory = ImaSdkFactory.getInstance()
        // Drops any earlier pending listener so only the latest ad answers the next request.
        adRequestToken?.let { videoView.eventEmitter.off("adsRequestForVideo", it)}
        adRequestToken = videoView.eventEmitter.once("adsRequestForVideo") { event->
            adRequestToken = null
            val request = sdkFactory.createAdsRequest()
            // An empty request is still returned when there is no ad, or when compatibility mode
            // already has completed ads.
            if (ad == null || (isAdCompatibilityMode && ad.completedAds.isNotEmpty())) {
                Timber.d("Skipping Ad request for ${event.properties["video"]}")
            } else {
                request.adTagUrl = ad.adUrl
            }
            event.properties["adsRequests"] = arrayListOf(request)
            videoView.eventEmitter.respond(event)
        }

        // Created once and reused by later setupAds calls.
        if (imaComponent == null) {
            imaComponent = createGoogleIMAComponent()
        }
    }

    open protected fun createGoogleIMAComponent(): GoogleIMAComponent =
        GoogleIMAComponent.Builder(videoView, videoView.eventEmitter)
            .setDebugMode(isDevMode)
            .setUseAdRules(true)  // use ad rules
            .build()

    open protected fun updateCuePoints(cuePoints: List<Float>) {
        val seekBar  = videoView.brightcoveMediaController.brightcoveSeekBar ?: return
        seekBar.clearMarkers()

        cuePoints.forEach { point ->
            val position = (point * 1000).toInt().takeIf { it >= 0 } ?: seekBar.max
            seekBar.addMarker(position)
        }
    }

    companion object {
        protected const val ADS_MANAGER = "adsManager"
    }
}
