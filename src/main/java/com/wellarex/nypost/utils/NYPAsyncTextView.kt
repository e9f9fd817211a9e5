/*
 * Limits how many lines the view shows to the number that fits its laid-out height, with a further
 * cap from the maxNumberOfLines of the styled Text last passed to setTextAsync. Each text change
 * recomputes at once if the view is already laid out. Otherwise it registers a one-shot layout
 * listener that recomputes after the next layout. The needsMaxLinesUpdate flag lets onLayout run
 * the calculation once more when a text change is followed by a change in bounds.
 */
package com.wellarex.nypost.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.ui.misc.AsyncTextView
import com.news.screens.util.styles.TextStyleHelper

import java.util.concurrent.Executor

import timber.log.Timber

class NYPAsyncTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : AsyncTextView(context, attrs) {

    private var needsMaxLinesUpdate = false
    /**
     * Last Text given to setTextAsync. While it is null the requested cap reads as -1, so only the
     * height-based count applies.
     */
    private var text: Text? = null
    private val logTag = NYPAsyncTextView::class.java.simpleName

    /**
     * Worked example: a height of 200 px with a lineHeight of 40 gives 200 / 44 = 4.5, truncated
     * to 4. A Text cap of 3 lowers this to 3, and a cap of 0 or less is ignored. A height under
     * 1.1 lines gives 0, which falls back to one line in single-line mode.
     */
    private fun updateMaxLines(){
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested){
            val paramsMaxLines = text?.maxNumberOfLines ?: -1
            val calculatedMaxLines = (height / (lineHeight * 1.1f)).toInt()

            val newMaxLines = if (paramsMaxLines > 0 && calculatedMaxLines > 0){
                Math.min(paramsMaxLines, calculatedMaxLines)
            } else if (calculatedMaxLines > 0) {
                calculatedMaxLines
            } else {
                1
            }
            isSingleLine = newMaxLines == 1
            setMaxLines(newMaxLines)

            Timber.tag(logTag).d("TextView recalculated MaxLines=$maxLines / paramsMaxLines=$paramsMaxLines / calculatedMaxLines=$calculatedMaxLines")
        } else {
            // Each call made before layout adds its own listener. Each listener removes itself on
            // its first callback, so it runs once and reads the height from that layout.
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    view.removeOnLayoutChangeListener(this)
                    val paramsMaxLines = text?.maxNumberOfLines ?: -1
                    val calculatedMaxLines = (height / (lineHeight * 1.1f)).toInt()

                    val newMaxLines = if (paramsMaxLines > 0 && calculatedMaxLines > 0){
                        Math.min(paramsMaxLines, calculatedMaxLines)
                    } else if (calculatedMaxLines > 0) {
                        calculatedMaxLines
                    } else {
                        1
                    }
                    isSingleLine = newMaxLines == 1
                    setMaxLines(newMaxLines)

                    Timber.tag(logTag).d("TextView recalculated MaxLines=$maxLines / paramsMaxLines=$paramsMaxLines / calculatedMaxLines=$calculatedMaxLines")
                }
            })


        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Only a layout that changes bounds after a text change reruns the calculation. The flag
        // is then cleared, so later layouts keep the result.
        if (changed && needsMaxLinesUpdate){
            updateMaxLines()
            needsMaxLinesUpdate = false
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        needsMaxLinesUpdate = true
        updateMaxLines()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        needsMaxLinesUpdate = true
        updateMaxLines()
    }

    override fun setTextAsync(text: Text?, textStyleHelper: TextStyleHelper?, scale: Float, executor: Executor?, colorStyles: Map<String?, ColorStyle?>) {
        super.setTextAsync(text, textStyleHelper, scale, executor, colorStyles)
        this.text = text
        updateMaxLines()
    }

    companion object

}
