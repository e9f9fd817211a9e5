package com.news.screens.ui.misc.actionmodeMonitor

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import com.news.screens.ui.container.Container

/**
 * Gets notified when the text view is tapped so we can emulate a click
 *
 * @property view the view being notified of a tap
 */
class ActionModeMonitorGestureListener(val view: View) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Returns true only when some view's click was performed. Otherwise it falls back to the
     * superclass result, so the tap counts as unhandled.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // Walk up the view hierarchy, starting at the tapped view, and perform the click of the first View that has
        // a click listener. The walk stops when there is no parent View left or when a Container is reached.
        var targetView: View? = view

        // The loop always ends by returning: at a view with click listeners, at a view with no
        // View parent, or at a Container. A Container is never clicked itself, because the check
        // runs right after moving to it.
        while (true) {
            // If we don't find a valid click listener
            if (!targetView!!.hasOnClickListeners()) {
                // If there's no where else to search for a click listener, then we can't find one
                if (targetView.parent !is View) {
                    // Bail
                    return super.onSingleTapConfirmed(e)
                } else {
                    // Otherwise if there's still more to search, use the parent
                    targetView = targetView.parent as View
                }
            } else {
                // Otherwise we found a click listener, so let's perform that click
                targetView.performClick()
                return true
            }

            // Stop searching once a Container is reached up the chain
            if (targetView is Container) {
                // Bail because we know the desired click-event is not going to handled
                return super.onSingleTapConfirmed(e)
            }
        }
    }
}
