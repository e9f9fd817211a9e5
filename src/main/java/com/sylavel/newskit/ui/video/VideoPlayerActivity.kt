package com.sylavel.newskit.ui.video

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ExoPlaybackException
import com.news.screens.util.Util
import com.sylavel.newskit.R
import com.sylavel.newskit.frame.video.SKExoPlayerErrorMessageProvider
import timber.log.Timber

/**
 * An activity that plays the video whose URI is passed in its intent extras.
 * <p/>
 * Hides status bar and navigation bar for a more immersive experience
 */
open class VideoPlayerActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate. Reading it before then throws.
     */
    private lateinit var _videoPlayerView: VideoPlayerView

    protected val videoPlayerView: VideoPlayerView
        get() = _videoPlayerView

    protected open val videoPlayerViewListener = DefaultVideoPlayerViewListener()

    private fun hideSystemUI() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Hide navigation bar
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                // Hide status bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)
        // Assigned before the uri check, so onDestroy can still release the view after an early
        // finish.
        _videoPlayerView = findViewById(R.id.video_player)
        hideSystemUI()

        // Don't allow windows containing this activity to draw parts of itself when something
        // is obscuring the window.
        Util.filterTouchesWhenObscured(this)
        // A missing extra, or a Parcelable that is not a Uri, is treated as no video.
        val videoUri = intent.getParcelableExtra<Parcelable>(INTENT_EXTRA_KEY_VIDEO_URI) as? Uri

        if (videoUri == null) {
            Timber.d("VideoUri not found, stopping.")
            Toast.makeText(this, R.string.video_error, Toast.LENGTH_SHORT).show()
            // Return right after finishing so playback is never set up without a uri.
            finish()
            return
        }

        videoPlayerView.setVideoUri(videoUri,
                videoPlayerViewListener,
                null,
                SKExoPlayerErrorMessageProvider(),
                null,
                true,
                true)

        // When no initial volume was passed, playback starts muted.
        intent.getFloatExtra(INTENT_EXTRA_KEY_VIDEO_INITIAL_VOLUME, VOLUME_MUTE).let {
            videoPlayerView.setVolume(it)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        videoPlayerView.release()
    }

    protected open inner class DefaultVideoPlayerViewListener : VideoPlayerViewListener {

        /**
         * Closes the player as soon as playback reaches the end.
         */
        override fun onEnded() {
            finish()
        }

        override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
        }

        override fun onRenderedFirstFrame() {
        }

        override fun onError(exoPlaybackException: ExoPlaybackException) {
        }
    }

    /**
     * Builds the extras for this activity. build() writes into the supplied bundle and returns
     * that same bundle.
     */
    class ExtrasBuilder(
            private val uri: Parcelable,
            bundle: Bundle? = null) {

        private val bundle: Bundle = bundle ?: Bundle()

        var initialVolume: Float? = null
            set(value) {
                // Clamped to the range 0..1, e.g. 1.5 becomes 1.0 and -0.2 becomes 0.0. Null stays
                // null.
                field = value?.coerceIn(VOLUME_MUTE, 1f)
            }

        fun build() = bundle.apply {
            // Written last, so it overwrites any video uri already in the bundle.
            putParcelable(INTENT_EXTRA_KEY_VIDEO_URI, uri)
            // The volume key is left out when no volume is set, and the activity then defaults to
            // mute.
            initialVolume?.let {
                putFloat(INTENT_EXTRA_KEY_VIDEO_INITIAL_VOLUME, it)
            }
        }

    }

    companion object {
        const val INTENT_EXTRA_KEY_VIDEO_INITIAL_VOLUME = "video_initial_volume"
        const val INTENT_EXTRA_KEY_VIDEO_URI = "video_uri"

        const val VOLUME_MUTE = 0f
    }

}
