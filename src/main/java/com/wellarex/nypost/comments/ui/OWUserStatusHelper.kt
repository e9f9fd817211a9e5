/*
 * Keeps the signed-in user's status both in memory and in shared preferences, and builds account
 * settings URLs from it. saveUserStatus and logoutUser write both places together. userStatus
 * checks memory first, then the stored string, and finally falls back to an empty status. Every
 * settings URL getter is recomputed on each read, so it follows the current session.
 */
package com.wellarex.nypost.comments.ui

import com.pixplicity.easyprefs.library.Prefs
import com.wellarex.nypost.comments.api.model.OWUserStatus

object OWUserStatusHelper {

    private val PROFILE_BASE_URL = "https://news.example"
    private const val SETTINGS_REDIRECT = "&redirect=/account/settings"
    private const val OW_USER_STATUS_KEY = "OW_USER_STATUS_KEY"

    private val BASE_SETTINGS_REDIRECT_URL get() = "$baseProfileURl$SETTINGS_REDIRECT"

    /**
     * Uses the handoff form only when sessionId and trackingId are both non-null. If either is
     * null, it falls back to the fixed host.
     */
    private val baseProfileURl get() = userStatus.let { status ->
            status.sessionId to status.trackingId
        }.takeIf { (sessionId, trackingId) ->
            sessionId != null && trackingId != null
        }?.let { (sessionId, trackingId) ->
            "$PROFILE_BASE_URL/account/handoff?session=$sessionId&tracking_id=$trackingId"
        } ?: "www.news.example"

    /**
     * For a status with session s and tracking t, this gives the handoff address with session=s
     * and tracking_id=t, followed by the settings redirect and /display.
     */
    val displaySettingsUrl get() = BASE_SETTINGS_REDIRECT_URL + "/display"
    val profileSettingsUrl get() = BASE_SETTINGS_REDIRECT_URL
    val newsletterSettingsUrl get() = BASE_SETTINGS_REDIRECT_URL + "/newsletters"
    val postSportsPlusNewslettersSettingsUrl get() = BASE_SETTINGS_REDIRECT_URL + "/exclusive-newsletters"
    val myRewardsSettingsUrl get() = BASE_SETTINGS_REDIRECT_URL + "/my-rewards"
    val textSettingsUrl get() = BASE_SETTINGS_REDIRECT_URL + "/texts"
    val referAFriendUrl get() = BASE_SETTINGS_REDIRECT_URL + "/refer-a-friend"

    val userStatus: OWUserStatus
        get() {
            return localOWUserStatus ?: OWUserStatus.empty()
        }

    // Falls back to the stored preference when nothing is held in memory
    private var localOWUserStatus: OWUserStatus? = null
        get() {
            // When memory is empty, the stored string is parsed on every read and never kept in
            // the field. Repeated reads therefore parse again until saveUserStatus sets it.
            if (field == null) {
                val owUserStatusStr = Prefs.getString(OW_USER_STATUS_KEY, null)
                return if (owUserStatusStr == null) null else OWUserStatus.fromString(owUserStatusStr)
            }
            return field
        }

    fun logoutUser() {
        localOWUserStatus = null
        Prefs.remove(OW_USER_STATUS_KEY)
    }

    /**
     * toString must produce text that OWUserStatus.fromString can parse, or the stored copy cannot
     * be read back.
     */
    fun saveUserStatus(userStatus: OWUserStatus) {
        localOWUserStatus = userStatus
        Prefs.putString(OW_USER_STATUS_KEY, userStatus.toString())
    }
}
