/*
 * Holds the codeB value from a JSON reply; the nested Deserializer lets Fuel parse a response body
 * into it.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.github.kittinunf.fuel.core.ResponseDeserializable

data class SSOCodeBResponse(
        @SerializedName("codeB")
        val codeB: String
) {

    class Deserializer : ResponseDeserializable<SSOCodeBResponse> {

        /**
         * Empty content yields null, because Gson returns null for an empty document.
         */
        override fun deserialize(content: String): SSOCodeBResponse? {
            return Gson().fromJson(content, SSOCodeBResponse::class.java)
        }
    }
}
