/*
 * Acts as the single entry point of the SDK: it builds the dependency graph, injects its own
 * collaborators and then hands work to the injected coroutine scope. init must run before anything
 * else, because the injected fields stay unset until then and reading them earlier throws. After
 * init, an availability check runs before the public factories build a conversation Intent or a
 * pre-conversation Fragment, and each factory reports through a callback. The object also observes
 * the process lifecycle, sending app-open tracking on start and reading and screen-closed events
 * on stop.
 */
package landaZo.core

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import java.util.UUID

import javax.inject.Inject

import landaZo.common.SpotButtonOnlyMode
import landaZo.common.SpotLayoutListener
import landaZo.common.SpotSSOStartLoginFlowMode
import landaZo.common.analytics.AnalyticsEventDelegate
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.customui.CustomUIDelegate
import landaZo.common.customui.CustomizableViewType
import landaZo.common.exceptions.SPSdkDisabeledException
import landaZo.common.gif.GiphyProvider
import landaZo.common.login.LoginDelegate
import landaZo.common.model.CompleteSSOResponse
import landaZo.common.model.Event
import landaZo.common.model.StartSSOResponse
import landaZo.common.options.ConversationOptions
import landaZo.core.android.di.AndroidModule
import landaZo.core.data.api.di.CoreServiceModule
import landaZo.core.data.remote.di.CoreRemoteModule
import landaZo.core.data.remote.di.NetworkModule
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.repository.di.CoreRepositoryModule
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.di.CoreComponent
import landaZo.core.di.DaggerCoreComponent
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.domain.exceptions.GuestUserCannotPostCommentException
import landaZo.core.domain.model.config.Config
import landaZo.core.presentation.flow.conversation.ConversationActivity
import landaZo.core.presentation.flow.preconversation.PreConversationFragment
import landaZo.core.utils.ReadingEventHelper

abstract class LandaZoSdkManager: LifecycleObserver {

    companion object {
        /**
         * A lazily created anonymous subclass makes the abstract class usable as a process-wide
         * singleton, created on the first getInstance call.
         */
        private val instance by lazy { object : LandaZoSdkManager() {} }

        /**
         * Returns the singleton instance of LandaZoSdkManager
         *
         * */
        fun getInstance(): LandaZoSdkManager = instance
    }

    /**
     * Stays null until initComponent runs; after that it is never replaced, so repeated init calls
     * reuse the same graph.
     */
    var coreComponent: CoreComponent? = null
        private set

    /**
     * Filled by coreComponent.injectSdkManager; reading it before init throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPreferencesProvider: SharedPreferencesProvider
    @Inject
    lateinit var coroutineScope: LandaZoCoroutineScope
    @Inject
    lateinit var readingEventHelper: ReadingEventHelper

    private var loginDelegate: LoginDelegate? = null
    private var customUIDelegate: CustomUIDelegate? = null
    private var analyticsEventDelegate: AnalyticsEventDelegate? = null

    var giphyProvider: GiphyProvider? = null
        private set

    private var isUserLoggedIn: Boolean = false
    /**
     * Set to true only by a successful config fetch; nothing here sets it back to false, so a
     * later failed re-init leaves it true.
     */
    private var isSdkInitialized: Boolean = false

    var buttonOnlyMode: SpotButtonOnlyMode = SpotButtonOnlyMode.DISABLE
        private set
    var ssoStartLoginFlowMode: SpotSSOStartLoginFlowMode = SpotSSOStartLoginFlowMode.DEFAULT
        private set

    val isUserLoggedInFlag: Boolean get() = isUserLoggedIn
    val isSdkInitializedFlag: Boolean get() = isSdkInitialized

    /**
     * Keeps an existing stored id and creates a random one only when the stored value is empty, so
     * the id lasts across launches.
     */
    private fun ensureUuid() {
        val uuid = sharedPreferencesProvider.getUUID()
        if (uuid.isEmpty()) {
            UUID.randomUUID().toString().also {
                sharedPreferencesProvider.saveUUID(it)
            }
        }
    }

