package com.news.screens.ui.misc.actionmodeMonitor

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

import androidx.core.view.GestureDetectorCompat

/**
 * Allows you to emulate clicks, even when Android steals them from you because of action mode stuff
 *
 * @property actionModeCallbackMonitor the callback that monitors whether an action mode is showing
 * @property gestureDetector the gesture detector that recognizes single taps
 */
class ActionModeMonitorTouchListener(
        private val actionModeCallbackMonitor: ActionModeCallbackMonitor,
        private val gestureDetector: GestureDetectorCompat
) : View.OnTouchListener {
    /**
     * Lint flags touch listeners that never call performClick. Here clicks are emulated through
     * the gesture listener instead. Returning false keeps the TextView's own selection and
     * long-press handling running.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // No action mode is showing, so let's monitor the gestures
        if (actionModeCallbackMonitor.actionMode == null) {
            // The return value isn't important, the onSingleTapConfirmed being called when a view is clicked is the
            // important part of this chain
            gestureDetector.onTouchEvent(event)
        }

        // Never consume the event
        return false
    }
}
