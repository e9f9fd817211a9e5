package com.wellarex.nypost.ui.article

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * Keeps the child's bottom padding equal to the visible height of the app bar.
 */
class FixScrollingFooterBehavior : AppBarLayout.ScrollingViewBehavior() {
    private var appBarLayout: AppBarLayout? = null

    private fun calculateHeaderOffset(dependency: AppBarLayout): Int {
        // top runs from 0 down to -totalScrollRange as the bar collapses, e.g. range 200 and top
        // -50 give 150.
        return dependency.totalScrollRange + dependency.top
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // Store reference to the AppBarLayout
        if (appBarLayout == null) {
            // The first dependency is cached and used in every later call.
            appBarLayout = dependency as AppBarLayout
        }

        // Update our padding based on the overlaid AppBarLayout
        return appBarLayout?.let {
            val consumed = super.onDependentViewChanged(parent, child, dependency)
            val newOffset = calculateHeaderOffset(it)
            // Padding is only set and layout requested when the value actually changes.
            val offsetChanged = newOffset != child.paddingBottom
            if (offsetChanged) {
                child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, newOffset)
                child.requestLayout()
            }
            // Reports a change if the base behaviour moved the child or the padding changed.
            consumed || offsetChanged
        } ?: false
    }
}
