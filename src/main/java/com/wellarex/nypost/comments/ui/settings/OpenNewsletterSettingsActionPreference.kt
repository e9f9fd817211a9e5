package com.wellarex.nypost.comments.ui.settings

import android.content.Context
import com.news.screens.ui.misc.intent.IntentHelper
import com.pagesix.android.R
import com.wellarex.nypost.comments.ui.OWUserStatusHelper

/**
 * OpenNewsletterSettingsActionPreference handles
 * user clicks on the opening of 'newsletter' settings in web view form.
 */
internal class OpenNewsletterSettingsActionPreference(
    context: Context?,
    intentHelper: IntentHelper
) :
    OpenWebViewActionPreference(
        context,
        context?.getString(
            if (OWUserStatusHelper.userStatus.isValidMember())
                R.string.ow_preference_action_newsletter_member
            else R.string.ow_preference_action_newsletter_not_member
        ),
        PREF_KEY_NEWSLETTERS,
        intentHelper,
        OWUserStatusHelper.newsletterSettingsUrl
    )
