/*
 * Builds the Gson polymorphic adapter for AdUnit from the ad providers in the app config, so each
 * provider's key selects its ad unit class.
 */
package com.sylavel.newskit.di.app

import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ads.adunits.AdUnit
import com.sylavel.newskit.ads.providers.AdProvider
import dagger.Module
import dagger.Provides

/*
Gson Providers for the whole application
*/
@Module
class NKGsonModule {

    @Provides
    fun provideAdRuntimeTypeAdapterFactory(appConfig: NKAppConfig): RuntimeTypeAdapterFactory<AdUnit> {
        // The subtype is chosen by the "name" field in the JSON.
        val factory = RuntimeTypeAdapterFactory.of(AdUnit::class.java, "name")

        // For each provider map entry, the provider's adUnitType is registered under its map key,
        // so JSON with "name" equal to that key becomes that type. A value that is not an
        // AdProvider makes the cast throw.
        appConfig.adManager.providers.forEach {
            factory.registerSubtype(
                (it.value as AdProvider).adUnitType,
                it.key
            )
        }
        return factory
    }
}
