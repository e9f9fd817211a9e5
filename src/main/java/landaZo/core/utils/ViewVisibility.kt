/*
 * Shorthands for visibility and short toasts. hide uses GONE, so the view frees its layout space.
 */
package landaZo.core.utils

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun android.content.Context.showToast(text: String) {
    android.widget.Toast.makeText(this, text, android.widget.Toast.LENGTH_SHORT).show()
}
