/*
 * Shows a long-duration toast whose standard view is replaced by the inflated nyp_toast layout.
 * The given text is put in that layout's text view.
 */
package com.wellarex.nypost.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.pagesix.android.R

class NypToast protected constructor() : Toast(null) {

    companion object {
        @JvmStatic
        fun show(context: Context, text: CharSequence?) {
            // makeText sets the duration, and its default view is swapped out below.
            val toast = makeText(context, text, LENGTH_LONG)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The layout is inflated with no parent, because the toast hosts it directly.
            val view: View = inflater.inflate(R.layout.nyp_toast, null)
            view.findViewById<TextView>(R.id.nyp_toast_text).text = text
            // Setting the view of the Toast
            toast.view = view
            toast.show()
        }
    }
}
