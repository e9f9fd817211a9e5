/*
 * Shows a video frame on a screen: a thumbnail with a play button and an optional description.
 * When the frame is inline, playing fades the thumbnail out and starts a muted VideoPlayerView
 * inside a container, which can move to a full-screen dialog. Frames that are not inline hand the
 * URL to a video intent instead. The ViewHolder keeps the player, the dialog, the full-screen
 * buttons and the current fade animator as shared mutable state. bind, unbind, onDisappear,
 * onDestroyView and play each call stop(false) first, so no player outlives its binding.
 * ViewHolderFactory and Factory connect the holder and the model to the frame registry through the
 * view type and the "video" key.
 */
package com.sylavel.newskit.frame

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.transformer.VideoUriTransformer
import com.news.screens.ui.NCImageView
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.VideoFrameParams
import com.sylavel.newskit.frame.video.SKExoPlayerErrorMessageProvider
import com.sylavel.newskit.ui.video.ExoPlayerMediaSourceCreator
import com.sylavel.newskit.ui.video.VideoPlayerView
import com.sylavel.newskit.ui.video.VideoPlayerViewListener
import timber.log.Timber

/**
 * Frame model for video params; getViewType returns the same constant that ViewHolderFactory
 * declares, which is how frames of this class are paired with ViewHolder.
 */
open class VideoFrame(context: Context, params: VideoFrameParams) : Frame<VideoFrameParams>(context, params) {

    companion object {
        /**
         * Returned by both getViewType and ViewHolderFactory.getViewTypes; changing one without
         * the other breaks the pairing.
         */
        protected const val VIEW_TYPE_VIDEO_FRAME = "VideoFrame.VIEW_TYPE_VIDEO_FRAME"
    }

    override fun getViewType(): String = VIEW_TYPE_VIDEO_FRAME

    override fun setFrameTextStyle() {
        // Runs the frame's text styles over the description before a holder binds it.
        applyTextStylesToText(params.description, textStyles)
    }

