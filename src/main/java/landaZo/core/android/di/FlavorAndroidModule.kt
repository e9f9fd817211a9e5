/*
 * Base module that supplies the Play Services-backed ad ID provider and a LandaZoAdsManager for a
 * given scope; each call builds a new object and nothing is cached.
 */
package landaZo.core.android.di

import android.content.Context
import landaZo.core.LandaZoAdsManager
import landaZo.core.LandaZoAdsScope
import landaZo.core.android.ads.AdProvider
import landaZo.core.android.ads.AppAdProvider
import landaZo.core.inerfaces.SpotAdsManager

abstract class FlavorAndroidModule(
    val context: Context
) {
    fun createAdProvider() : AdProvider{
        return AppAdProvider(context)
    }

    fun createSpotAdsManager(
        scope: LandaZoAdsScope,
    ): SpotAdsManager {
        return LandaZoAdsManager(scope)
    }
}
