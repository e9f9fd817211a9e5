/*
 * Parses the login or register reply with Gson and derives a session id from its cookie string.
 */
package com.wellarex.nypost.comments.api.model

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.wellarex.nypost.utils.fromJson

data class LoginRegisterResponse(
    @SerializedName("tracking_id")
    val trackingId: String = "",

    @SerializedName("message")
    val message: String = "",


    @SerializedName("cookie")
    val cookie: String = "",
) {

    companion object {
        const val EMPTY_SESSION = "EMPTY"
        /**
         * Lookbehind and lookahead take the shortest text between "blaize_session=" and the next
         * semicolon, e.g. "blaize_session=abc; Path=/" yields "abc".
         */
        private val COOKIE_REGEX = Regex("(?<=blaize_session=).*?(?=;)")
    }

    val sessionId: String
        get() {
            // If there is no such cookie part, or no semicolon follows it, EMPTY_SESSION is
            // returned instead of null.
            return COOKIE_REGEX.find(cookie ?: "")?.value ?: EMPTY_SESSION
        }

    class Deserializer : ResponseDeserializable<LoginRegisterResponse> {
        override fun deserialize(content: String): LoginRegisterResponse = Gson().fromJson(content)
    }

}
