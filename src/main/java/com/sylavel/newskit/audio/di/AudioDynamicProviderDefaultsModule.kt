/*
 * Supplies the default implementation for each of the eight audio service types that
 * AudioDynamicProvider holds Providers for, each annotated @NewsKit. Every function constructs a
 * new object from its parameters. Some defaults depend on others. MediaModelTransform feeds
 * MediaSessionConnectorHelper, which, together with AnalyticsListener, feeds PlayerManager.
 * AudioIntentHelper feeds MediaNotificationHelper. The parameters are interface types, so whatever
 * implementation the graph binds for them is the one passed in.
 */
package com.sylavel.newskit.audio.di

import com.sylavel.newskit.di.app.NewsKit
import android.app.Application

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.news.screens.events.EventBus
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.audio.AudioConfig
import com.sylavel.newskit.audio.api.AudioIntentHelper
import com.sylavel.newskit.audio.api.AudioIntentHelperImpl
import com.sylavel.newskit.audio.api.MediaBrowserHelper
import com.sylavel.newskit.audio.api.MediaBrowserHelperImpl
import com.sylavel.newskit.audio.api.MediaModelTransform
import com.sylavel.newskit.audio.api.MediaModelTransformImpl
import com.sylavel.newskit.audio.api.MediaNotificationHelper
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory
import com.sylavel.newskit.audio.api.MediaSessionManagerFactoryImpl
import com.sylavel.newskit.audio.api.PlayerManager
import com.sylavel.newskit.audio.api.exoPlayer.ExoAnalyticsListener
import com.sylavel.newskit.audio.api.exoPlayer.ExoPlayerManagerImpl
import com.sylavel.newskit.audio.api.exoPlayer.ExoPlayerNotificationHelper
import com.sylavel.newskit.audio.api.exoPlayer.MediaSessionConnectorHelper
import com.sylavel.newskit.audio.api.exoPlayer.MediaSessionConnectorHelperImpl

class AudioDynamicProviderDefaultsModule {
    /**
     * The ExoPlayer analytics listener receives the event bus it is built with.
     */
    @NewsKit
    fun provideAnalyticsListener(eventBus: EventBus): AnalyticsListener =
        ExoAnalyticsListener(eventBus)

    @NewsKit
    fun provideAudioIntentHelper(application: Application): AudioIntentHelper =
        AudioIntentHelperImpl(application)

    @NewsKit
    fun provideMediaBrowserHelper(application: Application): MediaBrowserHelper =
        MediaBrowserHelperImpl(application)

    @NewsKit
    fun provideMediaModelTransform(): MediaModelTransform =
        MediaModelTransformImpl()

    /**
     * The notification helper is the one default with five inputs. The AudioIntentHelper it
     * receives is whichever implementation the graph binds for that interface.
     */
    @NewsKit
    fun provideMediaNotificationHelper(
        application: Application,
        audioConfig: AudioConfig,
        versionChecker: VersionChecker,
        audioIntentHelper: AudioIntentHelper,
        imageLoader: ImageLoader
    ): MediaNotificationHelper =
        ExoPlayerNotificationHelper(
            application,
            audioConfig,
            versionChecker,
            audioIntentHelper,
            imageLoader
        )

    /**
     * The connector helper gets the model transform as its only input, which ties it to the
     * binding from provideMediaModelTransform or its replacement.
     */
    @NewsKit
    fun provideMediaSessionConnectorHelper(transform: MediaModelTransform): MediaSessionConnectorHelper =
        MediaSessionConnectorHelperImpl(transform)

    @NewsKit
    fun provideMediaSessionManagerFactory(application: Application): MediaSessionManagerFactory =
        MediaSessionManagerFactoryImpl(application)


    /**
     * The ExoPlayer-based manager gets the connector helper and analytics listener. Changing
     * either binding changes the player built here.
     */
    @NewsKit
    fun providePlayerManager(
        application: Application,
        connectorHelper: MediaSessionConnectorHelper,
        analyticsListener: AnalyticsListener
    ): PlayerManager =
        ExoPlayerManagerImpl(
            application,
            connectorHelper,
            analyticsListener
        )
}
