/*
 * Shows a Brightcove video or playlist as a screen frame, in one of two forms: a thumbnail that
 * opens a fullscreen player when tapped, or an inline player embedded in the list. Factory builds
 * frames from params, and getViewType picks one of two view-type strings from params.isInline.
 * ViewHolderFactory maps each string to a layout and a holder class. The shared base holder has
 * its dependencies injected when it is constructed, then on each bind checks the network, turns
 * the params into media and passes them to prepareMedia. The thumbnail holder loads video metadata
 * through loader callbacks, while the inline holder drives the player through a helper and reacts
 * to player events, visibility changes and fullscreen results.
 */
package com.sylavel.newskit.brightcove.frame

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.event.Event
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.google.ads.interactivemedia.v3.api.AdError
import com.news.screens.events.ActivityResultEvent
import com.news.screens.events.FrameEvent
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.ui.NCImageView
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.brightcove.R
import com.sylavel.newskit.brightcove.api.BrightcoveHelper
import com.sylavel.newskit.brightcove.app.activity.BrightcoveActivity
import com.sylavel.newskit.brightcove.api.BrightcoveHelperFactory
import com.sylavel.newskit.brightcove.api.BrightcoveIntentHelper
import com.sylavel.newskit.brightcove.api.BrightcoveLoader
import com.sylavel.newskit.brightcove.api.BrightcoveModelTransform
import com.sylavel.newskit.brightcove.brightcoveSubcomponent
import com.sylavel.newskit.brightcove.model.BrightcoveMedia
import com.sylavel.newskit.brightcove.model.BrightcovePlaylist
import com.sylavel.newskit.brightcove.model.BrightcoveVideo
import com.sylavel.newskit.brightcove.params.BrightcoveFrameParams
import com.sylavel.newskit.util.Network
import timber.log.Timber

open class BrightcoveFrame(context: Context, params: BrightcoveFrameParams) : Frame<BrightcoveFrameParams>(context, params) {
    /**
     * The strings returned here must match those listed in ViewHolderFactory.getViewTypes, or no
     * holder can be made for the frame.
     */
    override fun getViewType(): String = when {
            params.isInline -> TYPE_BRIGHTCOVE_INLINE
            else -> TYPE_BRIGHTCOVE
        }

    /**
     * Left empty, so the frame applies no text style of its own.
     */
    override fun setFrameTextStyle() {
    }

    open class Factory : FrameFactory<BrightcoveFrameParams> {
        override fun make(context: Context, params: BrightcoveFrameParams): BrightcoveFrame = BrightcoveFrame(context, params)

        override fun paramClass(): Class<BrightcoveFrameParams> = BrightcoveFrameParams::class.java

        override fun typeKey(): String = "brightcove"
    }

    open class ViewHolderFactory : FrameViewHolderFactory<BrightcoveViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(TYPE_BRIGHTCOVE, TYPE_BRIGHTCOVE_INLINE)

