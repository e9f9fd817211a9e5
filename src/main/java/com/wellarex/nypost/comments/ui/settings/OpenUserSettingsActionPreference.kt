package com.wellarex.nypost.comments.ui.settings

import android.content.Context
import com.news.screens.ui.misc.intent.IntentHelper
import com.pagesix.android.R
import com.wellarex.nypost.comments.ui.OWUserStatusHelper

/**
 * OpenUserSettingsActionPreference handles user clicks
 * on the opening of user 'display-settings' settings in web view form.
 */
internal class OpenUserSettingsActionPreference(
    context: Context?,
    intentHelper: IntentHelper
) :
    OpenWebViewActionPreference(
        context,
        context?.getString(R.string.ow_preference_action_display_settings),
        PREF_KEY_DISPLAY_SETTINGS,
        intentHelper,
        OWUserStatusHelper.displaySettingsUrl
    )