    /**
     * Open so subclasses can override the media source, listener and error-provider hooks. The
     * playback state below is reset by stop whenever the holder is rebound, hidden or destroyed.
     */
    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<VideoFrame>(itemView) {

        protected val thumbnail: NCImageView = itemView.findViewById(R.id.thumbnail)
        protected val description: TextView = itemView.findViewById(R.id.description)
        protected val manualPlay: View = itemView.findViewById(R.id.manual_play)
        protected val videoPlayerContent: FrameLayout = itemView.findViewById(R.id.video_player_content)
        /**
         * Non-null only between play and the next stop; stop releases it and sets it back to null.
         */
        private var videoPlayer: VideoPlayerView? = null
        /**
         * Set only while the full-screen dialog exists; cleared by leaveFullScreen or stop.
         */
        private var fullScreenDialog: Dialog? = null
        /**
         * Read by the dialog's back handler to decide whether back should return the player to the
         * frame or close the dialog normally.
         */
        internal var fullScreen = false
        /**
         * Looked up from the player's own layout in play and set to null in stop, so these are
         * null whenever no player exists.
         */
        private var fullScreenEnter: View? = null
        private var fullScreenExit: View? = null
        /**
         * Copied from params in bind; both must be true, with the holder visible, for
         * checkAutoPlay to start playback.
         */
        private var inline: Boolean = false
        private var autoPlay: Boolean = false


        /**
         * Fade length in milliseconds from the platform's short animation time; the fade-out in
         * play and the fade-in in stop both use it.
         */
        private var animationDuration = itemView.context.resources.getInteger(android.R.integer.config_shortAnimTime)
        /**
         * The fade currently in flight, either the thumbnail fade-out from play or the fade-in
         * from stop.
         */
        private var animatorSet: AnimatorSet? = null

        /**
         * Extends the parent's map so accessibility items keyed "description", "playButton" and
         * "thumbnail" reach those views.
         */
        override val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit> =
            super.viewToAccessibilityMap + mapOf("description" to assignAccessibility(description),
                "playButton" to assignAccessibility(manualPlay),
                "thumbnail" to assignAccessibility(thumbnail))

        /**
         * Hook for subclasses; the default builds the source from a DefaultDataSourceFactory with
         * no further arguments. It is called only once the fade-out in play has started.
         */
        protected open fun getMediaSource(context: Context, videoUri: Uri) : MediaSource {
            val dataSourceFactory = DefaultDataSourceFactory(context, "com.sylavel.newskit")
            return ExoPlayerMediaSourceCreator.buildMediaSource(dataSourceFactory, videoUri, null, null)
        }

        /**
         * Cancels the fade and clears the field only while it is running; a finished set stays
         * referenced until the next one replaces it.
         */
        private fun cancelAnimator() {
            val animatorSet = animatorSet
            if (animatorSet != null) {
                if (animatorSet.isRunning) {
                    animatorSet.cancel()
                    this.animatorSet = null
                }
            }
        }

        /**
         * Re-preparing on appear restores the thumbnail and may auto-play again.
         */
        override fun onAppear() {
            super.onAppear()
            prepare()
        }

        override fun onDestroyView() {
            super.onDestroyView()
            stop(false)
        }

        override fun onDisappear() {
            super.onDisappear()
            stop(false)
        }

        /**
         * Visible with auto-play on starts playback; becoming hidden runs the animated stop, so
         * the thumbnail fades back in before the player is released.
         */
        override fun onVisibilityChange(visible: Boolean) {
            super.onVisibilityChange(visible)
            if (visible && checkAutoPlay()) {
                play()
            } else if (!visible) {
                stop(true)
            }
        }

        /**
         * If the thumbnail was resized by onVideoSizeChanged, its height is put back to
         * WRAP_CONTENT before the holder is reused.
         */
        override fun unbind() {
            super.unbind()
            stop(false)
            thumbnail.setImageDrawable(null)
            if (frame?.params?.thumbnail == null) {
                thumbnail.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                thumbnail.requestLayout()
            }
        }

        /**
         * Stops the previous frame's playback before reading the new flags, so a player from an
         * earlier binding is never carried over.
         */
        override fun bind(frame: VideoFrame) {
            super.bind(frame)
            stop(false)
            inline = frame.params.isInline
            autoPlay = frame.params.isAutoPlay
            prepare()
        }

        private fun checkAutoPlay() = isVisible() && inline && autoPlay

        /**
         * Resets the views to the idle state (thumbnail and play button shown, player container
         * hidden), then auto-plays if allowed. Does nothing without a bound frame.
         */
        private fun prepare() {
            val frame = frame ?: return
            val params = frame.params

            frame.params.thumbnail?.let { thumbnail ->
                this.thumbnail.visibility = View.VISIBLE
                val request = frame.imageLoader.loadInto(thumbnail, this.thumbnail)
                // Registers the load with the holder, so the request is tracked together with the
                // rest of its image requests.
                this.addImageRequest(request)
            }

            params.description?.let { description ->
                this.description.text = description.text
                textStyleHelper.applyToTextView(this.description, description, 1f, this.colorStyles)
                // Subscribes the description to text scaling so it keeps following scale changes
                // after this first styling.
                textScale?.subscribe(this.description, this.colorStyles)
            }

            this.manualPlay.visibility = View.VISIBLE
            this.videoPlayerContent.visibility = View.GONE

            this.manualPlay.setOnClickListener { play() }

            if (checkAutoPlay()) {
                play()
            }
        }


        /**
         * Stopping first guarantees that at most one player is attached to videoPlayerContent at a
         * time.
         */
        private fun play() {
            stop(false)

            val frame = frame

            if (frame == null) {
                Timber.d("play called with a null frame, skipping.")
                return
            }

            val context = itemView.context
            // Starts muted; only enterFullScreen raises the volume to 1.
            val videoPlayer = VideoPlayerView(videoPlayerContent.context)
                .setVolume(0f)

            this.videoPlayer = videoPlayer

            videoPlayerContent.addView(videoPlayer)

            // Both buttons come from the player's own layout, and the !! uses below assume that
            // layout contains them.
            fullScreenEnter = videoPlayer.findViewById(R.id.full_screen_enter)
            fullScreenExit = videoPlayer.findViewById(R.id.full_screen_exit)
            fullScreenEnter!!.setOnClickListener {
                // Full-screen dialog; the back key returns the player to the frame
                val dialog = object : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
                    override fun onBackPressed() {
                        if (fullScreen) {
                            leaveFullScreen()
                        } else {
                            super.onBackPressed()
                        }
                    }
                }
                fullScreenDialog = dialog
                enterFullScreen(dialog)
            }
            fullScreenExit!!.setOnClickListener {
                leaveFullScreen()
            }

            // Inline: both views fade from their current alpha to 0 together, and the video is
            // started as the fade begins, not after it ends.
            if (inline) {
                fullScreenEnter!!.visibility = View.VISIBLE
                fullScreenExit!!.visibility = View.GONE

                cancelAnimator()

                val animatorSet = AnimatorSet()
                animatorSet.playTogether(ObjectAnimator.ofFloat(thumbnail, "alpha", thumbnail.alpha, 0f))
                animatorSet.playTogether(ObjectAnimator.ofFloat(manualPlay, "alpha", manualPlay.alpha, 0f))
                animatorSet.interpolator = AccelerateDecelerateInterpolator()
                animatorSet.duration = animationDuration.toLong()
                animatorSet.addListener(object : Animator.AnimatorListener {
                    // Returns without loading anything if the frame or its URL is null; otherwise
                    // the URL is transformed and passed with the listener, visibility, error and
                    // media-source hooks, and the last argument is the auto-play flag.
                    override fun onAnimationStart(animation: Animator) {
                        val videoFrame = this@ViewHolder.frame

                        if (videoFrame == null) {
                            Timber.d("Failed to start the video because the VideoFrame was null.")
                            return
                        }

                        val videoUrl = videoFrame.params.url

                        if (videoUrl == null) {
                            Timber.d("Failed to start the video because the Url is null")
                            return
                        }

                        val transformedUri = VideoUriTransformer().transform(videoUrl)
                        videoPlayerContent.visibility = View.VISIBLE
                        videoPlayer.setVideoUri(transformedUri, getVideoPlayerViewListener(), getVisibilityListener(), getErrorMessageProvider(), getMediaSource(videoPlayer.context, transformedUri), true, autoPlay)
                    }

                    // INVISIBLE keeps the thumbnail's layout space; alpha goes back to 1 so the
                    // views are fully opaque when stop shows them again.
                    override fun onAnimationEnd(animation: Animator) {
                        thumbnail.visibility = View.INVISIBLE
                        thumbnail.alpha = 1f
                        manualPlay.visibility = View.GONE
                        manualPlay.alpha = 1f
                    }

                    // A cancelled fade leaves both alphas where they were; the fade-in in stop
                    // starts from those values.
                    override fun onAnimationCancel(animation: Animator) {
                        // no-op
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        // no-op
                    }
                })
                animatorSet.start()
                this.animatorSet = animatorSet
            } else {
                // Not inline: there are no player controls. A missing URL shows a toast, and a
                // null intent from intentHelper means nothing is launched.
                fullScreenEnter!!.visibility = View.GONE
                fullScreenExit!!.visibility = View.GONE

                val movieUrl = frame.params.url

                if (movieUrl == null) {
                    Toast.makeText(context, R.string.video_error, Toast.LENGTH_SHORT).show()
                    return
                }

                (this.frame as? VideoFrame)?.let { videoFrame ->
                    val intent = videoFrame.intentHelper.createVideoIntent(movieUrl)
                    if (intent != null) {
                        context.startActivity(intent)
                    }
                }
            }
        }

