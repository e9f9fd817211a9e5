/*
 * Stores the Snowplow consent flag in preferences under SdkId's key; it defaults to enabled when
 * the flag was never set.
 */
package com.wellarex.nypost.ui.settings.consent

import com.pixplicity.easyprefs.library.Prefs

class ConsentHelper {

    companion object {

        fun isSnowPlowEnabled(): Boolean {
            return Prefs.getBoolean(SdkId.SNOWPLOW.toString(), true)
        }

        fun setSnowPlowEnabled(enabled: Boolean) {
            Prefs.putBoolean(SdkId.SNOWPLOW.toString(), enabled)
        }

    }

}
