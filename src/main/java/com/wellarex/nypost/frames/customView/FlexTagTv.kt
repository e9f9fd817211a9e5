/*
 * Shows a text tag on a single line. bindText writes the tag's text and subscribes the view to the
 * shared TextScale with the color styles. It also applies the slanted background and sets 1dp
 * vertical inner padding. Because this view redirects setPadding to flex margins, bindText reaches
 * the real inner padding through super.
 */
package com.wellarex.nypost.frames.customView

import android.annotation.SuppressLint
import android.content.Context
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.ui.misc.AsyncTextView
import com.news.screens.ui.tools.TextScale
import com.news.screens.util.extensions.dpToPx
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.params.FlexTagParam

@SuppressLint("ViewConstructor")
internal class FlexTagTv(
    context: Context,
    val tagParam: FlexTagParam,
    val backgroundColor: Int?,
    val borderColor: Int?,
    val colorStyles: Map<String, ColorStyle>
) : AsyncTextView(context, null) {
    init {
        (context.applicationContext as? NYPostApp)?.component?.injectFlexTagTv(this)
        // Both settings keep the tag to one line, however long the text is.
        maxLines = 1
        isSingleLine = true
    }

    private val tvPaddingHorizontal: Int
        get() = context.dpToPx(0)

    private val tvPaddingVertical: Int
        get() = context.dpToPx(1)

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        setTagPadding(this, left, top, right, bottom)
    }

    fun bindText(textScale: TextScale): Text? {
        // With no text model, nothing is changed and null is returned.
        val model = tagParam.tagText ?: return null

        text = model.text
        textScale.subscribe(this, model, colorStyles)
        applySlantedBackground(this, tagParam.slanted, backgroundColor, borderColor)
        // This calls super, so the padding goes inside the text view; calling the overridden
        // setPadding would replace the flex margins instead.
        super.setPadding(
            tvPaddingHorizontal, tvPaddingVertical, tvPaddingHorizontal, tvPaddingVertical
        )

        return model
    }
}
