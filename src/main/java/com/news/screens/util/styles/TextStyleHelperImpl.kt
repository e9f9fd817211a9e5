/*
 * Styles a TextView from a text model by repeatedly copying the view's current text into a
 * SpannableStringBuilder, adding spans and setting it back. The model-level applyToTextView runs
 * the steps in a fixed order: selection handling, alignment, whole-text style, inline range
 * styles, link additions, padding and line limit. Every style call ends in applyStyleToRange,
 * which clamps the range, adds typeface, size, color, underline and margin spans, and then sets
 * letter and line spacing on the whole view. Because each pass reads the text back from the view,
 * spans build up across calls, and the last call sets the view's spacing.
 */
package com.news.screens.util.styles

import android.net.Uri
import android.text.NoCopySpan
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import com.news.screens.models.LinkAddition
import com.news.screens.models.base.TargetType
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextAlignment
import com.news.screens.models.styles.TextStyle
import com.news.screens.ui.common.ExclusionPath
import com.news.screens.ui.common.LeadingMarginSpanImp
import com.news.screens.ui.misc.actionmodeMonitor.ActionModeMonitor
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.span.LinkSpan
import com.news.screens.ui.span.WebViewUrlSpan
import com.news.screens.util.TypefaceCache
import com.news.screens.util.extensions.dpToPx
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

