/*
 * Reports a theater error either as a snackbar on the fragment's view or as a dialog added to its
 * child fragment manager. By default, show always uses the snackbar. The dialog path is reached
 * only when a subclass calls showAsAlertDialog. Each path builds its UI in an open factory method
 * before showing it, so subclasses can restyle either one.
 */
package com.news.screens.ui.theater.fragment.error

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.BaseTransientBottomBar

open class DefaultTheaterErrorHandler : TheaterErrorHandler {

    override fun show(fragment: Fragment, message: String): Unit = showAsSnackbar(fragment, message)

    /**
     * Creates and shows a error as an error dialog fragment
     */
    @Suppress("unused")
    protected open fun showAsAlertDialog(
        fragment: Fragment,
        message: String
    ) {
        // showNow commits the transaction synchronously, so the dialog is added before this
        // returns.
        createErrorFragment(message)
            .showNow(fragment.childFragmentManager, TAG_THEATER_ERROR_DIALOG_FRAGMENT)
    }

    open fun createErrorFragment(message: String): DialogFragment {
        // Wrapping the message in Simple params makes DefaultTheaterErrorFragment build a plain
        // AlertDialog showing that message.
        return DefaultTheaterErrorFragment()
            .withArguments(TheaterErrorFragmentParams.Simple(message))
    }

    /**
     * Shows an error as a snackbar
     */
    open fun showAsSnackbar(
        fragment: Fragment,
        message: String,
        @BaseTransientBottomBar.Duration length: Int = Snackbar.LENGTH_SHORT
    ) {
        createSnackbar(fragment, message, length).show()
    }

    open fun createSnackbar(
        fragment: Fragment,
        message: String,
        @BaseTransientBottomBar.Duration length: Int = Snackbar.LENGTH_SHORT
    ): Snackbar {
        // requireView throws IllegalStateException when the fragment has no view, such as before
        // onCreateView or after onDestroyView.
        return Snackbar.make(fragment.requireView(), message, length)
    }

    companion object {

        const val TAG_THEATER_ERROR_DIALOG_FRAGMENT = "TAG_THEATER_ERROR_DIALOG_FRAGMENT"
    }
}