    /**
     * Runs on every init, so any stored user id and user data are dropped and the white navigation
     * colour resets to false.
     */
    private fun clearSessionData() {
        sharedPreferencesProvider.saveUserId(null)
        sharedPreferencesProvider.clearUserData()
        setUseWhiteNavigationColor(false)
    }

    /**
     * The callback receives both Success and Error responses; only Success changes
     * isSdkInitialized.
     */
    private fun fetchLandaZoConfig(
        context: Context?,
        spotId: String,
        onInitComplete: ((response: LandaZoResponse<Config>) -> Unit)?
    ) {
        sharedPreferencesProvider.getConfigLanguage()
        val fallbackParams = "default"
        coroutineScope.initializeConfig(
            spotId = spotId,
            postId = fallbackParams,
            onGetConfig = { response ->
                val isInitError = response is LandaZoResponse.Error
                val isInitSuccess = response is LandaZoResponse.Success
                if (isInitSuccess) isSdkInitialized = true
                onInitComplete?.invoke(response)
            }
        )
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun trackStartUsingApp() {
        coroutineScope.trackAppOpen()
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    internal fun trackStopUsingApp() {
        // The reading timer is stopped before the two tracking calls that follow.
        readingEventHelper.stopReadingTimer()
        coroutineScope.trackScreenClosed()
        coroutineScope.sendReadingEvent()
    }

    /**
     * getResult is called only when the availability check succeeds with true, so the requested
     * object is never built while the SDK is disabled. Success with false becomes
     * SPSdkDisabeledException, and an Error passes its original error on.
     */
    private fun <T> checkSdkAvailability(onReceived: (LandaZoResponse<T>) -> Unit, getResult: () -> T) {
        coroutineScope.waitingSdkAvailabilityResult { response ->
            when {
                response is LandaZoResponse.Success -> {
                    if (response.data) {
                        onReceived(LandaZoResponse.Success(getResult()))
                    } else {
                        onReceived(
                            LandaZoResponse.Error(SPSdkDisabeledException())
                        )
                    }
                }
                response is LandaZoResponse.Error -> {
                    onReceived(LandaZoResponse.Error(response.error))
                }
            }
        }
    }

    /**
     * The null check makes this idempotent: the graph is built and injected once per process, even
     * when init is called again with reInit.
     */
    private fun initComponent(context: Context) {
        if (coreComponent == null) {
            coreComponent = DaggerCoreComponent.builder()
                .androidModule(AndroidModule(context))
                .networkModule(NetworkModule())
                .coreRemoteModule(CoreRemoteModule())
                .coreRepositoryModule(CoreRepositoryModule())
                .coreServiceModule(CoreServiceModule())
                .build()
            coreComponent?.injectSdkManager(this)
        }
    }

    private fun releaseCoroutines() {
        coroutineScope.loadAdId()
    }

    fun setCustomUIDelegate(customUIDelegate: CustomUIDelegate) {
        this.customUIDelegate = customUIDelegate
    }

    fun setLoginDelegate(loginDelegate: LoginDelegate) {
        this.loginDelegate = loginDelegate
    }

    fun setUseWhiteNavigationColor(useWhiteNavigationColor: Boolean) {
        sharedPreferencesProvider.saveUseWhiteNavigationColor(useWhiteNavigationColor)
    }

    /**
     * Returns false when no login delegate is set.
     */
    fun shouldShowGuestLoginPrompt(): Boolean =
        loginDelegate?.shouldDisplayLoginPromptForGuests() == true

    @Throws(GuestUserCannotPostCommentException::class)
    fun startLogin(activityContext: Context) {
        // With no login delegate there is no way to sign in, so the call fails with
        // GuestUserCannotPostCommentException.
        val delegate = loginDelegate ?: throw GuestUserCannotPostCommentException()
        delegate.startLoginFlow(activityContext)
    }

    fun startSSO(secret: String?, onCodeAReceived: (LandaZoResponse<StartSSOResponse>) -> Unit) {
        coroutineScope.startSSO(secret, onCodeAReceived)
    }

    fun trackAnalyticsEvent(type: AnalyticsEventType, event: Event) {
        analyticsEventDelegate?.trackEvent(type, event)
    }

    fun completeSSO(codeB: String, onSSOCompleted: (LandaZoResponse<CompleteSSOResponse>) -> Unit) {
        coroutineScope.completeSSO(codeB, onSSOCompleted)
    }

    fun logout(onLogoutResult: (LandaZoResponse<Unit>) -> Unit) {
        coroutineScope.logout(onLogoutResult)
    }

    /**
     * Order matters: initComponent must come first because ensureUuid, clearSessionData and the
     * later calls all use injected fields. Local session data is reset only when reInit is true.
     * The config fetch finishes asynchronously and reports through onInitComplete.
     */
    fun init(
        appContext: Context,
        spotId: String,
        reInit: Boolean,
        onInitComplete: ((response: LandaZoResponse<Config>) -> Unit)?
    ) {
        initComponent(appContext)
        ensureUuid()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        clearSessionData()
        if (reInit) {
            coroutineScope.resetLocalSessionData()
        }
        fetchLandaZoConfig(appContext, spotId, onInitComplete)
        releaseCoroutines()
    }

    fun customizeView(viewType: CustomizableViewType, view: View, isDarkModeEnabled: Boolean) {
        customUIDelegate?.customizeView(viewType, view, isDarkModeEnabled)
    }

    fun getConversationIntent(context: Context, spotId: String?, conversationOptions: ConversationOptions, onIntentReceived: (LandaZoResponse<Intent?>) -> Unit) {
        // A null spotId fails at once, without waiting for the availability check.
        if (spotId == null) {
            onIntentReceived(LandaZoResponse.Error(IllegalArgumentException("spotId is null")))
            return
        }
        // Every occurrence of the stored spot id followed by an underscore is removed,
        // case-sensitively. For example, with a stored id of sp1, sp1_article42 becomes article42.
        // A value without that prefix is passed on unchanged.
        checkSdkAvailability(onIntentReceived) {
            // Strip the "<spotId>_" prefix to get the bare post id
            val postId = spotId?.replace("${sharedPreferencesProvider.getSpotId()}_",
                "",
                false
            )
            // The conversation starts with a message count of 0 and is marked as opened from the
            // publisher app.
            ConversationActivity.buildConversationIntent(
                context = context,
                postId = postId!!,
                totalMessageCount = 0,
                userActionType = UserActionEventType.OPEN_FROM_PUBLISHER_APP,
                themeParams = conversationOptions.theme,
                conversationOptions = conversationOptions,
                openedByPublishApp = true
            )
        }
    }

    fun getPreConversationFragment(
        conversationId: String?,
        conversationOptions: ConversationOptions,
        layoutListener: SpotLayoutListener?,
        onFragmentReceived: (LandaZoResponse<Fragment?>) -> Unit
    ) {
        // A null conversationId gives a null postId, which is passed to the fragment as it is. The
        // same prefix stripping as in getConversationIntent applies.
        checkSdkAvailability(onFragmentReceived) {
            // Strip the "<spotId>_" prefix to get the bare post id
            val postId = conversationId?.replace("${sharedPreferencesProvider.getSpotId()}_",
                "",
                false
            )
            PreConversationFragment.newInstance(
                postId = postId,
                conversationOptions = conversationOptions
            ).also {
                // The listener is attached only when one is given; otherwise the fragment is
                // returned without one.
                layoutListener?.let { listener ->
                    it.setLayoutListener(listener)
                }
            }
        }
    }
}
