package com.wellarex.nypost.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View

/**
 * Appends [text] in bold, to stand out from the plain text around it.
 */
fun SpannableStringBuilder.appendText(text: String): SpannableStringBuilder =
    append(text, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

/**
 * Appends [text] as a link that calls [span] when tapped. The TextView showing it needs a
 * LinkMovementMethod for the tap to arrive.
 */
fun SpannableStringBuilder.appendClickableSpan(text: String, span: ClickableSpan): SpannableStringBuilder =
    append(text, span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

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
