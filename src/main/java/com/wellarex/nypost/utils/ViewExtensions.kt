package com.wellarex.nypost.utils

import android.content.Context
import android.net.ConnectivityManager
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.news.screens.models.styles.Text

/**
 * Shows the view, or hides it without keeping its space.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View?.show(show: Boolean) {
    this?.setVisible(show)
}

fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.setOnClick(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.setOnClickAction(action: () -> Unit) = setOnClickListener { action() }

private const val DEBOUNCE_MILLIS = 600L

/**
 * Taps that come within [DEBOUNCE_MILLIS] of the last handled one are dropped.
 */
fun View.setOnDebouncedClick(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= DEBOUNCE_MILLIS) {
            lastClick = now
            action(it)
        }
    }
}

fun View.setOnClickListenerWithDebounce(action: (View) -> Unit) = setOnDebouncedClick(action)

/**
 * Single taps run [action]; the view keeps its own touch handling (zoom, pan).
 */
fun setOnTapAction(view: View, action: () -> Unit) {
    val detector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            action()
            return true
        }
    })
    view.setOnTouchListener { v, event ->
        detector.onTouchEvent(event)
        v.onTouchEvent(event)
    }
}

/**
 * Lets the app bar scroll off with the content, or pins it.
 */
fun AppBarLayout.setAppBarScrollEnabled(enabled: Boolean) {
    getChildAt(0)?.let { child ->
        val params = child.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = if (enabled) {
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        } else 0
        child.layoutParams = params
    }
}

@Suppress("DEPRECATION")
fun Context.isConnected(): Boolean =
    (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
        ?.activeNetworkInfo?.isConnected == true

fun Text?.hasText(): Boolean = this != null && text.isNotBlank()
