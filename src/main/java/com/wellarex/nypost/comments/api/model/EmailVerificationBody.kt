/*
 * The JSON request body that asks for an email message, pairing the identifiers with delivery
 * settings.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class EmailVerificationBody (
    @SerializedName("identifiers")
    val identifiers:Identifiers,
    @SerializedName("delivery")
    val delivery: Delivery,
){
    constructor(email:String):
            this(Identifiers(email),
                Delivery(
                method="email",
                destination=email,
                action="register",
                redirect="/"
            ))


    override fun toString(): String {
        return Gson().toJson(this)
    }
}
