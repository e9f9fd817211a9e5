package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Request body to check whether the user is a valid member
 */
data class MembershipCheckBody(
    @SerializedName("session")
    val session: String,
) {
    /**
     * These fixed fields are serialized with session, so every check asks about the account
     * settings path.
     */
    @SerializedName("contentId")
    private val contentId: String = ""
    @SerializedName("path")
    private val path: String = "/account/settings"
    @SerializedName("sdkFeatureSlug")
    private val sdkFeatureSlug: String = "membership-entitlement-check"

    override fun toString(): String = Gson().toJson(this)
}
