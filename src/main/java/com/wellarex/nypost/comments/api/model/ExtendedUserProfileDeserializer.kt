/*
 * A Fuel deserializer that picks the Gson target class from the provider name given at
 * construction.
 */
package com.wellarex.nypost.comments.api.model

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson

class ExtendedUserProfileDeserializer(val provider:String) :
    ResponseDeserializable<ExtendedUserProfile> {
    override fun deserialize(content: String): ExtendedUserProfile? {
        // Matches are exact and case-sensitive, so "Google" or any other unknown provider yields
        // null instead of a profile.
        return  when(provider){
            "google"-> Gson().fromJson(content, GoogleUserProfile::class.java)
            "apple"-> Gson().fromJson(content, AppleUserProfile::class.java)
            "facebook"-> Gson().fromJson(content, FacebookUserProfile::class.java)
            else -> null
        }
    }
}
