/*
 * Backs a compact preview of one post's conversation: it shows a few comments, a button to open
 * the full conversation, ad and notification signals, and reading analytics. onPostIdSet attaches
 * the repository's observed conversation and the current user to commentsLiveData, whose handler
 * posts the prompt, count and button text and then a filtered, capped comment list.
 * applyConversationOptions stores the options, starts loading and posts the button-only mode last,
 * and that mode decides whether the handler fills the list or only sets button text. Clicks on a
 * comment or on show-more go to adAndCommentLiveData when an interstitial applies, otherwise
 * straight to commentClickedLiveData.
 */
package landaZo.core.presentation.flow.preconversation

import kotlinx.coroutines.launch
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import java.util.UUID
import kotlin.Pair
import landaZo.common.SpotButtonOnlyMode
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.options.ConversationOptions
import landaZo.common.sort.SortType
import landaZo.core.R
import landaZo.core.data.remote.NetworkErrorHandler
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.appenum.AdType
import landaZo.core.domain.appenum.CommentType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.repository.CommentRepository
import landaZo.core.domain.usecase.ButtonOnlyModeUseCase
import landaZo.core.domain.usecase.ConversationObserverWasRemovedUseCase
import landaZo.core.domain.usecase.CustomizeViewUseCase
import landaZo.core.domain.usecase.DeleteCommentUseCase
import landaZo.core.domain.usecase.GetAdProviderTypeUseCase
import landaZo.core.domain.usecase.GetConfigUseCase
import landaZo.core.domain.usecase.GetConversationUseCase
import landaZo.core.domain.usecase.GetRelevantAdsWebViewData
import landaZo.core.domain.usecase.GetShareLinkUseCase
import landaZo.core.domain.usecase.GetTypingAvailabilityUseCase
import landaZo.core.domain.usecase.GetUserIdUseCase
import landaZo.core.domain.usecase.NotificationFeatureAvailabilityUseCase
import landaZo.core.domain.usecase.ObserveNotificationCounterUseCase
import landaZo.core.domain.usecase.ProfileFeatureAvailabilityUseCase
import landaZo.core.domain.usecase.RankCommentUseCase
import landaZo.core.domain.usecase.RealtimeUseCase
import landaZo.core.domain.usecase.RemoveBlitzUseCase
import landaZo.core.domain.usecase.RemoveTypingUseCase
import landaZo.core.domain.usecase.ReportCommentUseCase
import landaZo.core.domain.usecase.SSOStartLoginFlowModeUseCase
import landaZo.core.domain.usecase.SendEventUseCase
import landaZo.core.domain.usecase.ShouldShowBannersUseCase
import landaZo.core.domain.usecase.ShouldShowInterstitialUseCase
import landaZo.core.domain.usecase.SingleUseTokenUseCase
import landaZo.core.domain.usecase.StartLoginFlowUseCase
import landaZo.core.domain.usecase.UpdateExtractDataUseCase
import landaZo.core.presentation.base.BaseConversationViewModel
import landaZo.core.utils.CombinedLiveData
import landaZo.core.utils.LiveEvent
import landaZo.core.utils.ReadingEventHelper
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.WebSDKProvider
import landaZo.core.utils.coroutine.DispatchersProvider

