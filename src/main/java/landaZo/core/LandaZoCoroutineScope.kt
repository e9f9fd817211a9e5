/*
 * Runs the SDK's single sign-on, config, logout, ad id and analytics calls as coroutines in one
 * scope that starts on the main dispatcher under a supervisor job. Most public methods go through
 * execute, which moves the work to the IO dispatcher, catches every throwable, reports HTTP
 * failures as error events and hands the failure to an optional callback. initializeConfig must
 * run first: it stores the deferred that startSSO and completeSSO await and sets the flag that
 * trackAppOpen reads. SSO and config results are switched back to the main dispatcher before the
 * caller's callback runs.
 */
package landaZo.core

import android.util.Log
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import retrofit2.HttpException
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.exceptions.SPSdkDisabeledException
import landaZo.common.model.CompleteSSOResponse
import landaZo.common.model.StartSSOResponse
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.data.utils.ErrorEventCreator
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.usecase.CompleteSSOUseCase
import landaZo.core.domain.usecase.GetConfigUseCase
import landaZo.core.domain.usecase.GetConversationCountersUseCase
import landaZo.core.domain.usecase.GetUserUseCase
import landaZo.core.domain.usecase.LoadAdIdUseCase
import landaZo.core.domain.usecase.LogoutUseCase
import landaZo.core.domain.usecase.ResetLocalSessionDataUseCase
import landaZo.core.domain.usecase.SendErrorEventUseCase
import landaZo.core.domain.usecase.SendEventUseCase
import landaZo.core.domain.usecase.StartSSOUseCase
import landaZo.core.utils.coroutine.DispatchersProvider

/**
 * Every collaborator is injected, and the class keeps only two pieces of its own state, the
 * deferred and the flag, both written inside initializeConfig.
 */
