package landaZo.core.utils

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

/**
 * This class tints the given drawable to the provided tint color when the state is STATE_ENABLED (button enabled).
 * It also clears tint when the state is not enabled.
 */

class SelectedStateListDrawable(drawable: Drawable, private val tintColor: Int) :
    StateListDrawable() {

    /**
     * Both entries show the same drawable; only the color filter changes. The empty state set
     * matches any state, so it must be added last.
     */
    init {
        addState(intArrayOf(android.R.attr.state_enabled), drawable)
        addState(intArrayOf(), drawable)
    }

    /**
     * Tint when the state set contains state_enabled, otherwise clear the filter.
     */
    override fun onStateChange(states: IntArray): Boolean {
        var stateful = false
        for (state in states) {
            if (state == android.R.attr.state_enabled) {
                stateful = true
            }
        }
        if (stateful) {
            super.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
        } else {
            super.clearColorFilter()
        }
        return super.onStateChange(states)
    }

    /**
     * Always stateful, so the host view passes every state change here.
     */
    override fun isStateful(): Boolean {
        return true
    }
}
