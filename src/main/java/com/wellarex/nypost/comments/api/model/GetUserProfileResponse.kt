/*
 * Holds the name fields of a profile reply whose JSON keys are hyphenated; the nested Deserializer
 * builds it with Gson.
 */
package com.wellarex.nypost.comments.api.model

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.wellarex.nypost.utils.fromJson

data class GetUserProfileResponse(
    @SerializedName("first-name")
    val first_name: String = "",
    @SerializedName("last-name")
    val last_name: String = "",
    @SerializedName("full-name")
    val full_name: String = "",
) {
    /**
     * Validity depends on full_name alone, so a blank or whitespace-only full name gives false
     * even when first and last names are filled.
     */
    val isValidObject: Boolean
        get() = full_name.isNotBlank()

    class Deserializer : ResponseDeserializable<GetUserProfileResponse> {
        override fun deserialize(content: String): GetUserProfileResponse =
            Gson().fromJson(content)
    }
}
