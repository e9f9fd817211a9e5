package com.wellarex.nypost.utils

import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View

/**
 * Appends [text] as a link that runs [onClick] when tapped.
 */
fun SpannableStringBuilder.setClickableText(text: String, onClick: () -> Unit): SpannableStringBuilder =
    appendClickableSpan(text, object : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.invalidate()
            onClick()
        }
    })
