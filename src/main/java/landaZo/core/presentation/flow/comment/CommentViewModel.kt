/*
 * Drives the create-comment and reply screen. It turns setup arguments, remote config and login
 * status into LiveData streams that the screen observes for the header, hints, labels, button
 * text, input mode and results. setupCommentFlow stores the reply target and action and feeds the
 * header and options sources. The article header, hint and reply message are derived from those
 * sources through chained MediatorLiveData and CombinedLiveData. applyConfig sets the SSO and
 * forced-registration flags that submitMessage and updatePostEnabled read, and both flags start
 * false. beginTypingSession and endTypingSession start and stop a periodic typing signal, and
 * posting also ends it.
 */
package landaZo.core.presentation.flow.comment

import kotlinx.coroutines.launch
import android.content.Context
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.runBlocking
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.gif.GiphyMedia
import landaZo.common.gif.GiphyProvider
import landaZo.common.gif.GiphyRating
import landaZo.common.options.ConversationOptions
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R as CoreR
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.PeriodicTask
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.domain.appenum.UserRegistrationState
import landaZo.core.domain.exceptions.GuestUserCannotPostCommentException
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.CommentLabelsConfig
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.usecase.CreateOrReplyCommentUseCase
import landaZo.core.domain.usecase.CustomizeViewUseCase
import landaZo.core.domain.usecase.EnableCreateCommentNewDesignUseCase
import landaZo.core.domain.usecase.GetConfigUseCase
import landaZo.core.domain.usecase.GetGiphyProviderUseCase
import landaZo.core.domain.usecase.SendErrorEventUseCase
import landaZo.core.domain.usecase.SendEventUseCase
import landaZo.core.domain.usecase.StartLoginFlowUseCase
import landaZo.core.domain.usecase.TypingCommentUseCase
import landaZo.core.presentation.base.BaseViewModel
import landaZo.core.utils.CombinedLiveData
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.coroutine.DispatchersProvider
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * Keeps per-screen state in plain fields (reply target, action, SSO and registration flags, typing
 * task) that the LiveData lambdas read when they fire. Values set by setupCommentFlow and
 * applyConfig therefore change what later emissions produce.
 */
