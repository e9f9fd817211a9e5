/*
 * Copies shared text without showing a screen: it acts in onCreate and finishes in the same call.
 */
package com.wellarex.nypost.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

/**
 * Share target that copies the shared text (EXTRA_TEXT) to the clipboard and closes.
 */
class CopyToClipboardActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without EXTRA_TEXT, nothing is copied and no toast shows. The clip label is
        // EXTRA_SUBJECT, or empty when that is absent.
        intent?.getCharSequenceExtra(Intent.EXTRA_TEXT)?.let { text ->
            (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
                ?.setPrimaryClip(ClipData.newPlainText(intent.getStringExtra(Intent.EXTRA_SUBJECT) ?: "", text))
            Toast.makeText(this, "Copied to clipboard", Toast.LENGTH_SHORT).show()
        }
        // Runs on every path, so the activity closes right after it is created.
        finish()
    }
}
