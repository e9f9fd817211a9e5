/*
 * Builds the default implementation of each of the four Brightcove interfaces from the
 * dependencies passed in, with one NewsKit-annotated function per interface, and constructs a new
 * object on every call.
 */
package com.sylavel.newskit.brightcove.di

import com.sylavel.newskit.di.app.NewsKit
import android.app.Application

import com.sylavel.newskit.brightcove.BrightcoveConfig
import com.sylavel.newskit.brightcove.api.BrightcoveHelperFactory
import com.sylavel.newskit.brightcove.api.BrightcoveHelperFactoryImpl
import com.sylavel.newskit.brightcove.api.BrightcoveIntentHelper
import com.sylavel.newskit.brightcove.api.BrightcoveIntentHelperImpl
import com.sylavel.newskit.brightcove.api.BrightcoveLoader
import com.sylavel.newskit.brightcove.api.BrightcoveLoaderImpl
import com.sylavel.newskit.brightcove.api.BrightcoveModelTransform
import com.sylavel.newskit.brightcove.api.BrightcoveModelTransformImpl

public class BrightcoveDynamicProviderDefaultsModule {

    @NewsKit
    public fun providesBrightcoveHelperFactory(
            config: BrightcoveConfig,
            brightcoveLoader: BrightcoveLoader
    ): BrightcoveHelperFactory {
        // The factory takes the loader as a dependency, so a loader must be resolvable wherever
        // this factory is requested.
        return BrightcoveHelperFactoryImpl(config, brightcoveLoader)
    }

    @NewsKit
    public fun providesBrightcoveIntentHelper(application: Application): BrightcoveIntentHelper {
        return BrightcoveIntentHelperImpl(application)
    }

    @NewsKit
    public fun providesBrightcoveLoader(config: BrightcoveConfig): BrightcoveLoader {
        // The loader and the factory both take BrightcoveConfig, so a config must be bound for
        // either to be built.
        return BrightcoveLoaderImpl(config)
    }

    @NewsKit
    public fun providesBrightcoveModelTransform(): BrightcoveModelTransform {
        // Needs no dependencies, so it can be provided without a config or an Application.
        return BrightcoveModelTransformImpl()
    }

}
