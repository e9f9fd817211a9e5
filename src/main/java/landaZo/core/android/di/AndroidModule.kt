/*
 * Builds Android-backed dependencies from the context inherited from FlavorAndroidModule. The
 * advertisement manager and resource provider get the application context instead of the given
 * context. The preferences provider comes from the SharedPreferencesManager singleton, so repeated
 * calls share one preferences store.
 */
package landaZo.core.android.di

import android.content.Context
import android.content.ContextWrapper
import landaZo.core.android.preferences.SharedPreferencesManager
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.inerfaces.SpotAdsManager
import landaZo.core.presentation.flow.ads.AdvertisementManager
import landaZo.core.presentation.flow.ads.AdvertisementManagerImpl
import landaZo.core.utils.ResourceProvider

class AndroidModule(
    context: Context
) : FlavorAndroidModule(context = context) {

    fun createAdvertisementManager(
        sharedPreferencesProvider: SharedPreferencesProvider,
        spotAdsManager: SpotAdsManager,
    ): AdvertisementManager {
        val appContext = context.applicationContext
        return AdvertisementManagerImpl(sharedPreferencesProvider, spotAdsManager, appContext)
    }

    fun createResourceProvider(): ResourceProvider {
        return ResourceProvider(ContextWrapper(context.applicationContext))
    }

    fun createSharedPreferencesProvider(): SharedPreferencesProvider {
        // The shown getInstance creates the instance when it is absent and then returns it, so the
        // !! only unwraps the nullable return type.
        return SharedPreferencesManager.getInstance(context)!!
    }
}
