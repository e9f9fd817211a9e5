package com.sylavel.newskit.util.extensions

import android.view.View
import com.sylavel.newskit.frame.DebouncedOnClickListener

/**
 * Sets a debounced onClickListener to this view
 *
 * A debounced listener will ignore click events that immediately some after a first one.
 * This avoids duplicate events firing in quick sequence.
 *
 * @param listener The callback that will receive this view when a debounced click event happens.
 */
fun View.setDebouncedClickListener(listener : (View) -> Unit) {
    // Replaces any click listener already set, since a view holds only one.
    setOnClickListener(object: DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            listener(v)
        }
    })
}
