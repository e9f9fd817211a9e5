/*
 * Shows a notification as one styled line: the user name in bold, a reply label from string
 * resources, then the article title in a highlight color. The highlight color comes from the theme
 * attribute landazo_core_notification_secondary_text_color when that resolves to a non-zero value,
 * otherwise from landazo_core_steel_grey. It is fixed once during construction, so
 * setNotificationText only builds the spans and sets the text.
 */
package landaZo.core.view.notificationsview

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import landaZo.core.R
import landaZo.core.domain.model.Notification

class NotificationTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Starts as steel grey and is replaced in init by the theme lookup.
     */
    private var highlightColor = ContextCompat.getColor(
        context,
        R.color.landazo_core_steel_grey
    )

    init {
        highlightColor = getColorFromCustomAttr()
    }

    private fun buildNotificationText(notification: Notification): SpannableStringBuilder {
        val replyLabel = context.getString(R.string.landazo_core_reply_notification_message)
        // The color span is attached before appending; appending a Spanned to the builder carries
        // its spans along, so the color lands over the title's position in the full text.
        val replySpannable = SpannableString(notification.articleTitle).also {
            it.setSpan(
                ForegroundColorSpan(highlightColor),
                0,
                notification.articleTitle.length,
                0
            )
        }

        return SpannableStringBuilder()
            .append(notification.userName).append(" ")
            .append(replyLabel).append(" ")
            .append(replySpannable)
            .also {
                // Bold covers exactly the user name, for example offsets 0 to 5 for a
                // five-character name. Normal style covers from there to the end, including the
                // spaces and the title, whose color span stays in effect alongside it.
                it.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    notification.userName.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                it.setSpan(
                    StyleSpan(Typeface.NORMAL),
                    notification.userName.length,
                    it.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
    }

    private fun getColorFromCustomAttr(): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(
            R.attr.landazo_core_notification_secondary_text_color,
            typedValue,
            true
        )
        // data holds the resolved color. An undefined attribute leaves it 0, so fully transparent
        // black is also treated as missing and falls back to steel grey.
        val colorId = typedValue.data
        return if (colorId == 0) {
            ContextCompat.getColor(context, R.color.landazo_core_steel_grey)
        } else {
            colorId
        }
    }

    fun setNotificationText(notification: Notification) {
        // The SPANNABLE buffer type keeps the text as a Spannable, so the applied spans are
        // retained.
        setText(buildNotificationText(notification), TextView.BufferType.SPANNABLE)
    }
}
