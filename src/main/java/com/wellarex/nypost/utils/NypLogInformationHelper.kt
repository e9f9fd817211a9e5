/*
 * Reads and clears a record of failed downloads kept in shared preferences under
 * "nyp_failed_downloads". Nothing is logged when the value is empty.
 */
package com.wellarex.nypost.utils

import com.pixplicity.easyprefs.library.Prefs
import timber.log.Timber

class NypLogInformationHelper {

    companion object {
        /**
         * Logs the failed downloads recorded since they were last cleared.
         */
        @JvmStatic
        fun logInformation() {
            val failedDownloads = Prefs.getString("nyp_failed_downloads", "")
            if (!failedDownloads.isNullOrEmpty()) {
                Timber.i("Failed downloads: %s", failedDownloads)
            }
        }

        @JvmStatic
        fun clearFailedDownloads() {
            // An empty string counts as cleared, because logInformation skips empty values.
            Prefs.putString("nyp_failed_downloads", "")
        }
    }
}
