/*
 * A FrameLayout wrapping a button and a circular progress bar. setProgress(true) hides the button
 * and shows the spinner, and false does the reverse. The button label comes from android:text, and
 * click listeners set on this view are passed to the inner button.
 */
package com.wellarex.nypost.comments.ui.registration.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.wellarex.nypost.R
import com.wellarex.nypost.utils.setVisible

class ProgressButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val buttonView by lazy {
        findViewById<AppCompatButton>(R.id.btn)
    }

    private val progressView by lazy {
        findViewById<ProgressBar>(R.id.progress_circular)
    }

    init {
        inflate(context, R.layout.ow_progress_button, this)

        context.obtainStyledAttributes(attrs, R.styleable.ProgressButton).run {
            buttonView.text = getString(R.styleable.ProgressButton_android_text)

            recycle()
        }
    }


    val textView: TextView
        get() = buttonView

    /**
     * The listener goes to the inner button, not to this FrameLayout, so taps outside the button's
     * bounds do not reach it.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        buttonView.setOnClickListener(l)
    }


    fun setProgress(progress: Boolean) {
        buttonView.setVisible(!progress)
        progressView.setVisible(progress)
    }
}