class LandaZoCoroutineScope(
    private val startSSOUseCase: StartSSOUseCase,
    private val completeSSOUseCase: CompleteSSOUseCase,
    private val getConfigUseCase: GetConfigUseCase,
    private val getConversationCountersUseCase: GetConversationCountersUseCase,
    private val sendEventUseCase: SendEventUseCase,
    private val sendErrorEventUseCase: SendErrorEventUseCase,
    private val errorEventCreator: ErrorEventCreator,
    private val logoutUseCase: LogoutUseCase,
    private val userUseCase: GetUserUseCase,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val loadAdIdUseCase: LoadAdIdUseCase,
    private val dispatchersProvider: DispatchersProvider,
    private val resetLocalSessionDataUseCase: ResetLocalSessionDataUseCase
) : CoroutineScope {

    // Resolves to whether the remote config reports the SDK as enabled
    @Volatile
    var sdkEnabledDeferred: Deferred<Boolean>? = null
        /**
         * Only initializeConfig assigns this, and each call replaces the previous deferred, so
         * later SSO calls await the newest one.
         */
        private set

    /**
     * Set once the config request and the APP_INITIALIZED event have both returned, whatever the
     * config response was, so it can be true while the deferred resolves to false.
     */
    private var sdkEnabled: Boolean = false

    /**
     * With a supervisor job, a failed child does not cancel its siblings or the scope, so a failed
     * config async leaves later launches working.
     */
    private val completableJob: CompletableJob = SupervisorJob()

    /**
     * Nothing in this class cancels completableJob, so launched work is never cancelled from here.
     */
    override val coroutineContext: CoroutineContext =
        dispatchersProvider.getMain() + completableJob

    // Runs the block on the IO dispatcher, reporting HTTP failures as error events
    private fun execute(
        block: suspend () -> Unit,
        onError: ((Throwable) -> Unit)? = null
    ) = this.launch {
        // The catch keeps a failure inside this launch, so it never reaches the default
        // exception handler.
        try {
            // The block runs on IO, so a callback it calls directly, as logout does, also runs on
            // IO.
            withContext(dispatchersProvider.getIO()) {
                block()
            }
        } catch (th: Throwable) {
            th.printStackTrace()
            // Only HttpException becomes an error event, under the "default" key; any other
            // throwable is only printed.
            if (th is HttpException) {
                val error = errorEventCreator.createErrorEvent(th)
                sendErrorEventUseCase.sendErrorEvent("default", error)
            }
            // The catch sits outside withContext, so onError runs back on the main dispatcher.
            onError?.invoke(th)
        }
    }

    fun completeSSO(
        codeB: String,
        onSSOCompleted: ((landaZoResponse: LandaZoResponse<CompleteSSOResponse>) -> Unit)
    ) {
        // The await suspends until initializeConfig's async finishes; if that async threw, await
        // rethrows and onError turns it into an Error response.
        execute(
            block = {
                if (sdkEnabledDeferred?.await() != true) {
                    Log.e(
                        this::class.java.name,
                        "The LandaZo SDK was disabled. Please, please contact the SDK team via support@vendor.example"
                    )
                    // The caller gets an error response when the SDK is disabled or
                    // initializeConfig was never called.
                    withContext(dispatchersProvider.getMain()) {
                        onSSOCompleted(LandaZoResponse.Error(SPSdkDisabeledException()))
                    }
                    // This leaves only the block lambda, so the use case is never called for a
                    // disabled SDK.
                    return@execute
                }

                val landaZoResponse = completeSSOUseCase.execute(codeB)
                withContext(dispatchersProvider.getMain()) {
                    onSSOCompleted(landaZoResponse)
                }
            },
            // A failure of the config or the use case reaches the caller as an error response.
            onError = { onSSOCompleted(LandaZoResponse.Error(it)) }
        )
    }

    fun initializeConfig(
        spotId: String,
        postId: String,
        onGetConfig: (LandaZoResponse<Config>) -> Unit
    ) {
        // The async starts at once and runs, in order, the config request, the APP_INITIALIZED
        // event, the flag, the callback and then the result, so SSO calls also wait for the event
        // and the callback.
        sdkEnabledDeferred = async(dispatchersProvider.getIO()) {

            val response = getConfigUseCase.initializeConfig(
                GetConfigUseCase.InParams(
                    spotId,
                    postId
                )
            )
            // If sending this event throws, the deferred fails and sdkEnabled stays false.
            sendEventUseCase.sendEvent(
                type = AnalyticsEventType.APP_INITIALIZED,
                inParam = SendEventUseCase.InParam(postId = postId)
            )
            sdkEnabled = true
            withContext(dispatchersProvider.getMain()) {
                onGetConfig(response)
            }
            // Success with mobileSdk.isEnabled true gives true, Success with a null mobileSdk
            // gives false, and an Error response gives false.
            return@async (response as? LandaZoResponse.Success)?.data?.mobileSdk?.isEnabled ?: false
        }
    }

    fun loadAdId() {
        execute(block = {
            withContext(dispatchersProvider.getIO()) {
                // execute already runs the block on IO, so this inner switch keeps the same
                // dispatcher.
                loadAdIdUseCase.loadAdId()
            }
        })
    }

    fun logout(onLogoutResult: (LandaZoResponse<Unit>) -> Unit) {
        // There is no onError here, so a thrown failure never reaches onLogoutResult, and the
        // result is delivered on the IO thread.
        execute(block = {
            onLogoutResult.invoke(
                logoutUseCase.logout("default")
            )
        })
    }

    /**
     * Failures are only printed, or reported if they are HTTP errors.
     */
    fun resetLocalSessionData() {
        execute(block = {
            resetLocalSessionDataUseCase.execute()
        })
    }

    fun sendReadingEvent() {
        execute(block = {
            sendEventUseCase.sendEvent(
                type = AnalyticsEventType.READING,
                inParam = SendEventUseCase.InParam(postId = "default")
            )
        })
    }

    /**
     * A null codeA is passed on unchanged as authCode.
     */
    fun startSSO(codeA: String?, onCodeAReceived: (LandaZoResponse<StartSSOResponse>) -> Unit) {
        execute(
            block = {
                if (sdkEnabledDeferred?.await() != true) {
                    Log.e(
                        this::class.java.name,
                        "The LandaZo SDK was disabled. Please, please contact the SDK team via support@vendor.example"
                    )
                    // Same rule as completeSSO: a null or false deferred gives the caller an
                    // error response.
                    withContext(dispatchersProvider.getMain()) {
                        onCodeAReceived(LandaZoResponse.Error(SPSdkDisabeledException()))
                    }
                    return@execute
                }

                val landaZoResponse = startSSOUseCase.execute(
                    StartSSOUseCase.InParams(
                        postId = "default",
                        authCode = codeA
                    )
                )
                withContext(dispatchersProvider.getMain()) {
                    onCodeAReceived(landaZoResponse)
                }
            },
            onError = { onCodeAReceived(LandaZoResponse.Error(it)) }
        )
    }

    fun trackAppOpen() {
        // The flag is read at call time, so a call made before initializeConfig's async has set it
        // sends no event.
        if (sdkEnabled) {
            execute(block = {
                sendEventUseCase.sendEvent(
                    type = AnalyticsEventType.APP_OPENED,
                    inParam = SendEventUseCase.InParam(postId = "default")
                )
            })
        }
    }

    /**
     * Unlike trackAppOpen, this event is sent whether or not the config has loaded.
     */
    fun trackScreenClosed() {
        execute(block = {
            sendEventUseCase.sendEvent(
                type = AnalyticsEventType.APP_CLOSED,
                inParam = SendEventUseCase.InParam(postId = "default")
            )
        })
    }

    /**
     * This fetches the config again with the spot id saved in preferences and never touches the
     * deferred or the flag.
     */
    fun waitingSdkAvailabilityResult(result: (landaZoResponse: LandaZoResponse<Boolean>) -> Unit) {
        // This launches directly on the main dispatcher without execute. Exceptions here are
        // caught and printed, not reported.
        launch {
          try {
            // This launch has no withContext, so the preference read and the config request start
            // on the main dispatcher.
            val spotId = sharedPreferencesProvider.getSpotId()
            val nativeConversationResponse = getConfigUseCase.getConfig(
                GetConfigUseCase.InParams(
                    spotId = spotId,
                    postId = "default"
                )
            )
            if (nativeConversationResponse is LandaZoResponse.Success) {
                // A Success whose mobileSdk is null gives Success(false).
                val isEnabled = nativeConversationResponse.data.mobileSdk?.isEnabled ?: false
                val response = LandaZoResponse.Success(isEnabled)
                result.invoke(response)
            } else if (nativeConversationResponse is LandaZoResponse.Error) {
                Log.e(
                    this::class.java.name,
                    "Please, make sure that you call the LandaZo.init(Context context, String spotId) method \n before calling another SDK methods)"
                )
                result.invoke(LandaZoResponse.Error(nativeConversationResponse.error))
            }
          } catch (th: Throwable) {
            // A thrown failure never reaches result, so the caller gets no callback at all.
            th.printStackTrace()
          }
        }
    }
}
