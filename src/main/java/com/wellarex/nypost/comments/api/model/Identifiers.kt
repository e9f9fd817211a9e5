package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Identifiers of the user sent in the login and register request bodies
 */
data class Identifiers(

    @SerializedName("email_address")
    val emailAddress: String = "",

    ) {
    override fun toString(): String = Gson().toJson(this)
}
