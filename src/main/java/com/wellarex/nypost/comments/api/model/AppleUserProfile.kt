/*
 * An Apple profile parsed by Gson from a nested name object and an email, exposed through the
 * shared profile fields.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.annotations.SerializedName

class AppleUserProfile(
    @SerializedName("name") private val appleName:AppleName,
    @SerializedName("email") private val _email: String,
):ExtendedUserProfile(){

    override val firstName: String
        get() = appleName.first_name

    override val lastName: String
        get() = appleName.last_name


    /**
     * Joins both parts with one space; for example "Ann" and "Lee" give "Ann Lee".
     */
    override val fullName: String
        get() = "$firstName $lastName"


    override val email: String
        get() = _email

}
