package com.news.screens.ui.tools

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * True when the context belongs to an activity that is destroyed or finishing, where an image load
 * must not start.
 */
fun isContextDestroyed(context: Context?): Boolean {
    var current = context
    while (current is ContextWrapper) {
        if (current is Activity) {
            return current.isDestroyed || current.isFinishing
        }
        current = current.baseContext
    }
    return false
}
