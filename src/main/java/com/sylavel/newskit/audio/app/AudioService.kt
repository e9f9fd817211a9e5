/*
 * Runs a media browser service that builds a media session from injected collaborators in
 * onCreate, publishes its token and posts a playback notification through the helper. A controller
 * callback turns each playback state change into onPlay, onPause or onStop. Those hooks start the
 * service, take or drop a partial wake lock, or stop it. When foreground mode is on, the
 * notification listener moves the service into the foreground only while playing. Injection must
 * happen before any injected getter or the lazy listener is read, and onDestroy undoes each
 * registration made in onCreate.
 */
package com.sylavel.newskit.audio.app

import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import android.os.PowerManager
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.audio.AudioConfig
import com.sylavel.newskit.audio.audioSubcomponent
import com.sylavel.newskit.audio.api.MediaNotificationHelper
import com.sylavel.newskit.audio.api.MediaSessionManager
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory
import com.sylavel.newskit.audio.api.PlayerManager

open class AudioService : MediaBrowserServiceCompat() {

    /**
     * The audio subcomponent fills this in onCreate; until then every getter below throws on its
     * lateinit field.
     */
    private val injected = Injected()

    /**
     * Assigned in onCreate; the default createBecomingNoisyReceiver reads it, so the receiver must
     * not be created earlier.
     */
    protected lateinit var mediaSessionManager: MediaSessionManager

    protected open val becomingNoisyIntentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)

    protected open fun createBecomingNoisyReceiver(): BroadcastReceiver = BecomingNoisyReceiver(
        mediaSessionManager.mediaSession.controller
    )

    protected open val callback: MediaControllerCompat.Callback = MediaControllerCallback()
    /**
     * Null when foregroundService is off, so notifyFor gets no listener and the service never
     * calls startForeground.
     */
    private val notificationListenerLazy by lazyNotThreadSafe {
        if (audioConfig.foregroundService) ForegroundNotificationListener() else null
    }
    /**
     * A partial lock keeps the CPU running with the screen off; its tag is the runtime class name,
     * so subclasses get their own tag.
     */
    private val wakeLockLazy by lazyNotThreadSafe {
        (baseContext.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            this::class.simpleName
        )
    }
    private val becomingNoisyReceiverLazy by lazyNotThreadSafe { createBecomingNoisyReceiver() }

    protected open val wakeLock: PowerManager.WakeLock get() = wakeLockLazy
    protected open val notificationListener: MediaNotificationHelper.NotificationListener? get() = notificationListenerLazy
    /**
     * An override returning null makes onCreate and onDestroy skip both registering and
     * unregistering.
     */
    protected open val becomingNoisyReceiver: BroadcastReceiver? get() = becomingNoisyReceiverLazy

    protected val versionChecker: VersionChecker get() = injected.versionChecker
    protected val audioConfig: AudioConfig get() = injected.audioConfig
    protected val playerManager: PlayerManager get() = injected.playerManager
    protected val notificationHelper: MediaNotificationHelper get() = injected.notificationHelper
    protected val mediaSessionManagerFactory: MediaSessionManagerFactory get() = injected.mediaSessionManagerFactory

    override fun onCreate() {
        super.onCreate()
        (applicationContext as NewsKitApplication).audioSubcomponent().inject(injected)

        // Needs playerManager and the factory, which is why it follows injection.
        mediaSessionManager = mediaSessionManagerFactory.createMediaSessionManager(playerManager).also { manager ->
            // Similar to notification, create a session to control player state through external devices
            sessionToken = manager.mediaSession.sessionToken
            manager.mediaSession.controller.registerCallback(callback)

            notificationHelper.notifyFor(
                audioConfig.notificationId,
                manager.mediaSession,
                playerManager,
                notificationListener
            )
        }

        // Registered after the session exists because the default receiver wraps its controller.
        becomingNoisyReceiver?.let {
            registerReceiver(it, becomingNoisyIntentFilter)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaSessionManager.mediaSession.controller.unregisterCallback(callback)
        mediaSessionManager.cleanup()

        // Drops the lock if the service is destroyed while still playing.
        updateWakeLock(acquire = false)
        becomingNoisyReceiver?.let { unregisterReceiver(it) }
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot {
        // Returning a root lets clients connect and obtain the session token; nothing is browsable
        // under it.
        return BrowserRoot("@empty@", null) // No browsing
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
    }

    protected open fun onPlay() {
        // Starting itself keeps the service alive after clients unbind, until onStop calls
        // stopSelf.
        startService(Intent(baseContext, javaClass))
        updateWakeLock(acquire = true)
    }

    protected open fun onPause() {
        updateWakeLock(acquire = false)
    }

    protected open fun onStop() {
        stopSelf()
    }

    protected open fun updateWakeLock(acquire: Boolean) {
        // The isHeld checks keep repeated play or pause events from stacking acquisitions or
        // releasing an unheld lock; the timeout lets the lock expire by itself.
        if (acquire && !wakeLock.isHeld) wakeLock.acquire(audioConfig.wakeLockTimeout)
        else if (!acquire && wakeLock.isHeld) wakeLock.release()
    }

    protected inner class ForegroundNotificationListener : MediaNotificationHelper.NotificationListener {
        override fun onNotifyOrUpdate(notification: Notification) {
            val notificationId = audioConfig.notificationId
            // Foreground only while playing; otherwise stopForeground(false) keeps the
            // notification shown but lets the system stop the service.
            if (mediaSessionManager.mediaSession.controller.playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
                if (versionChecker.isQOrNewer()) {
                    startForeground(notificationId, notification, 0)
                } else {
                    startForeground(notificationId, notification)
                }
            } else stopForeground(false)
        }
    }

    protected inner class MediaControllerCallback : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            // Other states, such as buffering, are ignored and leave the wake lock and service
            // state unchanged.
            when (state.state) {
                PlaybackStateCompat.STATE_STOPPED -> this@AudioService.onStop()
                PlaybackStateCompat.STATE_PLAYING -> this@AudioService.onPlay()
                PlaybackStateCompat.STATE_PAUSED -> this@AudioService.onPause()
            }
        }
    }

    /**
     * Plain holder whose fields the subcomponent's inject sets.
     */
    class Injected {
        lateinit var versionChecker: VersionChecker
        lateinit var audioConfig: AudioConfig
        lateinit var playerManager: PlayerManager
        lateinit var notificationHelper: MediaNotificationHelper
        lateinit var mediaSessionManagerFactory: MediaSessionManagerFactory
    }
}
