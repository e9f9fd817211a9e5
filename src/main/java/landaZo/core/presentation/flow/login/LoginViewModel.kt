/*
 * Drives a login and registration screen: the view calls the public handlers and observes LiveData
 * streams for the logo, title, network list, URLs to open and one-shot Unit signals. Picking a
 * network stores it and, for a SocialConnect, posts a URL from a use case. A returning deeplink's
 * last path segment then decides between refreshing the user token and posting a failure.
 * Analytics events go through the inherited execute, many tagged with the lowercased type of
 * selectedNetwork, and terms or privacy URLs reach observers only after applyTermsAndPrivacy has
 * stored them.
 */
package landaZo.core.presentation.flow.login

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import landaZo.common.analytics.AnalyticsEventType
import landaZo.core.R
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.SocialConnect
import landaZo.core.domain.model.LandaZoConnect
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.usecase.GetConfigUseCase
import landaZo.core.domain.usecase.GetConnectNetworksUseCase
import landaZo.core.domain.usecase.GetSocialNetworkUrlUseCase
import landaZo.core.domain.usecase.RefreshUserTokenUseCase
import landaZo.core.domain.usecase.SendEventUseCase
import landaZo.core.presentation.base.BaseViewModel
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.coroutine.DispatchersProvider
import java.util.Locale

/**
 * The first four constructor parameters only go up to BaseViewModel, so later uses of
 * sharedPreferencesProvider, userUseCase and postIdOrDefault resolve to inherited members;
 * resourceProvider is both passed up and kept here.
 */
