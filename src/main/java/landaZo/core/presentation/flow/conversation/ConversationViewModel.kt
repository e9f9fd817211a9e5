/*
 * Turns one post's cached conversation into LiveData for the conversation screen, and handles its
 * paging, sort order, reply expansion and analytics events. Repository updates for the post id
 * enter through onPostIdSet. From there they fan out to comments, messagesCount, sortTypeId and
 * the paginator's conversation LiveData. Page requests go the other way, through
 * ConversationPaginator, whose loader always applies the current sortType. The post id must
 * already be set before configure, initSortType or any of the tracking methods run, because they
 * all read postId.
 */
package landaZo.core.presentation.flow.conversation

import kotlinx.coroutines.launch
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.options.ConversationOptions
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.common.sort.SortType
import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.data.remote.NetworkErrorHandler
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.appenum.ConversationErrorType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.repository.CommentRepository
import landaZo.core.domain.usecase.AddNewMessagesUseCase
import landaZo.core.domain.usecase.CustomizeViewUseCase
import landaZo.core.domain.usecase.DeleteCommentUseCase
import landaZo.core.domain.usecase.GetAdProviderTypeUseCase
import landaZo.core.domain.usecase.GetConfigUseCase
import landaZo.core.domain.usecase.GetConversationUseCase
import landaZo.core.domain.usecase.GetRelevantAdsWebViewData
import landaZo.core.domain.usecase.GetShareLinkUseCase
import landaZo.core.domain.usecase.GetTypingAvailabilityUseCase
import landaZo.core.domain.usecase.GetUserIdUseCase
import landaZo.core.domain.usecase.LoginPromptUseCase
import landaZo.core.domain.usecase.MarkedViewedCommentUseCase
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
import landaZo.core.domain.usecase.SingleUseTokenUseCase
import landaZo.core.domain.usecase.StartLoginFlowUseCase
import landaZo.core.presentation.base.BaseConversationViewModel
import landaZo.core.presentation.pagination.PaginationEvent
import landaZo.core.utils.CombinedLiveData
import landaZo.core.utils.ConversationPaginator
import landaZo.core.utils.ReadingEventHelper
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.WebSDKProvider
import landaZo.core.utils.coroutine.DispatchersProvider

/**
 * Builds on BaseConversationViewModel and hands most dependencies straight to it, keeping only the
 * use cases and helper that this screen needs for itself.
 */
