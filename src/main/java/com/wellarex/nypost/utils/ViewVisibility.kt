package com.wellarex.nypost.utils

import android.view.View

/**
 * True when the view is shown; false hides it without keeping its space.
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
