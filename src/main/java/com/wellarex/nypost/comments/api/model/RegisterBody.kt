/*
 * Sealed base for registration bodies; toString serializes the runtime subclass, including the
 * optional validators field.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

sealed class RegisterBody(
    @SerializedName("validators")
    val validators: Validators? = null
) {
    override fun toString(): String = Gson().toJson(this)
}
