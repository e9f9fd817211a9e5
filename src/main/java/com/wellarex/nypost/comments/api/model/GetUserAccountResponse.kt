/*
 * The account lookup response, holding the identifiers, a tracking id and whether the email is
 * verified.
 */
package com.wellarex.nypost.comments.api.model

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class GetUserAccountResponse(
    @SerializedName("identifiers")
    val identifiers:Identifiers,
    @SerializedName("tracking_id")
    val trackingId:String,
    @SerializedName("email_verified")
    val emailVerified:Boolean,) {

    /**
     * Lets a Fuel request parse the response body straight into this class with Gson; malformed
     * JSON makes fromJson throw.
     */
    class Deserializer : ResponseDeserializable<GetUserAccountResponse>{
        override fun deserialize(content: String): GetUserAccountResponse = Gson().fromJson(content, GetUserAccountResponse::class.java)
    }
}
