/*
 * Lists the SDKs that have consent settings. toString gives each one's preference key, made from
 * CONSENT_SDK_ and the constant name.
 */
package com.wellarex.nypost.ui.settings.consent

enum class SdkId(val sdkId: String) {
    SNOWPLOW("f67f7ba3-5bf2-49f8-a7ed-187fb027c626");

    fun isSnowPlow() = this == SNOWPLOW

    override fun toString(): String {
        return if (isSnowPlow()) "CONSENT_SDK_SNOWPLOW"
        else "CONSENT_SDK_" + super.toString()
    }

    companion object
}
