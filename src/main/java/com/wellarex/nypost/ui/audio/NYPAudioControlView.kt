/*
 * Extends AudioControlView with a podcast title, a switch that locks seeking, and a
 * PlayerViewActions callback that reports play, pause, rewind and fast-forward clicks. Clicks pass
 * through debounced listeners that act on the base class's mediaController, and play or pause is
 * sent only when a controller is set. updateMetadata writes the title, and updatePlaybackState
 * swaps the play/pause icon. The update interval is overridden to 1000 ms.
 */
package com.wellarex.nypost.ui.audio

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.sylavel.newskit.audio.app.widget.AudioControlView
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.pagesix.android.R

class NYPAudioControlView : AudioControlView {

    /**
     * The lookup runs once, on first access, and is not thread-safe; the value is null if the
     * layout has no such view.
     */
    private val titleLazy = lazyNotThreadSafe { findViewById<AppCompatTextView>(R.id.podcast_title) }
    var playerViewActionsCallback: PlayerViewActions? = null
    override var updateInterval: Long = 1000L

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Enabling restores onSeek and removes the touch blocker. Disabling drops the listener and
     * consumes every touch, so the thumb can't be dragged. Returns the bar, or null with no change
     * when sbProgress is null.
     */
    fun setSeekEnabled(enabled: Boolean): SeekBar? {
        val s = sbProgress ?: return null
        if (enabled) {
            s.setOnSeekBarChangeListener(onSeek)
            s.setOnTouchListener(null)
        } else {
            s.setOnSeekBarChangeListener(null)
            s.setOnTouchListener { _, _ -> true }
        }
        return s
    }

    override val onPlayPause: DebouncedOnClickListener = object : DebouncedOnClickListener() {

        // Uses the state read at click time, while onPause gets the position from a fresh
        // playbackState read.
        override fun onDebouncedClick(v: View) {
            mediaController?.also { controller ->
                val controls = controller.transportControls
                val state = controller.playbackState

                // A null state counts as not playing, so the click sends play.
                if (state?.isPlaying == true) {
                    controls.pause()
                    playerViewActionsCallback?.onPause(controller.playbackState.position)
                } else {
                    controls.play()
                    playerViewActionsCallback?.onPlay()
                }
            }
        }
    }

    override val onRewind: View.OnClickListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            mediaController?.also { c ->
                c.getTransportControls()?.also { tc ->
                    tc.rewind()
                }
            }
            // The callback fires even when there is no controller to send the rewind to.
            playerViewActionsCallback?.onRewind()
        }

    }

    override val onFastForward: View.OnClickListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            mediaController?.also { c ->
                c.getTransportControls()?.also { tc ->
                    tc.fastForward()
                }
            }
            playerViewActionsCallback?.onFastForward()
        }

    }

    val title: AppCompatTextView?
        get() = titleLazy.value

    override fun updateMetadata(metadata: MediaMetadataCompat?) {
        super.updateMetadata(metadata)
        if (metadata != null) {
            // A null title or null metadata leaves the previous text in place.
            val title = metadata.getTitle()
            if (title != null) {
                this.title?.text = title
            }
        }
    }

    override fun updatePlaybackState(st: PlaybackStateCompat) {
        super.updatePlaybackState(st)
        val c = btnPlayPause
        c?.also {
            // Shows the pause icon while playing and the play icon in every other state.
            it.setImageDrawable(
                ContextCompat.getDrawable(
                    it.context,
                    if (st.isPlaying) R.drawable.podcast_fullscreen_pause_btn else R.drawable.podcast_play_icon
                )
            )
        }
    }

    /**
     * UI Callbacks
     */
    interface PlayerViewActions {

        /**
         * Called after the rewind request, even when no controller is attached.
         */
        fun onRewind()

        fun onFastForward()

        fun onPlay()

        /**
         * The position is the playback state's getPosition() at the moment of the click.
         */
        fun onPause(position: Long)
    }
}
