package com.wellarex.nypost.comments.ui.settings

import android.content.Context
import com.news.screens.ui.misc.intent.IntentHelper
import com.pagesix.android.R
import com.wellarex.nypost.comments.ui.OWUserStatusHelper

/**
 * OpenProfileActionPreference handles user clicks
 * on the opening of 'profile' settings in web view form.
 */
internal class OpenProfileActionPreference(
    context: Context?,
    intentHelper: IntentHelper
) :
    OpenWebViewActionPreference(
        context, context?.getString(R.string.ow_preference_action_profile),
        PREF_KEY_PROFILE,
        intentHelper,
        OWUserStatusHelper.profileSettingsUrl
    )
