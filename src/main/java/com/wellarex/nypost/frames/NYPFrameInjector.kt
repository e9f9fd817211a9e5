/*
 * Inserts ad frames into a screen's frame list at a fixed interval. inject changes nothing for
 * index 0, for missing or non-NYP vendor extensions, or when no river ad configuration exists.
 * Otherwise it calls insertAds with a zero count and the configuration's starting index. Injected
 * ads carry the id "injectedAdId", and insertAds and countFramesAfterLastAd use that id to find
 * earlier ads.
 */
package com.wellarex.nypost.frames

import com.news.screens.frames.FrameInjector
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.VendorExtensions
import com.sylavel.newskit.data.api.model.AdFrameParams
import com.wellarex.nypost.ui.NYPVendorExtensions

class NYPFrameInjector : FrameInjector {
    override fun inject(
        index: Int,
        id: String,
        frames: List<FrameParams>,
        vendorExtensions: VendorExtensions?
    ): List<FrameParams> {
        return if (index == 0 || vendorExtensions == null || vendorExtensions !is NYPVendorExtensions) frames
        else {
            val riverAdConfig: NYPVendorExtensions.AdConfiguration =
                vendorExtensions.riverAdConfiguration ?: return frames
            // Starting the count at 0 makes 0 % frequency equal 0, so the first frame past the
            // starting index gets an ad right before it.
            insertAds(frames, riverAdConfig, 0, riverAdConfig.startingIndex)
        }
    }

    companion object {
        /**
         * Layout ids fall back to "AdFrame" when the configuration leaves them null.
         */
        private fun createAdFrameParams(adConfig: NYPVendorExtensions.AdConfiguration): AdFrameParams {
            val adFrameParams = AdFrameParams()
            adFrameParams.type = "ad"
            adFrameParams.id = "injectedAdId"
            adFrameParams.portraitLayoutID = adConfig.ad.portraitLayoutID ?: "AdFrame"
            adFrameParams.landscapeLayoutID = adConfig.ad.landscapeLayoutID ?: "AdFrame"
            adFrameParams.adUnitId = adConfig.ad.adUnitId
            adFrameParams.providers = adConfig.ad.providers
            adFrameParams.styleID = "adFrame"
            return adFrameParams
        }

        /** Counts the frames after the last injected ad, less the screen frames after it and the given offset. */
        @JvmStatic
        fun countFramesAfterLastAd(source: List<FrameParams>, offset: Int?): Int {
            // An empty list gives 0.
            if (source.isEmpty()) {
                return source.size
            }
            var lastAd: FrameParams? = null
            // Walks from the end so the match is the last injected ad. This match uses contains,
            // not the exact id check in insertAds.
            val iterator = source.listIterator(source.size)
            while (iterator.hasPrevious()) {
                val frameParams = iterator.previous()
                if (frameParams.id?.contains("injectedAdId") == true) {
                    lastAd = frameParams
                    break
                }
            }
            // Counting starts just after the last ad, or at the first frame when there is no ad.
            val index = run {
                val i = source.indexOf(lastAd ?: source[0])
                if (lastAd != null) i + 1 else i
            }
            // Screen frames after the start are counted and trimmed from the end of the range. For
            // [A, ad, B, screen, C] with offset 1: the start is index 2, screenCount is 1,
            // subList(2, 4) has size 2, and the result is 1.
            val screenCount = source.subList(index, source.size).filter { "screen".equals(it.type, true) }.size
            return source.subList(index, source.size - screenCount).size - (offset ?: 0)
        }

        /** Drops previously injected ads and inserts a new ad every `frequency` non-screen frames once `initialIndex` is reached. */
        @JvmStatic
        fun insertAds(
            source: List<FrameParams>,
            adConfig: NYPVendorExtensions.AdConfiguration,
            framesSinceLastAd: Int,
            initialIndex: Int?
        ): List<FrameParams> {
            val frequency = adConfig.frequency
            val startingIndex = initialIndex
            // When the frequency or the start is null, the source comes back as is, with any old
            // ads still in it.
            return if (startingIndex == null || frequency == null) {
                source
            } else {
                var framesSinceLastAd = framesSinceLastAd
                val ungroupedFrames: MutableList<FrameParams> = ArrayList()

                for (frameParams in source) {
                    // Screen frames are kept in place and never counted toward the frequency. They
                    // still add to the output size, and that size is what the starting-index check
                    // tests.
                    if ("screen".equals(frameParams.type, true)) {
                        ungroupedFrames.add(frameParams)
                    } else {
                        if (frameParams.id == "injectedAdId") {
                            continue
                        }

                        // The check uses the output built so far, so earlier screens and ads move
                        // it. With start 2, frequency 3 and frames F1..F6, the output is F1 F2 ad
                        // F3 F4 F5 ad F6.
                        if (ungroupedFrames.size < startingIndex) {
                            ungroupedFrames.add(frameParams)
                        } else {
                            if (framesSinceLastAd % frequency == 0) {
                                ungroupedFrames.add(createAdFrameParams(adConfig))
                                framesSinceLastAd = 0
                            }

                            ungroupedFrames.add(frameParams)
                            ++framesSinceLastAd
                        }
                    }
                }
                ungroupedFrames
            }
        }
    }
}
