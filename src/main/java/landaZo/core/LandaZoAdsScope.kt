package landaZo.core

import com.google.android.gms.ads.AdSize
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import landaZo.common.analytics.AnalyticsEventType
import landaZo.core.android.ads.AdProvider
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.utils.ErrorEventCreator
import landaZo.core.domain.appenum.AdType
import landaZo.core.domain.appenum.AdVendorName
import landaZo.core.domain.appenum.analytics.EngineStatus
import landaZo.core.domain.model.AdConfig
import landaZo.core.domain.model.config.AdsWebViewConfig
import landaZo.core.domain.model.config.AdsWebViewData
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.model.config.PubmaticConfig
import landaZo.core.domain.repository.AdsRepository
import landaZo.core.domain.usecase.GetConfigUseCase
import landaZo.core.domain.usecase.GetUserUseCase
import landaZo.core.domain.usecase.MarkAsShownInterstitialForConversation
import landaZo.core.domain.usecase.SendErrorEventUseCase
import landaZo.core.domain.usecase.SendEventUseCase
import landaZo.core.utils.ResourceProvider

/**
 * CoroutineScope for ads-related work: loading the ads config, preparing the ads web views
 * and reporting engine status events to analytics.
 *
 * Uncaught exceptions in its coroutines are passed to [onError].
 */
