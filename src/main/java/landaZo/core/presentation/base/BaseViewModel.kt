/*
 * Gives every screen view model a shared base that loads cached config, tracks login state and
 * runs background work. During construction, a successful cached config fills the color, name,
 * typing-interval and logo LiveData, and an error response signals sdkDisabled instead. Login
 * status from the authorization repository feeds the login and logout mediators, and both of them
 * re-fetch the user into userLiveData. All coroutine work goes through execute, which runs on the
 * IO dispatcher and sends failures to connection, SDK-disabled or caller-supplied handlers. The
 * lateinit use cases must be assigned before the user LiveData gets an observer and before
 * execute-based methods run.
 */
package landaZo.core.presentation.base

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.login.LoginStatus
import landaZo.core.R
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.data.utils.ErrorEventCreator
import landaZo.core.domain.exceptions.SdkDisabledException
import landaZo.core.domain.model.Logo
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.usecase.EnableLandscapeUseCase
import landaZo.core.domain.usecase.GetConfigUseCase
import landaZo.core.domain.usecase.GetUserUseCase
import landaZo.core.domain.usecase.LogoutUseCase
import landaZo.core.domain.usecase.SendErrorEventUseCase
import landaZo.core.domain.usecase.SendEventUseCase
import landaZo.core.inerfaces.LandaZoErrorHandler
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.coroutine.DispatchersProvider

/**
 * Base class for view models to extend from.
 */
