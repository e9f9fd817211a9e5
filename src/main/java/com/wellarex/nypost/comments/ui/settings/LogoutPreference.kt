/*
 * Builds the logout row, which carries no intent. Its service is injected through the application
 * component at creation. A tap runs the logout call in a coroutine instead of starting an intent.
 */
package com.wellarex.nypost.comments.ui.settings

import android.content.Context
import com.pagesix.android.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.comments.api.BlaizeServiceImpl
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * LogoutPreference is responsible for reacting to user events
 * relevant to 'logout'.
 */
internal class LogoutPreference(context: Context?) : CustomButtonSettingsAction(
    context,
    context?.getString(R.string.ow_preference_action_logout),
    PREF_KEY_LOGOUT,
    null
) {
    @Inject lateinit var blaizeServiceImpl: BlaizeServiceImpl

    init {
        (context?.applicationContext as? NYPostApp)?.component?.injectLogoutPreference(this)
    }

    override fun onPreferenceClicked() {
        // The base click handler is not called, so the null intent is never used, and the click
        // returns without waiting for logout to finish.
        GlobalScope.launch {
            blaizeServiceImpl.logout()
        }
    }
}
