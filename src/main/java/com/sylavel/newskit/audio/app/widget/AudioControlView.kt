/*
 * Binds a set of child controls to a MediaControllerCompat: play/pause, rewind and fast-forward
 * buttons, elapsed and total time labels, and a seek bar. setMediaController drops the old
 * controller's callback and stops the refresh loop, then, for a non-null controller, wires the
 * listeners, registers a Callback and starts updateRunnable. That runnable re-reads metadata and
 * playback state every updateInterval ms through the view's handler, while the Callback pushes
 * changes into the same update methods as soon as the session reports them. User taps and drags go
 * the other way, to the controller's transport controls. Detaching from the window clears the
 * controller, which unregisters the callback and ends the loop.
 */
package com.sylavel.newskit.audio.app.widget

import android.content.Context
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.news.screens.util.extensions.lazyNotThreadSafe
import com.sylavel.newskit.audio.R
import com.sylavel.newskit.frame.DebouncedOnClickListener

import java.util.concurrent.TimeUnit

open class AudioControlView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Keeps the callback that was registered on mediaController so the next setMediaController
     * call can unregister it. Only setMediaController assigns it.
     */
    protected var callback: MediaControllerCompat.Callback? = null
        private set

    protected var mediaController: MediaControllerCompat? = null
        private set

    open fun setMediaController(newController: MediaControllerCompat?) {
        // Cancels any pending refresh first so the loop bound to the old controller cannot run
        // again. When the view is not attached, handler is null, so there is nothing to remove and
        // no later tick is posted.
        handler?.removeCallbacks(updateRunnable)

        val prevController = mediaController
        val prevCallback = callback
        // The callback is cleared here, so passing null leaves no reference to the old
        // controller's callback.
        if (prevController != null && prevCallback != null) {
            prevController.unregisterCallback(prevCallback)
            callback = null
        }

        mediaController = newController
        // Inside run, registerCallback resolves to the new controller, while initViews and
        // createCallback are this view's methods.
        newController?.run {
            initViews()

            val newCallback = createCallback()
            registerCallback(newCallback)
            callback = newCallback

            // One immediate run fills the views at once and starts the loop, because the runnable
            // reposts itself.
            updateRunnable.run()
        }
    }

    //region Views
    open val btnPlayPause: ImageButton? by lazyNotThreadSafe { findViewById<ImageButton>(R.id.btnPlayPause) }
    /**
     * Each lookup runs on first read. A layout without the id yields null, and every use goes
     * through ?., so that control is skipped.
     */
    open val btnRewind: ImageButton? by lazyNotThreadSafe { findViewById<ImageButton>(R.id.btnRewind) }
    open val btnFastForward: ImageButton? by lazyNotThreadSafe { findViewById<ImageButton>(R.id.btnFastForward) }
    open val tvTimeElapsed: TextView? by lazyNotThreadSafe { findViewById<TextView>(R.id.tvTimeElapsed) }
    open val tvTimeTotal: TextView? by lazyNotThreadSafe { findViewById<TextView>(R.id.tvTimeTotal) }
    open val sbProgress: SeekBar? by lazyNotThreadSafe { findViewById<SeekBar>(R.id.sbProgress) }
    //endregion

    //region Listeners
    protected open val onPlayPause: OnClickListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            mediaController?.run {
                val controls = transportControls
                val state = playbackState

                // A null playback state counts as not playing, so the tap sends play().
                if (state?.isPlaying == true)
                    controls.pause()
                else
                    controls.play()
            }
        }
    }

    protected open val onRewind: OnClickListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            mediaController?.run {
                val controls = transportControls
                controls?.rewind()
            }
        }
    }

    protected open val onFastForward: OnClickListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            mediaController?.run {
                val controls = transportControls
                controls?.fastForward()
            }
        }
    }

    protected open val onSeek: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Only drags by the user seek. updatePlaybackState sets progress in code, which
            // arrives with fromUser false, so the refresh loop does not loop back into seekTo.
            // Progress is in milliseconds because max is set to the duration in ms.
            if (fromUser) {
                mediaController?.run {
                    val controls = transportControls
                    controls?.seekTo(progress.toLong())
                }
            }
        }
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    /**
     * Delay in ms between refreshes. It is read each time the runnable reposts, so a change
     * applies from the next tick.
     */
    open var updateInterval = 200L
    protected open val updateRunnable: Runnable = object : Runnable {
        override fun run() {
            // It reposts only while a controller is set, so after setMediaController(null) the
            // current tick is the last one.
            mediaController?.let {
                updateMetadata(it.metadata)
                it.playbackState?.let { state -> updatePlaybackState(state) }

                handler?.postDelayed(this, updateInterval)
            }
        }
    }
    //endregion

    protected open fun createCallback(): MediaControllerCompat.Callback = Callback()
    /**
     * Reading each lazy property runs its findViewById once, so later updates reuse the cached
     * view; the buttons and the seek bar get their listeners here.
     */
    protected open fun initViews() {
        btnPlayPause?.setOnClickListener(onPlayPause)
        btnRewind?.setOnClickListener(onRewind)
        btnFastForward?.setOnClickListener(onFastForward)
        tvTimeElapsed
        tvTimeTotal
        sbProgress?.setOnSeekBarChangeListener(onSeek)
    }

    /**
     * Only STATE_PLAYING counts. Buffering, for example, shows the play icon, and a tap then sends
     * play().
     */
    protected open val PlaybackStateCompat.isPlaying: Boolean
        get() = state == PlaybackStateCompat.STATE_PLAYING


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the controller unregisters the callback and removes the pending refresh, so a
        // detached view stops polling.
        setMediaController(null)
    }

    protected open fun updateMetadata(metadata: MediaMetadataCompat?) {
        // Missing metadata gives 0. For 185000 ms, this becomes 185 s, which formats as "03:05",
        // and the seek bar max becomes 185000.
        val duration = metadata?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) ?: 0L
        val durationSeconds = TimeUnit.MILLISECONDS.toSeconds(duration)

        tvTimeTotal?.text = DateUtils.formatElapsedTime(durationSeconds)
        sbProgress?.max = duration.toInt()
    }
    protected open fun updatePlaybackState(state: PlaybackStateCompat) {
        // While playing, the position is extrapolated from the last report. If the position is
        // 10000 ms, the report is 1500 ms old and the speed is 1.0, the result is 11500 ms, shown
        // as "00:11". At speed 2.0 the result is 13000 ms.
        val position = if (state.isPlaying)
            state.position + ((SystemClock.elapsedRealtime() - state.lastPositionUpdateTime) * state.playbackSpeed).toLong()
        else
            state.position
        val durationSeconds = TimeUnit.MILLISECONDS.toSeconds(position)

        tvTimeElapsed?.text = DateUtils.formatElapsedTime(durationSeconds)
        sbProgress?.apply {
            progress = position.toInt()
            // The buffered position uses the same millisecond scale, so it lines up with progress.
            secondaryProgress = state.bufferedPosition.toInt()
        }
        btnPlayPause?.apply {
            // The icon is re-chosen on every update. Pause shows while playing and play shows
            // otherwise, matching what onPlayPause will send.
            setImageDrawable(
                ContextCompat.getDrawable(context,
                    if (state.isPlaying)
                        R.drawable.nk_audio_pause
                    else
                        R.drawable.nk_audio_play
                )
            )
        }
    }

    /**
     * Delivers session changes between refresh ticks through the same update methods the runnable
     * uses.
     */
    protected open inner class Callback : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            super.onMetadataChanged(metadata)

            updateMetadata(metadata)
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            super.onPlaybackStateChanged(state)

            updatePlaybackState(state)
        }
    }
}
