package com.wellarex.nypost.utils

import com.pixplicity.easyprefs.library.Prefs

class NypLogInformationHelper {

    companion object {
        @JvmStatic
        fun clearFailedDownloads() {
            // Clears by storing an empty string rather than removing the key.
            Prefs.putString("nyp_failed_downloads", "")
        }
    }
}
