/*
 * Drives a Brightcove video view by loading a single video or a playlist through the loader, then
 * applying the stored media's ads, seek position and autoplay once the fetch returns. Each load
 * records the media it requested, so only the newest request's callback can set the current media;
 * cleanup clears that record. Mute state is kept here, shown on the controller's mute button and
 * sent to the player as a "setVolume" event. Audio attributes are set on the ExoPlayer whenever
 * the view emits "didSetSource".
 */
package com.sylavel.newskit.brightcove.api

import android.view.View
import android.widget.Button
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.Playlist
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.audio.AudioAttributes
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.sylavel.newskit.brightcove.BrightcoveConfig
import com.sylavel.newskit.brightcove.R
import com.sylavel.newskit.brightcove.model.BrightcoveAd
import com.sylavel.newskit.brightcove.model.BrightcoveMedia
import com.sylavel.newskit.brightcove.model.BrightcovePlaylist
import com.sylavel.newskit.brightcove.model.BrightcoveVideo
import com.sylavel.newskit.brightcove.util.DummyButtonController
import com.sylavel.newskit.brightcove.util.extensions.getExoPlayer
import com.sylavel.newskit.frame.DebouncedOnClickListener

open class BrightcoveHelperImpl(
    protected val config: BrightcoveConfig,
    protected val helperFactory: BrightcoveHelperFactory,
    protected val brightcoveLoader: BrightcoveLoader,
    protected val videoView: BaseVideoView
) : BrightcoveHelper {
    companion object {
        /**
         * Volume values sent in the "setVolume" event: 0 when muted, 1 otherwise.
         */
        protected const val MAX_VOLUME_LEVEL = 1.0f
        protected const val MIN_VOLUME_LEVEL = 0.0f
    }

    /**
     * Media usage with movie content; it is passed to the ExoPlayer with audio focus handling
     * turned on.
     */
    protected val audioAttributes: AudioAttributes
    protected open val controllerLayoutRes = R.layout.view_brightcove_controller

    private var isMuted: Boolean = false

    /**
     * Set only when a load result is applied, or right away when the view already holds the
     * requested video; cleanup resets it to null.
     */
    protected var _currentMedia: BrightcoveMedia? = null

    // The media of the latest load; a fetch that completes after a newer load or cleanup is dropped.
    private var requestedMedia: BrightcoveMedia? = null

    /**
     * Created on first access, which happens in the init block below.
     */
    protected val mediaController by lazyNotThreadSafe { get_mediaController() }
    protected var buttonMute: Button? = null

    protected var adHelper: BrightcoveAdHelper? = null

    /**
     * Position and index are kept only when positive. For example, position 0 and index 2 give
     * position null and index 2, and index 0 becomes 0.
     */
    override val currentMedia: BrightcoveMedia?
        get() = _currentMedia?.with(
            position = videoView.currentPosition.takeIf { it > 0 },
            index = videoView.currentIndex.takeIf { it > 0 } ?: 0,
            ad = adHelper?.currentAd
        )

    init {
        videoView.setMediaController(mediaController)
        mediaController.brightcoveControlBar.apply {
            // Mute wiring happens only when the controller layout has a mute button; it takes the
            // play button's typeface so the two buttons match.
            findViewById<Button>(R.id.mute).takeIf { it != null }?.also { button ->
                buttonMute = button
                findViewById<Button>(R.id.play)?.typeface?.also {
                    button.typeface = it
                }
                button.setOnClickListener(
                    object : DebouncedOnClickListener() {
                        override fun onDebouncedClick(v: View) {
                            setMuted(!isMuted())
                        }
                    }
                )
            }

        }
        // The attributes are applied again each time the view sets a source.
        videoView.eventEmitter.on("didSetSource") {
            handleAudioAttributes()
        }

        audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MOVIE)
            .build()
    }

    /**
     * Clearing requestedMedia makes any pending loader callback return without touching the view.
     */
    override fun cleanup() {
        _currentMedia = null
        requestedMedia = null
        videoView.clear()
    }

    override fun enableFullscreen() {
        // Strips the full-screen button's listeners and puts a dummy controller in their place,
        // then emits "enterFullScreen" directly.
        mediaController.mediaControlRegistry.apply {
            getButtonController(R.id.full_screen).apply {
                removeListeners()
                DummyButtonController(button).also { register(it) }
            }
        }
        videoView.eventEmitter.emit("enterFullScreen")
    }

    protected open fun get_mediaController(): BrightcoveMediaController = BrightcoveMediaController(videoView,
        controllerLayoutRes)

    protected open fun handleAudioAttributes() {
        // When the view has no ExoPlayer, nothing is applied.
        val exoPlayer = videoView.getExoPlayer()
        exoPlayer?.audioComponent?.setAudioAttributes(audioAttributes, true)
    }

    override fun isMuted() = isMuted

    override fun load(media: BrightcoveMedia) {
        // Other media types are ignored, and no callback runs.
        when (media) {
            is BrightcoveVideo -> load(media, null)
            is BrightcovePlaylist -> load(media, null)
            else -> Unit
        }
    }

    protected open fun onMute(mute: Boolean) {
        buttonMute?.also {
            // The label shows the mute string while muted and the volume-up string otherwise.
            it.setText(if (isMuted())
                R.string.brightcove_controls_volume_mute
            else
                R.string.brightcove_controls_volume_up)
        }
        val event = mapOf(Pair("volume", if (isMuted()) MIN_VOLUME_LEVEL else MAX_VOLUME_LEVEL))
        videoView.eventEmitter.emit("setVolume", event)
    }

    protected open fun onPlaylist(playlist: Playlist) {
        // An empty playlist returns without changing the view.
        val videos = playlist.videos.takeIf { it.isNotEmpty() } ?: return
        _currentMedia?.also { media ->
            setupAds(media.ad)
            // The stored index is used only when it is strictly between 0 and the list size. With
            // 5 videos, index 3 gives addAll(3, videos), while 0 or 5 falls back to the plain
            // addAll.
            var index = media.index.takeIf { it != null && it > 0 && it < videos.size }
            index?.also {
                videoView.addAll(it, videos)
            }
            if (index == null) {
                videoView.addAll(videos)
            }
            media.position?.also {
                videoView.seekTo(it.toInt())
            }
            if (media.autoPlay) {
                videoView.start()
            }
            Unit
        }

    }

    /**
     * shouldAdd is false when the view already holds this video, so it is not added a second time.
     */
    protected open fun onVideo(video: Video, shouldAdd: Boolean) {
        this._currentMedia?.also { media ->
            setupAds(media.ad)

            if (shouldAdd) {
                videoView.add(video)
            }
            media.position?.also {
                videoView.seekTo(it.toInt())
            }
            if (media.autoPlay) {
                videoView.start()
            }
        }
    }

    override fun setMuted(value: Boolean) {
        isMuted = value
        onMute(value)
    }

    protected open fun setupAds(ad: BrightcoveAd?) {
        // The ad helper is created only when the first non-null ad arrives. After that it receives
        // every later ad, including null.
        if (adHelper == null && ad != null) {
            adHelper = helperFactory.getAdHelper(videoView)
        }
        adHelper?.also { it.setupAds(ad) }
    }

    protected open fun setupAnalytics(publisherId: String) {
        videoView.analytics?.also {
            // The analytics account comes from the credentials configured for this publisher.
            it.setAccount(config.getBrightcoveCredentials(publisherId).accountId)
        }
    }

    override fun load(video: BrightcoveVideo, onLoaded: ((Video) -> Unit)?) {
        // Recorded before the fetch so that callbacks from older loads can tell they are stale.
        requestedMedia = video
        // Reuse the video already in the view when it is the requested one
        videoView.currentVideo.takeIf {
            it != null && it.id == video.id
        }.also { currentVideo ->
            if (currentVideo == null) {
                videoView.clear()
                setupAnalytics(video.publisherId)
                brightcoveLoader.loadVideo(videoView.eventEmitter, video.publisherId, video.id) {
                    // This is an identity check. If video A is loaded and then B before A returns,
                    // A's callback sees B and does nothing.
                    if (requestedMedia !== video) return@loadVideo
                    _currentMedia = video
                    onVideo(it, true)
                    onLoaded?.invoke(it)
                }
            } else {
                // Reusing the current video skips clear, analytics setup and the fetch, and the
                // callback runs at once.
                _currentMedia = video
                onVideo(currentVideo, false)
                onLoaded?.invoke(currentVideo)
            }
        }
    }

    override fun load(playlist: BrightcovePlaylist, onLoaded: ((Playlist) -> Unit)?) {
        // Playlists are never reused: the view is always cleared and the playlist fetched again.
        videoView.clear()
        setupAnalytics(playlist.publisherId)
        requestedMedia = playlist
        brightcoveLoader.loadPlaylist(videoView.eventEmitter, playlist.publisherId, playlist.id) {
            if (requestedMedia !== playlist) return@loadPlaylist
            _currentMedia = playlist
            onPlaylist(it)
            onLoaded?.invoke(it)
        }
    }
}
