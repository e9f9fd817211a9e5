/*
 * A ViewPager whose touch interception catches IllegalArgumentException from the base class and
 * returns false, so that event is not intercepted; both constructors pass straight through to
 * ViewPager.
 */
package com.wellarex.nypost.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

open class NYPViewPager : ViewPager {

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    /**
     * Ignores the [IllegalArgumentException] that the pager can throw while intercepting
     * touch events.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
