/*
 * Wires Google Mobile Ads into the app config. Construction initializes the SDK once per process
 * and builds the size-key table, and registerAdProviders hands an advertising-ID provider and two
 * banner providers to the config builder. The constructor has to finish before registerAdProviders
 * runs, because adProviders reads adSizeMappings and init is what fills it. In dev mode the
 * device's hashed ID is registered as a test device, and the providers check for that on every
 * request. The size table gains a screen-width adaptive banner under the smart banner key unless
 * the client already mapped that key.
 */
package com.sylavel.ads.google

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.news.screens.util.Util
import com.sylavel.ads.google.adunits.AdMobBannerAdUnit
import com.sylavel.ads.google.adunits.DFPAdUnit
import com.sylavel.ads.google.providers.AdMobBannerAdProvider
import com.sylavel.ads.google.providers.DFPAdProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ads.providers.AdProvider
import com.sylavel.newskit.extensions.NewskitAdExtension
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * isDevMode does two things: the first instance uses it to register test devices, and the
 * providers use it to reject requests not marked as coming from a test device.
 * clientAdSizeMappings defaults to the shared table.
 */
open class NewskitGoogleAdsExtension @JvmOverloads constructor(context: Context, private val isDevMode: Boolean,
                                     clientAdSizeMappings: Map<String, AdSize> = defaultAdUnitSizeMappings
) : NewskitAdExtension {

    /**
     * This is the final size-key table given to every provider, and after init it always contains
     * LEGACY_SMART_BANNER_SIZE_KEY.
     */
    private val adSizeMappings: Map<String, AdSize>

    init {
        initializeAdMob(context, isDevMode)

        // A client entry for the key wins. Otherwise the entry is added to a new mutable copy, so
        // the caller's map, possibly the shared default, is left unchanged.
        adSizeMappings = if (!clientAdSizeMappings.containsKey(LEGACY_SMART_BANNER_SIZE_KEY)) {
            // if not explicitly mapped by implementing client, use responsive smart banner size
            val mutableAdSizeMappings = clientAdSizeMappings.toMutableMap()
            // The adaptive size is computed once from the screen width at construction and is not
            // recomputed later.
            mutableAdSizeMappings[LEGACY_SMART_BANNER_SIZE_KEY] = buildAdaptiveAdSize(context)
            mutableAdSizeMappings
        } else {
            clientAdSizeMappings
        }
    }

    private fun initializeAdMob(context: Context, isTestDevice: Boolean) {
        // The flag is static, so only the first instance in the process initializes the SDK and
        // registers test devices. Later instances skip both, whatever their isDevMode.
        if (adMobInitialized.compareAndSet(false, true)) {
            MobileAds.initialize(context)
            if (isTestDevice) {
                registerTestDevices(context)
            }
        }
    }

    // mapping of AdProvider alias to instance
    protected open fun adProviders(): Map<String, AdProvider<*>> = mapOf(
            Pair("admob-banner", AdMobBannerAdProvider(AdMobBannerAdUnit::class.java, isDevMode, adSizeMappings)),
            Pair("dfp-banner", DFPAdProvider(DFPAdUnit::class.java, isDevMode, adSizeMappings))
    )

    open protected fun registerTestDevices(context: Context) {
        // This is the hashed device identifier, which must match what the SDK compares against
        // when marking a request as coming from a test device.
        val deviceId = getCurrentDeviceId(context)
        Timber.d("Debug Mode - Adding this device as a test device for ad request: $deviceId")
        // The emulator constant is listed alongside the device so emulator runs are also treated
        // as test devices.
        MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder()
                        .setTestDeviceIds(listOf(AdRequest.DEVICE_ID_EMULATOR, deviceId))
                        .build()
        )
    }

    /**
     * Takes the MD5 of ANDROID_ID and uppercases it with Locale.US, so the hex result does not
     * depend on the device language.
     */
    @SuppressLint("HardwareIds")
    open protected fun getCurrentDeviceId(context: Context): String = Util.md5(Settings.Secure.getString(context.contentResolver,
            Settings.Secure.ANDROID_ID)).toUpperCase(Locale.US)

    /**
     * Pairs the advertising-ID source with the alias-to-provider map. The map is built fresh on
     * each call from adSizeMappings.
     */
    override fun registerAdProviders(appConfigBuilder: NKAppConfig.Builder<*>) {
        appConfigBuilder.adManager(GoogleAdInfoProvider(), adProviders())
    }

    companion object {
        /**
         * Shared by all instances to guard the one-time SDK setup.
         */
        private val adMobInitialized = AtomicBoolean()
        const val LEGACY_SMART_BANNER_SIZE_KEY = "smart_banner"

        /**
         * Each size can be reached by its pixel dimensions or its name, e.g. "728x90" and
         * "leaderboard" both give LEADERBOARD. GoogleAdUtils reads this table directly, so it
         * never sees the adaptive smart banner entry.
         */
        val defaultAdUnitSizeMappings: Map<String, AdSize> = mapOf( // standard banner is 320x50
                Pair("320x50", AdSize.BANNER),
                Pair("banner", AdSize.BANNER),
                // large banner is 320x100
                Pair("320x100", AdSize.LARGE_BANNER),
                Pair("large_banner", AdSize.LARGE_BANNER),
                // full banner is 468x60
                Pair("468x60", AdSize.FULL_BANNER),
                Pair("full_banner", AdSize.FULL_BANNER),
                // leaderboard is 728x90
                Pair("728x90", AdSize.LEADERBOARD),
                Pair("leaderboard", AdSize.LEADERBOARD),
                // wide_skyscraper is 160x600
                Pair("160x600", AdSize.WIDE_SKYSCRAPER),
                Pair("wide_skyscraper", AdSize.WIDE_SKYSCRAPER),
                // medium_rectangle is 300x250
                Pair("300x250", AdSize.MEDIUM_RECTANGLE),
                Pair("medium_rectangle", AdSize.MEDIUM_RECTANGLE),
                // fluid is size scaled to fit the width of the true ad size
                Pair("fluid", AdSize.FLUID)
        )

        // anchored adaptive banner sized to the current screen width in dp
        private fun buildAdaptiveAdSize(context: Context): AdSize {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            val adWidthPixels = outMetrics.widthPixels
            // The width in dp is pixels divided by density, truncated. For example, 1080 px at
            // density 2.625 gives 411 dp.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (adWidthPixels / density).toInt())
        }
    }
}