open class TextStyleHelperImpl(
        private val colorStyleHelper: ColorStyleHelper,
        private val typefaceCache: TypefaceCache,
        private val intentHelper: IntentHelper,
        private val actionModeMonitor: ActionModeMonitor
) : TextStyleHelper {

    override fun applyToTextView(
            textView: TextView,
            text: Text,
            textScale: Float,
            colorStyles: Map<String, ColorStyle>
    ) {
        actionModeMonitor.applyToTextView(textView, text.selectable)

        setAlignment(textView, text.textAlignment)

        // The whole-text style goes first, so the inline and link spans added later are layered
        // over its spans on the same characters.
        text.textStyle?.apply {
            applyToTextView(
                    textView = textView,
                    style = this,
                    textScale = textScale,
                    colorStyles = colorStyles)
        }

        text.inlineTextStyles?.forEach { inlineStyle ->
            text.textStyle?.also {
                // The inline style object is changed to carry the base lineSpacing and kern.
                // applyStyleToRange sets these on the whole view after every call, and without the
                // copy each inline style would overwrite the base spacing.
                inlineStyle.textStyle?.let { style ->
                    style.lineSpacing = it.lineSpacing
                    style.kern = it.kern
                }
            }
            inlineStyle.textStyle?.let { inlineTextStyle ->
                applyToTextView(
                        textView,
                        inlineTextStyle,
                        textScale,
                        inlineStyle.rangeStart,
                        inlineStyle.rangeLength,
                        colorStyles)
            }
        }

        // The link style gets the base spacing for the same reason as the inline styles, because
        // each link pass also resets the view-wide spacing.
        text.textStyle?.also { base ->
            text.linkTextStyle?.let { style ->
                style.lineSpacing = base.lineSpacing
                style.kern = base.kern
            }
        }
        // Only additions of type LinkAddition are applied; the safe cast drops any other kind.
        text.additions?.asSequence()?.mapNotNull { it as? LinkAddition }?.forEach { linkAddition ->
            applyToTextView(textView, linkAddition, text.linkTextStyle, textScale, colorStyles)
        }

        // The inset is in dp and becomes pixels. Without an inset, padding is reset to zero, so
        // padding from an earlier call on the same view does not stay.
        text.textInset?.also {
            val context = textView.context
            textView.setPadding(
                    context.dpToPx(it.left),
                    context.dpToPx(it.top),
                    context.dpToPx(it.right),
                    context.dpToPx(it.bottom))
        } ?: run {
            textView.setPadding(0, 0, 0, 0)
        }
        // A maxNumberOfLines of 0 means no limit. For example, 0 becomes Int.MAX_VALUE and 3 stays
        // 3.
        textView.maxLines = if (text.maxNumberOfLines == 0) Int.MAX_VALUE else text.maxNumberOfLines
    }

    /**
     * Left and Right map to the view-relative TEXT_START and TEXT_END, which swap in right-to-left
     * layouts. A null alignment inherits from the parent.
     */
    protected open fun setAlignment(textView: TextView, textAlignment: TextAlignment?) =
            textAlignment?.let {
                when (it) {
                    TextAlignment.Right -> textView.textAlignment = TextView.TEXT_ALIGNMENT_TEXT_END
                    TextAlignment.Center -> textView.textAlignment =
                            TextView.TEXT_ALIGNMENT_CENTER
                    TextAlignment.Left -> textView.textAlignment = TextView.TEXT_ALIGNMENT_TEXT_START
                }
            } ?: run { textView.textAlignment = TextView.TEXT_ALIGNMENT_INHERIT }

    /**
     * Adds a clickable link span over the addition's range and then applies the link style to it.
     * A negative start is clamped to 0, and a start at or past the end of the text skips the
     * addition. The end is clamped to the text length: with 10 characters, start 8 and length 5
     * give end 10. The link is made clickable only when the value parses with a URI scheme, but
     * the style is still applied when it has none.
     */
    override fun applyToTextView(
            textView: TextView,
            addition: LinkAddition,
            linkStyle: TextStyle?,
            textScale: Float,
            colorStyles: Map<String, ColorStyle>
    ) {
        val value = addition.value
        if (value.isNullOrEmpty() || addition.rangeLength <= 0) {
            return
        }

        val spanText = SpannableStringBuilder(textView.text)
        val start = if (addition.rangeStart > 0) addition.rangeStart else 0

        if (start >= spanText.length) {
            return
        }

        val end = if ((start + addition.rangeLength) > spanText.length) {
            spanText.length
        } else {
            start + addition.rangeLength
        }
        val uri = Uri.parse(value)
        if (uri.scheme != null) {
            val clickableSpan =
                    if (addition.target == TargetType.EMBEDDED) {
                        WebViewUrlSpan(
                                intentHelper,
                                value,
                                underline = linkStyle?.underline ?: false,
                                settings = addition.webSettings,
                                injectedJsAndroid = addition.injectedJsAndroid)
                    } else {
                        LinkSpan(value, underline = linkStyle?.underline ?: false)
                    }
            spanText.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Taps reach clickable spans only through LinkMovementMethod.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.setText(spanText)
        }
        // This passes the unclamped rangeLength; applyStyleToRange clamps it again against the
        // current text.
        linkStyle?.apply {
            applyToTextView(
                    textView,
                    this,
                    textScale,
                    start,
                    addition.rangeLength,
                    colorStyles)
        }
    }

    /**
     * For the whole-text style, the background color is set on the view instead of as a span.
     */
    override fun applyToTextView(
            textView: TextView,
            style: TextStyle,
            textScale: Float,
            colorStyles: Map<String, ColorStyle>
    ) {
        applyStyleToRange(textView, style, textScale, 0, textView.length(),
                applyBackgroundColorToRange = false,
                colorStyles = colorStyles)
    }

    /**
     * For a ranged style, the background becomes a span over just that range.
     */
    override fun applyToTextView(
            textView: TextView,
            style: TextStyle,
            textScale: Float,
            rangeStart: Int,
            rangeLength: Int,
            colorStyles: Map<String, ColorStyle>
    ) {
        applyStyleToRange(textView, style, textScale, rangeStart, rangeLength,
                applyBackgroundColorToRange = true,
                colorStyles = colorStyles)
    }

    private fun applyStyleToRange(
            textView: TextView,
            textStyle: TextStyle,
            textScale: Float,
            rangeStart: Int,
            rangeLength: Int,
            applyBackgroundColorToRange: Boolean,
            colorStyles: Map<String, ColorStyle>
    ) {
        // A zero length returns before the view's spacing is touched. A negative length goes on
        // and is clamped to an empty range.
        if (rangeLength == 0) {
            return
        }

        val context = textView.context

        val txt = SpannableStringBuilder(textView.text)

        val currentTextLength = txt.length
        // The range is clamped to the text. For 10 characters: start −2 with length 5 gives 0 to
        // 5, start 7 with length 5 gives 7 to 10, and start 12 gives an empty range at 10.
        val start = min(max(0, rangeStart), currentTextLength)
        val length =
                max(0, rangeLength).let { len ->
                    if (start + len > currentTextLength) max(0, currentTextLength - start) else len
                }
        val end = start + length

        val builder: SpannableStringBuilder =
                txt.apply {
                    // A typeface span is added only when the cache returns a typeface; otherwise
                    // the font is left as it is.
                    textStyle.fontName?.apply {
                        typefaceCache.getTypeface(context, this)?.apply {
                            val typefaceSpan = CustomTypefaceSpan(this)
                            txt.setSpan(typefaceSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }

                    (textStyle.fontSize?.takeIf { it > 0 })?.also { size ->
                        val ratioValue =
                                size * textScale * context.resources.displayMetrics.density
                        // fontSize is scaled by textScale and display density and rounded to
                        // pixels. For example, 16 × 1.0 × 2.75 gives 44 px. Sizes that are not
                        // positive add no span.
                        val wrapSpan = AbsoluteSizeSpan(ratioValue.roundToInt())
                        this@apply.setSpan(wrapSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    // A null color from the helper adds no foreground span.
                    colorStyleHelper.obtainColor(
                            textStyle.textColor,
                            textStyle.textColorID,
                            colorStyles)?.also { color ->
                        this@apply.setSpan(
                                ForegroundColorSpan(color),
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    colorStyleHelper.obtainColor(
                            textStyle.backgroundColor,
                            textStyle.backgroundColorID,
                            colorStyles)?.also { color ->
                        if (applyBackgroundColorToRange) {
                            this@apply.setSpan(
                                    BackgroundColorSpan(color),
                                    start,
                                    end,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            // The view's own background is made transparent so that only the
                            // ranged background span shows.
                            textView.setBackgroundColor(0x00000000)
                        } else {
                            textView.setBackgroundColor(color)
                        }
                    }

                    if (textStyle.underline) {
                        this@apply.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    // Leading-margin spans are removed from the whole text when the whole text is
                    // styled or this style has an exclusion, so margins never stack across calls.
                    if (!applyBackgroundColorToRange ||
                            textStyle.exclusion?.takeIf { it.height() > 0 } != null) {
                        val spans: Array<LeadingMarginSpanImp>? = getSpans(
                            0,
                            this.length,
                            LeadingMarginSpanImp::class.java
                        )
                        spans?.forEach {
                            this@apply.removeSpan(it)
                        }
                    }

                    textStyle.exclusion?.takeIf { it.height() > 0 }?.also {
                        val path = ExclusionPath
                        // The line height comes from the style, converted from dp. If that gives
                        // −1, the paint's current text size is used instead.
                        var textHeight = context.dpToPx(path.getLineHeightFromTextStyle(textStyle, textScale)
                        )
                        if (textHeight == -1) {
                            textHeight = textView.paint.textSize.toInt()
                        }
                        textHeight += context.dpToPx(textScale * 3)
                        // The line count is rounded up. For example, an exclusion height of 100
                        // with a line height of 48 plus 8 gives ceil(100 / 56) = 2 lines.
                        val line = ceil(it.height() / textHeight.toFloat()).toInt()
                        path.applyExclusion(it.width(), this@apply, line)
                    }

                    // All spans that implement NoCopySpan are stripped from the whole text before
                    // it is set back on the view.
                    val temp = getSpans(0, this.length, NoCopySpan::class.java)
                    temp?.forEach { this@apply.removeSpan(it) }
                }

        textView.setText(builder, TextView.BufferType.SPANNABLE)
        // Kern and line spacing act on the whole view, so the last call to get here decides them
        // for all the text. The lineSpacing value is added to a multiplier of 1, so 0.2 gives 1.2
        // times.
        textView.letterSpacing = textStyle.kern
        textView.setLineSpacing(0.0f, 1 + textStyle.lineSpacing)
    }
}
