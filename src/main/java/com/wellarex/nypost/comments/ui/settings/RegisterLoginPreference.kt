/*
 * Builds the login/register row, whose login intent is created once at construction. A tap first
 * records Settings as the analytics source, then lets the base class start the intent.
 */
package com.wellarex.nypost.comments.ui.settings

import android.content.Context
import com.pagesix.android.R
import com.wellarex.nypost.comments.analytics.From
import com.wellarex.nypost.comments.analytics.OWAnalyticsHelper
import com.wellarex.nypost.ui.router.NYPIntentHelper

/**
 * RegisterLoginPreference is responsible for handling user clicks
 * to 'log in' or 'create an account'.
 */
internal class RegisterLoginPreference(
    context: Context?, intentHelper: NYPIntentHelper
) : CustomButtonSettingsAction(
    context,
    context?.getString(R.string.ow_preference_action_register_login),
    PREF_KEY_REGISTER,
    intentHelper.createLoginIntent()
) {
    override fun onPreferenceClicked() {
        OWAnalyticsHelper.from = From.Settings
        super.onPreferenceClicked()
    }
}
