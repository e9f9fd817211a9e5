/*
 * A FrameLayout that inflates an edit text plus an error label and configures both from XML
 * attributes at construction. The init block inflates first so the lazy view lookups can find
 * their children, then reads the styled attributes and keeps a normal and an error background.
 * Callers use editText directly and call showError to switch the label and the background
 * together. Subclasses swap the inflated layout by overriding layoutId.
 */
package com.wellarex.nypost.comments.ui.registration.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.wellarex.nypost.R
import com.wellarex.nypost.utils.setVisible

open class InputEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Read from the superclass init block before any subclass property is initialised, so an
     * override must return a constant rather than depend on subclass state.
     */
    open val layoutId: Int
        get() = R.layout.ow_input_edit_text

    val editText by lazy {
        findViewById<EditText>(R.id.text_input)
    }

    private val errorView by lazy {
        findViewById<TextView>(R.id.error_text)
    }

    private lateinit var registerInputBg : Drawable
    private lateinit var registerInputBgError : Drawable

    init {
        inflate(context, layoutId, this)

        // A colour attribute that is not set comes back as the -1 default and is skipped, which
        // leaves the layout's own colour in place; recycle at the end releases the typed array.
        context.obtainStyledAttributes(attrs, R.styleable.InputEditText).run {
            editText.hint = getString(R.styleable.InputEditText_android_hint)
            editText.inputType = getInt(R.styleable.InputEditText_android_inputType, InputType.TYPE_CLASS_TEXT)
            editText.nextFocusDownId = getInt(R.styleable.InputEditText_android_nextFocusDown, 0)
            editText.imeOptions = getInt(R.styleable.InputEditText_android_imeOptions, EditorInfo.IME_ACTION_DONE)

            // Each background falls back to a bundled drawable when its attribute is absent.
            registerInputBg = getDrawable(R.styleable.InputEditText_register_input_bg_normal) ?:
                    context.getDrawable(R.drawable.register_input_bg)!!
            registerInputBgError = getDrawable(R.styleable.InputEditText_register_input_bg_error) ?:
                    context.getDrawable(R.drawable.register_input_bg_error)!!

            getDrawable(R.styleable.InputEditText_register_input_drawableEnd)
                ?.let { drawableEnd ->
                    editText.background = drawableEnd
                }

            getColor(R.styleable.InputEditText_register_input_text_color, -1)
                .takeIf { it != -1 }
                ?.let { color -> editText.setTextColor(color) }

            getColor(R.styleable.InputEditText_register_input_hint_color, -1)
                .takeIf { it != -1 }
                ?.let { color -> editText.setHintTextColor(color) }

            getColor(R.styleable.InputEditText_register_input_error_text_color, -1)
                .takeIf { it != -1 }
                ?.let { color -> errorView.setTextColor(color) }

            errorView.text = getString(R.styleable.InputEditText_register_input_error_text)

            recycle()
        }
    }


    /**
     * Both backgrounds are assigned during init, so this can be called any time after
     * construction; passing false restores the normal background.
     */
    fun showError(show: Boolean) {
        errorView.setVisible(show)
        editText.background = if (show)
            registerInputBgError
        else
            registerInputBg
    }
}
