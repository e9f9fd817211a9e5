/*
 * Builds the account section of the settings screen, choosing its rows and summary from the user
 * status held in OWUserStatusHelper. Dependencies are injected in init before any row is built,
 * because the rows need the intent helper. Each time the category is attached to a preference
 * hierarchy, its rows are cleared and rebuilt. Signed-in users get profile, display and newsletter
 * rows, plus four more if they are valid members, with logout last. Other users get a single login
 * row.
 */
package com.wellarex.nypost.comments.ui.settings

import android.content.Context
import android.preference.Preference
import android.preference.PreferenceCategory
import android.preference.PreferenceManager
import android.util.AttributeSet
import com.news.screens.events.EventBus
import com.pagesix.android.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.ui.router.NYPIntentHelper
import javax.inject.Inject

/**
 * OW's category/section.
 * It will decide the content based on the user's state.
 */
internal class OWPreferenceCategory(context: Context?, attrs: AttributeSet?) :
    PreferenceCategory(context, attrs) {

    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var intentHelper: NYPIntentHelper

    /**
     * Created once on first use and reused on later rebuilds, while the registered rows are new on
     * each call.
     */
    private val unRegisteredPreferences: List<RegisterLoginPreference>
            by lazy { listOf(RegisterLoginPreference(context, intentHelper)) }

    init {
        (context?.applicationContext as? NYPostApp)?.component?.injectOWPreferenceCategory(this)
        layoutResource = R.layout.custom_preference_category
    }

    /**
     * Read again on each access, so a status change between attachments switches the list.
     */
    private val preferenceList: List<Preference>
        get() = when (isUserRegistered()) {
            true -> getRegisteredPreferences()
            false -> getUnRegisteredPreferences()
        }

    private fun getRegisteredPreferences(): List<Preference> =
        mutableListOf<Preference>(
            OpenProfileActionPreference(context, intentHelper),
            OpenUserSettingsActionPreference(context, intentHelper),
            OpenNewsletterSettingsActionPreference(context, intentHelper)
        ).apply {
            // adding user membership dependent preferences
            if (OWUserStatusHelper.userStatus.isValidMember()) {
                // Member rows sit between the newsletter row and logout.
                add(OpenPostSportsPlusNewsletterActionPreference(context, intentHelper))
                add(OpenTextSettingsActionPreference(context, intentHelper))
                add(OpenMyRewardsSettingsActionPreference(context, intentHelper))
                add(OpenReferAFriendSettingsActionPreference(context, intentHelper))
            }

            // adding logout at the end whether a valid membership or not
            add(LogoutPreference(context))
        }.toList()

    // The lazy property above already has a getter of this JVM name.
    @JvmName("unRegisteredPreferenceRows")
    private fun getUnRegisteredPreferences() = unRegisteredPreferences

    private val userEmail
        get() = OWUserStatusHelper.userStatus.emailAddress

    private fun isUserRegistered() = OWUserStatusHelper.userStatus.isRegistered()

    private fun setupViews() {
        // Clearing first keeps repeated attachments from duplicating rows.
        removeAll()

        // Read once so the summary matches this call's status; preferenceList checks the status
        // again on its own.
        val userRegistered = isUserRegistered()

        // defining account description
        val accountDescription =
            if (userRegistered) {
                "Signed in as $userEmail."
            } else {
                "Log in or register to join the discussion on select articles and to manage email newsletter preferences."
            }

        summary = accountDescription

        // requesting preferences
        for (preference in preferenceList) {
            addPreference(preference)
        }
    }

    override fun onAttachedToHierarchy(preferenceManager: PreferenceManager?) {
        super.onAttachedToHierarchy(preferenceManager)

        setupViews()
    }
}
