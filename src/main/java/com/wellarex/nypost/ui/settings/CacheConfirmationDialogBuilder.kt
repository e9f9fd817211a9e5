package com.wellarex.nypost.ui.settings

import android.content.Context
import android.content.DialogInterface
import com.pagesix.android.R

/**
 * Class to build the confirmation dialog for clearing the cache using a [ClearCachePreferenceInt]
 * */
class CacheConfirmationDialogBuilder() {
    /**
     * Both default to no-op listeners, so a button left unassigned only closes the dialog.
     */
    var positiveAction = DialogInterface.OnClickListener { _, _ -> }

    var negativeAction = DialogInterface.OnClickListener { _, _ -> }

    /**
     * The texts stay empty until loadStrings runs, which is the only place they can be set.
     */
    var positiveText: String = ""
        private set

    var negativeText: String = ""
        private set
        
    var message: String = ""
        private set

    var title: String = ""
        private set

    fun loadStrings(context: Context) {
        title = context.getString(R.string.clear_cache_title)
        message = context.getString(R.string.clear_cache_message)
        // The positive button shows the cancel text and the negative button the confirm text
        positiveText = context.getString(R.string.clear_cache_negative_button)
        negativeText = context.getString(R.string.clear_cache_positive_button)
    }
}