class LoginViewModel(
    sharedPreferencesProvider: SharedPreferencesProvider,
    getConfigUseCase: GetConfigUseCase,
    authorizationRepository: AuthorizationRepository,
    dispatchers: DispatchersProvider,
    private val getSocialNetworkUrlUseCase: GetSocialNetworkUrlUseCase,
    private val eventUseCase: SendEventUseCase,
    private val getConnectNetworksUseCase: GetConnectNetworksUseCase,
    private val resourceProvider: ResourceProvider,
    private val refreshUserTokenUseCase: RefreshUserTokenUseCase
) : BaseViewModel(
        sharedPreferencesProvider,
        authorizationRepository,
        dispatchers,
        getConfigUseCase,
        resourceProvider
) {

    /**
     * UNKNOWN stands for any path segment that names neither SUCCESS nor FAILURE, and
     * onDeeplinkReceived handles it exactly like FAILURE.
     */
    enum class DeeplinkStatus {
        SUCCESS,
        FAILURE,
        UNKNOWN
    }

    /**
     * Stays null until onNetworkSelected, so events sent before any pick carry a null targetType.
     */
    private var selectedNetwork: LandaZoConnect? = null
    /**
     * Both URLs stay null until a config with mobileSdk is applied; until then the terms and
     * privacy clicks post nothing.
     */
    private var openWebTermsUrl: String? = null
    private var openWebPrivacyUrl: String? = null

    private val _logoDrawable = MutableLiveData<Drawable>()
    val logoDrawable: LiveData<Drawable>
        get() = _logoDrawable

    private val _titleText = MutableLiveData<String>()
    val titleText: LiveData<String>
        get() = _titleText

    private val _termsUrl = MutableLiveData<String>()
    val termsUrl: LiveData<String>
        get() = _termsUrl

    private val _privacyUrl = MutableLiveData<String>()
    val privacyUrl: LiveData<String>
        get() = _privacyUrl

    private val _socialUrl = MutableLiveData<String>()
    val socialUrl: LiveData<String>
        get() = _socialUrl

    private val _networks = MutableLiveData<List<LandaZoConnect>>()
    val networks: LiveData<List<LandaZoConnect>>
        get() = _networks

    /**
     * The Unit-typed streams below are plain signals: observers react to the post itself, since
     * the value carries no data.
     */
    private val _deeplinkLoading = MutableLiveData<Unit>()
    val deeplinkLoading: LiveData<Unit>
        get() = _deeplinkLoading

    private val _loginFailure = MutableLiveData<Unit>()
    val loginFailure: LiveData<Unit>
        get() = _loginFailure

    private val _registrationRequired = MutableLiveData<Unit>()
    val registrationRequired: LiveData<Unit>
        get() = _registrationRequired

    private val _displayNameNeeded = MutableLiveData<Unit>()
    val displayNameNeeded: LiveData<Unit>
        get() = _displayNameNeeded

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _errorMessage

    private val _refreshSuccess = MutableLiveData<Unit>()
    val refreshSuccess: LiveData<Unit>
        get() = _refreshSuccess

    private val _displayNameSet = MutableLiveData<Unit>()
    val displayNameSet: LiveData<Unit>
        get() = _displayNameSet

    fun onPrivacyClicked() {
        openWebPrivacyUrl?.let { _privacyUrl.postValue(it) }
    }

    /**
     * An empty nickname is ignored with no signal and no event; a non-empty one is saved before
     * displayNameSet is posted, so observers can already read it.
     */
    fun setNickname(nickname: String) {
        if (nickname.isNotEmpty()) {
            sharedPreferencesProvider.setNickname(nickname)
            _displayNameSet.postValue(Unit)
            trackAddDisplayNameClicked()
        }
    }

    fun onLoginScreenClosed() {
        trackLoginScreenClosed()
    }

    fun onTermsClicked() {
        openWebTermsUrl?.let { _termsUrl.postValue(it) }
    }

    /**
     * Registration is demanded only when the user lookup succeeds and both policyForceRegister and
     * registered are explicitly false. A null config, init or flag makes the comparison with false
     * fail, so nothing is posted.
     */
    fun setupScreenConfiguration(config: Config?) {
        execute({
            val userDetails = userUseCase.getUser(postIdOrDefault)
            if (userDetails is LandaZoResponse.Success &&
                    config?.init?.policyForceRegister == false &&
                    userDetails.data.registered == false
            ) {
                _registrationRequired.postValue(Unit)
            }
        })
    }

    /**
     * A null config or missing mobileSdk leaves the earlier URLs in place; otherwise both are
     * overwritten together.
     */
    fun applyTermsAndPrivacy(config: Config?) {
        config?.mobileSdk?.let {
            openWebTermsUrl = it.openWebTermsUrl
            openWebPrivacyUrl = it.openWebPrivacyUrl
        }
    }

    /**
     * Also called from refreshToken inside execute; a selected type whose name is "GOOGLE" is sent
     * as "google".
     */
    suspend fun trackRegistrationSuccess() {
        eventUseCase.sendEvent(
                AnalyticsEventType.REGISTRATION_SCREEN_SUCCESS,
                SendEventUseCase.InParam(
                        postId = postIdOrDefault,
                        targetType = selectedNetwork?.type?.name?.lowercase(Locale.ENGLISH)
                )
        )
    }

    private fun refreshToken() {
        execute({
            // Success sends the registration event before posting refreshSuccess; Error takes the
            // same failure path as a failed deeplink.
            when (refreshUserTokenUseCase.refreshUserToken(postIdOrDefault)) {
                is LandaZoResponse.Success -> {
                    trackRegistrationSuccess()
                    _refreshSuccess.postValue(Unit)
                }
                is LandaZoResponse.Error -> {
                    showGeneralError()
                }
            }
        })
    }

    /**
     * Tracks the view first, then posts logo and title; the logo is skipped when the app has no
     * icon.
     */
    fun onScreenViewed() {
        trackLoginScreenViewed()
        resourceProvider.getAppIcon()?.let { _logoDrawable.postValue(it) }
        _titleText.postValue(buildTitleText())
        // Runs synchronously on the caller's thread, since getConnectNetworks is called from a
        // non-suspend function.
        loadNetworks()
    }

    fun onAddDisplayNameClosed() {
        trackAddDisplayNameClosed()
    }

    /**
     * With a stored nickname the flow skips straight to displayNameSet and sends no viewed event.
     */
    fun onDisplayNameRequested() {
        if (sharedPreferencesProvider.getNickname().isNotEmpty()) {
            _displayNameSet.postValue(Unit)
        } else {
            _displayNameNeeded.postValue(Unit)
            trackAddDisplayNameViewed()
        }
    }

    /**
     * A URI with no path segment does nothing, not even the loading signal; for one ending in
     * "success" loading is posted and the token is refreshed.
     */
    fun onDeeplinkReceived(uri: Uri) {
        uri.lastPathSegment?.let {
            _deeplinkLoading.postValue(Unit)
            when (parseDeeplinkStatus(it)) {
                DeeplinkStatus.SUCCESS -> refreshToken()
                DeeplinkStatus.FAILURE -> showGeneralError()
                DeeplinkStatus.UNKNOWN -> showGeneralError()
            }
        }
    }

    // Any path segment that is not a known status is treated as UNKNOWN
    private fun parseDeeplinkStatus(pathSegment: String): DeeplinkStatus {
        return try {
            // valueOf throws for any non-matching name. Example: "Success" becomes "SUCCESS" and
            // maps to SUCCESS, while "done" falls to UNKNOWN. Locale.ENGLISH keeps the case
            // mapping independent of the device locale.
            DeeplinkStatus.valueOf(pathSegment.uppercase(Locale.ENGLISH))
        } catch (e: Exception) {
            DeeplinkStatus.UNKNOWN
        }
    }

    private fun buildTitleText(): String {
        return resourceProvider.getFormattedString(R.string.landazo_core_connect_to, resourceProvider.getAppName())
    }

    /**
     * The failure event is sent before both UI signals, and the message comes from the general
     * error string each time.
     */
    private fun showGeneralError() {
        trackLoginScreenFailure()
        _loginFailure.postValue(Unit)
        _errorMessage.postValue(resourceProvider.getString(R.string.landazo_core_general_error))
    }

    private fun loadNetworks() {
        val response = getConnectNetworksUseCase.getConnectNetworks()
        // On an Error response the network list keeps whatever value it had before.
        if (response is LandaZoResponse.Success) _networks.postValue(response.data)
    }

    fun onNetworkSelected(network: LandaZoConnect) {
        // Stored before tracking so the click event carries this network's type; non-social
        // networks are only stored and tracked.
        selectedNetwork = network
        trackLoginScreenClicked()
        if (network is SocialConnect) {
            fetchSocialUrl(network)?.let {
                _socialUrl.postValue(it)
            }
        }
    }

    private fun fetchSocialUrl(connect: SocialConnect): String? {
        val response = getSocialNetworkUrlUseCase.getSocialConnectUrl(connect)
        // An Error response becomes null, so the caller posts no URL.
        return when (response) {
            is LandaZoResponse.Success -> response.data
            is LandaZoResponse.Error -> null
        }
    }

    private fun trackLoginScreenViewed() {
        execute({
            eventUseCase.sendEvent(
                    AnalyticsEventType.REGISTRATION_SCREEN_VIEWED,
                    SendEventUseCase.InParam(postId = postIdOrDefault)
            )
        })
    }

    private fun trackLoginScreenClicked() {
        execute({
            // targetType is read from selectedNetwork, which onNetworkSelected sets just before
            // calling this.
            eventUseCase.sendEvent(
                    AnalyticsEventType.REGISTRATION_SCREEN_CLICKED,
                    SendEventUseCase.InParam(
                            postId = postIdOrDefault,
                            targetType = selectedNetwork?.type?.name?.lowercase(Locale.ENGLISH)
                    )
            )
        })
    }

    private fun trackLoginScreenClosed() {
        execute({
            eventUseCase.sendEvent(
                    AnalyticsEventType.REGISTRATION_SCREEN_CLOSED,
                    SendEventUseCase.InParam(
                            postId = postIdOrDefault
                    )
            )
        })
    }

    private fun trackLoginScreenFailure() {
        execute({
            // Carries the type of the last selected network, or null when the user never picked
            // one.
            eventUseCase.sendEvent(
                    AnalyticsEventType.REGISTRATION_SCREEN_FAILURE,
                    SendEventUseCase.InParam(
                            postId = postIdOrDefault,
                            targetType = selectedNetwork?.type?.name?.lowercase(Locale.ENGLISH)
                    )
            )
        })
    }

    private fun trackAddDisplayNameViewed() {
        execute({
            // All three display-name events use the same fixed targetType string and ignore
            // selectedNetwork.
            eventUseCase.sendEvent(
                    AnalyticsEventType.ADD_DISPLAY_NAME_VIEWED,
                    SendEventUseCase.InParam(
                            postId = postIdOrDefault,
                            targetType = "comment-as-guest"
                    )
            )
        })
    }

    private fun trackAddDisplayNameClicked() {
        execute({
            eventUseCase.sendEvent(
                    AnalyticsEventType.ADD_DISPLAY_NAME_CLICKED,
                    SendEventUseCase.InParam(
                            postId = postIdOrDefault,
                            targetType = "comment-as-guest"
                    )
            )
        })
    }

    private fun trackAddDisplayNameClosed() {
        execute({
            eventUseCase.sendEvent(
                    AnalyticsEventType.ADD_DISPLAY_NAME_CLOSED,
                    SendEventUseCase.InParam(
                            postId = postIdOrDefault,
                            targetType = "comment-as-guest"
                    )
            )
        })
    }
}
