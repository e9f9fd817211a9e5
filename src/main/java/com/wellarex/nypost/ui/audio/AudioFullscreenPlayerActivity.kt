/*
 * Runs the full-screen audio player screen: it connects a media browser on start, takes a media
 * controller once connected, and reflects that controller's metadata and playback state in the
 * views. Button taps on the control view are sent as events on the event bus, and a pause also
 * saves the playback position for the current media. Injection happens in two steps in onCreate:
 * first the activity's own fields, then the separate Injected holder, which onStart needs for its
 * media browser helper. onStop disconnects and clears both the browser and the controller, so each
 * onStart builds a fresh connection.
 */
package com.wellarex.nypost.ui.audio

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar

import com.news.screens.events.EventBus
import com.news.screens.models.Image
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.sylavel.newskit.audio.api.MediaBrowserHelper
import com.sylavel.newskit.audio.audioSubcomponent
import com.sylavel.newskit.data.api.model.Media
import com.pagesix.android.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.di.components.NYPAudioSubcomponent
import com.wellarex.nypost.utils.onClick

import javax.inject.Inject

class AudioFullscreenPlayerActivity : AppCompatActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, AudioFullscreenPlayerActivity::class.java)
        }

        /**
         * The media is stored as an intent extra under the key "AUDIO_MEDIA_EXTRA", on an intent
         * built the same way as createIntent.
         */
        fun createIntentWithMedia(context: Context, media: Media): Intent {
            return createIntent(context).apply {
                putExtra("AUDIO_MEDIA_EXTRA", media)
            }
        }
    }

    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var podcastStateManager: PodcastStateManager

    /**
     * Null means no connection is held; onStart connects only while this is null, and onStop
     * resets it to null.
     */
    private var mediaBrowser: MediaBrowserCompat? = null
    /**
     * Set only when the browser reports a connection; refreshMetadata and the pause handler read
     * metadata through it, so they do nothing useful while it is null.
     */
    private var mediaController: MediaControllerCompat? = null

    /**
     * These views are disabled during buffering and enabled again on play or pause; the play/pause
     * button is not in the list because it is hidden and replaced instead.
     */
    private val enableDisableViews by lazyNotThreadSafe {
        listOf(progress, rewind, fastForward)
    }

    private val audioControls by lazyNotThreadSafe {
        findViewById<NYPAudioControlView>(R.id.podcast_constraint_fullscreen)
    }

    private val keyUpDownArrow by lazyNotThreadSafe {
        findViewById<AppCompatImageView>(R.id.key_up_down_arrow)
    }

    private val podcastImage by lazyNotThreadSafe {
        findViewById<AppCompatImageView>(R.id.podcast_image)
    }

    private val progress by lazyNotThreadSafe {
        findViewById<AppCompatSeekBar>(R.id.sbProgress)
    }

    private val rewind by lazyNotThreadSafe {
        findViewById<AppCompatImageButton>(R.id.btnRewind)
    }

    private val playPause by lazyNotThreadSafe {
        findViewById<AppCompatImageButton>(R.id.btnPlayPause)
    }

    private val podcastBufferingPlay by lazyNotThreadSafe {
        findViewById<FrameLayout>(R.id.podcast_buffering_play)
    }

    private val fastForward by lazyNotThreadSafe {
        findViewById<AppCompatImageButton>(R.id.btnFastForward)
    }

    /**
     * Filled by the audio subcomponent in onCreate; onStart reads mediaBrowserHelper from it, so
     * this injection must come first.
     */
    private val injected = Injected()

    private val connectionCallback = ConnectionCallback()

    private val mediaControllerCallback = MediaControllerCallback()

    /**
     * Called when the session becomes ready and on every metadata change. It rebinds the control
     * view to the current controller and installs a new actions callback each time. The image is
     * loaded only when the metadata has an icon URI; otherwise the image already shown stays in
     * place.
     */
    private fun refreshMetadata() {
        audioControls.setMediaController(mediaController)
        audioControls.playerViewActionsCallback = AudioViewCallbacks()
        val iconUri = mediaController?.metadata?.let(MediaMetadataCompat::getIconUri)
        if (iconUri != null) {
            imageLoader.loadInto(Image().apply { url = iconUri }, podcastImage)
        }
    }

    /**
     * Used when playback reaches the stopped state, so the screen goes away along with the audio.
     */
    fun close() {
        finish()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (applicationContext as NYPostApp).component
                .injectAudioFullscreenPlayerActivity(this)

        setContentView(R.layout.activity_audio_fullscreen_player_sk)

        // Portrait orientation is only requested below Android 8.0
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        ((applicationContext as NYPostApp).audioSubcomponent() as NYPAudioSubcomponent)
                .injectAudioFullscreenPlayerActivityViewHolder(injected)

        initButtonClicks()
    }

    /**
     * Plays the slide-down animation when the screen leaves, matching the slide-up animation in
     * onResume.
     */
    override fun onPause() {
        super.onPause()
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
    }

    override fun onResume() {
        super.onResume()
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }

    override fun onStart() {
        super.onStart()
        // The null check keeps a second connect from happening while a connection is already held.
        if (mediaBrowser == null) {
            mediaBrowser = injected.mediaBrowserHelper.getMediaBrowser(connectionCallback)
                    .also { it.connect() }
        }
    }

    override fun onStop() {
        super.onStop()
        // The browser is disconnected and cleared first; the controller callback is then
        // unregistered and the controller dropped, so no further state or metadata changes reach
        // this stopped screen.
        mediaBrowser?.run {
            disconnect()
            mediaBrowser = null
        }
        mediaController?.unregisterCallback(mediaControllerCallback)
        mediaController = null
    }

    private fun initButtonClicks() {
        // Sends a minimize event before finishing, so listeners learn the player was minimized
        // rather than closed.
        keyUpDownArrow.onClick {
            eventBus.send(MinimizeFullScreenPersistent())
            finish()
        }
    }

    /**
     * While buffering, the seek bar, rewind and fast forward are disabled, and the play/pause
     * button is swapped for the buffering indicator.
     */
    fun showBuffering() {
        enableDisableViews.forEach {view ->
            view.isEnabled = false
        }
        playPause.visibility = View.INVISIBLE
        podcastBufferingPlay.visibility = View.VISIBLE
    }

    fun showPlaying() {
        enableDisableViews.forEach {view ->
            view.isEnabled = true
        }
        podcastBufferingPlay.visibility = View.INVISIBLE
        playPause.visibility = View.VISIBLE
    }

    private inner class ConnectionCallback : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            super.onConnected()

            // The controller callback is passed in here, so metadata and playback state changes
            // from the session reach MediaControllerCallback.
            mediaController = mediaBrowser?.createControllerIfConnected(this@AudioFullscreenPlayerActivity, mediaControllerCallback)
        }
    }

    private inner class MediaControllerCallback : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            super.onMetadataChanged(metadata)

            refreshMetadata()
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(state)
            // A null state gives a null number, which matches no branch and leaves the views
            // unchanged; any state not listed below is ignored the same way.
            val stateNumber = state?.state
            when {
                stateNumber == PlaybackStateCompat.STATE_BUFFERING
                        || stateNumber == PlaybackStateCompat.STATE_CONNECTING ->
                    showBuffering()
                // Paused counts as playing here, because the seek and skip controls should stay
                // usable while paused. For example, STATE_PAUSED enables the three views and shows
                // the play/pause button.
                stateNumber == PlaybackStateCompat.STATE_PLAYING
                        || stateNumber == PlaybackStateCompat.STATE_PAUSED ->
                    showPlaying()
                stateNumber == PlaybackStateCompat.STATE_STOPPED ->
                    close()
            }
        }

        override fun onSessionReady() {
            super.onSessionReady()

            refreshMetadata()
        }
    }

    /**
     * Turns control-view actions into events on the event bus, so the screen does not drive
     * playback itself.
     */
    private inner class AudioViewCallbacks : NYPAudioControlView.PlayerViewActions {
        override fun onRewind() {
            eventBus.send(BackFullScreenPersistent())
        }

        override fun onFastForward() {
            eventBus.send(FFddFullScreenPersistent())
        }

        override fun onPlay() {
            eventBus.send(PlayFullScreenPersistent())
        }

        override fun onPause(position: Long) {
            eventBus.send(PauseFullScreenPersistent())
            // Without a controller or metadata, nothing is saved; otherwise the media id, the
            // paused position and the duration are saved together.
            mediaController?.metadata?.run {
                podcastStateManager.savePlaybackState(this.getMediaId(), position, this.getDuration())
            }
        }
    }

    /**
     * This is a separate holder because its field is injected by the audio subcomponent and not by
     * the application component.
     */
    class Injected {
        @Inject lateinit var mediaBrowserHelper: MediaBrowserHelper
    }
}
