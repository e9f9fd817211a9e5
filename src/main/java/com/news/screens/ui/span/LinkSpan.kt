package com.news.screens.ui.span

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * A link in a text that opens its url with the system's view intent; [underline] tells whether it
 * is drawn underlined. The text keeps its own color.
 */
open class LinkSpan(url: String, val underline: Boolean = false) : URLSpan(url) {

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = underline
    }
}