class CommentViewModel(
    private val createOrReplyCommentUseCase: CreateOrReplyCommentUseCase,
    private val resourceProvider: ResourceProvider,
    authorizationRepository: AuthorizationRepository,
    private val startLoginFlowUseCase: StartLoginFlowUseCase,
    private val typingCommentUseCase: TypingCommentUseCase,
    errorEventUseCase: SendErrorEventUseCase,
    private val customizeViewUseCase: CustomizeViewUseCase,
    enebleCreateCommentNewDesignUseCase: EnableCreateCommentNewDesignUseCase,
    sharedPreferencesProvider: SharedPreferencesProvider,
    dispatchers: DispatchersProvider,
    getConfigUseCase: GetConfigUseCase,
    getGiphyProviderUseCase: GetGiphyProviderUseCase
) : BaseViewModel(
    sharedPreferencesProvider,
    authorizationRepository,
    dispatchers,
    getConfigUseCase,
    resourceProvider
) {

    private val enableCreateCommentNewDesignUseCase = enebleCreateCommentNewDesignUseCase

    /**
     * Read once at construction, and isNewDesignEnabled returns this cached value, so later
     * changes to the flag are not seen by this instance.
     */
    private val newDesignEnabled =
        enableCreateCommentNewDesignUseCase.isCreateCommentNewDesignEnabled()
    /**
     * Seconds between typing signals. startTypingComment raises it to at least
     * TYPING_COMMENT_INTERVAL_SECONDS, and both typing callbacks hand it to next.
     */
    private var typingIntervalSec: Long = TYPING_COMMENT_INTERVAL_SECONDS
    /**
     * Set by setupCommentFlow and null for a new top-level comment. Its parentId goes into
     * analytics and the typing call, and its creator name and message feed the hint and the reply
     * message.
     */
    private var replyCommentInfo: ReplyCommentInfo? = null
    private var userActionEventType: UserActionEventType? = null

    /**
     * ssoEnabled and policyForceRegister both stay false until applyConfig receives a config with
     * an init section. Until then submitMessage sends directly only for registered users and
     * GUEST_CAN_POST guests.
     */
    private var ssoEnabled: Boolean = false
    private var policyForceRegister: Boolean = false
    private var periodicTask: PeriodicTask<Unit>? = null
    /**
     * Guards beginTypingSession so that repeated calls start only one periodic task until
     * endTypingSession clears the flag.
     */
    private var typingActive: Boolean = false

    private val loginStateLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val createCommentInfoLiveData: MutableLiveData<CreateCommentInfo> = MutableLiveData()
    private val conversationOptionsLiveData: MutableLiveData<ConversationOptions> =
        MutableLiveData(ConversationOptions.Builder().build())
    /**
     * Holds the article section used to look up comment labels. It is fed from the conversation
     * options below and reset to DEFAULT by the combiner when the section has no entry.
     */
    private val commentLabelsSectionLiveData: MediatorLiveData<String> = MediatorLiveData()
    /**
     * Emits the labels config for the current section, or null when either input is missing, the
     * shared config is absent or labels are disabled. For an unknown section such as "sports", the
     * lookup returns null and DEFAULT is posted, so a later combination looks up the "default"
     * entry instead.
     */
    private val commentLabelsConfigLiveData: CombinedLiveData<String, Config?, CommentLabelsConfig> =
        CombinedLiveData(commentLabelsSectionLiveData, configLiveData,
            { section, config: Config? ->
                if (section == null || config == null) {
                    return@CombinedLiveData null
                }
                val sharedConfig = config.shared ?: return@CombinedLiveData null
                if (!sharedConfig.commentLabelsEnabled) return@CombinedLiveData null

                // Fall back to the "default" section when the configured section is unknown
                if (!sharedConfig.commentLabelsConfig.containsKey(section) && section != DEFAULT) {
                    // The section != DEFAULT check prevents a loop: if there were no "default"
                    // entry either, DEFAULT would otherwise be posted again on every pass.
                    commentLabelsSectionLiveData.postValue(DEFAULT)
                }
                sharedConfig.commentLabelsConfig[section]
            }).apply {
            // Every options emission re-derives the section, so the options from setupCommentFlow
            // decide which labels show, and a null articleSection maps to DEFAULT.
            commentLabelsSectionLiveData.addSource(conversationOptionsLiveData) { options ->
                if (options?.articleSection != null) {
                    commentLabelsSectionLiveData.postValue(options.articleSection)
                } else {
                    commentLabelsSectionLiveData.postValue(DEFAULT)
                }
            }
        }
    /**
     * Passes on only non-null configs, so once labels have been shown, a later null from the
     * combined source does not clear them.
     */
    private val showCommentLabelsConfigLiveData: MediatorLiveData<CommentLabelsConfig> =
        MediatorLiveData<CommentLabelsConfig>().apply {
            addSource(commentLabelsConfigLiveData) { config: CommentLabelsConfig? ->
                if (config != null) {
                    value = config
                }
            }
        }
    val selectedGiphyLiveData: MutableLiveData<GiphyMedia> = MutableLiveData()
    private val draftCommentLiveData: MutableLiveData<String> = MutableLiveData()
    private val postEnabledLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val replyHintLiveData: MutableLiveData<String> = MutableLiveData()
    private val postedCommentLiveData: MutableLiveData<Comment> = MutableLiveData()
    private val errorMessageIdLiveData: MutableLiveData<Int> = MutableLiveData()
    private val rejectedCommentLiveData: MutableLiveData<Comment> = MutableLiveData()
    private val postButtonTextLiveData: MutableLiveData<String> = MutableLiveData()
    private val defaultInputLiveData: MutableLiveData<Unit> = MutableLiveData()
    private val nicknameInputLiveData: MutableLiveData<Unit> = MutableLiveData()
    private val postLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * On each config emission this re-reads the provider from the use case rather than from the
     * emitted config. gifButtonVisibilityLiveData shows the GIF button only while the provider is
     * non-null.
     */
    val gifProviderLiveData: LiveData<GiphyProvider?> = MediatorLiveData<GiphyProvider?>()
        .apply {
            addSource(configLiveData) {
                value = getGiphyProviderUseCase.getGiphyProvider()
            }
        }
    val gifButtonVisibilityLiveData: LiveData<Boolean> = MediatorLiveData<Boolean>()
        .apply {
            addSource(gifProviderLiveData) {
                value = it != null
            }
        }
    private val giphyRatingLiveData: MutableLiveData<GiphyRating> = MutableLiveData()
    /**
     * Pairs the user with a login flag, which is true only for LOGGEDIN, and the registration
     * state derived from both. As a side effect the combiner also sets the input mode and post
     * button text. submitMessage, postMessage and updatePostEnabled read this stream's current
     * value.
     */
    private val userRegistrationLiveData: CombinedLiveData<User?, Boolean?, Pair<User?, UserRegistrationState>> =
        CombinedLiveData(userLiveData, androidx.lifecycle.Transformations.map(authorizationRepository.observeLoginStatus()) { it == landaZo.common.login.LoginStatus.LOGGEDIN }, { user: User?, isLogin ->
            val registrationState = resolveRegistrationState(user, isLogin)
            applyRegistrationState(registrationState)
            user to registrationState
        })
    /**
     * True only when labels are configured for the section and setLoginState has posted false. A
     * login state that is still null yields false.
     */
    private val hideArticleDataLiveData: CombinedLiveData<CommentLabelsConfig?, Boolean, Boolean> =
        CombinedLiveData(
            commentLabelsConfigLiveData,
            loginStateLiveData,
            { commentLabels, isLoggedIn ->
                commentLabels != null && isLoggedIn == false
            }
        )

    /**
     * Starts true and only ever switches to false, either when the options turn off
     * displayArticleHeader or when article data must be hidden. No path here sets it back to true.
     */
    private val showArticleHeaderLiveData =
        MediatorLiveData<Boolean>().apply {
            value = true

            addSource(conversationOptionsLiveData) {
                if (!it.displayArticleHeader) {
                    value = false
                }
            }

            addSource(hideArticleDataLiveData) { shouldHide ->
                if (shouldHide == true) {
                    value = false
                }
            }
        }

    /**
     * Emits the header info only while showArticleHeaderLiveData is true, and null otherwise.
     * commentHintLiveData uses whether this value is null to choose between the "commenting on"
     * and "add a comment" text.
     */
    private val articleHeaderLiveData =
        MediatorLiveData<CreateCommentInfo>().apply {
            value = null

            addSource(
                CombinedLiveData<CreateCommentInfo?, Boolean?, CreateCommentInfo?>(
                    createCommentInfoLiveData,
                    showArticleHeaderLiveData
                ) { info, show ->
                    if (show == true) info else null
                }
            ) { createCommentInfo ->
                postValue(createCommentInfo)
            }
        }

    val postLoadingLiveDataInstance: androidx.lifecycle.LiveData<Boolean> get() = postLoadingLiveData
    val userRegistrationLiveDataInstance: androidx.lifecycle.LiveData<Pair<User?, UserRegistrationState>> get() = userRegistrationLiveData
    val rejectedCommentLiveDataInstance: androidx.lifecycle.LiveData<Comment> get() = rejectedCommentLiveData
    val postedCommentLiveDataInstance: androidx.lifecycle.LiveData<Comment> get() = postedCommentLiveData
    val commentLabelsLiveData: androidx.lifecycle.LiveData<CommentLabelsConfig> get() = showCommentLabelsConfigLiveData
    val draftCommentLiveDataInstance: LiveData<String> get() = draftCommentLiveData
    val postEnabledLiveDataInstance: LiveData<Boolean> get() = postEnabledLiveData
    val replyHintLiveDataInstance: LiveData<String> get() = replyHintLiveData
    val errorMessageIdLiveDataInstance: LiveData<Int> get() = errorMessageIdLiveData
    val postButtonTextLiveDataInstance: LiveData<String> get() = postButtonTextLiveData
    val nicknameInputLiveDataInstance: LiveData<Unit> get() = nicknameInputLiveData
    val giphyRatingLiveDataInstance: LiveData<GiphyRating> get() = giphyRatingLiveData
    /**
     * Reads replyCommentInfo at emission time, so it depends on setupCommentFlow having run first.
     * When data is not hidden but there is no reply message, nothing is posted and the previous
     * value stays.
     */
    val replyMessageLiveData: LiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(hideArticleDataLiveData) { shouldHide ->
            if (shouldHide == false) {
                replyCommentInfo?.replyMessage?.let { replyMessage ->
                    postValue(replyMessage)
                }
            } else {
                postValue(null)
            }
        }
    }

    /**
     * Posts only non-null hints. buildHintText returns null until setupCommentFlow sets the
     * action, and also for a reply whose creator name is missing.
     */
    val commentHintLiveData: LiveData<String?> = MediatorLiveData<String?>()
        .apply {
            addSource(articleHeaderLiveData) {
                buildHintText(hasArticleTitle = it != null)?.let { hint ->
                    postValue(hint)
                }
            }
        }

    fun getCreateCommentInfoLiveData(): androidx.lifecycle.LiveData<CreateCommentInfo> {
        return articleHeaderLiveData
    }

    fun isNewDesignEnabled(): Boolean {
        return newDesignEnabled
    }

    /**
     * For ADD_COMMENT the header decides the wording. Any other action, such as REPLY_COMMENT,
     * yields "replying to" formatted with the creator's name, or null when that name is missing.
     */
    private fun buildHintText(hasArticleTitle: Boolean): String? {
        return when (userActionEventType) {
            null -> null

            UserActionEventType.ADD_COMMENT ->
                if (hasArticleTitle) {
                    resourceProvider.getString(CoreR.string.landazo_core_commenting_on)
                } else {
                    resourceProvider.getString(CoreR.string.landazo_core_add_a_comment)
                }

            else ->
                replyCommentInfo?.commentCreatorName?.let { nickname ->
                    resourceProvider.getFormattedString(CoreR.string.landazo_core_replying_to_bold, nickname)
                }
        }
    }

    fun clearGiphyMedia() {
        selectedGiphyLiveData.value = null
    }

    /**
     * The plain fields are set before anything is posted, so the hint and reply-message lambdas
     * triggered by the posted values see the new action and reply target.
     */
    fun setupCommentFlow(
        createCommentInfo: CreateCommentInfo?,
        action: UserActionEventType,
        replyCommentInfo: ReplyCommentInfo?,
        conversationOptions: ConversationOptions
    ) {
        this.replyCommentInfo = replyCommentInfo
        this.userActionEventType = action

        // A header needs both a title and an image URL. For example, a title with no image posts
        // null, so no header is shown.
        val validHeader =
            createCommentInfo?.articleTitle != null &&
                createCommentInfo.articleImageUrl != null
        createCommentInfoLiveData.postValue(if (validHeader) createCommentInfo else null)

        conversationOptionsLiveData.postValue(conversationOptions)

        showReplyPlaceholder(action)
    }

    fun submitMessage(
        messageData: String,
        checkedChips: List<String>?,
        activityContext: Context,
        themeParams: LandaZoThemeParams
    ) {
        // Example: with SSO off and no forced registration, a guest in GUEST_CAN_POST gets
        // mustLogIn false and posts directly. The same guest with policyForceRegister true must
        // log in, because only registered users bypass forced registration.
        val currentUser = isUserRegistered()
        val guestWithNickname =
            userRegistrationLiveData.value?.second == UserRegistrationState.GUEST_CAN_POST
        val mustLogIn = (!ssoEnabled && !guestWithNickname) || policyForceRegister

        // The message is sent directly when the user is registered, or when registration is not
        // forced and either SSO is on or the guest has chosen a nickname. In every other case the
        // login flow starts instead, and the text stays as the draft that the comment screen
        // shows again.
        if (currentUser || !mustLogIn) {
            postMessage(messageData, checkedChips)
        } else {
            sharedPreferencesProvider.setCashedMessage(messageData)
            startLoginFlow(activityContext, themeParams)
            trackLoginFromCreatePostClicked()
        }
    }

    fun updateGiphyRating() {
        val rating = resolveGiphyRating()
        giphyRatingLiveData.value = rating
    }

    /**
     * Maps the config's giphyLevel string to a rating. Any other value, including a missing config
     * or init section, falls back to PG13.
     */
    private fun resolveGiphyRating(): GiphyRating =
        when (configLiveData.value?.init?.giphyLevel) {
            "G" -> GiphyRating.G
            "Y" -> GiphyRating.Y
            "PG" -> GiphyRating.PG
            "R" -> GiphyRating.R
            else -> GiphyRating.PG13
        }

    /**
     * Runs through execute with the same handler for general and network errors. Typing stops and
     * loading shows before the request. The loading flag is cleared here only for auto-rejected
     * comments and on error, not after an accepted post.
     */
    fun postMessage(message: String, checkedChips: List<String>?) {
        execute(
            call = {
                trackPostCommentEvent(replyCommentInfo?.parentId)
                endTypingSession()
                postLoadingLiveData.postValue(true)

                val comment = createOrReplyCommentUseCase.execute(
                    CreateOrReplyCommentUseCase.InParams(
                        postId = postIdOrDefault,
                        message = message,
                        giphyMedia = selectedGiphyLiveData.value,
                        user = userRegistrationLiveData.value?.first,
                        nickname = getUserNickname(),
                        registrationState = userRegistrationLiveData.value?.second,
                        replyCommentInfo = replyCommentInfo,
                        labels = buildCommentLabels(checkedChips)
                    )
                )

                if (comment.isAutoRejected) {
                    // An auto-rejected comment leaves the cached draft untouched, because only the
                    // accepted branch clears it.
                    postLoadingLiveData.postValue(false)
                    rejectedCommentLiveData.postValue(comment)
                } else {
                    // Because the draft is cleared only after acceptance, a failed or rejected
                    // post still leaves text for refreshDraftComment to restore.
                    sharedPreferencesProvider.setCashedMessage(null)
                    postedCommentLiveData.postValue(comment)
                }
            },
            onError = { handlePostError(it, message) },
            onNetworkError = { handlePostError(it, message) }
        )
    }

    private fun getUserNickname(): String {
        return sharedPreferencesProvider.getNickname()
    }

    /**
     * Returns null when no section is known or no chip is checked, so posts without checked chips
     * carry no labels. For example, section "default" with ["a"] gives CommentLabels("default",
     * ["a"]).
     */
    private fun buildCommentLabels(checkedChips: List<String>?): CommentLabels? {
        val section = commentLabelsSectionLiveData.value
        if (section == null || checkedChips == null || checkedChips.isEmpty()) return null
        return CommentLabels(section, checkedChips)
    }

    /**
     * Restores the failed text as the draft, overwriting any earlier cached message, and shows the
     * generic posting error.
     */
    private fun handlePostError(throwable: Throwable, messageData: String) {
        postLoadingLiveData.postValue(false)
        throwable.printStackTrace()
        sharedPreferencesProvider.setCashedMessage(messageData)
        errorMessageIdLiveData.postValue(CoreR.string.landazo_core_unable_post_comment)
    }

    /**
     * Feeds hideArticleDataLiveData. Until this is called, the login state is null and article
     * data is never hidden.
     */
    fun setLoginState(isLoggedIn: Boolean) {
        loginStateLiveData.postValue(isLoggedIn)
    }

    /**
     * Leaves both flags unchanged when the config or its init section is null.
     */
    fun applyConfig(config: Config?) {
        val initConfig = config?.init ?: return
        ssoEnabled = initConfig.ssoEnabled
        policyForceRegister = initConfig.policyForceRegister
    }

    private fun isUserRegistered(): Boolean =
        userRegistrationLiveData.value?.second == UserRegistrationState.REGISTERED

    /**
     * Ignores the result and hands the current interval to next.
     */
    private fun onTypingCommentReceived(
        s: Unit?,
        next: (Long) -> Future<*>?
    ) {
        next.invoke(typingIntervalSec)
    }

    /**
     * Ignores the error and hands the current interval to next exactly as on success, so a failed
     * typing signal is handled like a successful one.
     */
    private fun typingError(
        error: Throwable,
        next: (Long) -> Future<*>?
    ) {
        next.invoke(typingIntervalSec)
    }

    /**
     * Posting is enabled when there is text or a GIF and the checked chip count meets minSelected,
     * so minSelected 2 with one chip disables it. It is also forced on for unregistered users when
     * SSO and forced registration are both set. In that case submitMessage starts login instead of
     * sending.
     */
    fun updatePostEnabled(messageData: String?, checkedChips: Int) {
        val commentLabelConfig = commentLabelsConfigLiveData.value
        val hasChipError = commentLabelConfig?.minSelected != null &&
            checkedChips < commentLabelConfig.minSelected.toInt()
        var enabled = false
        if (hasContent(messageData) && !hasChipError) {
            enabled = true
        }
        if (!isUserRegistered() && ssoEnabled && policyForceRegister) {
            enabled = true
        }
        postEnabledLiveData.postValue(enabled)
    }

    /**
     * A GIF alone counts as content, so blank text with a selected GIF can still be posted.
     */
    private fun hasContent(messageData: String?): Boolean {
        val hasText = !messageData.isNullOrBlank()
        val hasGiphy = selectedGiphyLiveData.value != null
        return hasText || hasGiphy
    }

    fun refreshDraftComment() {
        val draftMessage = sharedPreferencesProvider.getCashedMessage()
        draftCommentLiveData.postValue(draftMessage)
    }

    fun saveNickname(text: String?) {
        sharedPreferencesProvider.setNickname(text)
    }

    fun applyCustomizedView(textView: TextView, isNewDesignEnabled: Boolean) {
        customizeViewUseCase.customizeNavigationTitleText(textView, isNewDesignEnabled)
    }

    /**
     * Only replies get a placeholder. For other actions the previous value is left as it is.
     */
    private fun showReplyPlaceholder(eventType: UserActionEventType) {
        if (eventType == UserActionEventType.REPLY_COMMENT) {
            replyHintLiveData.postValue(resourceProvider.getString(CoreR.string.landazo_core_type_your_reply))
        }
    }

    /**
     * The checks run in order, so a registered user wins over login status. A logged-out guest
     * with no saved nickname gets GUEST_CAN_POST_WITH_NICKNAME, and one with a nickname gets
     * GUEST_CAN_POST. A null or true login flag without a registered user gives
     * GUEST_NOT_ALLOW_POST.
     */
    private fun resolveRegistrationState(
        user: User?,
        isLogin: Boolean?
    ): UserRegistrationState =
        when {
            user != null && user.registered ->
                UserRegistrationState.REGISTERED
            isLogin == false && getUserNickname().isEmpty() ->
                UserRegistrationState.GUEST_CAN_POST_WITH_NICKNAME
            isLogin == false && getUserNickname().isNotEmpty() ->
                UserRegistrationState.GUEST_CAN_POST
            else ->
                UserRegistrationState.GUEST_NOT_ALLOW_POST
        }

    /**
     * Tells the screen which input to show and what the post button says. Only
     * GUEST_CAN_POST_WITH_NICKNAME with SSO on asks for the nickname input, and states not listed
     * here change nothing.
     */
    private fun applyRegistrationState(state: UserRegistrationState) {
        when (state) {
            UserRegistrationState.REGISTERED, UserRegistrationState.GUEST_CAN_POST -> {
                defaultInputLiveData.postValue(Unit)
                postButtonTextLiveData.postValue(
                    resourceProvider.getString(CoreR.string.landazo_core_post)
                )
            }

            UserRegistrationState.GUEST_NOT_ALLOW_POST -> {
                defaultInputLiveData.postValue(Unit)
                postButtonTextLiveData.postValue(
                    resourceProvider.getString(CoreR.string.landazo_core_log_in_to_post)
                )
            }

            UserRegistrationState.GUEST_CAN_POST_WITH_NICKNAME -> {
                if (ssoEnabled) {
                    nicknameInputLiveData.postValue(Unit)
                } else {
                    defaultInputLiveData.postValue(Unit)
                }
                postButtonTextLiveData.postValue(getPostButtonText(ssoEnabled))
            }

            else -> Unit
        }
    }

    private fun getPostButtonText(ssoEnabled: Boolean): String =
        if (ssoEnabled) {
            resourceProvider.getString(CoreR.string.landazo_core_post)
        } else {
            resourceProvider.getString(CoreR.string.landazo_core_log_in_to_post)
        }

    /**
     * A failed login start becomes a user message, with a guest-specific text for
     * GuestUserCannotPostCommentException. The failure is then reported as an error event in a
     * launched coroutine, so this method returns without waiting for it.
     */
    private fun startLoginFlow(activityContext: Context, themeParams: LandaZoThemeParams) {
        val response = startLoginFlowUseCase.startLoginFlow(
            activityContext = activityContext,
            postId = postIdOrDefault,
            themeParams = themeParams
        )
        if (response is LandaZoResponse.Error) {
            errorMessageIdLiveData.postValue(
                when (response.error) {
                    is GuestUserCannotPostCommentException ->
                        CoreR.string.landazo_core_guest_unable_post_comment

                    else ->
                        CoreR.string.landazo_core_unable_post_comment
                }
            )
            launch {
                val errorEvent =
                    errorEventCreator.createErrorEvent(
                        error = response.error.toString()
                    )
                sendErrorEventUseCase.sendErrorEvent(
                    postId = postIdOrDefault,
                    event = errorEvent
                )
            }
        }
    }

    private fun startTypingComment() {
        // Minimum typing interval is 3 seconds
        val incomingIntervalSec = typingIntervalLiveData.value ?: 0L

        // Example: a server value of 1 gives 3 seconds and 10 stays 10. A missing value counts as
        // 0 and so gives 3.
        typingIntervalSec = maxOf(
            TYPING_COMMENT_INTERVAL_SECONDS,
            incomingIntervalSec
        )
        periodicTask?.cancel()

        // The replacement task is created and stored inside the coroutine with an initial delay of
        // 0, so the first typing signal goes out as soon as it is scheduled.
        launch {
            periodicTask?.cancel()
            periodicTask = PeriodicTask<Unit>(
                initialDelay = 0,
                interval = typingIntervalSec,
                unit = TimeUnit.SECONDS
            ).also {
                it.schedule(
                    getResult = ::sendTypingComment,
                    onResult = ::onTypingCommentReceived,
                    onError = ::typingError
                )
            }
        }
    }

    /**
     * Used as the task's getResult and blocks its thread until the typing call returns. The
     * reply's parentId, or an empty string for a new comment, is passed as commentText.
     */
    private fun sendTypingComment() {
        runBlocking {
            typingCommentUseCase.sendTyping(
                postId = postIdOrDefault,
                commentText = replyCommentInfo?.parentId ?: ""
            )
        }
    }

    /**
     * Also called by postMessage before the request. Resetting typingActive lets a later
     * beginTypingSession start a fresh task.
     */
    fun endTypingSession() {
        typingActive = false
        periodicTask?.cancel()
        periodicTask = null
    }

    /**
     * Starts at most one periodic task per session, no matter how often it is called.
     */
    fun beginTypingSession() {
        if (!typingActive) {
            typingActive = true
            startTypingComment()
        }
    }

    /**
     * Sent in its own coroutine, so posting does not wait for analytics. A null parentId leaves
     * relatedMessageId empty for a top-level comment.
     */
    private fun trackPostCommentEvent(parentId: String?) {
        launch {
            sendEventUseCase.sendEvent(
                type = AnalyticsEventType.COMMENT_POST_CLICKED,
                inParam =
                    SendEventUseCase.InParam(
                        postId = postIdOrDefault,
                        relatedMessageId = parentId
                    )
            )
        }
    }

    /**
     * Sent after the login flow has been started, tagged with the comment-sign-up segment.
     */
    private fun trackLoginFromCreatePostClicked() {
        launch {
            sendEventUseCase.sendEvent(
                type = AnalyticsEventType.LOGIN_CLICKED,
                inParam =
                    SendEventUseCase.InParam(
                        postId = postIdOrDefault,
                        segmentName = "comment-sign-up"
                    )
            )
        }
    }

    companion object {

        /**
         * Lower bound for the typing interval and the starting value of typingIntervalSec.
         */
        private const val TYPING_COMMENT_INTERVAL_SECONDS: Long = 3L
        /**
         * Label section used when the options give none or when the configured section has no
         * entry.
         */
        private const val DEFAULT = "default"
    }
}
