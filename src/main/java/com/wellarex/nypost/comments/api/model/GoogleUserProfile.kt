/*
 * Maps a profile's given_name, family_name, name and email onto the ExtendedUserProfile
 * properties, filling in missing names.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.annotations.SerializedName

class GoogleUserProfile(
    @SerializedName("given_name")
    private val first_name: String? = null,
    @SerializedName("family_name")
    private val last_name: String? = null,
    @SerializedName("name")
    private val full_name: String?,
    @SerializedName("email")
    private val _email: String,
) : ExtendedUserProfile() {
    override val email: String
        get() = _email

    override val firstName: String
        get() = first_name ?: ""

    /**
     * With no name, the full name is built from the parts, e.g. given "Ann" and no family name
     * gives "Ann " with a trailing space.
     */
    override val fullName: String
        get() = full_name ?: "$firstName $lastName"

    override val lastName: String
        get() = last_name ?: ""
}
