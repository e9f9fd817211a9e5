/*
 * Spinner that notifies a registered listener each time it is clicked, and keeps a pending-click
 * flag that is set on click and cleared on a later window focus change.
 */
package landaZo.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

class SortSpinner @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSpinner(context, attributeSet) {

    private var spinnerEventsListener: OnSpinnerEventsListener? = null
    private var clickPending: Boolean = false

    fun setSpinnerEventsListener(onSpinnerEventsListener: OnSpinnerEventsListener) {
        spinnerEventsListener = onSpinnerEventsListener
    }

    private fun clearClickPending() {
        clickPending = false
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // The flag clears only when this view itself has focus; the hasWindowFocus argument is not
        // checked.
        if (clickPending && hasFocus()) {
            clearClickPending()
        }
    }

    override fun performClick(): Boolean {
        clickPending = true
        // The listener runs before the superclass handles the click.
        spinnerEventsListener?.onSpinnerEvent(this)
        return super.performClick()
    }
}
