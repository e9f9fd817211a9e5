/*
 * Hands out Brightcove helper factory, intent helper, loader and model transform instances, each
 * fetched from its own nullable Provider field when its open provides method is called. The fields
 * start null and are filled through their NewsKit-annotated setters. A provides method called
 * before its field is set throws NullPointerException from the !! dereference. Only subclasses can
 * construct it, and they may override any provides method.
 */
package com.sylavel.newskit.brightcove.di

import com.sylavel.newskit.di.app.NewsKit
import com.sylavel.newskit.brightcove.api.BrightcoveHelperFactory
import com.sylavel.newskit.brightcove.api.BrightcoveIntentHelper
import com.sylavel.newskit.brightcove.api.BrightcoveLoader
import com.sylavel.newskit.brightcove.api.BrightcoveModelTransform

import javax.inject.Provider

public open class BrightcoveDynamicProvider protected constructor() {
    
    @setparam:NewsKit
    public var defaultBrightcoveHelperFactoryProvider: Provider<BrightcoveHelperFactory>? = null
    
    /**
     * Calls get() on every invocation, so whether callers share an instance depends on the
     * injected Provider.
     */
    public open fun providesBrightcoveHelperFactory(): BrightcoveHelperFactory =
            defaultBrightcoveHelperFactoryProvider!!.get()
    
    @setparam:NewsKit
    public var defaultBrightcoveIntentHelperProvider: Provider<BrightcoveIntentHelper>? = null
    
    public open fun providesBrightcoveIntentHelper(): BrightcoveIntentHelper =
            defaultBrightcoveIntentHelperProvider!!.get()
    
    @setparam:NewsKit
    public var defaultBrightcoveLoaderProvider: Provider<BrightcoveLoader>? = null
    
    public open fun providesBrightcoveLoader(): BrightcoveLoader =
            defaultBrightcoveLoaderProvider!!.get()
    
    @setparam:NewsKit
    public var defaultBrightcoveModelTransformProvider: Provider<BrightcoveModelTransform>? = null
    
    public open fun providesBrightcoveModelTransform(): BrightcoveModelTransform =
            defaultBrightcoveModelTransformProvider!!.get()
    
}