        /**
         * Sets fullScreen before showing the dialog so its back handler routes to leaveFullScreen.
         * Does nothing if no player exists.
         */
        private fun enterFullScreen(dialog: Dialog) {
            val videoPlayer = this.videoPlayer

            if (videoPlayer == null) {
                return
            }

            fullScreen = true

            // A view can have only one parent, so the player must leave the container before
            // addContentView adds it to the dialog.
            videoPlayerContent.removeView(videoPlayer)

            videoPlayer.setVolume(1f)

            dialog.addContentView(videoPlayer, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            );

            dialog.show()

            fullScreenEnter?.visibility = View.GONE
            fullScreenExit?.visibility = View.VISIBLE
        }

        /**
         * Moves the player from whatever parent it has back into the container, dismisses the
         * dialog and shows the enter button again.
         */
        internal fun leaveFullScreen() {
            fullScreen = false

            val videoPlayer = this.videoPlayer

            if (videoPlayer != null) {
                // The cast assumes the player is attached; while full screen, its parent is the
                // dialog's content view.
                val parent = videoPlayer.parent as ViewGroup
                parent.removeView(videoPlayer)
                videoPlayerContent.addView(videoPlayer)
            }

            fullScreenDialog?.dismiss()
            fullScreenDialog = null

            fullScreenEnter?.visibility = View.VISIBLE
            fullScreenExit?.visibility = View.GONE
        }

