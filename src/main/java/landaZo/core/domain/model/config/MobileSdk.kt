package landaZo.core.domain.model.config

/**
 * The SDK's feature flags and settings. isPostGifEnabled has no server field and keeps its
 * default.
 */
data class MobileSdk(
    val isEnabled: Boolean,
    val locale: String?,
    val isRealTimeEnabled: Boolean,
    val isBlitzEnabled: Boolean,
    val isTypingEnabled: Boolean,
    val isProfileEnabled: Boolean,
    val disableInterstitialOnLogin: Boolean,
    val isNotificationEnabled: Boolean,
    val configValidationTimeSeconds: Long?,
    val openWebWebsiteUrl: String?,
    val openWebPrivacyUrl: String?,
    val openWebTermsUrl: String?,
    val adsWebViewConfig: AdsWebViewConfig?,
    val isInterstitialEnabled: Boolean,
    val isPreConversationBannerEnabled: Boolean,
    val appPlayStoreUrl: String?,
    val pubmaticConfig: PubmaticConfig,
    val isWebAdsEnabled: Boolean,
    val disableAdsForSubscribers: Boolean,
    val isPostGifEnabled: Boolean? = true,
    val isSocialLoginEnabled: Boolean? = false
)
