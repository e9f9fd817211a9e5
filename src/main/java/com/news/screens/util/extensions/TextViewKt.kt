/*
 * Shortens a TextView's text so it fits the lines it has room for, and ends the last kept line
 * with an ellipsis character. The entry point gets a line budget from the view's height or from
 * its configured maximum, then compares that budget with the laid-out line count. It then either
 * switches to single-line mode or rebuilds the text from the view's current Layout and applies the
 * styling again. Both the height and the Layout are read, so the work runs only after the view is
 * laid out; otherwise it waits for the next layout pass.
 */
@file:JvmName("TextViewKt")

package com.news.screens.util.extensions

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.ui.misc.TextView
import com.news.screens.util.styles.TextStyleHelper
import kotlin.math.min
import kotlin.math.roundToInt

fun TextView.applyMaxLineEllipsize(
    text: Text,
    textStyleHelper: TextStyleHelper,
    textScale: Float,
    colorStyles: Map<String, ColorStyle>
) {
    if (isForceEllipsize && text.maxNumberOfLines != 0) {
        // Height and Layout are only valid after a finished layout, so when a layout is missing or
        // pending, the same steps run inside a one-shot listener instead.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            val maxLines = resolveMaxLines(this, text, textScale)
            val lineCount = getLineCount()
            // The text already fits, e.g. a budget of 4 with 3 laid-out lines, so nothing changes.
            if (maxLines >= lineCount) return
            // A one-line budget on a one-line style is left to the TextView's own single-line
            // truncation.
            if (maxLines == 1) {
                if (text.maxNumberOfLines == 1) {
                    isSingleLine = true
                    return
                }
            }
            if (getEllipsize() != TextUtils.TruncateAt.END || text.maxNumberOfLines == 1) {
                return
            }
            // After the text is replaced, it is styled again with the same style, scale and
            // colors, and a new layout is requested so the shorter text is measured.
            setText(buildEllipsizedText(this, maxLines))
            textStyleHelper.applyToTextView(this, text, textScale, colorStyles)
            requestLayout()
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so it fires once even if the steps below
                    // return early or cause another layout.
                    view.removeOnLayoutChangeListener(this)
                    resolveMaxLines(this@applyMaxLineEllipsize, text, textScale).let { maxLines ->
                        if (maxLines >= lineCount) return
                        if (maxLines == 1) {
                            if (text.maxNumberOfLines == 1) {
                                isSingleLine = true
                                return
                            }
                        }
                        if (getEllipsize() != TextUtils.TruncateAt.END || text.maxNumberOfLines == 1) {
                            return
                        }
                        setText(buildEllipsizedText(this@applyMaxLineEllipsize, maxLines))
                        textStyleHelper.applyToTextView(this@applyMaxLineEllipsize, text, textScale, colorStyles)
                        requestLayout()
                    }
                }
            })
        }
    }
}

/**
 * Integer division of the height inside the padding by the line height gives the number of whole
 * lines that fit. For example, 200 px tall with 10 px padding on each side and 40 px lines gives
 * 4. That is capped by maxNumberOfLines when it is positive, and a result of 0 becomes 1.
 */
private fun computeMaxLines(view: TextView, text: Text, textScale: Float): Int {
    // The paint's size is set first because lineHeight comes from the paint's font metrics.
    applyTextSize(view, text, textScale)
    val maxLines = view.contentHeight().div(view.lineHeight).toInt()
    return if (text.maxNumberOfLines > 0 && maxLines > 0) {
        min(text.maxNumberOfLines, maxLines)
    } else {
        if (maxLines > 0) maxLines else 1
    }
}

private fun TextView.contentHeight() =
    this.height - this.paddingBottom - this.paddingTop

private fun buildEllipsizedText(textView: TextView, maxLines: Int): CharSequence {
    return TextUtils.concat(
        textView.text.subSequence(
            textView.layout.getLineStart(0),
            textView.layout.getLineEnd(secondLastLine(maxLines))
        ),
        nextWordLine(textView, lastLine(maxLines))
    )
}

/**
 * Swaps the last three characters for one ellipsis character, so "Hello world" becomes "Hello
 * wo…"; a line shorter than three characters becomes the ellipsis alone.
 */
private fun ellipsizeLine(textLine: CharSequence): CharSequence {
    return if (textLine.length >= 3) {
        TextUtils.concat(
            textLine.subSequence(0, textLine.length - 3),
            "\u2026"
        )
    } else {
        "\u2026"
    }
}

/**
 * A wrap_content height grows with the text and so cannot limit the lines, which is why the
 * configured maximum is used; any other height is measured.
 */
private fun resolveMaxLines(view: TextView, text: Text, textScale: Float): Int {
    return if (view.layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) computeMaxLines(
        view,
        text,
        textScale
    ) else text.maxNumberOfLines
}


private fun nextWordLine(text: TextView, line: Int): CharSequence {
    val nextLine = text.text.subSequence(
        text.layout.getLineStart(nextLine(line)),
        text.layout.getLineEnd(nextLine(line))
    )
    if (nextLine.split(" ").firstOrNull() != null) {
        return ellipsizeLine(
            text.text.subSequence(
                text.layout.getLineStart(line),
                text.layout.getLineEnd(line)
            )
        )
    }
    return nextLine
}

private fun lastLine(i: Int) = i - 1

private fun nextLine(i: Int) = i + 1

/**
 * Text size in pixels is fontSize × textScale × display density, rounded, so 14 × 1.5 × 2 gives
 * 42; with no textStyle the paint is left as it is.
 */
private fun applyTextSize(view: TextView, text: Text, textScale: Float) {
    text.textStyle?.let { textStyle ->
        view.paint.textSize = textStyle.fontSize
            .times(textScale)
            .times(view.context.resources.displayMetrics.density)
            .roundToInt()
            .toFloat()
    }
}

private fun secondLastLine(i: Int) = i - 2
