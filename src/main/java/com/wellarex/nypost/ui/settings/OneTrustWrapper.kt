/*
 * Wraps the OneTrust headless SDK. Construction starts the SDK, registers a consent listener and
 * publishes the current Snowplow consent to ConsentHelper and the event bus. Start-up completes
 * through otCallback, which sets sdkInitialized. A request to show the preference center made
 * before that point is parked in pendingActivity and preferenceCenterPending, then replayed on
 * success. Whenever all SDK views are dismissed, the listener re-reads and republishes the
 * consent, so subscribers see the latest value after each dialog closes.
 */
package com.wellarex.nypost.ui.settings

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.news.screens.events.EventBus
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTEventListener
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import com.wellarex.nypost.events.ChangeConsentStatus
import com.wellarex.nypost.ui.settings.consent.ConsentHelper
import com.wellarex.nypost.ui.settings.consent.SdkId
import timber.log.Timber

class OneTrustWrapper(context: Context, val eventBus: EventBus) {

    /**
     * Shared by otCallback and showPreferenceCenter; it stays false until onSuccess and is reset
     * by onFailure.
     */
    private var sdkInitialized = false
    private var preferenceCenterPending = false
    private var pendingActivity: AppCompatActivity? = null

    private val otCallback = object : OTCallback {
        override fun onSuccess(response: OTResponse) {
            sdkInitialized = true

            pendingActivity?.run {
                if (preferenceCenterPending) {
                    // The replay goes through showPreferenceCenter, which clears
                    // preferenceCenterPending now that sdkInitialized is true, so a repeated
                    // success does not reopen the center.
                    showPreferenceCenter(this)
                }
            }
        }

        override fun onFailure(response: OTResponse) {
            sdkInitialized = false
            // A later showPreferenceCenter parks a new activity because sdkInitialized stays
            // false.
            pendingActivity = null
            Timber.d(response.responseMessage)
        }
    }

    private val eventListener = object : OTEventListener() { // Note: Some methods have no specific Snowplow event action
        override fun allSDKViewsDismissed(s: String?) {
            // sdk is declared further down but is already assigned when events arrive, since this
            // listener is registered only in init. A status above zero counts as consent, while
            // zero or a negative value counts as none.
            val consentGiven = isSnowplowConsented(sdk)
            ConsentHelper.setSnowPlowEnabled(consentGiven)
            eventBus.send(ChangeConsentStatus.SnowplowConsentStatusChange(consentGiven))
        }

        override fun onBannerClickedAcceptAll() { }
        override fun onBannerClickedRejectAll() { }
        override fun onHideBanner() { }
        override fun onHidePreferenceCenter() { }
        override fun onHideVendorList() { }
        override fun onPreferenceCenterAcceptAll() { }
        override fun onPreferenceCenterConfirmChoices() { }
        override fun onPreferenceCenterPurposeConsentChanged(s: String?, consentValue: Int) { }
        override fun onPreferenceCenterPurposeLegitimateInterestChanged(s: String?, consentValue: Int) { }
        override fun onPreferenceCenterRejectAll() { }
        override fun onShowBanner() { }
        override fun onShowPreferenceCenter() { }
        override fun onShowVendorList() { }
        override fun onVendorConfirmChoices() { }
        override fun onVendorListVendorConsentChanged(vendorId: String?, consentValue: Int) { }
        override fun onVendorListVendorLegitimateInterestChanged(vendorId: String?, consentValue: Int) { }
    }

    private val cdnDomain = "cdn.cookielaw.org"
    private val scriptId = "ONETRUST_APP_ID_PLACEHOLDER" + ""
    private val languageCode = "en"
    /**
     * This must stay above init. Kotlin runs initializers and init blocks in textual order, so an
     * earlier init would see sdk unset.
     */
    private val sdk = OTPublishersHeadlessSDK(context)

    fun showPreferenceCenter(activity: AppCompatActivity) {
        if (sdkInitialized) {
            preferenceCenterPending = false
            return sdk.showPreferenceCenterUI(activity)
        }

        pendingActivity = activity
        preferenceCenterPending = true
    }

    /**
     * Check the Snowplow consent using its OneTrust SDK ID and return whether it's active
     */
    private fun isSnowplowConsented(sdk: OTPublishersHeadlessSDK) =
            (sdk.getConsentStatusForSDKId(SdkId.SNOWPLOW.sdkId) > 0)

    /**
     * Start the SDK and register a listener for consent change events which propagates those events to [eventBus]
     * */
    init {
        sdk.startSDK(cdnDomain, scriptId, languageCode, null, otCallback)
        sdk.addEventListener(eventListener)

        /**
         * Propagate the event in state initialization on start
         * */
        val consentGiven = isSnowplowConsented(sdk)
        // Reads whatever status the SDK reports right after startSDK, so subscribers get an
        // initial value at construction.
        ConsentHelper.setSnowPlowEnabled(consentGiven)
        eventBus.send(ChangeConsentStatus.SnowplowConsentStatusChange(consentGiven))
    }

    companion object {
        fun getIabUsPrivacyString(context: Context): String {
            val iabUsPrivacyKey = "IABUSPrivacy_String"
            val iabUsPrivacySharedPreferences =
                    androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
            // A missing key and a stored null both yield an empty string.
            return iabUsPrivacySharedPreferences.getString(iabUsPrivacyKey, "") ?: ""
        }
    }
}
