/*
 * Holds the state both conversation screens share as LiveData fed by use cases: config-driven
 * realtime switches and guidelines, pages of the conversation, comment actions, banners and
 * analytics events. Most work runs through execute or launch, and results are posted to private
 * MutableLiveData that getters expose read-only. The realtime loop is a PeriodicTask started by
 * startListenRealTime and ended by stopListenRealTime or onCleared. Each round blocks on
 * realtimeUseCase, keeps the server time for the next request and reschedules only while
 * realtimeStarted is true. A login event clears the pending-login flag and, where
 * observeRefreshEvents was called, reloads the conversation.
 */
package landaZo.core.presentation.base

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.options.Article
import landaZo.common.options.ConversationOptions
import landaZo.common.options.ReadOnlyMode
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.data.remote.NetworkErrorHandler
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.PeriodicTask
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.appenum.analytics.EngineStatus
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.ExtractData
import landaZo.core.domain.model.NotificationCounter
import landaZo.core.domain.model.RealTimeAvailiability
import landaZo.core.domain.model.RealTimeInfo
import landaZo.core.domain.model.RealtimeData
import landaZo.core.domain.model.config.AdsWebViewData
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.repository.CommentRepository
import landaZo.core.domain.usecase.CustomizeViewUseCase
import landaZo.core.domain.usecase.DeleteCommentUseCase
import landaZo.core.domain.usecase.GetAdProviderTypeUseCase
import landaZo.core.domain.usecase.GetConfigUseCase
import landaZo.core.domain.usecase.GetConversationUseCase
import landaZo.core.domain.usecase.GetRelevantAdsWebViewData
import landaZo.core.domain.usecase.GetShareLinkUseCase
import landaZo.core.domain.usecase.GetTypingAvailabilityUseCase
import landaZo.core.domain.usecase.GetUserIdUseCase
import landaZo.core.domain.usecase.ObserveNotificationCounterUseCase
import landaZo.core.domain.usecase.ProfileFeatureAvailabilityUseCase
import landaZo.core.domain.usecase.RankCommentUseCase
import landaZo.core.domain.usecase.RankOperation
import landaZo.core.domain.usecase.RealtimeUseCase
import landaZo.core.domain.usecase.RemoveBlitzUseCase
import landaZo.core.domain.usecase.RemoveTypingUseCase
import landaZo.core.domain.usecase.ReportCommentUseCase
import landaZo.core.domain.usecase.SSOStartLoginFlowModeUseCase
import landaZo.core.domain.usecase.SendEventUseCase
import landaZo.core.domain.usecase.ShouldShowBannersUseCase
import landaZo.core.domain.usecase.SingleUseTokenUseCase
import landaZo.core.domain.usecase.StartLoginFlowUseCase
import androidx.lifecycle.LifecycleOwner
import landaZo.core.data.ads.ShowBannerModel
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.domain.model.CommentLabelConfig
import landaZo.core.domain.model.CommentLabels
import landaZo.core.presentation.flow.profile.ProfileActivity
import landaZo.core.utils.LiveEvent
import landaZo.core.utils.configureUrlClicks
import landaZo.core.utils.setHtmlText
import landaZo.core.view.typingview.RealTimeViewType
import landaZo.core.view.typingview.TypeViewState
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.WebSDKProvider
import landaZo.core.utils.coroutine.DispatchersProvider

/**
 * What the pre-conversation and the full conversation share: the post's conversation and its
 * pages, the realtime feed, comment actions (rank, report, delete, share), the community question
 * and guidelines, read-only mode, and web-view ads.
 */