class ConversationViewModel constructor(
    private val markedViewedComment: MarkedViewedCommentUseCase,
    private val addNewMessagesUseCase: AddNewMessagesUseCase,
    private val readingEventHelper: ReadingEventHelper,
    private val notificationFeatureAvailabilityUseCase: NotificationFeatureAvailabilityUseCase,
    private val loginPromptUseCase: LoginPromptUseCase,
    customizeViewUseCase: CustomizeViewUseCase,
    getAdProviderTypeUseCase: GetAdProviderTypeUseCase,
    shouldShowBannersUseCase: ShouldShowBannersUseCase,
    getRelevantAdsWebViewData: GetRelevantAdsWebViewData,
    rankCommentUseCase: RankCommentUseCase,
    startLoginFlowUseCase: StartLoginFlowUseCase,
    conversationUseCase: GetConversationUseCase,
    reportCommentUseCase: ReportCommentUseCase,
    getShareLinkUseCase: GetShareLinkUseCase,
    deleteCommentUseCase: DeleteCommentUseCase,
    realtimeUseCase: RealtimeUseCase,
    removeTypingUseCase: RemoveTypingUseCase,
    getTypingAvailabilityUseCase: GetTypingAvailabilityUseCase,
    singleUseTokenUseCase: SingleUseTokenUseCase,
    networkErrorHandler: NetworkErrorHandler,
    removeBlitzUseCase: RemoveBlitzUseCase,
    profileFeatureAvailabilityUseCase: ProfileFeatureAvailabilityUseCase,
    getUserIdUseCase: GetUserIdUseCase,
    getConfigUseCase: GetConfigUseCase,
    observeNotificationCounterUseCase: ObserveNotificationCounterUseCase,
    commentRepository: CommentRepository,
    authorizationRepository: AuthorizationRepository,
    dispatchers: DispatchersProvider,
    sharedPreferencesProvider: SharedPreferencesProvider,
    resourceProvider: ResourceProvider,
    webSDKProvider: WebSDKProvider,
    startLoginFlowModeUseCase: SSOStartLoginFlowModeUseCase
) : BaseConversationViewModel(
    customizeViewUseCase,
    conversationUseCase,
    deleteCommentUseCase,
    reportCommentUseCase,
    getShareLinkUseCase,
    realtimeUseCase,
    removeTypingUseCase,
    getTypingAvailabilityUseCase,
    removeBlitzUseCase,
    getUserIdUseCase,
    observeNotificationCounterUseCase,
    singleUseTokenUseCase,
    commentRepository,
    getConfigUseCase,
    profileFeatureAvailabilityUseCase,
    rankCommentUseCase,
    startLoginFlowUseCase,
    webSDKProvider,
    getAdProviderTypeUseCase,
    shouldShowBannersUseCase,
    getRelevantAdsWebViewData,
    startLoginFlowModeUseCase,
    networkErrorHandler,
    sharedPreferencesProvider,
    authorizationRepository,
    dispatchers,
    resourceProvider
) {

    // Starts empty. setTotalMessageCount fills it with the count known when the screen opens, and
    // each published conversation replaces it with the server count.
    private val messagesCount = MutableLiveData<Int>()
    // A MediatorLiveData so that the comment list can follow whichever repository stream
    // onPostIdSet attached last.
    private val comments = MediatorLiveData<List<Comment>>()

    private val paginationEvents = MutableLiveData<PaginationEvent>()
    private val scrollPosition = MutableLiveData<Int>()
    // Reads sortType when it is called, not when it is created, so every page the paginator asks
    // for uses the sort chosen most recently.
    private val conversationLoader: (GetConversationUseCase.InParams) -> Unit = {
        getConversationData(it.copy(sortBy = sortType))
    }
    private val paginator = ConversationPaginator(conversationLoader, paginationEvents)
    // Kept until the next conversation update, which then tries to scroll to it once.
    private var pendingComment: Comment? = null
    private var sortType: SortType = SortType.getBest()
    private val sortTypeId = MutableLiveData<Int>()
    private val notificationAvailable = MutableLiveData<Unit>()
    private val notificationUnavailable = MutableLiveData<Unit>()
    private val loginPromptAvailable = MutableLiveData<Boolean>()
    // True only when the prompt flag is true and a user exists who is not registered; a null flag
    // or a null user gives false.
    private val shouldDisplayLoginPrompt =
        CombinedLiveData(loginPromptAvailable, userLiveData) { b, user ->
            b == true && user != null && !user.registered
        }
    // True only when read-only mode is on and the count is either unknown or non-zero. For
    // example, readOnly true with 0 messages gives false, while readOnly true with a null count
    // gives true.
    private val showReadOnlyDisclaimer = CombinedLiveData(
        readOnlyMutableLiveData,
        messagesCount
    ) { b: Boolean?, integer ->
        b == true && (integer == null || integer != 0)
    }

    // After the login-pending state is cleared, pagination restarts so the conversation reloads
    // from the first page.
    override fun clearLoginPending() {
        super.clearLoginPending()
        resetPagination()
    }

    // Called whenever the post id changes. It reattaches the comments mediator to the repository
    // stream for that post id.
    override fun onPostIdSet(postId: String) {
        super.onPostIdSet(postId)
        comments.run {
            // Removing before adding matters because MediatorLiveData.addSource throws when the
            // same source is added again with a different observer. Each call here creates a new
            // lambda, so this would happen if the repository returns the same LiveData for a post
            // id.
            removeSource(commentRepository.observeConversation(postId))
            addSource(commentRepository.observeConversation(postId)) { conversation ->
                if (conversation == null) {
                    // With no cached conversation, observers get an empty list rather than the
                    // previous post's comments.
                    comments.postValue(emptyList())
                } else {
                    if (sortTypeId.value?.equals(sortType) == false) {
                        sortType = SortType.fromString(conversation.sortBy)
                        sortTypeId.postValue(sortType.title)
                    }
                    // The conversation is published and the pending-comment scroll is posted
                    // before the comment list itself.
                    publishConversation(conversation)
                    scrollToPendingComment(conversation.comments)
                    comments.postValue(conversation.comments)
                    messageMutableLiveData.postValue(conversation.communityQuestion)
                    updateReadOnlyMode(conversation.readOnly)
                }
            }
        }
    }

    // Beyond the base handling, the paginator also gets the error as ANOTHER_ERROR so it can
    // update its own pagination state.
    override fun onConversationError(error: Throwable) {
        super.onConversationError(error)
        paginator.handleError(error, ConversationErrorType.ANOTHER_ERROR)
    }

    // Network failures reach the paginator as NETWORK_ERROR, which keeps them apart from other
    // conversation errors.
    override fun onNetworkError(error: Throwable) {
        super.onNetworkError(error)
        paginator.handleError(error, ConversationErrorType.NETWORK_ERROR)
    }

    // Applies an incoming sort type only while nothing is cached for the post, so an existing
    // cached conversation keeps its own order.
    fun initSortType(sortType: SortType?) {
        if (commentRepository.observeConversation(postId).value == null) {
            changeSortType(sortType)
        }
    }

    fun setViewEnabledState(view: View, enabled: Boolean) {
        customizeViewUseCase.customizeConversationFooter(view, enabled)
    }

    fun setTextViewEnabledState(textView: TextView, enabled: Boolean) {
        customizeViewUseCase.customizeLoginPromptText(textView, enabled)
    }

    fun setTextViewSelectedState(textView: TextView, selected: Boolean) {
        customizeViewUseCase.customizeNavigationTitleText(textView, selected)
    }

    fun getMessagesCountLiveData(): LiveData<Int> = messagesCount

    /**
     * The count the opener already knows shows until the first page arrives.
     */
    fun setTotalMessageCount(count: Int?, openedByPublishApp: Boolean) {
        if (count != null && (openedByPublishApp || messagesCount.value == null)) {
            messagesCount.postValue(count)
        }
    }

    fun getCommentsLiveData(): LiveData<List<Comment>> = comments

    fun getNotificationUnavailableLiveData(): LiveData<Unit> = notificationUnavailable

    fun getLoginPromptLiveData(): LiveData<Boolean> = shouldDisplayLoginPrompt

    fun getNotificationAvailableLiveData(): LiveData<Unit> = notificationAvailable

    fun getReadOnlyDisclaimerLiveData(): LiveData<Boolean> = showReadOnlyDisclaimer

    fun getSortTypeIdLiveData(): LiveData<Int> = sortTypeId

    // Needs postId to be set already, because the paginator takes it as its conversation id before
    // anything else runs here. When customBiData is null, an empty map is passed instead. A
    // refresh request is sent only when shouldRefreshConversation is true.
    fun configure(
        conversationOptions: ConversationOptions,
        shouldRefreshConversation: Boolean
    ) {
        paginator.setConversationId(postId)
        setConversationOptions(conversationOptions)
        sendEventUseCase.setCustomBiData(conversationOptions.customBiData ?: hashMapOf())
        handleArticle(conversationOptions.article)
        if (shouldRefreshConversation) {
            refreshConversation()
        }
        checkNotificationFeatureAvailability()
        updateLoginPromptAvailability()
    }

    fun pausePagination() {
        paginator.loadNextPage()
    }

    fun observeScrollPosition(owner: LifecycleOwner, observer: Observer<Int>) {
        scrollPosition.observe(owner, observer)
    }

    fun observePaginationEvents(owner: LifecycleOwner, observer: Observer<PaginationEvent>) {
        paginationEvents.observe(owner, observer)
    }

    // Stops the reading timer first and then sends a READING analytics event for the post on a
    // coroutine.
    fun onScreenTurnedOff() {
        readingEventHelper.stopReadingTimer()

        launch {
            sendEventUseCase.sendEvent(
                AnalyticsEventType.READING,
                SendEventUseCase.InParam(postId = postId)
            )
        }
    }

    // Restarts the reading timer and resumes listening for realtime updates; this pairs with
    // onScreenTurnedOff.
    fun onScreenTurnedOn() {
        readingEventHelper.markStartTime()
        startListenRealTime()
    }

    fun resetPagination() = paginator.refresh()

    fun setPendingComment(comment: Comment) {
        pendingComment = comment
    }

    // A null argument falls back to the current sortType, so nothing is requested. Any other value
    // that differs from the current sort causes a reload from offset 0 with CONVERSATION_PAGE_SIZE
    // items and extractData on.
    fun changeSortType(newSortType: SortType?) {
        val sort = newSortType ?: sortType
        if (sort != sortType) {
            sortType = sort
            requestConversationPage(
                GetConversationUseCase.InParams(
                    postId = postId,
                    offset = 0,
                    extractData = true,
                    sortBy = sort,
                    count = CONVERSATION_PAGE_SIZE
                )
            )
        }
    }

    // Works like changeSortType but also passes the parent comment to the request. A sort equal to
    // the current one does nothing.
    fun changeSortTypeForComment(sortBy: SortType, parentComment: Comment?) {
        if (sortBy != sortType) {
            sortType = sortBy
            requestConversationPage(
                GetConversationUseCase.InParams(
                    postId = postId,
                    offset = 0,
                    extractData = true,
                    sortBy = sortBy,
                    count = CONVERSATION_PAGE_SIZE,
                    comment = parentComment
                )
            )
        }
    }

    // Sends VIEWED when a further page is loading and MAIN_VIEWED otherwise; idx goes in as the
    // fourth positional parameter.
    fun trackConversationViewed(idx: Int, loadNextPage: Boolean) {
        val eventType = if (loadNextPage) {
            AnalyticsEventType.VIEWED
        } else {
            AnalyticsEventType.MAIN_VIEWED
        }

        launch {
            sendEventUseCase.sendEvent(eventType, SendEventUseCase.InParam(postId, null, null, idx))
        }
    }

    // Sends a CREATE_MESSAGE_CLICKED event with item type "main", passing the caller's type as the
    // target type.
    fun trackCreateOrReplyMessageEvent(type: String, replyId: String? = null, commentId: String? = null) {
        launch {
            sendEventUseCase.sendEvent(
                AnalyticsEventType.CREATE_MESSAGE_CLICKED,
                SendEventUseCase.InParam(
                    postId = postId,
                    relatedMessageId = replyId,
                    messageId = commentId,
                    itemType = "main",
                    targetType = type
                )
            )
        }
    }

    fun trackFullConversationAdClosed() {
        launch {
            sendEventUseCase.sendEvent(AnalyticsEventType.FULL_CONVERSATION_AD_CLOSE_CLICKED, createEventParam(postId, null, null))
        }
    }

    // The base class handles the action first. This override then handles four action types, and
    // every other type is left to the base class alone.
    override fun onCommentsAction(
        context: Context,
        commentsAction: CommentsAction,
        themeParams: LandaZoThemeParams
    ) {
        super.onCommentsAction(context, commentsAction, themeParams)
        when (commentsAction.commentsActionType) {
            CommentsActionType.SHOW_MORE_REPLIES -> {
                // Requests the next reply page from the comment's own offset.
                loadMoreReplies(
                    commentsAction.comment.id,
                    commentsAction.comment.offset
                )
                trackLoadMoreRepliesEvent(commentsAction.comment.id, commentsAction.comment.parentId)
            }

            CommentsActionType.SHOW_HIDDEN_REPLIES -> showHiddenReplies(commentsAction.comment)
            CommentsActionType.HIDE_REPLIES -> {
                hideReplies(commentsAction.comment)
                trackHideRepliesEvent(commentsAction.comment.id, commentsAction.comment.parentId)
            }
            CommentsActionType.MARK_AS_VIEWED -> {
                markCommentAsViewed(commentsAction.comment.id)
            }
            else -> Unit
        }
    }

    // Clears pendingComment before looking anything up, so a comment is tried only once. With a
    // null or empty list nothing is posted. If the comment is not in the list, indexOf gives -1
    // and that value is posted.
    private fun scrollToPendingComment(comments: List<Comment>?) {
        pendingComment?.apply {
            pendingComment = null
            if (!comments.isNullOrEmpty()) {
                val position = comments.indexOf(this)
                scrollPosition.postValue(position)
            }
        }
    }

    // Each call posts to exactly one of the two signals. Only the available branch also refreshes
    // the notification counter.
    private fun checkNotificationFeatureAvailability() {
        launch {
            if (notificationFeatureAvailabilityUseCase.isNotificationFeatureAvailable()) {
                notificationAvailable.postValue(Unit)
                refreshNotificationCounter()
            } else {
                notificationUnavailable.postValue(Unit)
            }
        }
    }

    private fun createEventParam(
        postId: String,
        replyId: String?,
        commentId: String?
    ): SendEventUseCase.InParam {
        return SendEventUseCase.InParam(
            postId = postId,
            relatedMessageId = commentId,
            messageId = replyId
        )
    }

    // Calls getConversationData directly, bypassing the paginator, and sends extractData false
    // with REPLY_PAGE_SIZE, so only the reply page is fetched.
    private fun loadMoreReplies(replyId: String, replyOffset: Int) {
        // Positional: the eighth argument is set to 1 for reply pages
        getConversationData(
            GetConversationUseCase.InParams(
                postId,
                replyOffset,
                false,
                sortType,
                replyId,
                REPLY_PAGE_SIZE,
                null,
                1
            )
        )
    }

    private fun updateLoginPromptAvailability() {
        val isLoggedIn = loginPromptUseCase.isLoggedIn()
        loginPromptAvailable.postValue(isLoggedIn)
    }

    private fun hideReplies(comment: Comment) {
        launch {
            commentRepository.pinComment(postId, comment)
        }
    }

    // Requests the conversation with just the post id and extractData set, so every other
    // parameter keeps its default.
    private fun refreshConversation() {
        requestConversationPage(GetConversationUseCase.InParams(postId = postId, extractData = true))
    }

    private fun markCommentAsViewed(commentId: String) {
        launch {
            markedViewedComment.execute(
                MarkedViewedCommentUseCase.InParams(postId = postId, commentId = commentId)
            )
        }
    }

    // Overwrites messagesCount with the server count each time, which replaces any value set
    // earlier through setTotalMessageCount.
    private fun publishConversation(conversation: Conversation) {
        publishExtractData(conversation.extractData)
        paginator.conversationLiveData.postValue(conversation)
        messagesCount.postValue(conversation.messagesCount)
    }

    // Every sort change and refresh in this class goes through here, so the paginator restarts
    // from these parameters.
    private fun requestConversationPage(params: GetConversationUseCase.InParams) {
        paginator.refresh(params)
    }

    private fun showHiddenReplies(comment: Comment) {
        launch {
            commentRepository.updateComment(postId, comment)
        }
    }

    private fun trackHideRepliesEvent(replyId: String, commentId: String?) {
        launch {
            sendEventUseCase.sendEvent(AnalyticsEventType.HIDE_MORE_REPLIES_CLICKED, createEventParam(postId, replyId, commentId))
        }
    }

    private fun trackLoadMoreRepliesEvent(replyId: String, commentId: String?) {
        launch {
            sendEventUseCase.sendEvent(AnalyticsEventType.LOAD_MORE_REPLIES_CLICKED, createEventParam(postId, replyId, commentId))
        }
    }

    fun trackSortClickedEvent() {
        launch {
            sendEventUseCase.sendEvent(AnalyticsEventType.SORT_BY_OPENED, SendEventUseCase.InParam(postId = postId))
        }
    }

    // Records which sort is current when the event is sent, with the key taken from
    // sortType.sortOption.
    fun trackSortTypedClickedEvent() {
        launch {
            sendEventUseCase.sendEvent(
                AnalyticsEventType.SORT_BY_CLICKED,
                SendEventUseCase.InParam(postId = postId, targetType = SortType.toKey(sortType.sortOption))
            )
        }
    }

    // shouldShowLoader forces a full reload even when the sort has not changed, and that reload
    // also marks new messages. When the sort is the same and no loader is wanted, only the new
    // messages are added to the cached conversation.
    fun updateSort(sortBy: SortType, shouldShowLoader: Boolean = false) {
        if (shouldShowLoader || sortType != sortBy) {
            // This uses setValue, so the call has to happen on the main thread, unlike the
            // postValue calls elsewhere in this class.
            sortTypeId.value = sortBy.title
            sortType = sortBy
            requestConversationPage(
                GetConversationUseCase.InParams(
                    postId = postId,
                    offset = 0,
                    extractData = true,
                    sortBy = sortBy,
                    count = CONVERSATION_PAGE_SIZE,
                    needMarkNewMessages = true
                )
            )
        } else {
            launch { addNewMessagesUseCase.addNewMessages(postId) }
        }
    }

    // Reply pages fetch 15 items and conversation pages fetch 16.
    private companion object {
        private const val REPLY_PAGE_SIZE = 15
        private const val CONVERSATION_PAGE_SIZE = 16
    }
}
