package com.wellarex.nypost.comments.ui.settings

import android.content.Context
import com.news.screens.ui.misc.intent.IntentHelper
import com.pagesix.android.R
import com.wellarex.nypost.comments.ui.OWUserStatusHelper

/**
 * OpenMyRewardsSettingsActionPreference handles
 * user clicks on the opening of 'my rewards' settings in web view form.
 */
internal class OpenMyRewardsSettingsActionPreference(
    context: Context?,
    intentHelper: IntentHelper
) :
    OpenWebViewActionPreference(
        context,
        context?.getString(R.string.ow_preference_action_my_rewards),
        PREF_KEY_MY_REWARDS,
        intentHelper,
        OWUserStatusHelper.myRewardsSettingsUrl
    )