        /**
         * Any viewTypeId other than TYPE_BRIGHTCOVE, null included, gets the inline layout and
         * holder.
         */
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): BrightcoveViewHolder = when (viewTypeId) {
            TYPE_BRIGHTCOVE -> {
                val view = inflater.inflate(R.layout.frame_brightcove, parent, false)
                ThumbnailBrightcoveViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.frame_brightcove_inline, parent, false)
                InlineBrightcoveViewHolder(view)
            }
        }
    }

    abstract class BrightcoveViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<BrightcoveFrame>(itemView) {
        /**
         * Each holder owns its own Injected, filled in the init block below; the protected getters
         * read its lateinit fields, so reading them before injection throws
         * UninitializedPropertyAccessException.
         */
        private val injected: BrightcoveFrame.Injected = BrightcoveFrame.Injected()
        protected val helperFactory: BrightcoveHelperFactory
            get() = this.injected.helperFactory

        protected val intentHelper: BrightcoveIntentHelper
            get() = this.injected.intentHelper

        protected val loader: BrightcoveLoader
            get() = this.injected.loader

        protected val modelTransform: BrightcoveModelTransform
            get() = this.injected.modelTransform

        protected val network: Network
            get() = this.injected.network

        init {
            // The cast requires the application object to be a NewsKitApplication; any other type
            // throws ClassCastException at holder construction.
            val applicationContext = itemView.context.applicationContext as NewsKitApplication
            applicationContext.brightcoveSubcomponent().inject(this.injected)
        }

        protected open fun onNoContent() {
            Timber.d("empty publisher or video id and playlist id in brightcove frame")
            this.itemView.visibility = View.GONE
        }

        protected open fun onNoNetwork() {
            Timber.d("no network, skipping.")
            this.itemView.visibility = View.GONE
        }

        /**
         * Logs a "Video View" event only when the holder has a frame and the video is non-null.
         * The label is the "name" property, falling back to the video id, followed by the duration
         * as a string.
         */
        protected open fun sendAnalytics(video: Video?) {
            val frame: Frame<BrightcoveFrameParams>? = this.frame
            if (frame != null) {
                if (video == null) {
                    Timber.d("Empty video, skipping analytics.")
                } else {
                    val name: Any? = video.properties["name"]
                    val videoName: String = name?.toString() ?: video.id
                    frame.logEvent(FrameEvent("Video View", "Video View", videoName, video.getDuration().toString(), null, null))
                }
            }
        }

        abstract protected fun prepareMedia(frame: BrightcoveFrame, media: BrightcoveMedia)

        /**
         * Visibility is reset to VISIBLE on every bind because an earlier bind or failure callback
         * may have hidden this recycled view. The offline check runs before the params transform,
         * and null media goes to onNoContent.
         */
        open override fun bind(frame: BrightcoveFrame) {
            super.bind(frame)
            this.itemView.visibility = View.VISIBLE
            if (!this.network.isOnline()) {
                this.onNoNetwork()
            } else {
                val media: BrightcoveMedia? = this.modelTransform.toBrightcoveMedia(frame.params)
                if (media != null) {
                    this.prepareMedia(frame, media)
                } else {
                    this.onNoContent()
                }
            }
        }
    }

    open class ThumbnailBrightcoveViewHolder(itemView: View) : BrightcoveFrame.BrightcoveViewHolder(itemView) {
        /**
         * loadedVideo feeds analytics in startFullscreen; preparedMedia records which media the
         * current bind asked for, so late callbacks can be matched against it.
         */
        protected var loadedVideo: Video? = null
        protected var preparedMedia: BrightcoveMedia? = null
        protected val thumbnail: NCImageView? = itemView.findViewById(R.id.thumbnail_image_view)
        protected val playButton: ImageView? = itemView.findViewById(R.id.brightcove_play_icon_view)

        /**
         * Extends the inherited accessibility map so the thumbnail and play button receive their
         * accessibility items under these keys.
         */
        override val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit> = super.viewToAccessibilityMap + mapOf(
            "thumbnailImage" to assignAccessibility(this.thumbnail),
            "playButton" to assignAccessibility(this.playButton)
        )

        /**
         * Nulling preparedMedia makes any still-pending loader callback for earlier media fail its
         * identity check, so the callback does nothing.
         */
        override fun clear() {
            super.clear()
            this.preparedMedia = null
            this.loadedVideo = null
            this.itemView.setOnClickListener(null)
        }

        /**
         * The video is stored before the still-image check, and with no stillImageUri the method
         * returns without attaching a click listener. Once the image loads, the item is shown,
         * made clickable and relaid out; a failed load hides it.
         */
        protected open fun onVideo(video: Video) {
            this.loadedVideo = video
            val stillImageUri: Any = video.properties["stillImageUri"] ?: return
            val frame: Frame<BrightcoveFrameParams>? = this.frame
            if (frame != null) {
                val thumbnail: NCImageView = this.thumbnail ?: return
                val image = Image().apply {
                    this.url = stillImageUri.toString()
                }
                frame.imageLoader.loadInto(
                    image,
                    thumbnail, {
                        this.itemView.visibility = View.VISIBLE
                        this.itemView.setOnClickListener(ThumbnailClickListener())
                        this.requestLayout()
                    }, {
                        this.itemView.visibility = View.GONE
                    })
            }
        }

        /**
         * Callbacks compare preparedMedia by identity. For example, if a holder binds media A and
         * is rebound to B before A's callback arrives, preparedMedia is B, so A's result or error
         * is dropped. Media that is neither a video nor a playlist starts no load.
         */
        override fun prepareMedia(frame: BrightcoveFrame, media: BrightcoveMedia) {
            this.preparedMedia = media
            val onError: (CatalogError) -> Unit = {
                if (this.preparedMedia === media) {
                    this.itemView.visibility = View.GONE
                }
            }
            if (media is BrightcoveVideo) {
                this.loader.loadVideo(null, media.publisherId, media.id, { video ->
                    if (this.preparedMedia === media) {
                        this.onVideo(video)
                    }
                }, onError)
            } else if (media is BrightcovePlaylist) {
                this.loader.loadPlaylist(null, media.publisherId, media.id, { playlist ->
                    if (this.preparedMedia !== media) return@loadPlaylist
                    // Only the first video of the playlist is used. An empty playlist is logged,
                    // and the item stays in whatever state bind left it.
                    val firstVideo: Video? = playlist.videos.firstOrNull()
                    if (firstVideo == null) {
                        Timber.d("empty brightcove playlist")
                    } else {
                        onVideo(firstVideo)
                    }
                }, onError)
            }
        }

        /**
         * When offline, a tap does nothing. Otherwise the prepared media is copied with fullscreen
         * set, and analytics are sent only if an intent is created. startActivity is used here, so
         * no result comes back, unlike the inline holder.
         */
        protected open fun startFullscreen() {
            if (!this.network.isOnline()) {
                return
            } else {
                val media: BrightcoveMedia? = this.preparedMedia?.with(fullscreen = true)
                if (media != null) {
                    val intent: Intent? = this.intentHelper.createBrightcoveIntent(media)
                    if (intent != null) {
                        sendAnalytics(this.loadedVideo)
                        this.itemView.context.startActivity(intent)
                    }
                }
            }
        }

        private inner class ThumbnailClickListener : View.OnClickListener {
            override fun onClick(v: View) {
                startFullscreen()
            }
        }
    }

    open class InlineBrightcoveViewHolder(itemView: View) : BrightcoveFrame.BrightcoveViewHolder(itemView) {
        /**
         * These three opt-ins deliver the onEvent, lifecycle (onDestroyView) and
         * onAppear/onDisappear calls that the overrides below depend on.
         */
        override fun needsEvents(): Boolean = true

        override fun needsLifeCycle(): Boolean = true

        override fun needsVisibleObserver(): Boolean = true

        /**
         * Open so a subclass can supply a different player view; videoView below looks it up once,
         * on first access, and caches it.
         */
        protected open val _videoView: BaseVideoView
            get() = itemView.findViewById(R.id.brightcove_player_view)

        protected val videoView: BaseVideoView by lazyNotThreadSafe { _videoView }

        protected val helper: BrightcoveHelper by lazyNotThreadSafe { helperFactory.getHelper(this.videoView) }

        /**
         * Registering these listeners during construction forces the lazy videoView; the play
         * handler forces helper only when it fires. Handlers read this.frame when the event
         * arrives and ignore events while no frame is bound.
         */
        protected val onErrorToken: Int = this.videoView.eventEmitter.on("error", { event ->
            val frame: BrightcoveFrame? = this.frame
            if (frame != null) {
                onError(frame, event)
            }
        })

        /**
         * The player's enterFullScreen event is marked prevented, and the holder launches its own
         * fullscreen activity instead.
         */
        protected val onEnterFullscreenToken: Int = this.videoView.eventEmitter.on("enterFullScreen", { event ->
            event.preventDefault()
            val frame: BrightcoveFrame? = this.frame
            if (frame != null) {
                startFullscreen(frame)
            }
        })

        /**
         * Every play event unmutes playback through the helper.
         */
        protected val onPlayToken: Int = this.videoView.eventEmitter.on("play", { event ->
            helper.setMuted(false)
        })

        override fun onAppear() {
            super.onAppear()
            this.onVisibilityChange(true)
        }

        /**
         * The helper is cleaned up only when the view is destroyed, not on unbind.
         */
        override fun onDestroyView() {
            super.onDestroyView()
            this.helper.cleanup()
        }

        override fun onDisappear() {
            super.onDisappear()
            this.onVisibilityChange(false)
        }

        protected open fun onError(frame: BrightcoveFrame, event: Event) {
            // Ad errors leave the player visible; any other player error hides the whole item.
            if (event.properties["error"] is AdError) {
                return
            } else {
                this.itemView.visibility = View.GONE
            }
        }

        override fun onEvent(event: com.news.screens.events.Event) {
            // REQUEST_CODE_BRIGHTCOVE is the request code of the fullscreen launch; results for any
            // other request are ignored.
            if (event is ActivityResultEvent && event.requestCode == BrightcoveActivity.REQUEST_CODE_BRIGHTCOVE) {
                onFullscreenResult(event)
            }
        }

        /**
         * A result is applied only when the helper has current media and the result extras carry a
         * BrightcoveMedia under "media" with the same id. The current media is then reloaded with
         * position, index and ad taken from the returned media. A result with a different id is
         * ignored.
         */
        protected open fun onFullscreenResult(event: ActivityResultEvent) {
            val frame: BrightcoveFrame? = this.frame
            if (frame != null) {
                val currentMedia: BrightcoveMedia? = this.helper.currentMedia
                if (currentMedia != null) {
                    val media: BrightcoveMedia? = event.data?.extras?.getSerializable("media") as? BrightcoveMedia
                    if (media != null) {
                        if (currentMedia.id == media.id) {
                            val newMedia: BrightcoveMedia = currentMedia.with(media.position, index = media.index, ad = media.ad)
                            this.helper.load(newMedia)
                        }
                    }
                }
            }
        }

        /**
         * For example, when the frame becomes visible with isAutoplay true and the player stopped,
         * playback starts; when it is hidden while playing, playback pauses. In both cases the
         * matching activityResumed or activityPaused event is then emitted to the player.
         */
        override fun onVisibilityChange(visible: Boolean) {
            super.onVisibilityChange(visible)
            if (visible) {
                if (this.frame?.params?.isAutoplay == true && !this.videoView.isPlaying()) {
                    this.videoView.start()
                }
            }
            if (!visible && this.videoView.isPlaying()) {
                this.videoView.pause()
            }
            this.videoView.eventEmitter.emit(if (visible) {
    "activityResumed"
} else {
    "activityPaused"
})
        }

        /**
         * The inline holder hands media straight to the helper, with no identity guard like the
         * thumbnail holder's.
         */
        override fun prepareMedia(frame: BrightcoveFrame, media: BrightcoveMedia) {
            this.helper.load(media)
        }

        /**
         * Inline playback is paused first, and analytics are sent even if no intent is created.
         * The cast requires the itemView context to be an Activity. The result returns through
         * onEvent under REQUEST_CODE_BRIGHTCOVE.
         */
        protected open fun startFullscreen(frame: BrightcoveFrame) {
            this.videoView.pause()
            val currentVideo: Video? = this.videoView.getCurrentVideo()
            if (currentVideo != null) {
                sendAnalytics(currentVideo)
            }
            val media: BrightcoveMedia? = this.helper.currentMedia?.with(fullscreen = true)
            if (media != null) {
                val intent: Intent? = this.intentHelper.createBrightcoveIntent(media)
                if (intent != null) {
                    (this.itemView.context as Activity).startActivityForResult(intent, BrightcoveActivity.REQUEST_CODE_BRIGHTCOVE)
                }
            }
        }

        /**
         * Pausing on unbind stops a player that has been detached or recycled from continuing to
         * play.
         */
        override fun unbind() {
            super.unbind()
            this.videoView.pause()
        }
    }

    companion object {
        /**
         * View-type strings returned by getViewType and listed in ViewHolderFactory.getViewTypes;
         * the two must stay in sync.
         */
        const val TYPE_BRIGHTCOVE: String = "BrightcoveFrame.brightcove"

        const val TYPE_BRIGHTCOVE_INLINE: String = "BrightcoveFrame.brightcoveInline"
    }

    /**
     * Holds the dependencies filled by brightcoveSubcomponent().inject in the BrightcoveViewHolder
     * init block. Each holder gets a separate instance.
     */
    class Injected {
        lateinit var network: Network

        lateinit var loader: BrightcoveLoader

        lateinit var modelTransform: BrightcoveModelTransform

        lateinit var intentHelper: BrightcoveIntentHelper

        lateinit var helperFactory: BrightcoveHelperFactory
    }
}
