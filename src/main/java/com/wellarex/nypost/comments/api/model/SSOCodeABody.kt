/*
 * Pairs a code_a value with a user name and serializes both as JSON under snake_case keys.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class SSOCodeABody(
        @SerializedName("code_a")
        val code_a: String,
        @SerializedName("user_name")
        val user_name: String
) {
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
