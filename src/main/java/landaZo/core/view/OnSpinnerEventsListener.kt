/*
 * Callback contract for reporting an event on a possibly null Spinner.
 */
package landaZo.core.view

import android.widget.Spinner

interface OnSpinnerEventsListener {
    fun onSpinnerEvent(spinner: Spinner?)
}
