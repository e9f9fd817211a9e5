/*
 * Asks for a nickname in an AlertDialog that holds a single text field. The positive button passes
 * the trimmed text to positiveListener, while the negative button and any cancel both call
 * negativeListener. The positive button starts disabled in onCreate and is then enabled or
 * disabled by a text watcher as the input changes, so it is usable only while the field holds
 * non-blank text. The keyboard is shown and focus is put on the field when the dialog is created.
 */
package landaZo.core.presentation.flow.login

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.widget.EditText

import landaZo.core.R

class NicknameDialog(context: Context) : AlertDialog(context)
    , DialogInterface.OnCancelListener {

    private val input = EditText(context)

    private var positiveListener: ((String) -> Unit)? = null
    private var negativeListener: (() -> Unit)? = null

    init {
        setupTextWatcher()

        setTitle(R.string.landazo_core_nickname_dialog_title)
        setMessage(context.getString(R.string.landazo_core_nickname_dialog_message))
        input.setHint(R.string.landazo_core_nickname_dialog_input_hint)
        // These padding values are raw pixels, not dp.
        input.setPadding(40, 40, 40, 40)
        setView(input)

        // A cancel, such as a back press, goes through onCancel to the same negative listener as
        // the negative button.
        setOnCancelListener(this)

        setButton(BUTTON_POSITIVE,
            context.getString(R.string.landazo_core_nickname_dialog_positive)) { _, _ ->
            val nickname = input.text.toString().trim()
            // If no listener has been set, the entered nickname is dropped.
            positiveListener?.invoke(nickname)
        }
        setButton(BUTTON_NEGATIVE,
            context.getString(R.string.landazo_core_nickname_dialog_negative)) { _, _ ->
            negativeListener?.invoke()
        }
    }

    fun setPositiveButtonListener(positiveButtonListener: (String) -> Unit) {
        positiveListener = positiveButtonListener
    }

    fun setNegativeButtonListener(negativeButtonListener: () -> Unit) {
        negativeListener = negativeButtonListener
    }

    private fun setupTextWatcher() {
        input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {

                editable?.let {
                    // Input made only of spaces keeps the button disabled, so the listener
                    // never receives an empty nickname after trim().
                    getButton(BUTTON_POSITIVE).isEnabled = it.isNotBlank()
                }
            }

            // Required by TextWatcher, and left empty because only the final text matters.
            override fun beforeTextChanged(charSequence: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {
            }

            // Required by TextWatcher, and left empty because only the final text matters.
            override fun onTextChanged(charSequence: CharSequence?,
                                       start: Int,
                                       before: Int,
                                       count: Int) {
            }
        })
    }

    override fun onCancel(di: DialogInterface?) {
        negativeListener?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is done here and not in init, because AlertDialog creates its buttons in onCreate
        // and getButton has nothing to return before then.
        getButton(BUTTON_POSITIVE).isEnabled = false
        // Keeps the soft keyboard open so the user can type at once, and input gets focus to
        // receive the keystrokes.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        input.requestFocus()
    }
}
