/*
 * Holds a user's login state and round-trips it as JSON through Gson, so that toString output can
 * be read back with fromString.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson

data class OWUserStatus(
        var sessionId: String? = null,
        var trackingId: String? = null,
        var emailAddress: String? = null,
        var emailVerified: Boolean = false,
        var userProfileImage: String? = null,
        var validMember: Boolean = false
) {

    companion object {
        fun empty() = OWUserStatus()

        fun fromString(string: String): OWUserStatus =
                Gson().fromJson(string, OWUserStatus::class.java)
    }

    constructor(result: LoginRegisterResult? = null, email: String) : this() {
        this.sessionId = result?.sessionId
        this.trackingId = result?.trackingId
        this.emailAddress = email
    }

    /**
     * Registered requires both IDs to be non-empty, so a status built from a null result stays
     * unregistered.
     */
    fun isRegistered(): Boolean = sessionId.isNullOrEmpty().not() && trackingId.isNullOrEmpty().not()

    /**
     * A true validMember flag counts only once both session and tracking IDs are set.
     */
    fun isValidMember(): Boolean = isRegistered() && validMember

    override fun toString(): String = Gson().toJson(this)
}
