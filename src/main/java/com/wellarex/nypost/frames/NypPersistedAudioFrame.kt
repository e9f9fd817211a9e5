/*
 * Shows a minimized, persistent podcast player inside a screen frame and keeps it in step with a
 * media browser session. The frame picks its view type from the params style ID, and the
 * view-holder factory inflates either the minimized player layout or an empty layout for that
 * type. On bind, the view holder injects its dependencies, wires the arrow and title clicks, and
 * connects a media browser. Once connected, it creates a media controller whose callbacks show or
 * hide the controls by playback state and rebind controls and artwork when the metadata changes.
 * Closing or pausing saves progress through the podcast state manager, user actions are also sent
 * on the frame's event bus, and unbind or view destruction releases the browser and controller.
 */
package com.wellarex.nypost.frames

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.sylavel.newskit.audio.api.MediaBrowserHelper
import com.sylavel.newskit.audio.audioSubcomponent
import com.pagesix.android.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.di.components.NYPAudioSubcomponent
import com.wellarex.nypost.frames.params.PersistedAudioFrameParams
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity
import com.wellarex.nypost.ui.audio.BackFullScreenPersistent
import com.wellarex.nypost.ui.audio.CloseMinimizedPersistent
import com.wellarex.nypost.ui.audio.FFddFullScreenPersistent
import com.wellarex.nypost.ui.audio.NYPAudioControlView
import com.wellarex.nypost.ui.audio.OpenFullscreenPersistent
import com.wellarex.nypost.ui.audio.PauseFullScreenPersistent
import com.wellarex.nypost.ui.audio.PlayFullScreenPersistent
import com.wellarex.nypost.ui.audio.PodcastStateManager
import com.wellarex.nypost.ui.audio.getDuration
import com.wellarex.nypost.ui.audio.getMediaId
import com.wellarex.nypost.ui.audio.getIconUri
import com.wellarex.nypost.ui.audio.createControllerIfConnected
import com.wellarex.nypost.ui.audio.isPlaying
import com.wellarex.nypost.ui.audio.toMedia
import com.wellarex.nypost.utils.onClick
import com.wellarex.nypost.utils.setVisible
import javax.inject.Inject

