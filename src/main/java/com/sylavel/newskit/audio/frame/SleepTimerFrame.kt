/*
 * Lets the user pick a sleep delay from a radio list, then pauses audio playback when that delay
 * runs out. Selecting an item turns its value into milliseconds, stops any running countdown and
 * saves an absolute deadline in shared preferences. It then schedules an AlarmManager alarm that
 * fires the pause intent, and starts an on-screen CountDownTimer. On each bind the view holder
 * reads the saved deadline again, so a rebound holder either picks up the remaining time or clears
 * the selection.
 */
package com.sylavel.newskit.audio.frame

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.AlarmManagerCompat
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.bind
import com.news.screens.models.base.AccessibilityItem
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.R
import com.sylavel.newskit.audio.api.AudioIntentHelper
import com.sylavel.newskit.audio.audioSubcomponent
import com.sylavel.newskit.audio.params.SleepTimerFrameParams
import com.sylavel.newskit.data.api.model.RadioListFrameParams.RadioListItem
import com.sylavel.newskit.frame.RadioListFrame
import timber.log.Timber
import java.util.concurrent.TimeUnit.MILLISECONDS
import javax.inject.Inject

open class SleepTimerFrame(context: Context, params: SleepTimerFrameParams): RadioListFrame(context, params) {
    companion object {
        /**
         * Tick period of the on-screen countdown, in milliseconds.
         */
        private const val DEFAULT_INTERVAL = 50L

        /**
         * Stores an absolute wall-clock deadline in epoch milliseconds, not a duration; the
         * currentDelay getter returns -1 when the key is missing.
         */
        const val PREF_TIMESTAMP = "SleepTimerFrame.TIMESTAMP"

        const val VIEW_TYPE_SLEEP_TIMER = "SleepTimerFrame.VIEW_TYPE_SLEEP_TIMER"
    }

    override fun setFrameTextStyle() {
        super.setFrameTextStyle()
        applyTextStylesToText((params as SleepTimerFrameParams).timer, textStyles)
    }

    open class Factory: FrameFactory<SleepTimerFrameParams> {
        override fun make(context: Context, params: SleepTimerFrameParams)
                = SleepTimerFrame(context, params)

        override fun paramClass(): Class<SleepTimerFrameParams>
                = SleepTimerFrameParams::class.java

        override fun typeKey()
                = "sleepTimerFrame"
    }

