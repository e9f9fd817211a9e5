/*
 * Builds the login or registration request body: identifiers always, validators passed up to
 * RegisterBody, and attributes only for registration; toString serializes the body with Gson.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Request body used to log in or register a user
 */
class LoginRegisterBody(
    @SerializedName("identifiers")
    val identifiers: Identifiers,

    validators: Validators?=null,

    @SerializedName("attributes")
    val attributes: Attributes?=null,

    ) : RegisterBody(validators) {

    /**
     * Login form: attributes stays null, and Gson leaves null fields out of the JSON by default.
     */
    constructor(email: String, password: String): this(identifiers = Identifiers(emailAddress = email), validators = Validators(password))
    /**
     * Register form also sends first and last name as Attributes.
     */
    constructor(firstName: String, lastName: String, email: String, password: String): this(identifiers = Identifiers(emailAddress = email), validators = Validators(password), attributes = Attributes(firstName, lastName))

    override fun toString(): String = Gson().toJson(this)
}