class LandaZoAdsScope(
    private val adsRepository: AdsRepository,
    private val sendEventUseCase: SendEventUseCase,
    private val getConfigUseCase: GetConfigUseCase,
    private val sendErrorEventUseCase: SendErrorEventUseCase,
    private val markAsShownInterstitialForConversation: MarkAsShownInterstitialForConversation,
    private val errorEventCreator: ErrorEventCreator,
    private val adProvider: AdProvider,
    private val resourceProvider: ResourceProvider,
    private val userUseCase: GetUserUseCase
) : CoroutineScope {

    /**
     * A SupervisorJob: an uncaught exception in one launched coroutine does not cancel this job,
     * so later launches on this scope still run.
     */
    private val job = SupervisorJob()  // Job for the coroutine scope

    // Passes uncaught coroutine exceptions to onError
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError(throwable)
    }

    // CoroutineScope context for dispatchers, job, and exception
    override val coroutineContext: CoroutineContext =
        Dispatchers.Main + job + exceptionHandler

    /**
     * Fetches ad configuration and updates ad web view settings based on user subscription.
     * Delivers the config if ads are monetized and not disabled for the current user.
     */
    fun getAdsConfig(
        postId: String,
        pageUrl: String,
        onConfigReceived: (response: LandaZoResponse<AdConfig>, isMonetized: Boolean?, adsWebViewConfig: AdsWebViewConfig?, pubmaticConfig: PubmaticConfig?) -> Unit
    ) {
        // Runs on Dispatchers.Main, so onConfigReceived is invoked on the main thread. It is
        // called only when every check below passes. Otherwise only onError is reached, and the
        // caller gets no callback.
        launch {
            // Fetch the config
            val configResponse = getConfigUseCase.getCachedConfig()

            // Ensure the response is successful
            if (configResponse !is LandaZoResponse.Success) {
                // Only an Error response carries a throwable to report. Any other non-success
                // result ends the coroutine without a report.
                if (configResponse is LandaZoResponse.Error) {
                    onError(configResponse.error)
                }
                return@launch
            }

            val config = configResponse.data
            // Without mobileSdk there are no web view or Pubmatic settings to deliver, so the
            // whole request stops here.
            val mobileSdk = config.mobileSdk ?: run {
                onError(Throwable("Corrupt config data"))
                return@launch
            }

            // Check if ads are monetized for the current user, and if the user is not subscriber
            val isMonetizedForCurrentUser = config.init?.monetized == true &&
                    !shouldDisableAdsForCurrentUser(config, postId)

            // A null monetized flag counts as not monetized. The subscriber check needs a user
            // fetch, which only runs when monetized is true because of the short-circuiting &&.
            if (!isMonetizedForCurrentUser) {
                onError(Throwable("Ads are disabled: monetized=${config.init?.monetized}, disableAdsForSubscribers=${mobileSdk.disableAdsForSubscribers}"))
                // The ad config is refreshed only after this point, so no ad request is made when
                // ads are off for this user.
                return@launch
            }

            // Refresh ad configuration
            val response = adsRepository.refreshAdConfig(postId)

            // Update ads web view settings
            val adsWebViewConfig = updateAdsWebViewConfig(
                adsWebViewConfig = mobileSdk.adsWebViewConfig,
                pageUrl = pageUrl,
                response = response
            )

            // Deliver config result
            onConfigReceived(
                response,
                config.init?.monetized,
                adsWebViewConfig,
                mobileSdk.pubmaticConfig
            )
        }
    }

    /**
     * Marks an interstitial ad as shown for a specific conversation.
     */
    fun markAsShownInterstitialForConversation(postId: String) {
        // Fire-and-forget: the caller is not told when or whether marking completes.
        launch {
            markAsShownInterstitialForConversation.markShown(postId)
        }
    }

    /**
     * Sends a status error event to the analytics system.
     * This function is called whenever an error occurs related to engine initialization.
     *
     * @param postId The ID of the post for which the error occurred.
     */
    internal suspend fun sendInitializeErrorStatus(postId: String) {
        sendEventUseCase.sendEvent(
            type = AnalyticsEventType.ENGINE_STATUS,
            inParam = SendEventUseCase.InParam(
                postId = postId,
                engineStatus = EngineStatus.INITIALIZE_ERROR
            )
        )
    }

    /**
     * Prepares the Ads WebView parameters by replacing placeholders with actual values.
     */
    internal suspend fun setupAdsWebViewParameters(
        adsWebViewData: AdsWebViewData?,
        pageUrl: String,
        response: LandaZoResponse<AdConfig>
    ): AdsWebViewData? {
        // The "\$" escapes keep Kotlin from interpolating, so the HTML is searched for the literal
        // "${PAGE_URL}"-style placeholders. A missing advertising id replaces its placeholder with
        // an empty string. A null html stays null.
        val html = adsWebViewData?.html
            ?.replace("\${PAGE_URL}", pageUrl)
            ?.replace("\${AID_IDFA}", adProvider.getAdvertisingId().orEmpty())
            ?.replace("\${APP_VERSION}", resourceProvider.getVersionName())
            ?.let { updatedHtml ->
                if (response is LandaZoResponse.Success) {
                    // When the ad config refresh did not succeed, the "${DFP_BANNER_AD_UNIT}"
                    // placeholder is left in the HTML unchanged.
                    updatedHtml.replace("\${DFP_BANNER_AD_UNIT}", response.data.getBannerTag())
                } else updatedHtml
            }
        // Null data gives null, so an absent web view slot stays absent in the copied config.
        return adsWebViewData?.copy(html = html)
    }

    /**
     * Determines whether ads should be disabled for the current user based on
     * their subscription status and the mobile SDK settings.
     *
     * @param config the configuration object containing ad-related settings
     * @param postId a unique identifier for the current post
     * @return true if ads are disabled for the current user, false otherwise
     */
    internal suspend fun shouldDisableAdsForCurrentUser(config: Config, postId: String): Boolean {
        // A failed user fetch returns false, so ads stay enabled when the subscription status is
        // unknown.
        return when (val userResponse = userUseCase.getUser(postId)) {
            is LandaZoResponse.Success -> {
                val ssoData = userResponse.data.ssoData
                // A null ssoData or null isSubscriber counts as not a subscriber.
                val isSubscriber = ssoData?.isSubscriber == true
                // Check if ads are disabled for subscribers
                val disableAdsForSubscribers = config.mobileSdk?.disableAdsForSubscribers == true
                // Both must hold: the user is a subscriber and the config disables ads for
                // subscribers. Either alone keeps ads on.
                isSubscriber && disableAdsForSubscribers
            }

            is LandaZoResponse.Error -> false
        }
    }

    /**
     * Receives errors that occur during ad-related operations; they are currently ignored.
     */
    private fun onError(throwable: Throwable) {
    }

    /**
     * Reports an engine initialization error to the analytics system.
     *
     * @param postId         Post identifier.
     * @param errorCode      Numeric ad error code.
     */
    fun trackEngineInitializeError(
        postId: String,
        errorCode: Int
    ) {
        // The engine status event is sent before the error event, in sequence within one
        // coroutine.
        launch {
            sendInitializeErrorStatus(postId)
            val errorMessage = errorEventCreator.getErrorMessage(errorCode)
            val errorEvent = errorEventCreator.createErrorEvent(errorMessage)
            // Send error event
            sendErrorEventUseCase.sendErrorEvent(
                postId = postId, event = errorEvent
            )
        }
    }

    /**
     * Reports an engine initialization error to the analytics system.
     *
     * @param postId Post identifier.
     * @param errorMessage Ad error message.
     */
    fun trackEngineInitializeError(
        postId: String,
        errorMessage: String?
    ) {
        launch {
            sendInitializeErrorStatus(postId)
            // A null message is replaced so the error event always has text.
            val message = errorMessage ?: "Something went wrong"
            val errorEvent = errorEventCreator.createErrorEvent(message)
            // Send error event
            sendErrorEventUseCase.sendErrorEvent(
                postId = postId, event = errorEvent
            )
        }
    }

    /**
     * Reports engine initialization status to the analytics system.
     *
     * @param postId Post identifier.
     * @param adSize AdMob ad size.
     * @param adType Current ad type.
     * @param adVendorName Ad vendor name.
     */
    fun trackEngineInitialized(
        postId: String,
        adSize: AdSize?,
        adType: AdType,
        adVendorName: AdVendorName
    ) {
        launch {
            var bannerSize: String? = null
            if (adType == AdType.BANNER) {
                // Only banners report a size. For example, a 320 by 50 AdSize gives "320x50 "
                // followed by adType.value. A null adSize renders each dimension as "null". Other
                // ad types send a null size.
                bannerSize = "${adSize?.width}x${adSize?.height} ${adType.value}"
            }

            sendEventUseCase.sendEvent(
                type = AnalyticsEventType.ENGINE_STATUS,
                inParam = SendEventUseCase.InParam(
                    postId = postId,
                    targetType = bannerSize ?: adType.value,
                    engineVendorName = adVendorName.value,
                    engineStatus = EngineStatus.INITIALIZE
                )
            )
        }
    }

    /**
     * Reports monetization load event to the analytics system.
     *
     * @param postId Post identifier.
     */
    fun trackEngineMonetizationLoaded(postId: String) {
        launch {
            sendEventUseCase.sendEvent(
                type = AnalyticsEventType.ENGINE_STATUS,
                inParam = SendEventUseCase.InParam(
                    postId = postId,
                    engineStatus = EngineStatus.MONETIZATION_LOAD
                )
            )
        }
    }

    /**
     * Reports engine starting to initialize to the analytics system.
     *
     * @param postId Post identifier.
     */
    fun trackEngineWillInitialize(postId: String) {
        launch {
            sendEventUseCase.sendEvent(
                type = AnalyticsEventType.ENGINE_STATUS,
                inParam = SendEventUseCase.InParam(
                    postId = postId,
                    engineStatus = EngineStatus.WILL_INITIALIZE
                )
            )
        }
    }

    /**
     * Updates the provided AdsWebViewConfig by updating the HTML content of each AdsWebViewData object.
     *
     * @param adsWebViewConfig The original AdsWebViewConfig object containing HTML content in its properties.
     * @param pageUrl The URL of the page where the ad is being displayed.
     * @return A new AdsWebViewConfig with updated HTML content.
     */
    internal suspend fun updateAdsWebViewConfig(
        adsWebViewConfig: AdsWebViewConfig?, pageUrl: String, response: LandaZoResponse<AdConfig>
    ) = adsWebViewConfig?.let {
        // The four slots are filled one after another with the same pageUrl and response. A null
        // adsWebViewConfig returns null without any work.
        adsWebViewConfig.copy(
            adsWebViewA = setupAdsWebViewParameters(
                adsWebViewConfig.adsWebViewA, pageUrl, response
            ), adsWebViewB = setupAdsWebViewParameters(
                adsWebViewConfig.adsWebViewB, pageUrl, response
            ), adsWebViewC = setupAdsWebViewParameters(
                adsWebViewConfig.adsWebViewC, pageUrl, response
            ), adsWebViewD = setupAdsWebViewParameters(
                adsWebViewConfig.adsWebViewD, pageUrl, response
            )
        )
    }
}
