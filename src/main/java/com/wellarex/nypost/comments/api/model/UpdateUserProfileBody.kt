/*
 * Builds the profile-update JSON by hand with dashed keys, and flags the user as SSO and as
 * authenticated by the given provider.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.JsonObject

data class UpdateUserProfileBody(
    val full_name: String,
    val first_name : String,
    val last_name : String,
    val provider: String
) {
    override fun toString() = JsonObject().apply {
        addProperty("first-name", first_name)
        addProperty("last-name", last_name)
        addProperty("full-name", full_name)
        addProperty("sso-user", true)
        // The key is built from provider, e.g. provider "abc" gives "abc-authenticated": true.
        addProperty("$provider-authenticated", true)
    }.toString()
}
