package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName

/**
 * The mobile SDK section of the remote config: feature flags, locale, links and ad settings.
 */
data class MobileSdkRemote(
    @SerializedName("enabled")
    val isEnabled: Boolean,
    @SerializedName("locale")
    val locale: String?,
    @SerializedName("realtime_enabled")
    val isRealTimeEnabled: Boolean,
    @SerializedName("blitz_enabled")
    val isBlitzEnabled: Boolean,
    @SerializedName("typing_enabled")
    val isTypingEnabled: Boolean,
    @SerializedName("profile_enabled")
    val isProfileEnabled: Boolean,
    @SerializedName("disable_interstitial_on_login")
    val disableInterstitialOnLogin: Boolean,
    @SerializedName("notifications_enabled")
    val isNotificationEnabled: Boolean,
    @SerializedName("config_validation_time_seconds")
    val configValidationTimeSeconds: Long?,
    @SerializedName("website_url")
    val openWebWebsiteUrl: String?,
    @SerializedName("privacy_url")
    val openWebPrivacyUrl: String?,
    @SerializedName("terms_url")
    val openWebTermsUrl: String?,
    @SerializedName("ads_webview_config")
    val adsWebViewConfig: AdsWebViewConfigRemote?,
    @SerializedName("interstitial_enabled")
    val isInterstitialEnabled: Boolean,
    @SerializedName("pre_conversation_banner_enabled")
    val isPreConversationBannerEnabled: Boolean,
    @SerializedName("app_play_store_url")
    val appPlayStoreUrl: String?,
    @SerializedName("pubmatic_config")
    val pubmaticConfig: PubmaticConfigRemote,
    @SerializedName("web_ads_enabled")
    val isWebAdsEnabled: Boolean,
    @SerializedName("disable_ads_for_subscribers")
    val disableAdsForSubscribers: Boolean,
    @SerializedName("social_login_enabled")
    val isSocialLoginEnabled: Boolean?
)