    open class ViewHolderFactory: FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_SLEEP_TIMER)
        }

        /**
         * The layout must contain an R.id.timer view, because tvTimer looks it up when the holder
         * is constructed.
         */
        open fun layoutId() = R.layout.sleep_timer_frame

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: String
        ): ViewHolder {
            val view = inflater.inflate(layoutId(), parent, false)
            return ViewHolder(view)
        }
    }

    class SleepTimerInjected {
        @Inject
        lateinit var intentHelper: AudioIntentHelper
    }

    open class ViewHolder(itemView: View): RadioListFrame.ViewHolder(itemView) {

        // Timer
        private var countDownTimer: CountDownTimer? = null
        private val injected = SleepTimerInjected()

        protected val alarmManager: AlarmManager = itemView.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        protected val tvTimer: TextView = itemView.findViewById(R.id.timer)
        protected open val updateInterval = DEFAULT_INTERVAL

        final override val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit> = super.viewToAccessibilityMap + mapOf(
                "timer" to assignAccessibility(tvTimer)
        )

        init {
            (itemView.context.applicationContext as NewsKitApplication).audioSubcomponent()
                    .inject(injected)
        }

        /**
         * The item value is read as seconds, so "300" gives 300000 ms; a non-numeric value gives
         * 0, which onItemSelected treats as cancelling the timer.
         */
        open fun RadioListItem.delay(): Long {
            val time = value.toLongOrNull()
            return if (time == null) {
                0
            } else {
                time * 1000
            }
        }

        /**
         * For example, 125000 ms gives 2 minutes and 5 seconds, so it returns "2 minutes 5
         * seconds", while 60000 returns "1 minute". Any time under one second returns an empty
         * string.
         */
        protected open fun formatAccessibilityTime(timeout: Long): String {
            val minutes = MILLISECONDS.toMinutes(timeout)
            val seconds = MILLISECONDS.toSeconds(timeout % (60 * 1000))
            val spokenPartsList: MutableList<String> = mutableListOf()

            if (minutes > 0) {
                val minutesSuffix = if (minutes == 1L) {
                    "minute"
                } else {
                    "minutes"
                }
                val minutesString = "$minutes $minutesSuffix"
                spokenPartsList.add(minutesString)
            }

            if (seconds > 0) {
                val secondsSuffix = if (seconds == 1L) {
                    "second"
                } else {
                    "seconds"
                }
                val minutesString = "$seconds $secondsSuffix"
                spokenPartsList.add(minutesString)
            }

            return spokenPartsList.joinToString(" ")
        }

        /**
         * Minutes have no upper limit, so 65 minutes shows as "65:00". Seconds are cut off rather
         * than rounded, so 125999 ms shows "02:05".
         */
        protected open fun formatTime(timeout: Long): String {
            return String.format(
                    "%02d:%02d",
                    MILLISECONDS.toMinutes(timeout),
                    MILLISECONDS.toSeconds(timeout % (60 * 1000))
            )
        }

        protected val intentHelper: AudioIntentHelper
            get() = injected.intentHelper

        /**
         * The setter only writes while a frame is bound, and does nothing otherwise. Any value of
         * zero or less removes the key, so a cleared timer and a missing one read back the same
         * way.
         */
        protected open var currentDelay: Long
            get() {
                return sharedPreferences.getLong(PREF_TIMESTAMP, -1)
            }
            set(value) = frame?.let {  _ ->
                with(sharedPreferences.edit()) {
                    if (value <= 0) {
                        remove(PREF_TIMESTAMP)
                    } else {
                        putLong(PREF_TIMESTAMP, value)
                    }
                    apply()
                }
            } ?: Unit

        // Playback action 2 pauses playback
        protected open fun getPauseIntent(): PendingIntent? = intentHelper.playbackActionIntent(2L)

        override fun onItemSelected(selectedItem: RadioListItem) {
            super.onItemSelected(selectedItem)
            // Set up timer to pause
            val delay = selectedItem.delay()
            // Cancels the old countdown first, so its onFinish can't later clear the selection or
            // stored deadline that were just set.
            stopCountDown()
            if (delay > 0) {
                // For example, a 300000 ms delay chosen at time T saves and schedules T+300000.
                // The alarm is RTC wall-clock time, and setAndAllowWhileIdle lets it fire even
                // during Doze.
                val timestamp = System.currentTimeMillis() + delay
                currentDelay = timestamp
                getPauseIntent()?.let { pauseIntent ->
                    AlarmManagerCompat.setAndAllowWhileIdle(
                        alarmManager,
                        AlarmManager.RTC,
                        timestamp,
                        pauseIntent
                    )
                } ?: Timber.e(IllegalStateException(), "No pauseIntent to schedule.")
                startCountDown(delay)
            } else {
                // Turning the timer off removes the deadline and cancels any alarm that matches
                // the same pause intent.
                currentDelay = -1
                getPauseIntent()?.let {
                    alarmManager.cancel(it)
                }
            }
        }

        protected open fun startCountDown(delay: Long) {
            updateTimer(delay)
            countDownTimer = object: CountDownTimer(delay, updateInterval) {
                override fun onFinish() {
                    // When the countdown finishes, it clears the saved deadline and the selection,
                    // so a later bind sees no running timer.
                    currentDelay = -1
                    setSelectedPosition(-1)
                    updateSelection(getSelectedPosition())
                    stopCountDown()
                }

                override fun onTick(millisUntilFinished: Long) {
                    updateTimer(millisUntilFinished)
                }
            }.start()
        }

        protected open fun stopCountDown() {
            // Shows 00:00 again and, through updateTimer, puts back the configured accessibility
            // description.
            updateTimer(0)
            countDownTimer?.cancel()
            countDownTimer = null
        }

        /**
         * Only the on-screen countdown stops here; the alarm and saved deadline stay in place, so
         * the next bind resumes from the remaining time.
         */
        override fun unbind() {
            super.unbind()
            stopCountDown()
        }

        protected open fun updateTimer(timeout: Long) {
            // Negative remaining times, such as a deadline already passed, are shown as zero.
            val trueTimeout = if (timeout > 0) timeout else 0

            val formatted = formatTime(trueTimeout)
            // Returns without changing anything while no frame is bound or no timer text is
            // configured.
            val params = frame?.params as? SleepTimerFrameParams ?: return
            val timer = params.timer ?: return
            timer.text = formatted
            tvTimer?.let {
                bindTextView(it, timer)
                // At zero the configured accessibility mapping is put back; otherwise the spoken
                // remaining time replaces the content description.
                if(trueTimeout == 0.toLong())
                    params.accessibilityConfig?.let { config ->
                        config.bind(viewToAccessibilityMap)
                    }
                else
                    tvTimer.contentDescription = formatAccessibilityTime(trueTimeout)
            }
        }

        override fun bind(frame: RadioListFrame) {
            val sleepTimerFrame = frame as SleepTimerFrame
            // Do we need to start a new countdown?
            val delay = currentDelay - System.currentTimeMillis()
            val running = delay > 0
            if (!running) {
                // The expired state is cleared before super.bind, so the base binding runs with no
                // item selected.
                setSelectedPosition(-1)
                currentDelay = -1
            }
            super.bind(sleepTimerFrame)
            if (running) {
                startCountDown(delay)
            } else {
                stopCountDown()
            }
        }
    }

    /**
     * Matches the view type registered by ViewHolderFactory, so this frame is always bound to a
     * sleep-timer ViewHolder.
     */
    override fun getViewType(): String = VIEW_TYPE_SLEEP_TIMER
}