class PreConversationViewModel(
    private val readingEventHelper: ReadingEventHelper,
    private val updateExtractDataUseCase: UpdateExtractDataUseCase,
    private val shouldShowInterstitialUseCase: ShouldShowInterstitialUseCase,
    private val notificationFeatureAvailabilityUseCase: NotificationFeatureAvailabilityUseCase,
    getAdProviderTypeUseCase: GetAdProviderTypeUseCase,
    private val conversationObserverWasRemovedUseCase: ConversationObserverWasRemovedUseCase,
    shouldShowBannersUseCase: ShouldShowBannersUseCase,
    getRelevantAdsWebViewData: GetRelevantAdsWebViewData,
    customizeViewUseCase: CustomizeViewUseCase,
    private val buttonOnlyModeUseCase: ButtonOnlyModeUseCase,
    getConfigUseCase: GetConfigUseCase,
    profileFeatureAvailabilityUseCase: ProfileFeatureAvailabilityUseCase,
    rankCommentUseCase: RankCommentUseCase,
    startLoginFlowUseCase: StartLoginFlowUseCase,
    conversationUseCase: GetConversationUseCase,
    reportCommentUseCase: ReportCommentUseCase,
    getShareLinkUseCase: GetShareLinkUseCase,
    singleUseTokenUseCase: SingleUseTokenUseCase,
    commentRepository: CommentRepository,
    deleteCommentUseCase: DeleteCommentUseCase,
    removeTypingUseCase: RemoveTypingUseCase,
    getTypingAvailabilityUseCase: GetTypingAvailabilityUseCase,
    realtimeUseCase: RealtimeUseCase,
    networkErrorHandler: NetworkErrorHandler,
    removeBlitzUseCase: RemoveBlitzUseCase,
    sharedPreferencesProvider: SharedPreferencesProvider,
    getUserIdUseCase: GetUserIdUseCase,
    authorizationRepository: AuthorizationRepository,
    observeNotificationCounterUseCase: ObserveNotificationCounterUseCase,
    dispatchers: DispatchersProvider,
    private val resourceProvider: ResourceProvider,
    webSDKProvider: WebSDKProvider,
    startLoginFlowModeUseCase: SSOStartLoginFlowModeUseCase
) : BaseConversationViewModel(
    customizeViewUseCase = customizeViewUseCase,
    conversationUseCase = conversationUseCase,
    deleteCommentUseCase = deleteCommentUseCase,
    reportCommentUseCase = reportCommentUseCase,
    getShareLinkUseCase = getShareLinkUseCase,
    realtimeUseCase = realtimeUseCase,
    removeTypingUseCase = removeTypingUseCase,
    getTypingAvailabilityUseCase = getTypingAvailabilityUseCase,
    removeBlitzUseCase = removeBlitzUseCase,
    getUserIdUseCase = getUserIdUseCase,
    observeNotificationCounterUseCase = observeNotificationCounterUseCase,
    singleUseTokenUseCase = singleUseTokenUseCase,
    commentRepository = commentRepository,
    getConfigUseCase = getConfigUseCase,
    profileFeatureAvailabilityUseCase = profileFeatureAvailabilityUseCase,
    rankCommentUseCase = rankCommentUseCase,
    startLoginFlowUseCase = startLoginFlowUseCase,
    webSDKProvider = webSDKProvider,
    getAdProviderTypeUseCase = getAdProviderTypeUseCase,
    shouldShowBannersUseCase = shouldShowBannersUseCase,
    relevantAdsWebViewDataUseCase = getRelevantAdsWebViewData,
    startLoginFlowModeUseCase = startLoginFlowModeUseCase,
    networkErrorHandler = networkErrorHandler,
    sharedPreferencesProvider = sharedPreferencesProvider,
    authorizationRepository = authorizationRepository,
    dispatchers = dispatchers,
    resourceProvider = resourceProvider
) {
    // These three URLs are filled only by applyConfig from config.mobileSdk; while they are null,
    // the matching openWeb*Url method posts nothing.
    private var openWebTermsUrl: String? = null
    private var openWebPrivacyUrl: String? = null
    private var openWebWebsiteUrl: String? = null
    // These flags keep monetization view events from repeating. bannerShown is cleared by
    // restartTracking and resetBannerShown, while videoShown is only ever set to true here.
    private var bannerShown: Boolean = false
    private var videoShown: Boolean = false

    // Holds the filtered, capped list for the preview; its sources are attached in onPostIdSet and
    // it is written only through updateComments.
    private val commentsLiveData = MediatorLiveData<List<Comment>>()
    // A null comment inside the LiveEvent means the show-more button was pressed rather than a
    // specific comment.
    private val commentClickedLiveData = MutableLiveData<LiveEvent<Comment?>>()
    // Keeps the provider and the pending comment, which is null for show-more, while an
    // interstitial is shown; onCommentHideClicked reads the comment back from here.
    private val adAndCommentLiveData = MutableLiveData<Pair<AdProviderType, Comment?>>()
    private val notificationFeatureEnabledEvent = MutableLiveData<Unit>()
    private val notificationFeatureDisabledEvent = MutableLiveData<Unit>()
    private val communityQuestionLiveData = MutableLiveData<Unit>()

    // Emits only when the counter's totalCount is neither null nor empty; a null counter yields
    // nothing too, because the safe call makes the value null.
    private val newNotificationViewLiveData = MediatorLiveData<Unit>().apply {
        addSource(notificationCounterLiveData) {
            if (!it?.totalCount.isNullOrEmpty()) {
                postValue(Unit)
            }
        }
    }

    private val openWebUrlLiveData = MutableLiveData<String>()

    // Set only by onLoadInterstitial; while it stays null, comment and show-more clicks never
    // route through an interstitial.
    private val adProviderTypeLiveData = MutableLiveData<AdProviderType>()
    private val addCommentEnabledLiveData = MutableLiveData<Unit>()
    private val commentsCountLiveData = MutableLiveData<Unit>()
    private val commentPromptLiveData = MutableLiveData<String>()
    private val buttonOnlyModeLiveData = MutableLiveData<SpotButtonOnlyMode>()
    private val showMoreTextLiveData = MutableLiveData<String>()

    // True only with a loaded conversation and mode DISABLE; for example, a conversation with
    // ENABLE_WITH_TITLE gives false, and a null conversation with DISABLE gives false.
    private val addCommentCombinedLiveData =
        CombinedLiveData<Conversation?, SpotButtonOnlyMode, Boolean>(
            source1 = conversationMutableLiveData,
            source2 = buttonOnlyModeLiveData,
            onCombine = { source1, source2 ->
                source1 != null && source2 == SpotButtonOnlyMode.DISABLE
            })

    // An empty message counts as absent here, so "" with DISABLE still gives false.
    private val communityQuestionCombinedLiveData =
        CombinedLiveData<String?, SpotButtonOnlyMode, Boolean>(
            source1 = messageLiveData,
            source2 = buttonOnlyModeLiveData,
            onCombine = { source1, source2 ->
                !source1.isNullOrEmpty() && source2 == SpotButtonOnlyMode.DISABLE
            })

    // Unlike the community question, only null hides the guidelines, so an empty string with
    // DISABLE gives true.
    private val communityGuidelinesCombinedLiveData =
        CombinedLiveData<String?, SpotButtonOnlyMode, Boolean>(
            source1 = communityGuidelinesLiveData,
            source2 = buttonOnlyModeLiveData,
            onCombine = { source1, source2 ->
                source1 != null && source2 == SpotButtonOnlyMode.DISABLE
            })

    // Each source is removed before it is added, so calling this again for the same postId does
    // not attach duplicates; MediatorLiveData matches removed sources by instance.
    override fun onPostIdSet(postId: String) {
        super.onPostIdSet(postId)

        commentsLiveData.apply {
            removeSource(commentRepository.observeConversation(postId))
            removeSource(userLiveData)
            addSource(commentRepository.observeConversation(postId)) { conversation ->
                conversationMutableLiveData.postValue(conversation)
                // A null mode also counts as not disabled, so until updateButtonOnlyMode's post is
                // delivered the button-text branch runs.
                val isNotDisabledButtonMode =
                    buttonOnlyModeLiveData.value != SpotButtonOnlyMode.DISABLE
                if (conversation != null) {
                    if (isNotDisabledButtonMode) {
                        commentsCountLiveData.postValue(Unit)
                        // ENABLE_WITH_TITLE gives the post-a-comment text; any other non-disabled
                        // mode formats the show-comments text with messagesCount, e.g. 12.
                        val messageButton =
                            if (buttonOnlyModeLiveData.value == SpotButtonOnlyMode.ENABLE_WITH_TITLE) {
                                resourceProvider.getString(R.string.landazo_core_post_a_comment)
                            } else {
                                resourceProvider.getFormattedString(
                                    R.string.landazo_core_show_comments, conversation.messagesCount
                                )
                            }
                        showMoreTextLiveData.postValue(messageButton)
                        // In button-only mode the comment list is left untouched
                        return@addSource
                    }
                    // Reached only with mode DISABLE, where the full preview with comments is
                    // shown.
                    showMoreTextLiveData.postValue(resourceProvider.getString(R.string.landazo_core_show_more_comments))

                    conversation.let {
                        // With 0 messages the first-to-comment prompt is posted and add-comment is
                        // enabled; with 5, the what-do-you-think prompt is posted and the count is
                        // signalled instead.
                        if (it.messagesCount == 0) {
                            commentPromptLiveData.postValue(resourceProvider.getString(R.string.landazo_core_first_to_comment))
                        } else {
                            commentPromptLiveData.postValue(resourceProvider.getString(R.string.landazo_core_what_do_you_think))
                        }
                        if (it.messagesCount > 0) {
                            commentsCountLiveData.postValue(Unit)
                        } else {
                            addCommentEnabledLiveData.postValue(Unit)
                        }
                        communityQuestionMutableLiveData.postValue(it.communityQuestion)
                        // Passes the conversation's read-only flag to the base class's
                        // updateReadOnlyMode.
                        updateReadOnlyMode(it.readOnly)
                    }
                }
                // Also runs for a null conversation, which posts an empty list; the current user
                // id feeds the moderation filter.
                updateComments(conversation?.comments, userLiveData.value?.id)
            }
            // A user change re-filters the conversation's current comments, because which ones are
            // hidden depends on the user id; this happens only in DISABLE mode.
            addSource(userLiveData) { user ->
                if (buttonOnlyModeLiveData.value == SpotButtonOnlyMode.DISABLE) {
                    updateComments(
                        commentRepository.observeConversation(postId).value?.comments, user?.id
                    )
                }
            }
        }
    }

    // Keeps root comments of a supported type for which
    // isNotOwnCommentWithModerationStatus(userId) is false, then takes the first
    // maxCountOfPreConversationComments. For example, 10 comments with 3 replies and a cap of 2
    // give the first 2 of the remaining 7, and null input gives an empty list.
    private fun updateComments(comments: List<Comment>?, userId: String?) {
        commentsLiveData.postValue(comments?.let {
            it.filter { comment ->
                comment.isRootComment() &&
                        isCommentTypeSupported(comment.commentType) &&
                        !comment.isNotOwnCommentWithModerationStatus(userId)
            }.take(conversationOptions.maxCountOfPreConversationComments)
        } ?: listOf())
    }

    fun getCommentsLiveData(): LiveData<List<Comment>> = commentsLiveData

    fun buttonOnlyModeLiveData(): LiveData<SpotButtonOnlyMode> = buttonOnlyModeLiveData

    fun getNotificationFeatureDisabledLiveData(): LiveData<Unit> =
        notificationFeatureDisabledEvent

    fun getNotificationFeatureEnabledLiveData(): LiveData<Unit> =
        notificationFeatureEnabledEvent

    fun getCommunityQuestionLiveData(): LiveData<Unit> =
        communityQuestionLiveData

    fun getAddCommentEnabledLiveData(): LiveData<Unit> =
        addCommentEnabledLiveData

    fun getAdProviderTypeLiveData(): LiveData<AdProviderType> =
        adProviderTypeLiveData

    // A null config or a missing mobileSdk leaves the previously stored URLs in place.
    override fun applyConfig(config: Config?) {
        super.applyConfig(config)
        config?.mobileSdk?.let { mobileSdkData ->
            openWebTermsUrl = mobileSdkData.openWebTermsUrl
            openWebPrivacyUrl = mobileSdkData.openWebPrivacyUrl
            openWebWebsiteUrl = mobileSdkData.openWebWebsiteUrl
        }
    }

    fun getCommentClickedLiveData(): LiveData<LiveEvent<Comment?>> =
        commentClickedLiveData

    fun getCommentPromptLiveData(): LiveData<String> =
        commentPromptLiveData

    fun getAddCommentCombinedLiveData(): LiveData<Boolean> =
        addCommentCombinedLiveData

    fun getShowMoreTextLiveData(): LiveData<String> =
        showMoreTextLiveData

    fun getCommunityGuidelinesCombinedLiveData(): LiveData<Boolean> =
        communityGuidelinesCombinedLiveData

    fun getCommunityQuestionCombinedLiveData(): LiveData<Boolean> =
        communityQuestionCombinedLiveData

    fun getAdAndCommentLiveData(): LiveData<Pair<AdProviderType, Comment?>> =
        adAndCommentLiveData

    fun getNewNotificationViewLiveData(): LiveData<Unit> =
        newNotificationViewLiveData

    fun getCommentsCountLiveData(): LiveData<Unit> =
        commentsCountLiveData

    fun getOpenWebUrlLiveData(): LiveData<String> =
        openWebUrlLiveData

    // Any comment type not listed below is dropped from the preview by updateComments.
    private fun isCommentTypeSupported(commentType: CommentType): Boolean =
        when (commentType) {
            CommentType.TEXT,
            CommentType.TEXT_AND_IMAGE,
            CommentType.TEXT_AND_ANIMATION,
            CommentType.ANIMATION,
            CommentType.TEXT_AND_LINK_PREVIEW -> true

            else -> false
        }

    private fun loadSortedConversation(sortType: SortType?) {
        loadConversation(sortType = sortType)
    }

    // Clears the banner flag so the next showBannerAd reports again, stops the reading timer, and
    // sends a READING event.
    fun restartTracking() {
        bannerShown = false
        stopReadingTracking()
        sendReadingEvent()
    }

    // Reuses the sort of the cached conversation; when none is cached, whatever
    // SortType.fromString makes of null is passed on.
    private fun applySortFromConversation() {
        val sortBy = commentRepository.observeConversation(postId).value?.sortBy
        loadSortedConversation(SortType.fromString(sortBy))
    }

    // Uses the sort from the options, not the sort the loaded conversation reports.
    fun reloadConversation() {
        loadSortedConversation(conversationOptions.sortType)
    }

    // Loads through the base class's getConversationData with new messages marked; results arrive
    // through the repository observer set up in onPostIdSet.
    private fun loadConversation(sortType: SortType?) {
        getConversationData(
            GetConversationUseCase.InParams(
                postId = postId,
                sortBy = sortType,
                needMarkNewMessages = true
            )
        )
    }

    // The options are stored first because later steps read conversationOptions, such as
    // updateButtonOnlyMode reading the comment cap. Missing custom BI data becomes an empty map,
    // and the button-only mode is posted only after loading has started.
    fun applyConversationOptions(conversationOptions: ConversationOptions) {
        this.setConversationOptions(conversationOptions)
        sendEventUseCase.setCustomBiData(conversationOptions.customBiData ?: hashMapOf())
        handleArticle(conversationOptions.article)
        trackUploadPreConversationScreen()
        loadSortedConversation(conversationOptions.sortType)
        updateNotificationFeature()
        conversationOptions.article?.url?.let(::updateExtraData)
        updateButtonOnlyMode()
    }

    // After a pending login is cleared, the conversation reloads with the sort it last used.
    override fun clearLoginPending() {
        super.clearLoginPending()
        applySortFromConversation()
    }

    // The interstitial path needs both the use case's approval and a known provider; otherwise the
    // click goes straight to commentClickedLiveData.
    fun onCommentClicked(postId: String, comment: Comment) {
        launch {
            val shouldShowInterstitial = shouldShowInterstitialUseCase.shouldShowInterstitial(postId)
            val adProviderType = adProviderTypeLiveData.value
            if (shouldShowInterstitial && adProviderType != null) {
                adAndCommentLiveData.postValue(Pair(adProviderType, comment))
            } else {
                commentClickedLiveData.postValue(LiveEvent(comment))
            }
        }
    }

    // Forwards the comment held while the interstitial was shown, which is null when the
    // interstitial came from show-more.
    fun onCommentHideClicked() {
        commentClickedLiveData.postValue(LiveEvent(adAndCommentLiveData.value?.second))
    }

    // The load-more event is sent before the interstitial check, so it is recorded whichever path
    // follows.
    fun onShowMoreButtonClicked(postId: String) {
        launch {
            trackLoadMoreCommentsEvent()

            val shouldShowInterstitial = shouldShowInterstitialUseCase.shouldShowInterstitial(postId)
            val adProviderType = adProviderTypeLiveData.value
            if (shouldShowInterstitial && adProviderType != null) {
                adAndCommentLiveData.postValue(Pair(adProviderType, null))
            } else {
                commentClickedLiveData.postValue(LiveEvent(null))
            }
        }
    }

    fun notifyCommunityQuestion() {
        communityQuestionLiveData.postValue(Unit)
    }

    fun startTracking() {
        loadWebViewAds()
        startReadingTracking()
    }

    fun stopTracking() {
        stopReadingTracking()
    }

    // The count is null when no conversation has been posted yet.
    fun trackPreConversationViewed() {
        launch {
            sendEventUseCase.sendEvent(
                type = AnalyticsEventType.VIEWED,
                inParam = SendEventUseCase.InParam(
                    postId = postId,
                    count = conversationMutableLiveData.value?.messagesCount
                )
            )
        }
    }

    // Each call reports a create-message click; the vendor name is fixed and the comment ids are
    // optional for replies.
    fun trackCreateOrReplyMessageEvent(
        type: String,
        commentId: String? = null,
        relatedCommentId: String? = null
    ) {
        launch {
            sendEventUseCase.sendEvent(
                type = AnalyticsEventType.CREATE_MESSAGE_CLICKED,
                inParam = SendEventUseCase.InParam(
                    postId = postId,
                    targetType = type,
                    engineVendorName = "pre-main",
                    messageId = commentId,
                    relatedMessageId = relatedCommentId
                )
            )
        }
    }

    fun showInterstitialAd() {
        trackEngineMonetizationViewEvent(AdType.INTERSTITIAL.value)
    }

    // Reports a video view at most once for this view model's lifetime.
    fun showVideoAd() {
        if (!videoShown) {
            videoShown = true
            trackEngineMonetizationViewEvent(AdType.VIDEO.value)
        }
    }

    // Reports a banner view once until restartTracking or resetBannerShown clears the flag.
    fun showBannerAd() {
        if (!bannerShown) {
            bannerShown = true
            trackEngineMonetizationViewEvent(AdType.BANNER.value)
        }
    }

    fun resetBannerShown() {
        bannerShown = false
    }

    fun applyTextStyle(textView: TextView, isDarkMode: Boolean) {
        customizeViewUseCase.customizePreConversationHeaderCounterText(textView, isDarkMode)
    }

    fun applyTextLinkStyle(textView: TextView, isDarkMode: Boolean) {
        customizeViewUseCase.customizePreConversationHeaderText(textView, isDarkMode)
    }

    fun openWebWebsiteUrl() {
        openWebWebsiteUrl?.let { openWebUrlLiveData.postValue(it) }
    }

    fun openWebPrivacyUrl() {
        openWebPrivacyUrl?.let { openWebUrlLiveData.postValue(it) }
    }

    fun openWebTermsUrl() {
        openWebTermsUrl?.let { openWebUrlLiveData.postValue(it) }
    }

    // Checkpoints reading time only when this view is the current page.
    fun onReadingVisibilityChanged(isCurrentViewPager: Boolean) {
        if (isCurrentViewPager) {
            readingEventHelper.checkpointReadingTime()
        }
    }

    fun applyButtonStyle(button: Button, isDarkMode: Boolean) {
        customizeViewUseCase.customizeShowCommentsButton(button, isDarkMode)
    }

    fun observeConversationRemoval() {
        conversationObserverWasRemovedUseCase.removeObserver(postId)
    }

    // The postId parameter decides whether an interstitial applies, while the provider type is
    // looked up for this view model's postId. WEB_VIEW_ADS is mapped to GOOGLE_ADS, and any other
    // type leaves the current value unchanged.
    fun onLoadInterstitial(postId: String) {
        launch {
            if (shouldShowInterstitialUseCase.shouldShowInterstitial(postId)) {
                val extractedProviderType = adProviderTypeUseCase.getAdProviderType(this@PreConversationViewModel.postId)
                when (extractedProviderType) {
                    AdProviderType.WEB_VIEW_ADS,
                    AdProviderType.GOOGLE_ADS -> adProviderTypeLiveData.postValue(AdProviderType.GOOGLE_ADS)
                    AdProviderType.PUBMATIC_ADS -> adProviderTypeLiveData.postValue(
                        extractedProviderType
                    )
                    else -> {}
                }
            }
        }
    }

    // Emits exactly one of the enabled or disabled events, and refreshes the notification counter
    // only when the feature is enabled.
    private fun updateNotificationFeature() {
        when (notificationFeatureAvailabilityUseCase.isNotificationFeatureAvailable()) {
            true -> {
                notificationFeatureEnabledEvent.postValue(Unit)
                refreshNotificationCounter()
            }
            false -> notificationFeatureDisabledEvent.postValue(Unit)
        }
    }

    // The mode from the use case wins when it is enabled; otherwise a cap of 0 gives
    // ENABLE_WITH_TITLE and any other cap, such as 3, gives DISABLE.
    private fun updateButtonOnlyMode() {
        val conversationOptionsMode = when (conversationOptions.maxCountOfPreConversationComments) {
            0 -> SpotButtonOnlyMode.ENABLE_WITH_TITLE
            else -> SpotButtonOnlyMode.DISABLE
        }
        buttonOnlyModeLiveData.postValue(
            if (buttonOnlyModeUseCase.isButtonOnlyModeEnabled()) buttonOnlyModeUseCase.getButtonOnlyMode()
            else conversationOptionsMode
        )
    }

    // Fetches web-view ad data only for WEB_VIEW_ADS and only while no event is held yet, and
    // posts it only when its displayMode is "onView".
    private fun loadWebViewAds() {
        launch {
            val adProvider = adProviderTypeUseCase.getAdProviderType(postId)
            if (adProvider == AdProviderType.WEB_VIEW_ADS) {
                if (webViewAdsEventMutableLiveData.value == null) {
                    val webViewAdsData =
                        relevantAdsWebViewDataUseCase.getRelevantData(postId)
                    if (webViewAdsData?.displayMode == "onView") {
                        webViewAdsEventMutableLiveData.postValue(webViewAdsData)
                    }
                }
            }
        }
    }

    private fun sendReadingEvent() {
        launch {
            sendEventUseCase.sendEvent(
                type = AnalyticsEventType.READING,
                inParam = SendEventUseCase.InParam(postId = postId)
            )
        }
    }

    private fun startReadingTracking() {
        readingEventHelper.markStartTime()
    }

    private fun stopReadingTracking() {
        readingEventHelper.stopReadingTimer()
    }

    fun trackReadingEvent() {
        readingEventHelper.saveElapsedTime()
    }

    // Sends the article URL as host URL for this post; it is called only when the article has a
    // URL.
    private fun updateExtraData(url: String) {
        launch {
            updateExtractDataUseCase.updateExtractData(
                UpdateExtractDataUseCase.InParams(
                    postId = postId,
                    hostUrl = url
                )
            )
        }
    }

    fun clearUserData() {
        sharedPreferencesProvider.clearUserData()
    }

    // Replaces the stored UUID with a fresh random one.
    fun resetUuid() {
        sharedPreferencesProvider.saveUUID(UUID.randomUUID().toString())
    }

    private fun trackUploadPreConversationScreen() {
        launch {
            sendEventUseCase.sendEvent(
                type = AnalyticsEventType.LOADED,
                inParam = SendEventUseCase.InParam(postId = postId)
            )
        }
    }

    // Always passes hasUserData = true to the base class, whatever the caller supplies.
    override fun customizeSayControlTextView(
        textView: TextView,
        isDarkMode: Boolean,
        hasUserData: Boolean
    ) {
        super.customizeSayControlTextView(textView, isDarkMode, hasUserData = true)
    }

    // What the pre-conversation screen asks for and the view model holds nowhere else.

    private val showCommentsButtonShownLiveData = MutableLiveData<Unit>()
    private val showCommentsButtonHiddenLiveData = MutableLiveData<Unit>()
    private val dismissNotificationLiveData = MutableLiveData<Unit>()

    // Does nothing and returns Unit.
    fun onInterstitialLoaded() = Unit

    // Each of these posts a bare Unit signal to the matching getter below.
    fun onShowCommentsButtonVisible() = showCommentsButtonShownLiveData.postValue(Unit)

    fun onShowCommentsButtonVisibilityReset() = showCommentsButtonHiddenLiveData.postValue(Unit)

    fun onNotificationCloseClicked() = dismissNotificationLiveData.postValue(Unit)

    fun getConversationLiveData(): LiveData<Conversation?> = conversationMutableLiveData

    fun getShowCommentsButtonShownLiveData(): LiveData<Unit> = showCommentsButtonShownLiveData

    fun getShowCommentsButtonHiddenLiveData(): LiveData<Unit> = showCommentsButtonHiddenLiveData

    // Nothing sends the screen a toast.
    fun getToastLiveData(): LiveData<String> = MutableLiveData()

    fun getDismissNotificationLiveData(): LiveData<Unit> = dismissNotificationLiveData

}
