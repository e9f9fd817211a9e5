package com.news.screens.ui.misc.actionmodeMonitor

import android.widget.TextView

/**
 * Keeps taps working on selectable [TextView]s while no text action mode shows.
 */
interface ActionModeMonitor {
    fun applyToTextView(textView: TextView, isTextSelectable: Boolean)

    fun clear(textView: TextView)
}
