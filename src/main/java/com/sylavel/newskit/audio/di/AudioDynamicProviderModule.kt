/*
 * Binds each audio service in AudioScope by forwarding to the matching provides* method of the
 * AudioDynamicProvider that the base module's dynamicProviderOrThrow returns. A subclass of
 * AudioDynamicProvider that overrides a provides* method therefore changes what is bound here. If
 * one of that provider's Provider properties was never set, the matching method below fails with
 * NullPointerException.
 */
package com.sylavel.newskit.audio.di

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.news.screens.di.app.DynamicProviderModule
import com.sylavel.newskit.audio.api.AudioIntentHelper
import com.sylavel.newskit.audio.api.MediaBrowserHelper
import com.sylavel.newskit.audio.api.MediaModelTransform
import com.sylavel.newskit.audio.api.MediaNotificationHelper
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory
import com.sylavel.newskit.audio.api.PlayerManager
import com.sylavel.newskit.audio.api.exoPlayer.MediaSessionConnectorHelper

class AudioDynamicProviderModule : DynamicProviderModule<AudioDynamicProvider>() {
    /**
     * The AudioScope annotation marks the binding's scope. The provider itself calls get() on its
     * Provider each time it is asked.
     */
    @AudioScope
    fun providesAnalyticsListener(): AnalyticsListener =
        dynamicProviderOrThrow.providesAnalyticsListener()

    @AudioScope
    fun providesAudioIntentHelper(): AudioIntentHelper =
        dynamicProviderOrThrow.providesAudioIntentHelper()

    @AudioScope
    fun providesMediaBrowserHelper(): MediaBrowserHelper =
        dynamicProviderOrThrow.providesMediaBrowserHelper()

    @AudioScope
    fun providesMediaModelTransform(): MediaModelTransform =
        dynamicProviderOrThrow.providesMediaModelTransform()

    @AudioScope
    fun providesMediaNotificationHelper(): MediaNotificationHelper =
        dynamicProviderOrThrow.providesMediaNotificationHelper()

    @AudioScope
    fun providesMediaSessionConnectorHelper(): MediaSessionConnectorHelper =
        dynamicProviderOrThrow.providesMediaSessionConnectorHelper()

    @AudioScope
    fun providesMediaSessionManagerFactory(): MediaSessionManagerFactory =
        dynamicProviderOrThrow.providesMediaSessionManagerFactory()

    /**
     * PlayerManager is reached through the same provider as its inputs, so the connector helper
     * and analytics listener come from that provider's own bindings.
     */
    @AudioScope
    fun providesPlayerManager(): PlayerManager =
        dynamicProviderOrThrow.providesPlayerManager()
}
