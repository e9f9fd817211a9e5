package landaZo.core.view

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import java.util.concurrent.atomic.AtomicBoolean
import landaZo.core.R
import landaZo.core.inerfaces.LandaZoErrorHandler
import landaZo.core.utils.configureUrlClicks

/**
 * ResizableTextView is a view which is able to display url links and shows/hides comment text
 * depending on a state - collapsed/expanded (default is collapsed)
 * and maximum text lines which is defined from [setCollapsibleText] parameter.
 */
class ResizableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TextView(context, attrs, defStyle) {
    var landaZoErrorHandler: LandaZoErrorHandler? = null
    private var viewCollapsedChangedListener: ((Boolean) -> Unit)? = null
    private var text: String = ""
    private val readMoreLabel: String = context.getString(R.string.landazo_core_read_more)
    private val readLessLabel: String = context.getString(R.string.landazo_core_read_less)

    // Represents the number of characters in the label that is currently on display;
    // since we do not know which of the labels is in display, and they have different number of characters,
    // we set this value to the length of the longer one.
    private val resizeLabelMaxLength: Int = maxOf(readMoreLabel.length, readLessLabel.length) + 1

    // The default number of lines to display as the collapsed state
    private var collapsedMaxLines: Int = 4
    private val accentColor = ContextCompat.getColor(context, R.color.landazo_core_dark_sky_blue)

    private var isCollapsed = true

    // True if the resize label's ClickableSpan has already handled the click
    // and performClick() should not handle it again.
    private val clickHandled = AtomicBoolean(false)

    private val resizeButtonLabel: String
        get() = if (isCollapsed) readMoreLabel else readLessLabel

    init {
        // ClickableSpan taps, both the resize label and linkified URLs, are only delivered when
        // LinkMovementMethod is the movement method.
        movementMethod = LinkMovementMethod.getInstance()
        maxLines = 16
    }

    private fun applyClickableLinks(onClickOnUrl: ((String) -> Unit)?) {
        onClickOnUrl?.let {
            configureUrlClicks(onUrlClick = it)
        }
    }

    // Rebuilds the shown text with the resize label appended,
    // truncating it when the view is collapsed.
    private fun updateResizeText(
        isCollapsed: Boolean,
        lines: Int,
        onClickOnUrl: ((String) -> Unit)?
    ) {
        // Read from the field, not the parameter, so the label follows the state already toggled
        // by the span click.
        val resizeButtonLabel = this.resizeButtonLabel
        val actualText: String
        if (isCollapsed) {
            // Calculation of where to truncate the string according to where the "Show more" label should be present (end of the last visible line)
            val lineEndIndex =
                layout.getLineEnd(lines - 1) // get how many chars are needed up to the collapsing point
            val textPaint = paint // get the paint used by this view
            val widthOfLabel =
                textPaint.measureText(resizeButtonLabel) // evaluate the length of the "Show more" text in pixels
            val lineWidth = layout.getLineWidth(lines - 1) // current width of the collapsing line
            // Compares pixels. For example, a 300 px line plus a 60 px label fits a 400 px view,
            // so the text is cut at the line end.
            val endIndex = if (lineWidth + widthOfLabel <= width) {
                // The label fits on the collapsing line, so no characters are dropped
                lineEndIndex
            } else {
                // Drop enough characters before the label to make room for it
                lineEndIndex - (resizeButtonLabel.length + resizeLabelMaxLength)
            }
            // endIndex comes from the rendered layout, but it is applied to the HTML source
            // string, so subSequence may throw. The fallback shows the full text with the label.
            actualText = try {
                // Constructing the actual string according to our calculated points
                StringBuilder()
                    .append(text.subSequence(0, endIndex))
                    .append("... ")
                    .append(resizeButtonLabel)
                    .toString()
            } catch (e: Exception) {
                landaZoErrorHandler?.onError(
                    throwable = e,
                    message = "Caught exception when collapsing comment text. Full text is: $text"
                )
                "$text $resizeButtonLabel"
            }
        } else {
            actualText = "$text $resizeButtonLabel"
        }
        // The label is appended as plain text and parsed together with the HTML. This turns
        // "<br/>" back into line breaks.
        val spanned =
            HtmlCompat.fromHtml(actualText, HtmlCompat.FROM_HTML_MODE_LEGACY) // Changing to spannable string in order to construct the Show more/less specs

        applyResizeSpan(spanned, resizeButtonLabel, isCollapsed, onClickOnUrl)
    }

