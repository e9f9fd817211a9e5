/*
 * Supplies four Brightcove services from the dynamic provider held by the DynamicProviderModule
 * base class. Each one is read through dynamicProviderOrThrow at the moment it is requested, and
 * each is marked BrightcoveScope.
 */
package com.sylavel.newskit.brightcove.di

import com.news.screens.di.app.DynamicProviderModule
import com.sylavel.newskit.brightcove.api.BrightcoveHelperFactory
import com.sylavel.newskit.brightcove.api.BrightcoveIntentHelper
import com.sylavel.newskit.brightcove.api.BrightcoveLoader
import com.sylavel.newskit.brightcove.api.BrightcoveModelTransform

/**
 * Each method forwards to the dynamic provider's method of the same name.
 */
class BrightcoveDynamicProviderModule : DynamicProviderModule<BrightcoveDynamicProvider>() {
    /**
     * Nothing is built here. The provider's result is passed on as is, and the matching Factory
     * class rejects null.
     */
    @BrightcoveScope
    fun providesBrightcoveHelperFactory(): BrightcoveHelperFactory =
        dynamicProviderOrThrow.providesBrightcoveHelperFactory()

    @BrightcoveScope
    fun providesBrightcoveIntentHelper(): BrightcoveIntentHelper =
        dynamicProviderOrThrow.providesBrightcoveIntentHelper()

    @BrightcoveScope
    fun providesBrightcoveLoader(): BrightcoveLoader =
        dynamicProviderOrThrow.providesBrightcoveLoader()

    @BrightcoveScope
    fun providesBrightcoveModelTransform(): BrightcoveModelTransform =
        dynamicProviderOrThrow.providesBrightcoveModelTransform()
}
