/*
 * Wraps an email in an identifiers field, and toString renders the whole body as JSON through
 * Gson.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PasswordResetBody(
    @SerializedName("identifiers")
    val identifiers: Identifiers,
) {
    companion object {
        fun fromEmail(email: String) = PasswordResetBody(Identifiers(email))
    }

    override fun toString(): String = Gson().toJson(this)
}
