package com.wellarex.nypost.comments.ui.settings

import android.content.Context
import com.news.screens.ui.misc.intent.IntentHelper
import com.pagesix.android.R
import com.wellarex.nypost.comments.ui.OWUserStatusHelper

/**
 * OpenReferAFriendSettingsActionPreference handles
 * user clicks on the opening of 'refer a friend' settings in web view form.
 */
internal class OpenReferAFriendSettingsActionPreference(
    context: Context?,
    intentHelper: IntentHelper
) :
    OpenWebViewActionPreference(
        context,
        context?.getString(R.string.ow_preference_action_refer_friend),
        PREF_KEY_REFER_A_FRIEND,
        intentHelper,
        OWUserStatusHelper.referAFriendUrl
    )
