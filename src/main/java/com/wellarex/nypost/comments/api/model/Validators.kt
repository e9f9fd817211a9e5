/*
 * Optional password and exchange token; Gson skips null fields, so a token-only instance
 * serializes as just token_exchange.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class Validators(
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("token_exchange")
    val tokenExchange: String? = null
) {
    override fun toString(): String = Gson().toJson(this)
}
