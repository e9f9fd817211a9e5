/*
 * Shared behaviour for preferences that wipe cached data. Implementers supply hostContext and
 * clearCache, and the default methods build and show a confirmation dialog whose confirm path
 * calls clearCache.
 */
package com.wellarex.nypost.ui.settings

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * Interface for preferences that clear the app cache after a confirmation dialog
 * */
interface ClearCachePreferenceInt {

    fun clearCache()
    val hostContext : Context

    fun deleteCacheDirectory() {
        // ?. skips deletion when cacheDir is null, and the Boolean result is ignored.
        hostContext.cacheDir?.deleteRecursively()
    }

    private fun buildConfirmationDialog(closure: CacheConfirmationDialogBuilder.() -> Unit): AlertDialog {
        // The closure runs on a fresh builder, so actions and strings must be set inside it; any
        // field left unset keeps its empty default.
        val cacheConfirmationDialog = CacheConfirmationDialogBuilder().apply { closure() }

        return AlertDialog.Builder(hostContext).setTitle(cacheConfirmationDialog.title)
                .setMessage(cacheConfirmationDialog.message)
                .setPositiveButton(cacheConfirmationDialog.positiveText, cacheConfirmationDialog.positiveAction)
                .setNegativeButton(cacheConfirmationDialog.negativeText, cacheConfirmationDialog.negativeAction).create()
    }

    fun showConfirmationDialog() {
        buildConfirmationDialog {
            positiveAction = DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
            }

            // The negative button carries the confirm text, so this listener clears the cache
            // while the positive one only dismisses.
            negativeAction = DialogInterface.OnClickListener { dialog, which ->
                clearCache()
            }

            loadStrings(hostContext)
        }.show()
    }
}
