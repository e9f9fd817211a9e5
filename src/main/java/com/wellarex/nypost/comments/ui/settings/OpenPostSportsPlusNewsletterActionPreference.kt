package com.wellarex.nypost.comments.ui.settings

import android.content.Context
import com.news.screens.ui.misc.intent.IntentHelper
import com.pagesix.android.R
import com.wellarex.nypost.comments.ui.OWUserStatusHelper

/**
 * OpenPostSportsPlusNewsletterActionPreference handles
 * user clicks on the opening of 'nyp newsletter' settings in web view form.
 * This is available to a user who is a valid member only.
 */
internal class OpenPostSportsPlusNewsletterActionPreference(
    context: Context?,
    intentHelper: IntentHelper
) :
    OpenWebViewActionPreference(
        context,
        context?.getString(R.string.ow_preference_action_sports_plus_newsletter),
        PREF_KEY_NYP_NEWSLETTERS,
        intentHelper,
        OWUserStatusHelper.postSportsPlusNewslettersSettingsUrl
    )
