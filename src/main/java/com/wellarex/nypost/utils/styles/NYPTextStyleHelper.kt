/*
 * Re-styles link text after the base helper has applied a LinkAddition, swapping in app-specific
 * click spans. applyToTextView lets the superclass run first. Then, only for NYPLInkAddition, it
 * copies the text into a SpannableString, replaces or adds spans through createLinkSpan, and
 * writes the copy back to the TextView.
 */
package com.wellarex.nypost.utils.styles

import android.net.Uri
import android.text.SpannableString
import android.text.style.URLSpan
import android.widget.TextView

import com.news.screens.events.EventBus
import com.news.screens.models.LinkAddition
import com.news.screens.models.base.TargetType
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.TextStyle
import com.news.screens.ui.misc.actionmodeMonitor.ActionModeMonitorImpl
import com.news.screens.ui.span.LinkSpan
import com.news.screens.ui.span.WebViewUrlSpan
import com.news.screens.util.TypefaceCache
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.styles.TextStyleHelperImpl
import com.sylavel.newskit.NKAppConfig
import com.wellarex.nypost.additions.NYPLInkAddition
import com.wellarex.nypost.ui.router.NYPIntentHelper
import com.wellarex.nypost.ui.span.DeepLinkSpan

class NYPTextStyleHelper(
    colorStyleHelper: ColorStyleHelper,
    typefaceCache: TypefaceCache,
    private val appConfig: NKAppConfig,
    private val eventBus: EventBus,
    private val intentHelper: NYPIntentHelper,
) : TextStyleHelperImpl(colorStyleHelper, typefaceCache, intentHelper, ActionModeMonitorImpl()) {

    /**
     * EMBEDDED targets get a span that opens in a web view. Every other target gets a DeepLinkSpan
     * carrying the intent from NYPIntentHelper and the event bus.
     */
    private fun createLinkSpan(addition: NYPLInkAddition, underline: Boolean, uri: Uri): URLSpan {
        return if (addition.target == TargetType.EMBEDDED) {
            WebViewUrlSpan(intentHelper, uri.toString(), underline)
        } else {
            DeepLinkSpan(uri.toString(), underline, intentHelper.createDeepLinkIntent(uri), eventBus)
        }
    }

    override fun applyToTextView(
        textView: TextView,
        addition: LinkAddition,
        style: TextStyle?,
        textSize: Float,
        colorStyles: Map<String, ColorStyle>,
    ) {
        super.applyToTextView(textView, addition, style, textSize, colorStyles)

        if (addition !is NYPLInkAddition) return

        val content = SpannableString(textView.text)

        // Existing LinkSpans are swapped one for one, keeping each span's start, end and flags so
        // the clickable range doesn't move.
        val linkSpans = content.getSpans(0, content.length, LinkSpan::class.java)
        // Check if there is any Link Span first
        if (!linkSpans.isNullOrEmpty()) {
            linkSpans.forEach { linkSpan ->
                val spanStart = content.getSpanStart(linkSpan)
                val spanEnd = content.getSpanEnd(linkSpan)
                val spanFlags = content.getSpanFlags(linkSpan)
                val uri = Uri.parse(linkSpan.url)
                val span = createLinkSpan(addition, style?.underline ?: false, uri)
                // The old span is removed before the new one is set, so the range ends up holding
                // one link span, not two.
                content.removeSpan(linkSpan)
                content.setSpan(span, spanStart, spanEnd, spanFlags)
            }
        } else {
            // With no LinkSpan present, the link comes from the addition itself. For example,
            // rangeStart 4 with rangeLength 6 covers characters 4 to 10. setSpan throws if that
            // end passes the text length.
            val span = createLinkSpan(addition, style?.underline ?: false, Uri.parse(addition.value))

            content.setSpan(
                span,
                addition.rangeStart,
                addition.rangeStart + addition.rangeLength,
                0,
            )
        }

        // The span edits were made on a copy, so they only appear once the copy is assigned back.
        textView.text = content
    }
}