    private fun applyResizeSpan(
        spanned: Spanned,
        resizeButtonLabel: String,
        collapsed: Boolean,
        onClickOnUrl: ((String) -> Unit)?
    ) {
        val spannableStr = SpannableStringBuilder(spanned)
        val viewMoreColor = accentColor
        Linkify.addLinks(spannableStr, Linkify.WEB_URLS)
        val plainStr = spannableStr.toString()
        // Only the first occurrence of the label gets the toggle span. If the label is not found,
        // no toggle span is added.
        if (plainStr.contains(resizeButtonLabel)) {
            val startIndex = plainStr.indexOf(resizeButtonLabel)
            val span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Mark that this click was handled by the resize label span,
                    // so that performClick() does not handle it again.
                    clickHandled.set(true)
                    // Toggle first: updateResizeText reads the new state through isCollapsed,
                    // while `collapsed` still holds the state at the time the span was built.
                    toggleCollapsed()

                    if (collapsed) {
                        // No line cap when expanding, so the whole text plus "Read less" can show.
                        maxLines = Int.MAX_VALUE

                        updateResizeText(isCollapsed, collapsedMaxLines, onClickOnUrl)
                    } else {
                        maxLines = collapsedMaxLines

                        updateResizeText(isCollapsed, collapsedMaxLines, onClickOnUrl)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = viewMoreColor
                }
            }

            // Make plain string clickable to expand or collapse text
            spannableStr.setSpan(
                span,
                startIndex,
                startIndex + resizeButtonLabel.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Replaces the previous text and its spans. URL click handling is reapplied afterwards.
        setText(spannableStr)
        applyClickableLinks(onClickOnUrl)
    }

    private fun displayText(inputText: String, onClickOnUrl: ((String) -> Unit)?) {
        // Clears a flag left by a previous text so it cannot swallow the next performClick.
        clickHandled.set(false)

        text = inputText
            .replace("\n", "<br/>")
        isCollapsed = true

        val spannableText = SpannableString(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
        Linkify.addLinks(spannableText, Linkify.WEB_URLS)
        setText(spannableText, TextView.BufferType.SPANNABLE)

        // lineCount is 0 until a layout exists. Otherwise the check is deferred until after the
        // next layout pass.
        if (lineCount > 0) {
            if (lineCount > collapsedMaxLines) { // line count is bigger than line limit
                updateResizeText(isCollapsed, collapsedMaxLines, onClickOnUrl)
            } else {
                applyClickableLinks(onClickOnUrl)
            }
        } else { // view isn't drawn yet, post and get line count from there
            post {
                if (lineCount > collapsedMaxLines) { // line count is bigger than line limit
                    updateResizeText(isCollapsed, collapsedMaxLines, onClickOnUrl)
                }
            }

            // The posted rebuild only runs when the text overflows, so links are made clickable
            // here right away.
            applyClickableLinks(onClickOnUrl)
        }
    }

    private fun toggleCollapsed() {
        isCollapsed = !isCollapsed
        viewCollapsedChangedListener?.invoke(isCollapsed)
    }

    fun setCollapsibleText(
        inputText: String,
        textMaxLines: Int,
        onClickOnUrl: ((String) -> Unit)? = null
    ) {
        // Set the number of collapsedMaxLines to be used
        collapsedMaxLines = textMaxLines
        maxLines = textMaxLines
        displayText(inputText, onClickOnUrl)
    }

    fun setPreConvertedText(
        inputText: String,
        isTextFromPreConv: Boolean,
        onClickOnUrl: ((String) -> Unit)?
    ) {
        // Pre-converted text is collapsed at 4 lines; other text at 16.
        collapsedMaxLines = if (isTextFromPreConv) 4 else 16
        maxLines = collapsedMaxLines

        displayText(inputText, onClickOnUrl)
    }

    /**
     * Overridden to prevent double-triggering of onClick() when the "Read more"/"Read less"
     * ClickableSpan has already handled the click.
     */
    override fun performClick(): Boolean {
        // Consumes the flag once. The tap already handled by the label span returns true without
        // running click listeners.
        if (clickHandled.getAndSet(false)) {
            return true
        }
        return super.performClick()
    }

    fun setIsViewCollapsedChangedListener(listener: (Boolean) -> Unit) {
        viewCollapsedChangedListener = listener
    }

    private companion object
}
