/*
 * Registration body whose validators carry only a token, which is serialized as token_exchange.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson

class SocialPartialRegisterBody(validators: Validators? = null) : RegisterBody(validators) {

    constructor(token: String) : this(Validators(tokenExchange = token))

    override fun toString(): String = Gson().toJson(this)
}