class NypPersistedAudioFrame(context: Context, params: PersistedAudioFrameParams) :
    Frame<PersistedAudioFrameParams>(context, params) {

    @Inject
    lateinit var podcastStateManager: PodcastStateManager

    /**
     * Injection runs at construction, so podcastStateManager is already set before any view holder
     * reaches it through frame.
     */
    init {
        (context.applicationContext as NYPostApp).component.injectPersistedAudioFrame(this)
    }

    /**
     * Only the style ID "nyp-sticky-audio-player" gets the custom type; every other style falls
     * back to the none type, which the factory turns into an empty layout.
     */
    override fun getViewType(): String = when (params.styleID) {
                "nyp-sticky-audio-player" -> VIEW_TYPE_CUSTOM
                else -> VIEW_TYPE_NONE
        }

    override fun setFrameTextStyle() {
    }

    open class ViewHolderFactory : FrameViewHolderFactory<NypPersistedAudioFrameVH> {
        /**
         * A null or unknown viewType takes the else branch, so the same holder class is returned
         * for the empty layout. Its lazy view lookups then resolve to null and the safe calls skip
         * them, but bind still connects a media browser.
         */
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: String?): NypPersistedAudioFrameVH {
            return when (viewType) {
                VIEW_TYPE_CUSTOM -> {
                    NypPersistedAudioFrameVH(inflater.inflate(R.layout.nyp_persistent_player_minimized, parent, false))
                } else -> NypPersistedAudioFrameVH(inflater.inflate(R.layout.empty, parent, false))
            }
        }

        /**
         * Must list both constants that getViewType can return, so the factory is registered for
         * every type the frame produces.
         */
        override fun getViewTypes(): Array<String> = Companion.viewTypes
    }

    class NypPersistedAudioFrameVH(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<NypPersistedAudioFrame>(itemView) {

        private val tag = NypPersistedAudioFrameVH::class.java.simpleName

        private val context: Context = itemView.context
        /**
         * Each lookup runs on first access, not at construction, and yields null when the inflated
         * layout lacks the id.
         */
        private val audioControls by lazy { itemView.findViewById<NYPAudioControlView>(R.id.podcast_constraint_fullscreen) }
        private val keyUpDownArrow: ImageView? by lazy { itemView.findViewById<ImageView>(R.id.key_up_down_arrow) }
        private val podcastTitleTv: TextView? by lazy { itemView.findViewById<TextView>(R.id.podcast_title) }
        private val podcastImageView by lazy { itemView.findViewById<ImageView>(R.id.podcast_image) }

        /**
         * Filled in bind rather than in the constructor, so reading mediaBrowserHelper before bind
         * throws on the uninitialized lateinit property.
         */
        private val injected = Injected()

        private val connectionCallback = ConnectionCallback()
        private val mediaControllerCallback = MediaControllerCallback()
        /**
         * Set only in ConnectionCallback.onConnected and cleared in releaseMediaBrowser. Until the
         * browser connects, clicks and bindMetadata find no controller and do nothing with it.
         */
        private var mediaController: MediaControllerCompat? = null
        private val mediaBrowserHelper: MediaBrowserHelper
            get() = injected.mediaBrowserHelper
        private var mediaBrowser: MediaBrowserCompat? = null


        @SuppressLint("ClickableViewAccessibility")
        private fun initButtonClicks() {
            // Closes the minimized player, saving the current position and stopping playback
            keyUpDownArrow?.onClick {
                // Nothing happens while no frame is bound.
                frame?.let { currentFrame ->
                    currentFrame.eventBus.send(CloseMinimizedPersistent(
                        mediaController?.playbackState?.position?.toInt() ?: -1))

                    // Progress is read before stop() is issued, so the saved value is the position
                    // at the moment of closing; nothing is saved if either metadata or position is
                    // missing.
                    val metadata = mediaController?.metadata
                    val position = mediaController?.playbackState?.position
                    if (metadata != null && position != null) {
                        frame?.podcastStateManager?.savePlaybackState(
                            podcastId = metadata.getMediaId(),
                            progress = position,
                            duration = metadata.getDuration()
                        )
                    }
                    // If the session then reports STATE_STOPPED or STATE_NONE,
                    // onPlaybackStateChanged hides the controls.
                    mediaController?.transportControls?.stop()
                }
            }

            // Opens the fullscreen player for the current media
            podcastTitleTv?.onClick {
                // The event and the activity start happen only when the metadata converts to a
                // media object; otherwise the click is ignored.
                mediaController?.metadata?.toMedia()
                    ?.let { media ->
                        frame?.eventBus?.send(OpenFullscreenPersistent())
                        context.startActivity(
                            AudioFullscreenPlayerActivity.createIntentWithMedia(context, media)
                        )
                    }
            }
        }

        private fun bindMetadata() {
            // Runs on every metadata change or session-ready callback, so the control view is
            // re-pointed at the current controller each time. Seeking stays disabled in the
            // minimized view.
            audioControls?.apply {

                setMediaController(mediaController)
                setSeekEnabled(false)
                playerViewActionsCallback = AudioViewCallbacks()
            }

            // Artwork loads only when there is an icon URI and the view sits in a live Activity.
            // With a non-Activity context, the cast gives null, and null == false is false, so
            // loading is skipped.
            mediaController?.metadata?.getIconUri()?.let { iconUri ->
                podcastImageView?.takeIf {
                    it.context != null && (it.context as? Activity)?.isDestroyed == false
                }?.let { image ->
                    val imageRequest = frame?.imageLoader?.loadInto(Image().apply { url = iconUri }, image)
                    addImageRequest(imageRequest)
                }
            }
        }

        /**
         * super.bind comes first so frame is available to the click handlers, and injection must
         * precede the mediaBrowserHelper read below.
         */
        override fun bind(frame: NypPersistedAudioFrame) {
            super.bind(frame)

            ((itemView.context.applicationContext as NYPostApp).audioSubcomponent() as NYPAudioSubcomponent)
                .injectPersistedAudioFrameViewHolder(injected)

            initButtonClicks()

            // connect() is asynchronous; the controller exists only after
            // ConnectionCallback.onConnected runs.
            mediaBrowser = mediaBrowserHelper.getMediaBrowser(connectionCallback).apply {
                connect()
            }
        }

        /**
         * Both teardown paths call releaseMediaBrowser. A second call finds both fields already
         * null and does nothing.
         */
        override fun onDestroyView() {
            releaseMediaBrowser()
            super.onDestroyView()
        }

        override fun unbind() {
            super.unbind()
            releaseMediaBrowser()
        }

        /**
         * Disconnects the browser and unregisters the controller callback, so a detached holder
         * receives no further playback or metadata updates.
         */
        private fun releaseMediaBrowser() {
            mediaBrowser?.let { mediaBrowser ->
                mediaBrowser.disconnect()
                this.mediaBrowser = null
            }
            mediaController?.unregisterCallback(mediaControllerCallback)
            mediaController = null
        }

        // Holder for the dependencies injected by the audio subcomponent
        class Injected {
            @Inject
            lateinit var mediaBrowserHelper: MediaBrowserHelper
        }

        private fun showControlsOnBuffering() {
            showControls()
        }
        private fun showControls() {
            audioControls?.setVisible(true)
        }

        private fun hideControls() {
            audioControls?.setVisible(false)
        }

        private inner class ConnectionCallback : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() {
                super.onConnected()
                // The result may be null; in that case the controller stays unset and visibility
                // is left unchanged.
                mediaController = mediaBrowser?.let { browser ->
                    browser.createControllerIfConnected(itemView.context, mediaControllerCallback)
                }
                // Sets initial visibility from the current state: playing shows the controls,
                // anything else hides them. When there is no state, visibility is left as it is.
                mediaController?.playbackState?.isPlaying?.let {
                    audioControls?.setVisible(it)
                }
            }
        }

        private inner class MediaControllerCallback : MediaControllerCompat.Callback() {
            /**
             * A new track or updated metadata rebinds the controls and reloads the artwork.
             */
            override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
                super.onMetadataChanged(metadata)
                bindMetadata()
            }

            // Shows or hides the controls depending on the playback state
            override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
                super.onPlaybackStateChanged(state)
                // Any state not listed, or a null state, leaves visibility unchanged; for example,
                // an error state neither shows nor hides the player.
                when(state?.state) {
                    PlaybackStateCompat.STATE_BUFFERING, PlaybackStateCompat.STATE_CONNECTING -> {
                        showControlsOnBuffering()
                    }
                    PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.STATE_PAUSED -> {
                        showControls()
                    }
                    PlaybackStateCompat.STATE_NONE, PlaybackStateCompat.STATE_STOPPED -> {
                        hideControls()
                    }
                }
            }

            /**
             * Also binds once the session is ready, covering metadata that was set before this
             * callback was registered.
             */
            override fun onSessionReady() {
                super.onSessionReady()
                bindMetadata()
            }
        }

        /**
         * Forwards the control view's button presses as events on the frame's bus; nothing is sent
         * while no frame is bound.
         */
        private inner class AudioViewCallbacks: NYPAudioControlView.PlayerViewActions {
            override fun onRewind() {
                frame?.eventBus?.send(BackFullScreenPersistent())
            }

            override fun onFastForward() {
                frame?.eventBus?.send(FFddFullScreenPersistent())
            }

            override fun onPlay() {
                frame?.eventBus?.send(PlayFullScreenPersistent())
            }

            /**
             * The saved progress is the position passed in by the control view, not the
             * controller's playback state. Nothing is saved when the controller has no metadata.
             */
            override fun onPause(position: Long) {
                frame?.eventBus?.send(PauseFullScreenPersistent())
                mediaController?.metadata?.let { metadata ->
                    frame?.podcastStateManager?.savePlaybackState(
                        podcastId = metadata.getMediaId(),
                        progress = position,
                        duration = metadata.getDuration()
                    )
                }
            }
        }

    }

    /**
     * Creates this frame for params whose type key is "nypAudio", deserializing them as
     * PersistedAudioFrameParams.
     */
    class Factory : FrameFactory<PersistedAudioFrameParams> {
        override fun typeKey(): String = "nypAudio"
        override fun paramClass(): Class<PersistedAudioFrameParams> = PersistedAudioFrameParams::class.java

        override fun make(context: Context, params: PersistedAudioFrameParams): Frame<*> {
            return NypPersistedAudioFrame(context, params)
        }
    }

    companion object {
        private val viewTypes = arrayOf(VIEW_TYPE_CUSTOM, VIEW_TYPE_NONE)
        private const val VIEW_TYPE_CUSTOM = "NYPPodcastFrame.VIEW_TYPE"
        private const val VIEW_TYPE_NONE = "NYPPodcastFrame.VIEW_TYPE_NOT_FOUND"
    }
}
