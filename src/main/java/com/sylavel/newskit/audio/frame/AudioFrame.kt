/*
 * Shows one media item as a frame with a thumbnail, title, description and play controls, linked
 * to a media browser service. Factory builds the frame from its params, and ViewHolderFactory
 * inflates the layout into a ViewHolder under the same view type. On bind the holder connects a
 * MediaBrowserCompat. Once it connects, a MediaControllerCompat is built with the holder's
 * callback registered, so session-ready and metadata events refresh the controls. The refresh
 * compares the session's media URI with this frame's content URL. Unbind and view destruction
 * disconnect the browser and drop the controller, so the holder can be bound again.
 */
package com.sylavel.newskit.audio.frame

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.ui.NCImageView
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.audio.R
import com.sylavel.newskit.audio.api.MediaBrowserHelper
import com.sylavel.newskit.audio.api.MediaModelTransform
import com.sylavel.newskit.audio.app.widget.AudioControlView
import com.sylavel.newskit.audio.audioSubcomponent
import com.sylavel.newskit.audio.params.AudioFrameParams
import com.sylavel.newskit.data.api.model.Media
import com.sylavel.newskit.frame.DebouncedOnClickListener

import javax.inject.Inject

open class AudioFrame(
        context: Context, params: AudioFrameParams
) : Frame<AudioFrameParams>(context, params) {

    /**
     * Must match the value that ViewHolderFactory.getViewTypes returns, or no holder is found for
     * this frame.
     */
    override fun getViewType(): String = VIEW_TYPE_AUDIO_FRAME

    /**
     * Title and description are both styled from the same textStyles list of the media.
     */
    override fun setFrameTextStyle() {
        params.media.apply {
            applyTextStylesToText(title, textStyles)
            applyTextStylesToText(description, textStyles)
        }
    }

    open class ViewHolderFactory : com.news.screens.frames.FrameViewHolderFactory<AudioFrame.ViewHolder> {

        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_AUDIO_FRAME)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): AudioFrame.ViewHolder =
                inflater.inflate(R.layout.frame_audio, parent, false).run {
                    AudioFrame.ViewHolder(this)
                }
    }

    /**
     * mediaBrowser is set on each bind, but mediaController exists only after the browser
     * connects; cleanup clears both.
     */
    abstract class BaseViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<AudioFrame>(itemView) {

        protected var mediaBrowser: MediaBrowserCompat? = null
        /**
         * Set only in ConnectionCallback.onConnected. It stays null if the browser was not
         * connected when the controller was requested.
         */
        protected var mediaController: MediaControllerCompat? = null

        /**
         * Filled by the audio subcomponent in init, so transform and mediaBrowserHelper can be
         * read from bind onwards.
         */
        private val injected = Injected()

        protected val imgPlay = itemView.findViewById<ImageView>(R.id.play)
        protected val thumbnail = itemView.findViewById<NCImageView>(R.id.thumbnail)
        protected val titleTextView = itemView.findViewById<TextView>(R.id.text_view_title)
        protected val descriptionTextView = itemView.findViewById<TextView>(R.id.text_view_description)
        protected val playButton: ImageButton = itemView.findViewById(R.id.play_pause)
        protected val forwardButton: ImageButton = itemView.findViewById(R.id.fast_forward)
        protected val rewindButton: ImageButton = itemView.findViewById(R.id.rewind)
        protected val audioProgress: SeekBar = itemView.findViewById(R.id.progress)

        /**
         * Kept as vals so that cleanup unregisters the same controller callback instance that
         * createMediaController registered.
         */
        protected open val connectionCallback: MediaBrowserCompat.ConnectionCallback = ConnectionCallback()
        protected open val controllerCallback: MediaControllerCompat.Callback = MediaControllerCallback()
        protected open val playClickListener: View.OnClickListener = object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                play()
            }
        }

        /**
         * Adds this holder's views to the superclass map under fixed keys; "pauseButton" maps to
         * the play_pause button.
         */
        final override val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit>

        /**
         * Injection has to run before bind reads mediaBrowserHelper.
         */
        init {
            (itemView.context.applicationContext as NewsKitApplication).audioSubcomponent()
                    .inject(injected)
            viewToAccessibilityMap = super.viewToAccessibilityMap +
                    mapOf(
                            "title" to assignAccessibility(titleTextView),
                            "description" to assignAccessibility(descriptionTextView),
                            "playButton" to assignAccessibility(imgPlay),
                            "pauseButton" to assignAccessibility(playButton),
                            "forwardButton" to assignAccessibility(forwardButton),
                            "rewindButton" to assignAccessibility(rewindButton),
                            "progressBar" to assignAccessibility(audioProgress),
                            "thumbnail" to assignAccessibility(thumbnail)
                    )
        }

        override fun bind(frame: AudioFrame) {
            super.bind(frame)
            val frameParams = frame.params

            // With no thumbnail the view is hidden and nothing is loaded. Otherwise the load
            // request is registered through addImageRequest.
            thumbnail?.apply {
                val thumb = frameParams.thumbnail
                visibility = if (thumb == null) {
                    View.GONE
                } else {
                    frame.imageLoader.loadInto(thumb, this).
                            also { addImageRequest(it) }
                    View.VISIBLE
                }
            }

            // The connection is asynchronous; the controller is created later, in
            // ConnectionCallback.onConnected, not here.
            mediaBrowser = mediaBrowserHelper.getMediaBrowser(connectionCallback)
                    .also { it.connect() }

            itemView.isFocusable = false

            val title = frameParams.media.title

            titleTextView?.run {
                bindTextView(this, title)
            }

            // The description is bound only when the media has one, and hidden otherwise.
            descriptionTextView?.visibility =
                    if (frameParams.media.description == null) View.GONE else View.VISIBLE
            frameParams.media.description?.let { description ->
                descriptionTextView?.run {
                    bindTextView(this, description)
                }
            }

        }

        /**
         * The return inside apply exits the whole function, so a browser that is null or not yet
         * connected yields null. Otherwise a controller is built from the session token and
         * controllerCallback is registered on it.
         */
        open fun createMediaController(): MediaControllerCompat? =
                mediaBrowser?.apply {
                    if (!isConnected) {
                        return null
                    }
                }
                        ?.let { mediaBrowser ->
                            MediaControllerCompat(
                                    itemView.context,
                                    mediaBrowser.sessionToken
                            )
                                    .apply {
                                        registerCallback(controllerCallback)
                                    }
                        }

        /**
         * True only when the controller, its metadata and its media URI all exist and the URI
         * equals this frame's contentUrl. For example, a session holding URI X with contentUrl X
         * gives true; missing metadata or a different URI gives false.
         */
        protected open fun isCurrentMediaInSession(): Boolean =
                mediaController
                        ?.metadata
                        ?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)
                        ?.takeIf { it == media?.contentUrl }
                        ?.let {
                            true
                        } ?: false


        /**
         * When this frame's media is already in the session, the standalone play image is hidden
         * and its listener removed, so a tap cannot restart it. Otherwise it is shown and a tap
         * calls play().
         */
        open protected fun updateControls(currentMediaInSession: Boolean) {
            imgPlay?.run {
                setOnClickListener(if (currentMediaInSession) null else playClickListener)
                visibility = if (currentMediaInSession) View.GONE else View.VISIBLE
            }
        }

        /**
         * The listener is removed so a recycled view cannot start playback for a frame it no
         * longer shows.
         */
        override fun unbind() {
            super.unbind()
            cleanup()
            imgPlay?.apply {
                setOnClickListener(null)
            }
        }

        override fun onDestroyView() {
            super.onDestroyView()
            cleanup()
        }

        /**
         * Both fields are null-checked, so the second call, when unbind is followed by
         * onDestroyView, does nothing.
         */
        open fun cleanup() {
            mediaBrowser?.run {
                disconnect()
                mediaBrowser = null
            }
            mediaController?.unregisterCallback(controllerCallback)
            mediaController = null
        }

        /**
         * Controls are first set here, once the session is ready, because metadata is read through
         * the controller.
         */
        protected open fun onSessionReady() {
            updateControls(isCurrentMediaInSession())
        }

        protected inner class MediaControllerCallback : MediaControllerCompat.Callback() {

            override fun onMetadataChanged(metadata: MediaMetadataCompat) {
                super.onMetadataChanged(metadata)
                updateControls(isCurrentMediaInSession())
            }

            /**
             * Passes on to the holder's open onSessionReady so that subclasses can change the
             * first control update.
             */
            override fun onSessionReady() {
                super.onSessionReady()
                this@BaseViewHolder.onSessionReady()
            }
        }

        protected inner class ConnectionCallback : MediaBrowserCompat.ConnectionCallback() {

            override fun onConnected() {
                super.onConnected()
                // The result may be null if the browser disconnected in the meantime, and controls
                // then stay as they are.
                mediaController = createMediaController()
            }

        }

        /**
         * Returns unless the browser is connected. It stops current playback, queues this frame's
         * media as a description built by transform, and then plays. With no media or no
         * controller nothing happens.
         */
        open fun play() {
            if (mediaBrowser?.isConnected != true) {
                return
            }

            media?.let { media ->
                mediaController?.apply {
                    transportControls.stop()
                    addQueueItem(transform.toMediaDescription(media))
                    transportControls.play()
                }
            }
        }

        /**
         * Null when no frame is bound or the bound frame is not an AudioFrame.
         */
        protected val media: Media?
            get() = (frame as? AudioFrame)?.run {
                params.media
            }

        protected val transform: MediaModelTransform
            get() = injected.mediaModelTransform

        protected val mediaBrowserHelper: MediaBrowserHelper
            get() = injected.mediaBrowserHelper
    }

    open class ViewHolder(itemView: View) : BaseViewHolder(itemView) {

        protected open val controls: AudioControlView = itemView.findViewById(R.id.controls)

        /**
         * The play image is updated first. Without a controller the controls view is left
         * untouched; otherwise it is shown and given the controller only for the current media,
         * and hidden and detached for any other media.
         */
        override fun updateControls(currentMediaInSession: Boolean) {
            super.updateControls(currentMediaInSession)

            val controller = mediaController ?: return

            controls.run {
                if (currentMediaInSession) {
                    visibility = View.VISIBLE
                    setMediaController(controller)
                } else {
                    visibility = View.GONE
                    setMediaController(null)
                }
            }
        }

        /**
         * Detaches the controls view from the controller that the base cleanup has just released.
         */
        override fun cleanup() {
            super.cleanup()
            controls.setMediaController(null)
        }
    }

    /**
     * Registers frames of type key "audio" and makes AudioFrame instances from AudioFrameParams.
     */
    open class Factory : FrameFactory<AudioFrameParams> {
        override fun paramClass(): Class<AudioFrameParams> = AudioFrameParams::class.java

        override fun typeKey(): String = "audio"

        override fun make(context: Context, params: AudioFrameParams): AudioFrame = AudioFrame(context, params)
    }

    /**
     * Holds the lateinit dependencies filled by BaseViewHolder's init; reading them before
     * injection would throw.
     */
    class Injected {
        @Inject
        lateinit var mediaBrowserHelper: MediaBrowserHelper

        @Inject
        lateinit var mediaModelTransform: MediaModelTransform
    }


    companion object {

        protected const val VIEW_TYPE_AUDIO_FRAME = "AudioFrame.VIEW_TYPE_AUDIO_FRAME"
    }
}
