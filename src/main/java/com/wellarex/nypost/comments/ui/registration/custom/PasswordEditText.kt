/*
 * An InputEditText variant that inflates a layout with an eye icon and switches the password field
 * between masked and plain text on each tap. The click listener flips one flag and sets both the
 * transformation method and the icon from it.
 */
package com.wellarex.nypost.comments.ui.registration.custom

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.wellarex.nypost.R

class PasswordEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : InputEditText(context, attrs) {

    override val layoutId: Int
        get() = R.layout.ow_password_edit_text

    private val passwordToggle by lazy {
        findViewById<ImageView>(R.id.password_toggle)
    }

    private var passwordVisible: Boolean = false

    /**
     * Declared above init so it is already assigned when init attaches it. A null transformation
     * method shows the text unmasked, and the slashed eye icon is shown while the text is visible.
     */
    private val togglePassWordClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            passwordVisible = !passwordVisible

            editText.transformationMethod = if (passwordVisible)
                null
            else
                PasswordTransformationMethod()

            passwordToggle.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (passwordVisible)
                        R.drawable.registration_icons_android_eye_slash
                    else
                        R.drawable.registration_icons_android_eye_open
                )
            )
        }
    }

    init {
        passwordToggle.setOnClickListener(togglePassWordClickListener)
    }
}
