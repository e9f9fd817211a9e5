/*
 * Builds a preference row that starts a stored intent when tapped, and lets subclasses override
 * the click hook to add steps before the launch or replace it.
 */
package com.wellarex.nypost.comments.ui.settings

import android.content.Context
import android.content.Intent
import android.preference.Preference
import com.pagesix.android.R

internal sealed class IntentActionPreference(
    context: Context?,
    title: String? = null,
    key: String?,
    private val _intent: Intent? = null,
    layoutId: Int? = R.layout.preference_setting
) :
    Preference(context) {

    init {
        // A null title or layout leaves the Preference's own value in place.
        title?.let {
            this.title = it
        }

        this.key = key

        layoutId?.let {
            layoutResource = it
        }
        onPreferenceClickListener = Preference.OnPreferenceClickListener {
            onPreferenceClicked()

            // Returning true tells the framework the click was handled.
            true
        }
    }

    // starts the preference's intent, if any
    open fun onPreferenceClicked() {
        _intent?.let {
            context?.startActivity(it)
        }
    }
}
