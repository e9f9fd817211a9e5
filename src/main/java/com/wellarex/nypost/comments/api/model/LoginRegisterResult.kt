/*
 * Carries a login or register outcome; toString gives its Gson JSON form.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson

data class LoginRegisterResult(
    val sessionId: String? = null,
    val trackingId: String? = null,
    val emailAddress: String? = null,
    val emailVerified: Boolean = false
) {
    override fun toString(): String = Gson().toJson(this)
}