@Suppress("LongParameterList", "TooManyFunctions")
abstract class BaseConversationViewModel(
    protected val customizeViewUseCase: CustomizeViewUseCase,
    val conversationUseCase: GetConversationUseCase,
    private val deleteCommentUseCase: DeleteCommentUseCase,
    private val reportCommentUseCase: ReportCommentUseCase,
    private val getShareLinkUseCase: GetShareLinkUseCase,
    private val realtimeUseCase: RealtimeUseCase,
    private val removeTypingUseCase: RemoveTypingUseCase,
    private val getTypingAvailabilityUseCase: GetTypingAvailabilityUseCase,
    private val removeBlitzUseCase: RemoveBlitzUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val observeNotificationCounterUseCase: ObserveNotificationCounterUseCase,
    private val singleUseTokenUseCase: SingleUseTokenUseCase,
    protected val commentRepository: CommentRepository,
    private val getConfigUseCase: GetConfigUseCase,
    private val profileFeatureAvailabilityUseCase: ProfileFeatureAvailabilityUseCase,
    private val rankCommentUseCase: RankCommentUseCase,
    private val startLoginFlowUseCase: StartLoginFlowUseCase,
    private val webSDKProvider: WebSDKProvider,
    getAdProviderTypeUseCase: GetAdProviderTypeUseCase,
    private val shouldShowBannersUseCase: ShouldShowBannersUseCase,
    val relevantAdsWebViewDataUseCase: GetRelevantAdsWebViewData,
    private val startLoginFlowModeUseCase: SSOStartLoginFlowModeUseCase,
    private val networkErrorHandler: NetworkErrorHandler,
    sharedPreferencesProvider: SharedPreferencesProvider,
    authorizationRepository: AuthorizationRepository,
    dispatchers: DispatchersProvider,
    resourceProvider: ResourceProvider
) : BaseViewModel(
    sharedPreferencesProvider,
    authorizationRepository,
    dispatchers,
    getConfigUseCase,
    resourceProvider
) {

    // Keeps the constructor's ad provider use case as a protected property so subclasses can reach
    // it; setupCurrentBannerAds reads it through this name.
    protected val adProviderTypeUseCase: GetAdProviderTypeUseCase = getAdProviderTypeUseCase

    // Read on every access from postIdOrDefault, so it follows whatever that holds at the time of
    // the call.
    val postId: String
        get() = postIdOrDefault

    // Default built options until setConversationOptions replaces them; updateReadOnlyMode reads
    // its readOnly mode.
    var conversationOptions: ConversationOptions = ConversationOptions.Builder().build()
        private set

    // Set by handleArticle; while null, getCreateCommentInfo yields a CreateCommentInfo with null
    // thumbnail and title.
    private var article: Article? = null
    // True from startLogin until the next login event reaches loginObserver or a subclass calls
    // clearLoginPending.
    private var isLoginPending = false

    protected val conversationMutableLiveData = MutableLiveData<Conversation?>()
    protected val messageMutableLiveData = MutableLiveData<String?>()
    // Not a separate stream: it returns messageMutableLiveData, so a community question and a
    // message are written to the same LiveData.
    protected val communityQuestionMutableLiveData: MutableLiveData<String?>
        get() = messageMutableLiveData
    protected val readOnlyMutableLiveData = MutableLiveData<Boolean>()
    // Public and mutable, so code outside the view model can post web-view ad data straight into
    // it.
    val webViewAdsEventMutableLiveData = MutableLiveData<AdsWebViewData>()
    private val extractDataLiveData = MutableLiveData<ExtractData?>()
    private val communityGuidelinesMutableLiveData = MutableLiveData<String?>()
    private val realTimeAvailabilityLiveData = MutableLiveData<RealTimeAvailiability>()
    // A MediatorLiveData whose source is added in startListenRealTime; until then it holds no
    // value.
    private val realTimeInfoLiveData = MediatorLiveData<RealTimeInfo>()
    private val shareLinkLiveData = MutableLiveData<String>()
    // Both getHideDataContainerLiveData and getConversationErrorLiveData return this same
    // LiveData, filled by onConversationError and onNetworkError.
    private val conversationErrorLiveData = MutableLiveData<Throwable>()
    // Pairs the tapped comment with whether the current user owns it, as set for CALL_MENU in
    // onCommentsAction.
    private val commentMenuActionLiveData = MutableLiveData<Pair<Comment, Boolean>>()
    private val moderationCommentLiveData = MutableLiveData<Comment>()
    private val pendingDialogLiveData = MutableLiveData<Unit>()
    private val rejectedDialogLiveData = MutableLiveData<Unit>()
    // Holds each clicked guidelines URL wrapped in a LiveEvent, set by the click handler in
    // setupCommunityGuidelinesView.
    private val communityGuidelinesUrlLiveData = MutableLiveData<LiveEvent<String>>()
    private val bannerAdsLiveData = MutableLiveData<ShowBannerModel>()
    // Each emission of loginEvent becomes a fresh LiveEvent of Unit; as a MediatorLiveData it
    // listens to loginEvent only while something observes it.
    private val loginEventLiveData = MediatorLiveData<LiveEvent<Unit>>().apply {
        addSource(loginEvent) { value = LiveEvent(Unit) }
    }
    // Derives the typing view state from realTimeInfoLiveData through TypingViewStateObserver, so
    // it stays empty until realtime has started and produced info.
    private val typeViewStateLiveData = MediatorLiveData<TypeViewState>().apply {
        addSource(realTimeInfoLiveData, TypingViewStateObserver<RealTimeInfo>(this))
    }

    protected val messageLiveData: LiveData<String?>
        get() = messageMutableLiveData
    protected val communityGuidelinesLiveData: LiveData<String?>
        get() = communityGuidelinesMutableLiveData
    // Taken once at construction from the counter use case; refreshNotificationCounter asks the
    // same use case to refresh for this post.
    protected val notificationCounterLiveData: LiveData<NotificationCounter> =
        observeNotificationCounterUseCase.observeCounter()

    // The running realtime loop, or null when stopped; each start after a stop builds a new task.
    private var realtimeTask: PeriodicTask<RealtimeData>? = null
    // Guards startListenRealTime against a second start and is checked before every reschedule, so
    // clearing it ends the loop after the current round.
    private var realtimeStarted = false
    // Server time from the last realtime response, sent as the timestamp of the next request; 0
    // before the first response.
    private var realtimeTimestamp = 0L

    // Registered with observeForever in init and removed in onCleared; any login event clears the
    // pending flag when startLogin had set it.
    private val loginObserver = androidx.lifecycle.Observer<Unit> {
        if (isLoginPending) {
            clearLoginPending()
        }
    }

    init {
        // Applies the config only when one is already held at construction; later configs need an
        // explicit applyConfig call, as CommentActivity makes.
        config.value?.let { applyConfig(it) }
        // observeForever has no lifecycle owner, so onCleared must remove loginObserver or
        // loginEvent keeps this view model reachable.
        loginEvent.observeForever(loginObserver)
    }

    /**
     * Takes the config's realtime switches and community guidelines.
     */
    open fun applyConfig(config: Config?) {
        // A null config or missing mobileSdk gives false for both switches, since each is compared
        // with true.
        val mobileSdk = config?.mobileSdk
        // postValue works off the main thread, but the value lands later, so
        // realTimeAvailabilityLiveData.value read right after may still be the old one.
        realTimeAvailabilityLiveData.postValue(
            RealTimeAvailiability(
                isTypingAvailiable = mobileSdk?.isTypingEnabled == true,
                isBlitzAvailiable = mobileSdk?.isBlitzEnabled == true
            )
        )
        val conversationConfig = config?.conversation
        // Posts the guidelines title html only when communityGuidelinesEnabled is exactly true;
        // disabled, null or a missing title posts null.
        communityGuidelinesMutableLiveData.postValue(
            conversationConfig?.communityGuidelinesTitle?.html
                ?.takeIf { conversationConfig.communityGuidelinesEnabled == true }
        )
    }

    fun setConversationOptions(conversationOptions: ConversationOptions) {
        this.conversationOptions = conversationOptions
    }

    // The property's own JVM getter is already named getConversationOptions, so this function
    // needs another JVM name to avoid a clashing signature; Java callers use
    // conversationOptions().
    @JvmName("conversationOptions")
    fun getConversationOptions(): ConversationOptions = conversationOptions

    fun handleArticle(article: Article?) {
        this.article = article
    }

    // Both fields come from the last handled article and are null when none was given.
    fun getCreateCommentInfo(): CreateCommentInfo =
        CreateCommentInfo(article?.thumbnailUrl, article?.title)

    fun publishExtractData(extractData: ExtractData?) {
        extractDataLiveData.postValue(extractData)
    }

    /**
     * The options may force read-only on or off; by default the conversation's own flag decides.
     */
    fun updateReadOnlyMode(readOnly: Boolean) {
        // Example: with ReadOnlyMode.DEFAULT and readOnly true the screen becomes read-only;
        // ENABLE or DISABLE ignore the argument.
        readOnlyMutableLiveData.postValue(
            when (conversationOptions.readOnly) {
                ReadOnlyMode.ENABLE -> true
                ReadOnlyMode.DISABLE -> false
                ReadOnlyMode.DEFAULT -> readOnly
            }
        )
    }

    // Lets callers outside the view model run a suspend block through this view model's launch.
    fun launchCoroutine(block: suspend CoroutineScope.() -> Unit) = launch { block() }

    /**
     * Reads a page; network failures and other failures reach their own handlers.
     */
    fun getConversationData(params: GetConversationUseCase.InParams) {
        // Failures split into two overridable handlers; in this class both post to
        // conversationErrorLiveData, so only overrides tell them apart.
        execute(
            { ConversationDataLoader(this, params).load() },
            onError = { onConversationError(it) },
            onNetworkError = { onNetworkError(it) }
        )
    }

    protected open fun onConversationError(error: Throwable) {
        conversationErrorLiveData.postValue(error)
    }

    protected open fun onNetworkError(error: Throwable) {
        conversationErrorLiveData.postValue(error)
    }

    // Open for subclasses; the base version only resets isLoginPending.
    protected open fun clearLoginPending() {
        isLoginPending = false
    }

    fun startLogin(context: Context, themeParams: LandaZoThemeParams) {
        // Set before the flow starts so a login event coming out of it finds the flag already
        // true.
        isLoginPending = true
        startLoginFlowUseCase.startLoginFlow(context, postId, themeParams)
    }

    /**
     * The actions both screens handle the same way: ranks, report, delete, share and the login a
     * guest needs first.
     */
    open fun onCommentsAction(
        context: Context,
        commentsAction: CommentsAction,
        themeParams: LandaZoThemeParams
    ) {
        val comment = commentsAction.comment
        when (commentsAction.commentsActionType) {
            // rankedByCurrentUser 1 means the user already liked, so another like sends
            // RANK_LIKE_TOGGLE; 0, -1 or no rank sends RANK_LIKE.
            CommentsActionType.RANK_LIKE -> rankComment(
                comment,
                if (comment.rank?.rankedByCurrentUser == 1) RankOperation.RANK_LIKE_TOGGLE else RankOperation.RANK_LIKE
            )
            // Mirrors the like case: -1 means already disliked, so the tap sends
            // RANK_DISLIKE_TOGGLE, any other value RANK_DISLIKE.
            CommentsActionType.RANK_DISLIKE -> rankComment(
                comment,
                if (comment.rank?.rankedByCurrentUser == -1) RankOperation.RANK_DISLIKE_TOGGLE else RankOperation.RANK_DISLIKE
            )
            CommentsActionType.CALL_MENU -> {
                // Assigns value directly, so this branch must run on the main thread; the
                // ownership check gets a null id when no user is loaded.
                commentMenuActionLiveData.value = comment to comment.isCommentOwner(user.value?.id)
                launch {
                    sendEventUseCase.sendEvent(
                        AnalyticsEventType.MESSAGE_CONTEXT_MENU_CLICKED,
                        SendEventUseCase.InParam(postId = postId, messageId = comment.id, relatedMessageId = comment.parentId)
                    )
                }
            }
            CommentsActionType.CALL_MODERATION_MENU -> moderationCommentLiveData.value = comment
            CommentsActionType.SHOW_PENDING_INFO -> pendingDialogLiveData.value = Unit
            CommentsActionType.SHOW_REJECTED_INFO -> rejectedDialogLiveData.value = Unit
            CommentsActionType.CALL_USER_AVATAR, CommentsActionType.CALL_USER_NAME -> {
                val userId = comment.userId
                // The profile opens only for a comment with an author id and while the profile
                // feature is available; otherwise the tap does nothing.
                if (userId != null && isProfileFeatureAvailable()) {
                    ProfileActivity.start(context, postId, userId, themeParams)
                }
            }
            else -> Unit
        }
    }

    fun onCommentMenuClosed(comment: Comment) {
        launch {
            sendEventUseCase.sendEvent(
                AnalyticsEventType.MESSAGE_CONTEXT_MENU_CLOSED,
                SendEventUseCase.InParam(postId = postId, messageId = comment.id, relatedMessageId = comment.parentId)
            )
        }
    }

    /**
     * Opens the current user's own profile.
     */
    fun onMyProfileClicked(context: Context, themeParams: LandaZoThemeParams) {
        // Returns without opening anything when no user is loaded.
        val userId = user.value?.id ?: return
        if (isProfileFeatureAvailable()) {
            ProfileActivity.start(context, postId, userId, themeParams)
        }
    }

    /**
     * A reply to a top-level comment goes under it; a reply to a reply goes under the same thread
     * and names the reply it answers.
     */
    fun buildReplyCommentInfo(comment: Comment, isReplyToReply: Boolean): ReplyCommentInfo =
        ReplyCommentInfo(
            parentId = if (isReplyToReply) comment.rootComment ?: comment.parentId ?: comment.id else comment.id,
            conversationId = preferencesProvider.getConversationId(postId),
            commentCreatorName = comment.commentUser?.displayName ?: "",
            replyMessage = comment.content.firstOrNull { it.text != null }?.text ?: "",
            replyToId = if (isReplyToReply) comment.id else null,
            commentLevel = comment.depth + 1
        )

    /**
     * A guest must log in first when the spot forces registration.
     */
    fun isLikeLoginRequired(): Boolean =
        config.value?.init?.policyForceRegister == true && user.value?.registered != true

    fun getCommentLabelConfig(labels: CommentLabels): CommentLabelConfig? {
        // Null when the labels name no section.
        val section = labels.section ?: return null
        // Returns the first label config of that section whose id is among labels.ids; null ids,
        // an unknown section or no match give null.
        return config.value?.shared?.commentLabelsConfig?.get(section)?.labelConfigs
            ?.firstOrNull { labels.ids?.contains(it.id) == true }
    }

    fun customizeTextView(textView: TextView, isDarkMode: Boolean) {
        customizeViewUseCase.customizeCommunityQuestionText(textView, isDarkMode)
    }

    fun setupCommunityGuidelinesView(isDarkMode: Boolean, textView: TextView, html: String) {
        textView.setHtmlText(html)
        // Clicked URLs are not opened here: each is posted as a LiveEvent to
        // communityGuidelinesUrlLiveData for the screen to handle.
        textView.configureUrlClicks { communityGuidelinesUrlLiveData.value = LiveEvent(it) }
        customizeViewUseCase.customizeCommunityGuidelinesText(textView, isDarkMode)
    }

    fun onRealTimeViewRemoved(viewType: RealTimeViewType) {
        // The conversation id is read from preferences on the calling thread before the coroutine
        // starts.
        val id = preferencesProvider.getConversationId(postId)
        launch {
            when (viewType) {
                // Each view type clears only its own realtime item for this conversation.
                RealTimeViewType.TYPING -> removeTypingUseCase.execute(RemoveTypingUseCase.InParams(id))
                RealTimeViewType.BLITZ -> removeBlitzUseCase.execute(RemoveBlitzUseCase.InParams(id))
            }
        }
    }

    /**
     * Asks for the banner of the current ad provider when banners are enabled.
     */
    fun setupCurrentBannerAds(isRefresh: Boolean, isPreConversation: Boolean) {
        // Nothing is requested when banners are disabled.
        if (!shouldShowBanners()) return
        launch {
            val provider = adProviderTypeUseCase.getAdProviderType(postId)
            // Google Ads gets a ShowBannerModel with the standard banner size and a callback that
            // reports a banner monetization load; any other provider goes through
            // ShowGoogleAdsBannerAction.
            if (provider == landaZo.core.domain.appenum.AdProviderType.GOOGLE_ADS) {
                bannerAdsLiveData.postValue(
                    ShowBannerModel(provider, arrayOf(com.google.android.gms.ads.AdSize.BANNER)) {
                        trackEngineMonetizationViewEvent(landaZo.core.domain.appenum.AdType.BANNER.value)
                    }
                )
            } else {
                // Passes true when this is a refresh or the pre-conversation screen.
                ShowGoogleAdsBannerAction(this@BaseConversationViewModel, provider, isRefresh || isPreConversation).invoke()
            }
        }
    }

    /**
     * Reloads the first page when the user logs in, so their own comments and ranks show.
     */
    fun observeRefreshEvents(owner: LifecycleOwner) {
        // Tied to the owner's lifecycle, unlike loginObserver; each login event while the owner is
        // active reloads with extractData set.
        loginEvent.observe(owner) {
            getConversationData(GetConversationUseCase.InParams(postId = postId, extractData = true))
        }
    }

    fun getCommentMenuActionLiveData(): LiveData<Pair<Comment, Boolean>> = commentMenuActionLiveData

    fun getCommentLiveData(): LiveData<Comment> = moderationCommentLiveData

    fun getPendingDialogLiveData(): LiveData<Unit> = pendingDialogLiveData

    fun getRefreshLiveData(): LiveData<Unit> = rejectedDialogLiveData

    fun getHideDataContainerLiveData(): LiveData<Throwable> = conversationErrorLiveData

    fun getCommunityGuidelinesUrl(): LiveData<LiveEvent<String>> = communityGuidelinesUrlLiveData

    fun getBannerAdsLiveData(): LiveData<ShowBannerModel> = bannerAdsLiveData

    fun getLoginEventLiveData(): LiveData<LiveEvent<Unit>> = loginEventLiveData

    fun getTypeViewStateLiveData(): LiveData<TypeViewState> = typeViewStateLiveData

    // The rank request and its analytics event run in one execute block, so a rank call that
    // throws ends the block before the event is sent.
    private fun rankComment(comment: Comment, operation: RankOperation) {
        execute({
            rankCommentUseCase.execute(RankCommentUseCase.InParams(postId, comment, operation))
            // RANK_LIKE maps to COMMENT_RANK_UP_CLICKED, RANK_LIKE_TOGGLE to COMMENT_RANK_UP_UNDO,
            // RANK_DISLIKE to COMMENT_RANK_DOWN_CLICKED and RANK_DISLIKE_TOGGLE to
            // COMMENT_RANK_DOWN_UNDO.
            sendEventUseCase.sendEvent(
                if (operation == RankOperation.RANK_LIKE || operation == RankOperation.RANK_LIKE_TOGGLE) {
                    if (operation == RankOperation.RANK_LIKE) AnalyticsEventType.COMMENT_RANK_UP_CLICKED else AnalyticsEventType.COMMENT_RANK_UP_UNDO
                } else {
                    if (operation == RankOperation.RANK_DISLIKE) AnalyticsEventType.COMMENT_RANK_DOWN_CLICKED else AnalyticsEventType.COMMENT_RANK_DOWN_UNDO
                },
                SendEventUseCase.InParam(postId = postId, messageId = comment.id, relatedMessageId = comment.parentId)
            )
        })
    }

    fun reportComment(comment: Comment) {
        execute({
            // A top-level comment has no parentId, so an empty string goes in its place;
            // deleteComment and getShareLink do the same.
            reportCommentUseCase.execute(
                ReportCommentUseCase.InParams(postId, comment.id, comment.parentId ?: "")
            )
        })
    }

    fun deleteComment(comment: Comment) {
        execute({
            deleteCommentUseCase.execute(
                DeleteCommentUseCase.InParams(postId, comment.id, comment.parentId ?: "")
            )
        })
    }

    fun getShareLink(comment: Comment) {
        execute({
            // A success posts the link for observers of getShareLinkLiveData; an error goes to
            // onError tagged share link and posts nothing.
            when (val response = getShareLinkUseCase.getShareLink(postId, comment.id, comment.parentId ?: "")) {
                is LandaZoResponse.Success -> shareLinkLiveData.postValue(response.data)
                is LandaZoResponse.Error -> onError(response.error, "share link")
            }
        })
    }

    fun getShareLinkLiveData(): LiveData<String> = shareLinkLiveData

    fun getExtractDataLiveData(): LiveData<ExtractData?> = extractDataLiveData

    fun getReadOnlyLiveData(): LiveData<Boolean> = readOnlyMutableLiveData

    // @JvmName avoids a clash with the JVM getter of the messageLiveData property; the next two
    // getters need it for the same reason.
    @JvmName("messageLiveData")
    fun getMessageLiveData(): LiveData<String?> = messageLiveData

    @JvmName("communityGuidelinesLiveData")
    fun getCommunityGuidelinesLiveData(): LiveData<String?> = communityGuidelinesLiveData

    @JvmName("notificationCounterLiveData")
    fun getNotificationCounterLiveData(): LiveData<NotificationCounter> = notificationCounterLiveData

    /** The badge counts the user's unread notifications on the server. */
    protected fun refreshNotificationCounter() {
        // Fire and forget: nothing here waits for or reads the refreshed count.
        launch { observeNotificationCounterUseCase.refreshCounter(postId) }
    }

    fun getRealTimeAvailabilityLiveData(): LiveData<RealTimeAvailiability> = realTimeAvailabilityLiveData

    fun getRealTimeInfoLiveData(): LiveData<RealTimeInfo> = realTimeInfoLiveData

    fun getConversationErrorLiveData(): LiveData<Throwable> = conversationErrorLiveData

    fun getConfigLiveData(): LiveData<Config?> = config

    fun getUserLiveData() = user

    fun getBrandColorLiveData(): LiveData<Int> = brandColorData

    fun getPublisherNameLiveData(): LiveData<String> = name

    open fun customizeSayControlTextView(textView: TextView, isDarkMode: Boolean, hasUserData: Boolean = false) {
        customizeViewUseCase.customizeSayControlText(textView, isDarkMode, hasUserData)
    }

    fun isProfileFeatureAvailable(): Boolean = profileFeatureAvailabilityUseCase.isProfileFeatureAvailable()

    fun shouldShowBanners(): Boolean = shouldShowBannersUseCase.shouldShowBanners()

    fun bindNetworkErrorListener(listener: landaZo.core.data.remote.NetworkErrorListener) {
        // Listeners are added to the shared handler; nothing in this class removes them.
        networkErrorHandler.addListener(listener)
    }

    // Sent as an ENGINE_STATUS event with MONETIZATION_LOAD and the ad type as target; the Google
    // Ads banner callback passes the banner type.
    fun trackEngineMonetizationViewEvent(adType: String) {
        launch {
            sendEventUseCase.sendEvent(
                AnalyticsEventType.ENGINE_STATUS,
                SendEventUseCase.InParam(postId = postId, engineStatus = EngineStatus.MONETIZATION_LOAD, targetType = adType)
            )
        }
    }

    fun trackLoadMoreCommentsEvent() {
        launch {
            sendEventUseCase.sendEvent(
                AnalyticsEventType.LOAD_MORE_COMMENTS_CLICKED,
                SendEventUseCase.InParam(postId = postId)
            )
        }
    }

    // Realtime: a periodic read of counts, typing and new comments while a screen shows them.

    fun isRealtimeStarted(): Boolean = realtimeStarted

    fun startListenRealTime() {
        // A second call while running does nothing.
        if (realtimeStarted) return
        realtimeStarted = true
        // MediatorLiveData rejects adding the same source again with a different observer, so any
        // earlier registration is removed first; this matters on a restart if the repository
        // returns the same LiveData.
        realTimeInfoLiveData.removeSource(commentRepository.observeRealTimeInfo(postId))
        realTimeInfoLiveData.addSource(
            commentRepository.observeRealTimeInfo(postId),
            RealTimeInfoObserver<RealTimeInfo>(realTimeInfoLiveData, this, postId)
        )
        // Results and failures go to their handlers with a reschedule function; when schedule
        // returns null, COMPLETED is returned so the handlers always get a Future, and a null data
        // result is not passed on.
        realtimeTask = PeriodicTask<RealtimeData>(0, REALTIME_INTERVAL_SECONDS, TimeUnit.SECONDS).also { task ->
            task.schedule(
                RealtimeDataGetter(this),
                { data, schedule ->
                    data?.let { RealtimeDataReceivedHandler(this).invoke(it) { interval -> schedule(interval) ?: COMPLETED } }
                },
                { error, schedule ->
                    RealtimeFailureHandler(this).invoke(error) { interval -> schedule(interval) ?: COMPLETED }
                }
            )
        }
    }

    fun stopListenRealTime() {
        // onRealtimeDataReceived and onError check this flag, so a round that finishes after this
        // call does not reschedule.
        realtimeStarted = false
        realtimeTask?.cancel()
        // Dropping the task lets the next startListenRealTime build a fresh one.
        realtimeTask = null
    }

    /**
     * Runs on the realtime task's thread.
     */
    fun getRealtimeData(): RealtimeData = runBlocking {
        // runBlocking holds the calling thread until the use case returns; the first request sends
        // timestamp 0, and availability is null if no config has been applied yet.
        realtimeUseCase.execute(
            RealtimeUseCase.InParams(
                postId = postId,
                conversationId = preferencesProvider.getConversationId(postId),
                timeStamp = realtimeTimestamp,
                availiability = realTimeAvailabilityLiveData.value
            )
        ).realtimeData
    }

    fun onRealtimeDataReceived(realtimeData: RealtimeData, schedule: (Long) -> Future<*>) {
        // Stored even after a stop, so a later start continues from the last server time.
        realtimeTimestamp = realtimeData.serverTime
        if (realtimeStarted) {
            // nextFetchTime is handed to schedule unchanged, so the server sets the gap before the
            // next round.
            schedule(realtimeData.nextFetchTime)
        }
    }

    fun onError(failure: Throwable, schedule: (Long) -> Future<*>) {
        // UnknownHostException and ConnectException are not reported; every failure still
        // reschedules while running.
        if (failure !is UnknownHostException && failure !is ConnectException) {
            onError(failure, "realtime")
        }
        if (realtimeStarted) {
            // After any failure the next round waits REALTIME_INTERVAL_SECONDS rather than a
            // server-given time.
            schedule(REALTIME_INTERVAL_SECONDS)
        }
    }

    override fun onCleared() {
        // The forever observer is removed and the realtime task cancelled before the base class
        // clears its own state.
        loginEvent.removeObserver(loginObserver)
        stopListenRealTime()
        super.onCleared()
    }

    private companion object {
        /**
         * Used both as the task's period and as the retry delay after a failure.
         */
        const val REALTIME_INTERVAL_SECONDS = 10L
        /**
         * An already completed future returned to the realtime handlers when schedule yields null.
         */
        val COMPLETED: Future<*> = CompletableFuture.completedFuture(null)
    }
}
