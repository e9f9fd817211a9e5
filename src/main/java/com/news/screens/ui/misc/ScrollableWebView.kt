/*
 * A WebView that claims touch gestures from its ancestors so it can scroll inside other scrolling
 * containers. On each touch down it takes the gesture from enclosing views. When the page
 * overscrolls it releases that claim, so an enclosing container can take over the rest of the
 * gesture.
 */
package com.news.screens.ui.misc

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebView

open class ScrollableWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /**
     * Starts at the parent and walks upward, telling each ancestor whether to stop
     * intercepting touches.
     */
    protected open fun attemptClaimDrag(claim: Boolean) {
        var parent = parent
        while (parent is ViewGroup) {
            parent.requestDisallowInterceptTouchEvent(claim)
            parent = parent.parent
        }
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // Released on every overscroll callback, whether or not either axis was clamped.
        attemptClaimDrag(false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) attemptClaimDrag(true)
        return super.onTouchEvent(ev)
    }
}
