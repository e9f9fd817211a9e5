/*
 * A Facebook profile parsed by Gson in which any name part may be missing; the getters fill the
 * gaps from whichever name fields are present.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.annotations.SerializedName

class FacebookUserProfile(
    @SerializedName("given_name")   private val first_name: String? = null,
    @SerializedName("family_name")  private val last_name: String? = null,
    @SerializedName("name")         private val full_name: String?,
    @SerializedName("email") private val _email: String,
) : ExtendedUserProfile() {

    /**
     * Uses given_name if it is set, else the first word of name ("Ann Marie Lee" gives "Ann"),
     * else an empty string.
     */
    override val firstName: String
        get() = first_name ?: first_name.let { name ->
            full_name?.let {
                return full_name.split(" ").getOrNull(0) ?: "";
            }
            return ""
        }

    /**
     * Uses family_name if it is set, else everything after the first space of name ("Ann Marie
     * Lee" gives "Marie Lee"); a one-word name, or no name at all, gives a single space.
     */
    override val lastName: String
        get() = last_name ?: last_name.let { name ->
            full_name?.let {
                return full_name.substringAfter(" ", " ")
            }
            return " "
        }

    /**
     * Prefers name, and otherwise joins the two parts with a space.
     */
    override val fullName: String
        get() = full_name ?: "$first_name $last_name"

    override val email: String
        get() = _email
}
