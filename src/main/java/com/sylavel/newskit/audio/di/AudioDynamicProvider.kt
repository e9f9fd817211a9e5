/*
 * Holds one javax.inject Provider per audio service and exposes each one through an open provides*
 * method. Every Provider property stays null until it is set from outside. Each provides* method
 * calls get() through !!, so an unset property throws NullPointerException at the first request
 * for that service. The constructor is protected, so only subclasses can create instances. A
 * subclass can override any provides* method to return its own implementation instead of the
 * Provider's.
 */
package com.sylavel.newskit.audio.di

import com.sylavel.newskit.di.app.NewsKit
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.sylavel.newskit.audio.api.AudioIntentHelper
import com.sylavel.newskit.audio.api.MediaBrowserHelper
import com.sylavel.newskit.audio.api.MediaModelTransform
import com.sylavel.newskit.audio.api.MediaNotificationHelper
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory
import com.sylavel.newskit.audio.api.PlayerManager
import com.sylavel.newskit.audio.api.exoPlayer.MediaSessionConnectorHelper

import javax.inject.Provider

open class AudioDynamicProvider protected constructor() {
    @setparam:NewsKit
    var defaultAnalyticsListenerProvider: Provider<AnalyticsListener>?              = null
    @setparam:NewsKit
    var defaultAudioIntentHelperProvider: Provider<AudioIntentHelper>?              = null
    @setparam:NewsKit
    var defaultMediaBrowserHelper:        Provider<MediaBrowserHelper>?             = null
    @setparam:NewsKit
    var defaultMediaSessionConnectorHelperProvider: Provider<MediaSessionConnectorHelper>? = null
    @setparam:NewsKit
    var defaultMediaModelTransformProvider:         Provider<MediaModelTransform>?         = null
    @setparam:NewsKit
    var defaultMediaSessionManagerFactoryProvider:  Provider<MediaSessionManagerFactory>?  = null
    @setparam:NewsKit
    var defaultMedianNotificationHelperProvider: Provider<MediaNotificationHelper>? = null
    @setparam:NewsKit
    var defaultPlayerManageProvider: Provider<PlayerManager>? = null

    /**
     * get() is called on every request. Whether each call returns a new or a shared instance
     * depends on how the Provider was bound.
     */
    open fun providesAnalyticsListener(): AnalyticsListener =
        defaultAnalyticsListenerProvider!!.get()

    open fun providesAudioIntentHelper(): AudioIntentHelper =
        defaultAudioIntentHelperProvider!!.get()

    open fun providesMediaBrowserHelper(): MediaBrowserHelper =
        defaultMediaBrowserHelper!!.get()

    open fun providesMediaModelTransform(): MediaModelTransform =
        defaultMediaModelTransformProvider!!.get()

    open fun providesMediaNotificationHelper(): MediaNotificationHelper =
        defaultMedianNotificationHelperProvider!!.get()

    open fun providesMediaSessionConnectorHelper(): MediaSessionConnectorHelper =
        defaultMediaSessionConnectorHelperProvider!!.get()

    open fun providesMediaSessionManagerFactory(): MediaSessionManagerFactory =
        defaultMediaSessionManagerFactoryProvider!!.get()

    open fun providesPlayerManager(): PlayerManager =
        defaultPlayerManageProvider!!.get()
}
