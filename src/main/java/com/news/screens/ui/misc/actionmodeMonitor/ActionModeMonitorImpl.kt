package com.news.screens.ui.misc.actionmodeMonitor

import android.annotation.SuppressLint
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.GestureDetectorCompat

/**
 * This class is responsible for handling what occurs when [TextView]s are either: clicked or
 * long pressed, or when the [android.view.ActionMode] is instantiated, shown and destroyed.
 */
@SuppressLint("ClickableViewAccessibility") // Suppress so TextViews can perform clicks
class ActionModeMonitorImpl : ActionModeMonitor {
    /**
     * Enables or disables text selection on a [TextView]. When enabling it, the parent [ViewGroup]
     * is set to [ViewGroup.FOCUS_BLOCK_DESCENDANTS] while the selection is enabled, and its
     * original [ViewGroup.getDescendantFocusability] is restored afterwards, so that the focus
     * does not shift to the [TextView]. A text with clickable spans keeps [LinkMovementMethod].
     */
    private fun setTextSelectableSafely(textView: TextView, isTextSelectable: Boolean) {
        // The parent is null once the view is detached. Either way, a non-ViewGroup parent gets
        // selection set directly, without focus blocking.
        val parent = textView.parent
        val parentViewGroup = parent as? ViewGroup
        if (isTextSelectable && parentViewGroup != null) {
            val originalFocusability = parentViewGroup.descendantFocusability

            // Block the focus shift while the text becomes selectable
            parentViewGroup.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            // setTextIsSelectable makes the TextView focusable, so the parent could hand focus to
            // it. The block is lifted straight after, so later focus changes behave as before.
            textView.setTextIsSelectable(isTextSelectable)
            parentViewGroup.descendantFocusability = originalFocusability
        } else {
            // No need to suppress focus functionality
            textView.setTextIsSelectable(isTextSelectable)
        }
        // setTextIsSelectable replaces the movement method with one that opens no span on a tap,
        // so the links of the text get their LinkMovementMethod back.
        val text = textView.text
        if (text is Spanned && text.getSpans(0, text.length, ClickableSpan::class.java).isNotEmpty()) {
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun applyToTextView(textView: TextView, isTextSelectable: Boolean) {
        // Monitors for when an Action Mode is shown & long-press happens
        if (isTextSelectable) {
            // A new monitor and touch listener are built on every call, replacing any that were
            // set on this view earlier.
            val actionModeCallbackMonitor = ActionModeCallbackMonitor()

            // Allow the text view to recognize a click so we can emulate it if Android swallows it up
            val gestureDetector =
                GestureDetectorCompat(textView.context, ActionModeMonitorGestureListener(textView))
            val onTouchListener = ActionModeMonitorTouchListener(actionModeCallbackMonitor, gestureDetector)

            with(textView) {
                customSelectionActionModeCallback = actionModeCallbackMonitor
                setOnTouchListener(onTouchListener)
            }
        } else {
            // Otherwise, stop monitoring for these special cases, as it's not text selectable
            clear(textView)
        }

        // Only change the selectable state when it differs from the current one
        if (isTextSelectable != textView.isTextSelectable) {
            // Posted so the change happens on a later pass of the TextView's message queue
            textView.post {
                setTextSelectableSafely(textView, isTextSelectable)
            }
        }
    }

    /**
     * The selectable state is left unchanged. setOnTouchListener(null) removes any touch listener,
     * not only the one set by applyToTextView.
     */
    override fun clear(textView: TextView) {
        with(textView) {
            customSelectionActionModeCallback = null
            setOnTouchListener(null)
        }
    }
}
