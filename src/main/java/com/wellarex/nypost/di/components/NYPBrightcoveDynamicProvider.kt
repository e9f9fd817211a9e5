/*
 * Supplies the Brightcove intent helper and model transform to BrightcoveDynamicProvider by
 * overriding its two provider methods. Each override calls get() on the matching injected Provider
 * every time, so whether callers share one instance or receive fresh ones depends on how that
 * Provider is bound.
 */
package com.wellarex.nypost.di.components

import com.sylavel.newskit.brightcove.api.BrightcoveIntentHelper
import com.sylavel.newskit.brightcove.api.BrightcoveModelTransform
import com.sylavel.newskit.brightcove.di.BrightcoveDynamicProvider
import javax.inject.Provider

class NYPBrightcoveDynamicProvider(
    private val nypBrightcoveIntentHelperProvider: Provider<BrightcoveIntentHelper>,
    private val nypBrightcoveModelTransform: Provider<BrightcoveModelTransform>) :

    BrightcoveDynamicProvider() {

    override fun providesBrightcoveIntentHelper(): BrightcoveIntentHelper {
        return nypBrightcoveIntentHelperProvider.get()
    }

    override fun providesBrightcoveModelTransform(): BrightcoveModelTransform {
        return nypBrightcoveModelTransform.get()
    }
}
