/*
 * Shows text in one of two states. Collapsed, it is cut to three lines; expanded, it has no line
 * limit. The read-more button switches between them and relabels itself. The init block first
 * inflates the child layout, which the lazy child lookups depend on. It then injects TextScale and
 * subscribes to it, so the content text size follows the scale. Clicks on the button and on the
 * text are passed on to the optional listeners that the hosting code sets.
 */
package com.wellarex.nypost.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.news.screens.ui.misc.AsyncTextView
import com.news.screens.ui.tools.TextScale
import com.pagesix.android.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.utils.onClick
import javax.inject.Inject

class ReadMoreTextView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @Inject
    lateinit var textScale: TextScale

    private val contentText: AsyncTextView by lazy { findViewById<AsyncTextView>(R.id.content_text) }
    private val readMoreBtn: TextView by lazy { findViewById<TextView>(R.id.read_more_btn) }
    /**
     * Read once, before any scaling is applied, so each scale multiplies the original size rather
     * than the previous one: 40px at scale 1.5 gives 60px, and a later scale of 1.0 returns it to
     * 40px.
     */
    private val initialTextSize: Float by lazy { contentText.textSize }

    var expandClickListener: View.OnClickListener? = null
    var contentClickListener: View.OnClickListener? = null

    private var expanded: Boolean = false

    /**
     * The setter changes the line limit and the button label together. Until it is first called,
     * the content uses whatever line limit the inflated layout defines.
     */
    var isExpanded: Boolean
        get() = expanded
        set(value) {
            expanded = value
            // Int.MAX_VALUE stands for "no limit" when expanded.
            contentText.setMaxLines(if (value) Int.MAX_VALUE else 3)
            readMoreBtn.text = context.getString(if (value) R.string.read_more_tv_less else R.string.read_more_tv_more)
        }

    fun getTextView(): AsyncTextView = contentText

    init {
        LayoutInflater.from(context).inflate(R.layout.read_more_text_view, this, true)
        orientation = LinearLayout.VERTICAL

        (context?.applicationContext as? NYPostApp)?.component?.injectReadMoreTextView(this)

        // textScale is only set if the cast above found an NYPostApp, and it must be set before
        // this line.
        textScale.initView(emptyMap())
        // Scale the content text relative to its original size
        textScale.subscribe { scale ->
            scale?.toFloat()?.let { newScale ->
                contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, initialTextSize * newScale)
            }
        }

        readMoreBtn.onClick {
            // The state is toggled before the listener is notified, so the listener sees the new
            // value of isExpanded.
            isExpanded = isExpanded.not()
            expandClickListener?.onClick(readMoreBtn)
        }

        contentText.onClick {
            contentClickListener?.onClick(contentText)
        }
    }

    companion object
}
