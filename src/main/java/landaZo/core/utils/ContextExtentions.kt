/*
 * Context and Activity helpers for user-facing side effects: copying text with vibration and toast
 * feedback, building alert and item-list dialogs, opening a share chooser and vibrating. Every
 * dialog helper gets its builder from createAlertDialogBuilder, so a theme of 0 keeps the
 * context's theme and any other style resource wraps the context. Dialogs are shown at once, and
 * choices come back only through the callbacks passed in.
 */
package landaZo.core.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.ContextThemeWrapper
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.app.ShareCompat

import landaZo.core.R

internal fun Context.copyToClipboard(text: String) {
    // Feedback comes twice: a 200 ms vibration before the copy and a long toast after it.
    vibrate()
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("", text)
    clipboardManager.setPrimaryClip(clip)
    Toast.makeText(this, R.string.landazo_core_copy_message, Toast.LENGTH_LONG).show()
}

// A theme of 0 means the context's own theme is used.
private fun createAlertDialogBuilder(context: Context, theme: Int): AlertDialog.Builder =
        if (theme == 0) {
            AlertDialog.Builder(context)
        } else {
            AlertDialog.Builder(ContextThemeWrapper(context, theme))
        }

internal fun Context.showAlertDialog(
    @StringRes message: Int,
    @StringRes positiveButtonText: Int,
    onPositiveButtonClick: () -> Unit,
    @StringRes negativeButtonText: Int = R.string.landazo_core_cancel,
    onNegativeButtonClick: () -> Unit = {},
    @StringRes title: Int = -1,
    @StyleRes theme: Int = 0
) {
    val builder = createAlertDialogBuilder(this, theme)
    // -1 marks "no title"; any other value is set as the title string resource.
    if (title != -1) builder.setTitle(title)
    builder.apply {
        setMessage(message)
        setPositiveButton(positiveButtonText) { _, _ ->
            onPositiveButtonClick()
        }
        // The negative button defaults to the cancel string and a no-op callback, so passing just
        // the message and positive text still gives a two-button dialog.
        setNegativeButton(negativeButtonText) { _, _ ->
            onNegativeButtonClick()
        }
    }.show()
}

internal fun Context.showAlertDialogWithOkButton(
    @StringRes message: Int,
    @StringRes positiveButtonText: Int,
    onPositiveButtonClick: () -> Unit = {},
    @StringRes title: Int = -1,
    @StyleRes theme: Int = 0
) {
    val builder = createAlertDialogBuilder(this, theme)
    if (title != -1) builder.setTitle(title)
    builder.apply {
        setMessage(message)
        // Only a positive button is added, and its callback defaults to a no-op, so a bare call
        // just dismisses on tap.
        setPositiveButton(positiveButtonText) { _, _ ->
            onPositiveButtonClick()
        }
    }.show()
}

internal fun Context.showCommentAction(
    canDelete: Boolean,
    onShareClick: () -> Unit,
    onReportClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onCancel: () -> Unit,
    @StyleRes theme: Int = 0
) {
    // The list is the comment action array with one entry appended: the delete label when
    // canDelete is true, otherwise the report label.
    val items: Array<String> = resources.getStringArray(R.array.landazo_core_comment_actions)
            .plus(
                    if (canDelete) {
                        resources.getString(R.string.landazo_core_delete)
                    } else {
                        resources.getString(R.string.landazo_core_report)
                    }
            )

    val dialogBuilder = createAlertDialogBuilder(this, theme).apply {
        setItems(items) { _, which ->
            when (which) {
                // Only indices 0 and 1 trigger callbacks; index 1 picks delete or report by the
                // same canDelete flag that chose the appended label, and any other index does
                // nothing.
                0 -> onShareClick()
                1 -> if (canDelete) onDeleteClick() else onReportClick()
            }
        }
        // onCancel runs only when the dialog is cancelled, such as by the back button or a tap
        // outside, not after an item is picked.
        setOnCancelListener {
            onCancel()
        }
    }
    dialogBuilder.show()
}

internal fun Context.showModerationCommentAction(
    onDeleteCLick: () -> Unit,
    @StyleRes theme: Int = 0
) {

    val items: Array<String> = resources.getStringArray(R.array.landazo_core_moderation_comment_actions)

    val dialogBuilder = createAlertDialogBuilder(this, theme).apply {
        setItems(items) { _, which ->
            when (which) {
                // Only the first moderation item acts; taps on any other index are ignored.
                0 -> onDeleteCLick()
            }
        }
    }
    dialogBuilder.show()
}


internal fun Activity.showSharedMenu(text: String) {
    // Opens the system chooser for plain text under a fixed title.
    ShareCompat.IntentBuilder.from(this)
            .setType("text/plain")
            .setChooserTitle("Share URL")
            .setText(text)
            .startChooser()
}

fun Context.vibrate() {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // API 26 and later use a 200 ms one-shot VibrationEffect at default amplitude; older versions
    // use the millisecond overload with the same 200 ms duration.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
    else vibrator.vibrate(200)
}