        /**
         * Cancels any fade, shows the thumbnail and play button, and clears the player. When
         * animated, the views are shown as the fade-in starts and the player is cleared when it
         * ends. If that fade is cancelled, clean-up is skipped; the next stop(false) still does
         * it.
         */
        private fun stop(animated: Boolean = false) {
            cancelAnimator()

            val showThumbnailRunnable = Runnable {
                thumbnail.visibility = View.VISIBLE
                manualPlay.visibility = View.VISIBLE
            }

            val clearVideoRunnable = Runnable {
                // Releasing and then setting the field to null makes repeated stop calls harmless
                // for the player.
                videoPlayer?.run {
                    release()
                    this@ViewHolder.videoPlayer = null
                }
                fullScreenDialog?.run {
                    dismiss()
                    this@ViewHolder.fullScreenDialog = null
                }
                fullScreenEnter = null
                fullScreenExit = null
                videoPlayerContent.removeAllViews()
                videoPlayerContent.visibility = View.GONE
            }

            if (animated) {
                val animatorSet = AnimatorSet()
                animatorSet.playTogether(ObjectAnimator.ofFloat(thumbnail, "alpha", thumbnail.alpha, 1f))
                animatorSet.playTogether(ObjectAnimator.ofFloat(manualPlay, "alpha", manualPlay.alpha, 1f))
                animatorSet.interpolator = AccelerateDecelerateInterpolator()
                animatorSet.duration = animationDuration.toLong()

                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        showThumbnailRunnable.run()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        clearVideoRunnable.run()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })

                animatorSet.start()
                this.animatorSet = animatorSet
            } else {
                showThumbnailRunnable.run()
                clearVideoRunnable.run()
            }
        }

        /**
         * Hooks for subclasses; by default no visibility listener is passed to the player.
         */
        open fun getVisibilityListener(): PlayerControlView.VisibilityListener? = null
        open protected fun getErrorMessageProvider(): SKExoPlayerErrorMessageProvider = SKExoPlayerErrorMessageProvider()

        /**
         * The default listener acts only on errors and size changes; the other callbacks are
         * empty.
         */
        open fun getVideoPlayerViewListener(): VideoPlayerViewListener =
            object : VideoPlayerViewListener {
                override fun onRenderedFirstFrame() {
                }

                override fun onEnded() {
                }

                override fun onError(player: ExoPlaybackException) {
                    // Stops any fade still running when playback fails.
                    cancelAnimator()
                }

                override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
                    if (frame != null) {
                        // Resizing only happens for frames without a thumbnail URL. unbind()
                        // restores WRAP_CONTENT for frames without one.
                        if (frame!!.params.thumbnail == null) {
                            val p = thumbnail.layoutParams
                            // Scales the thumbnail height to the video's aspect ratio at the
                            // thumbnail's current width; for example, a 1920×1080 video with a 720
                            // px wide thumbnail gives 1080 / 1920 × 720 = 405 px.
                            p.height = (height.toFloat() / width.toFloat() * thumbnail.width).toInt()
                            thumbnail.layoutParams = p
                            this@ViewHolder.requestLayout()
                        }
                    }
                }
            }

        /**
         * Returns true; the holder depends on onAppear, onDisappear and onDestroyView to prepare
         * and stop playback.
         */
        override fun needsLifeCycle(): Boolean {
            return true
        }

        /**
         * Returns true; onVisibilityChange is what starts auto-play and runs the animated stop.
         */
        override fun needsVisibleObserver(): Boolean {
            return true
        }
    }

    /**
     * Inflates video_frame without attaching it to the parent; the layout must contain every id
     * the ViewHolder looks up.
     */
    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): kotlin.Array<String> = arrayOf(VIEW_TYPE_VIDEO_FRAME)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            val itemView = inflater.inflate(R.layout.video_frame, parent, false)
            return ViewHolder(itemView)
        }
    }

    /**
     * Creates VideoFrame instances for the "video" type key; paramClass names the class the
     * frame's params are read into.
     */
    class Factory : FrameFactory<VideoFrameParams> {
        override fun typeKey(): String = "video"

        override fun make(context: Context, params: VideoFrameParams): VideoFrame {
            return VideoFrame(context, params)
        }

        override fun paramClass(): Class<VideoFrameParams> {
            return VideoFrameParams::class.java
        }
    }
}