@Suppress("detekt.LongParameterList", "detekt.TooManyFunctions")
abstract class BaseViewModel(
    protected val sharedPreferencesProvider: SharedPreferencesProvider,
    private val authorizationRepository: AuthorizationRepository,
    private val dispatchers: DispatchersProvider,
    getConfigUseCase: GetConfigUseCase,
    private val resourceProvider: ResourceProvider
) : ViewModel(), CoroutineScope, LandaZoErrorHandler {

    /**
     * These use cases are not set in the constructor and must be assigned from outside; reading
     * one before that throws UninitializedPropertyAccessException.
     */
    protected lateinit var logoutUseCase: LogoutUseCase
    lateinit var sendEventUseCase: SendEventUseCase
    protected lateinit var sendErrorEventUseCase: SendErrorEventUseCase
    protected lateinit var errorEventCreator: ErrorEventCreator
    protected lateinit var userUseCase: GetUserUseCase
    protected lateinit var enableLandscapeUseCase: EnableLandscapeUseCase

    /**
     * Stays null until setPostId is called, so every request made earlier uses the "default"
     * fallback through postIdOrDefault.
     */
    private var postId: String? = null

    private val job: CompletableJob = Job()
    /**
     * Coroutines launched through execute start on the main thread and are children of job, so
     * cancelling job in onCleared stops all of them.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job
    private val connectionErrorLiveData: MutableLiveData<Unit> = MutableLiveData()
    private val sdkDisabledLiveData: MutableLiveData<Unit> = MutableLiveData()
    private val logoutLiveData: MediatorLiveData<Unit> = MediatorLiveData()
    private val loginLiveData: MediatorLiveData<Unit> = MediatorLiveData()
    protected val userLiveData: MediatorLiveData<User> = MediatorLiveData()
    private val primaryColorLiveData: MutableLiveData<Int> = MutableLiveData()
    private val nameLiveData: MutableLiveData<String> = MutableLiveData()
    private val policyForceRegisterLiveData = MutableLiveData<Boolean?>()
    protected val typingIntervalLiveData = MutableLiveData<Long>()
    private val whiteColorLiveData: MutableLiveData<Int> = MutableLiveData()
    private val brandColorLiveData: MutableLiveData<Int> = MutableLiveData()
    private val counterColorLiveData: MutableLiveData<Int> = MutableLiveData()
    private val logoLiveData = MutableLiveData<Logo>()
    protected val configLiveData = MutableLiveData<Config?>()
    private var counter = AtomicInteger(0)
    val name: LiveData<String>
        get() = nameLiveData

    val sdkDisabled: LiveData<Unit>
        get() = sdkDisabledLiveData

    val preferencesProvider: SharedPreferencesProvider
        get() = sharedPreferencesProvider

    val brandColorData: LiveData<Int>
        get() = brandColorLiveData

    val whiteColorData: LiveData<Int>
        get() = whiteColorLiveData

    val user: LiveData<User>
        get() = userLiveData

    protected val userMediator: MediatorLiveData<User>
        get() = userLiveData

    private val policyForceRegister: MutableLiveData<Boolean?>
        get() = policyForceRegisterLiveData

    val primaryColor: LiveData<Int>
        get() = primaryColorLiveData

    val config: LiveData<Config?>
        get() = configLiveData
    /**
     * Returns "default" before setPostId runs and the stored id afterwards.
     */
    protected val postIdOrDefault: String
        get() = postId ?: POST_ID

    val loginEvent: LiveData<Unit>
        get() = loginLiveData

    val connectionError: LiveData<Unit>
        get() = connectionErrorLiveData

    val counterColor: LiveData<Int>
        get() = counterColorLiveData

    protected val typingInterval: MutableLiveData<Long>
        get() = typingIntervalLiveData

    val logo: LiveData<Logo>
        get() = logoLiveData

    init {
        // The enum is compared by identity, and a MediatorLiveData only receives source updates
        // while it has an active observer, so these events flow only while a downstream observer
        // exists.
        logoutLiveData.addSource(authorizationRepository.observeLoginStatus()) {
            if (it === LoginStatus.LOGOUT) {
                logoutLiveData.postValue(Unit)
            }
        }
        loginLiveData.addSource(authorizationRepository.observeLoginStatus()) {
            if (it === LoginStatus.LOGGEDIN) {
                loginLiveData.postValue(Unit)
            }
        }

        // Because these two mediators are sources of userLiveData, they become active only when
        // the user LiveData is observed; after that, both a login and a logout trigger a fresh
        // user fetch.
        userLiveData.addSource(loginLiveData) { loadCurrentUserData() }
        userLiveData.addSource(logoutLiveData) { loadCurrentUserData() }

        // The config is read synchronously from cache during construction, so subclasses can rely
        // on configLiveData being set as soon as their own init blocks run.
        when (val response = getConfigUseCase.getCachedConfig()) {
            is LandaZoResponse.Success -> {
                configLiveData.value = response.data
                val brandColor = response.data.init?.brandColor
                setBrandColor(brandColor)
                // With no brand color, the primary color falls back to the dark sky blue resource.
                primaryColorLiveData.value = resolvePrimaryColor(brandColor)
                // The counter color uses the brand color even when brand coloring is disabled in
                // preferences, and falls back to the default counter resource when no brand color
                // is configured.
                counterColorLiveData.value = brandColor?.let {
                    Color.parseColor(brandColor)
                }
                    ?: resourceProvider.getColor(R.color.landazo_core_notification__counter_default)
                response.data.init?.name?.let {
                    nameLiveData.value = it
                }
                policyForceRegisterLiveData.value = response.data.init?.policyForceRegister
                // Converts the interval in seconds to Long and uses 0 when the conversation
                // section or the interval is absent.
                typingIntervalLiveData.value =
                    response.data.conversation?.notifyTypingIntervalSec?.toLong() ?: 0
                // postValue delivers the logo to observers later, on the main thread, instead of
                // setting it right away.
                postLogo()
            }
            is LandaZoResponse.Error -> sdkDisabledLiveData.postValue(Unit)
        }
    }

    private fun postLogo() {
        logoLiveData.postValue(
            Logo(
                resourceProvider.getDrawable(R.drawable.landazo_core_openweb_logo),
                resourceProvider.getString(R.string.landazo_core_add_openweb_to_your_app)
            )
        )
    }

    protected open fun onPostIdSet(postId: String) = Unit

    /**
     * Exactly one of brandColorLiveData and whiteColorLiveData receives a value. For example,
     * "#FF0000" with the disabled flag false sets brand to the parsed int, while the same color
     * with the flag true sets only white. Color.parseColor throws IllegalArgumentException for an
     * unparseable string.
     */
    private fun setBrandColor(brandColor: String?) {
        val isBrandColorDisabled = sharedPreferencesProvider.isBrandColorDisabled()
        if (brandColor != null && !isBrandColorDisabled) {
            brandColorLiveData.value = Color.parseColor(brandColor)
        } else {
            whiteColorLiveData.value = resourceProvider.getColor(R.color.landazo_core_white)
        }
    }

    /**
     * An Error response leaves the current user unchanged; thrown exceptions go to execute's
     * default handling, so connection failures post connectionError.
     */
    private fun loadCurrentUserData() {
        execute({
            when (val response = userUseCase.getUser(postIdOrDefault)) {
                is LandaZoResponse.Success -> {
                    userLiveData.postValue(response.data)
                }
                is LandaZoResponse.Error -> {
                }
            }
        })
    }

    fun reloadCurrentUser() {
        loadCurrentUserData()
    }

    /**
     * The id is stored before the hook runs, so overrides of onPostIdSet already see the new value
     * through postIdOrDefault.
     */
    fun setPostId(postId: String) {
        this.postId = postId
        onPostIdSet(postId)
    }

    /**
     * Sent through execute, so a connection failure while sending the event posts connectionError.
     */
    fun trackOnBackPressedEvent() {
        execute({
            sendEventUseCase.sendEvent(
                AnalyticsEventType.BACK_CLICKED,
                SendEventUseCase.InParam(postId = postIdOrDefault)
            )
        })
    }

    /**
     * No onError is passed to execute, so a failure while reporting the error is only printed,
     * unless it is a connection or SDK-disabled exception.
     */
    override fun onError(error: Throwable, freeText: String) {
        execute({
            val event = errorEventCreator.createErrorEvent(error, freeText)
            sendErrorEventUseCase.sendErrorEvent(postIdOrDefault, event)
        })
    }

    /**
     * This function should be used in the child viewModels for all coroutines implementation.
     * The function separate Exceptions into three separate parts:
     * 1.Exceptions which related to the network connection. Default handled in BaseViewModel. Could be overwritten.
     * 2.Exceptions which marks that SDK is disabled. Handled in BaseViewModel.
     * 3.Exceptions relative with some specific logic. Logic of handling those exceptions should be passed as [onError] function argument.
     * HTTP exceptions are additionally reported as error events before [onError] is called.
     *
     * @param call function that executes logic of the coroutines.
     * @param onError function that executes logic of the coroutines for cases that are not included in the
     * default cases implemented in BaseViewModel.
     * @param onNetworkError function that related with the connection.
     */
    fun execute(
        call: suspend () -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        onNetworkError: ((Throwable) -> Unit)? = { connectionErrorLiveData.postValue(Unit) }
    ) = launch {
        // call runs on the IO dispatcher, and the catch block runs back on the main context, so
        // every handler may touch UI state. For example, UnknownHostException calls
        // onNetworkError, and passing null for it suppresses connectionError; SdkDisabledException
        // posts sdkDisabled and skips onError; HttpException is reported first and then passed to
        // onError.
        try {
            withContext(dispatchers.getIO()) {
                call()
            }
        } catch (exception: Throwable) {
            exception.printStackTrace()
            when {
                exception is UnknownHostException || exception is ConnectException -> onNetworkError?.invoke(
                    exception
                )
                exception is SdkDisabledException -> sdkDisabledLiveData.postValue(Unit)
                else -> {

                    // Only HTTP failures are sent as error events here; other exceptions reach
                    // onError unreported.
                    if (exception is HttpException) {
                        val errorEvent = errorEventCreator.createErrorEvent(exception)
                        sendErrorEventUseCase.sendErrorEvent(postIdOrDefault, errorEvent)
                    }
                    onError?.invoke(exception)
                }
            }
        }
    }

    /**
     * Requires enableLandscapeUseCase to have been assigned.
     */
    fun isLandscapeEnabled(): Boolean = enableLandscapeUseCase.isLandscapeEnabled()

    override fun onCleared() {
        // Cancelling the parent job stops all pending execute coroutines before the base ViewModel
        // cleanup runs.
        job.cancel()
        super.onCleared()
    }

    /**
     * Parses a hex string such as "#00FF00" into an ARGB int; null yields the dark sky blue
     * resource color.
     */
    protected fun resolvePrimaryColor(brandColor: String?): Int {
        return brandColor?.let { Color.parseColor(it) }
            ?: resourceProvider.getColor(R.color.landazo_core_dark_sky_blue)
    }

    companion object {
        /**
         * Fallback id used by postIdOrDefault for every request made before setPostId is called.
         */
        private const val POST_ID = "default"
    }
}
