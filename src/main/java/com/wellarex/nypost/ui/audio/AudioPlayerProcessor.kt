/*
 * Fans out each AudioPlayerActions call to the listeners list, tracks whether playback is active,
 * and saves position and duration through stateManager. mediaController supplies duration,
 * position and transport controls, and the getters fall back to 0 or false while it or its data is
 * null. The NYPExoPlayerEventListener built with this processor turns player state changes into
 * play, pause, stop and setPlayWhenReady calls here. setPlayWhenReady(true) starts a one-second
 * timer that re-broadcasts the current position to the listeners as seekTo, and pause and stop
 * dispose it. pause clears podcastId, so persistState saves nothing while it stays null.
 */
package com.wellarex.nypost.ui.audio

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.news.screens.events.EventBus
import com.sylavel.newskit.data.api.model.Media
import com.wellarex.nypost.frames.params.PodcastFrameParams
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Forwards audio player events to the registered listeners and persists playback progress.
 */
class AudioPlayerProcessor(
    private val context: Context,
    eventBus: EventBus,
    private val stateManager: PodcastStateManager
) : AudioPlayerActions {

    /**
     * Built with this processor, so ExoPlayer state changes come back into this class's own
     * AudioPlayerActions methods.
     */
    private val exoPlayerListener = NYPExoPlayerEventListener(this)
    private var frameParams: PodcastFrameParams? = null
    private var podcastId: String? = null

    private val connectionCallback = ConnectionCallback()
    private val controllerCallback = MediaControllerCallback()
    /**
     * Entries may be null; every fan-out loop uses a safe call and skips them.
     */
    private val listeners: MutableList<AudioPlayerActions?> = ArrayList()

    private var mediaController: MediaControllerCompat? = null

    /**
     * Set true by play and false by pause; isPlaying and the resume step in stop both require it.
     */
    private var active: Boolean = false

    fun getDuration(): Long {
        return mediaController?.metadata?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) ?: 0
    }

    fun getPlaybackPosition(): Long {
        return mediaController?.playbackState?.position ?: 0
    }

    fun getMediaController(): MediaControllerCompat? {
        return mediaController
    }

    fun isPlaying(): Boolean {
        return if (active) {
            // A missing playback state counts as not playing even while active.
            val st = mediaController?.playbackState ?: return false
            st.isPlayingState()
        } else {
            false
        }
    }

    fun PlaybackStateCompat.isPlayingState(): Boolean {
        return state == PlaybackStateCompat.STATE_PLAYING
    }

    fun pause2() {
        mediaController?.transportControls?.pause()
    }

    fun play2() {
        mediaController?.transportControls?.play()
    }

    inner class MediaControllerCallback : MediaControllerCompat.Callback() {

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            super.onMetadataChanged(metadata)
        }

        override fun onSessionReady() {
            super.onSessionReady()
        }
    }

    inner class ConnectionCallback : MediaBrowserCompat.ConnectionCallback() {

        override fun onConnected() {
            super.onConnected()
        }

    }

    private var positionDisposable: Disposable? = null
    /**
     * Saves only when both a controller and a podcastId exist, pairing the current position with
     * the metadata duration.
     */
    private fun persistState() {
        if (mediaController != null && podcastId != null) {
            stateManager.savePlaybackState(
                podcastId!!,
                getPlaybackPosition(),
                getDuration()
            )
        }
    }

    override fun seekTo(position: Long) {
        for (l in listeners) {
            l?.seekTo(position)
        }
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        for (l in listeners) {
            l?.setPlayWhenReady(playWhenReady)
        }

        // Any earlier timer is disposed first, so repeated calls never leave more than one
        // ticking.
        positionDisposable?.dispose()
        if (playWhenReady) {
            // Each tick reads the controller's position and sends it to the listeners through
            // seekTo on the main thread; it does not touch the controller itself.
            positionDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .map { getPlaybackPosition() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it != null) {
                        seekTo(it)
                    }
                }
        }

        // Runs for both true and false, so every change of the flag saves progress.
        persistState()
    }

    override fun play() {
        active = true
        for (l in listeners) {
            l?.play()
        }
    }

    override fun pause() {
        positionDisposable?.dispose()
        persistState()

        for (l in listeners) {
            l?.pause()
        }

        active = false
        // Cleared only after persistState, so the save above still uses the old id.
        frameParams = null
        podcastId = null
    }

    override fun stop() {
        positionDisposable?.dispose()
        val media = frameParams?.media
        val position = getDuration()
        if (media != null) {
            playMedia(media, position)

            for (l in listeners) {
                l?.stop()
            }

        }

        // Runs only with a controller, while active and at position exactly 0. A saved state whose
        // remainingSeconds is 0 is dropped by takeIf. If a state is left and transport controls
        // exist, playback seeks to its progress. Otherwise play is sent, which does nothing when
        // there are no controls.
        if (mediaController != null && getPlaybackPosition() == 0L && active) {
            val st = stateManager.findState(podcastId)?.takeIf {
                it.remainingSeconds != 0
            }
            val tc = getMediaController()?.transportControls

            if (st != null && tc != null) {
                tc.seekTo(st.progress)
            } else {
                tc?.play()
            }
        }
    }

    override fun playMedia(media: Media, position: Long) {
        for (l in listeners) {
            l?.playMedia(media, position)
        }
    }

}
