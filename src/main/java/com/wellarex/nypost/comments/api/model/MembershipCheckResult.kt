/*
 * Holds the membership check reply parsed by the nested Deserializer; only outputValue is read,
 * through isValidMember.
 */
package com.wellarex.nypost.comments.api.model

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.wellarex.nypost.utils.fromJson

data class MembershipCheckResult(
    @SerializedName("sdkFeatureSlug")
    private val sdkFeatureSlug: String? = null,
    @SerializedName("outputType")
    private val outputType: String? = null,
    @SerializedName("outputValue")
    private val outputValue: String? = null,
) {
    class Deserializer : ResponseDeserializable<MembershipCheckResult> {
        override fun deserialize(content: String): MembershipCheckResult = Gson().fromJson(content)
    }

    /**
     * Exact, case-sensitive match on "true", so null, "TRUE" and "false" all give false.
     */
    val isValidMember: Boolean
        get() = "true" == outputValue
}
