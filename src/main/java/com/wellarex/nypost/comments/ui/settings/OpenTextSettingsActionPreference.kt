package com.wellarex.nypost.comments.ui.settings

import android.content.Context
import com.news.screens.ui.misc.intent.IntentHelper
import com.pagesix.android.R
import com.wellarex.nypost.comments.ui.OWUserStatusHelper

/**
 * OpenTextSettingsActionPreference handles user clicks
 * on the opening of 'text' settings in web view form.
 */
internal class OpenTextSettingsActionPreference(
    context: Context?,
    intentHelper: IntentHelper
) :
    OpenWebViewActionPreference(
        context,
        context?.getString(R.string.ow_preference_action_texts),
        PREF_KEY_TEXTS,
        intentHelper,
        OWUserStatusHelper.textSettingsUrl
    )
