/*
 * Shows a compact preview of one post's comments, with a button to the full conversation, a
 * write-comment bar, a real-time typing and blitz strip, a notification bell, community guidelines
 * and question blocks, and banner and web ads. onAttach reads the options bundle into the theme
 * and builds the adapter that routes row actions. onCreate hands the options and post id to the
 * view model and subscribes to its LiveData streams, whose observers push values into views by id
 * through requireView(), so the fragment's view must exist when they run. onResume and onPause
 * pair up: real-time listening, three real-time observers and the scroll and ad visibility
 * listeners are added in one and removed in the other. The web ad is a WebView bridged to this
 * fragment, whose page calls showWebView or hideWebView to place it between the banner and the
 * title or remove it.
 */
package landaZo.core.presentation.flow.preconversation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import landaZo.common.SpotButtonOnlyMode
import landaZo.common.SpotLayoutListener
import landaZo.common.options.ConversationOptions
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.LandaZoSdkManager
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.appenum.AdType
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.domain.model.AdTagComponent
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.config.AdsWebViewData
import landaZo.core.presentation.base.BaseMvvmFragment
import landaZo.core.presentation.flow.conversation.ConversationActivity
import landaZo.core.presentation.flow.conversation.ConversationAdapter
import landaZo.core.presentation.flow.notifications.NotificationsActivity
import landaZo.core.utils.LocaleManager
import landaZo.core.utils.RepliesIndentHelper
import landaZo.core.utils.changeButtonColorDynamically
import landaZo.core.utils.applyPrimaryBackground
import landaZo.core.utils.copyToClipboard
import landaZo.core.utils.convertDpToPx
import landaZo.core.utils.getThemeId
import landaZo.core.utils.hide
import landaZo.core.utils.showAvatarImage
import landaZo.core.utils.openChromeCustomTab
import landaZo.core.utils.show
import landaZo.core.utils.showAlertDialog
import landaZo.core.utils.showCommentAction
import landaZo.core.utils.showModerationCommentAction
import landaZo.core.utils.showAlertDialogWithOkButton
import landaZo.core.utils.showToast
import landaZo.core.view.PreConversationLayout
import landaZo.core.view.PreConversationVisibilityListener
import landaZo.core.view.UserOnlineIndicatorView
import landaZo.core.view.notificationsview.NotificationAnimationController
import landaZo.core.view.notificationsview.NotificationCounterTextView
import landaZo.core.view.typingview.RealTimeAnimationController
import landaZo.core.view.typingview.RealTimeLayout
import landaZo.core.view.typingview.RealTimeViewType
import landaZo.core.view.typingview.TypeViewState

class PreConversationFragment : BaseMvvmFragment<PreConversationViewModel>(
    R.layout.landazo_core_fragment_pre_conversation
) {

    /**
     * Default theme until onAttach replaces it with the one from the options bundle; nearly every
     * styling, dialog and intent call reads it.
     */
    private var themeParams: LandaZoThemeParams = LandaZoThemeParams.getDefault()
    /**
     * WebView hosting the current web ad: set in showWebAdView, cleared by hideWebView, and its
     * JavaScript bridge is removed in releaseViews.
     */
    private var webView: WebView? = null
    /**
     * Latch so the show-comments button is reported visible to the view model once per visible
     * period; checkWebAdVisibility sets it and resetVisibilityFlags clears it.
     */
    private var visibilityReported = false
    /**
     * Only forwarded to the container in onViewCreated, so a listener set after the view is
     * created is stored but not applied to the current view.
     */
    private var layoutListener: SpotLayoutListener? = null

    /**
     * Created in onAttach and nulled in releaseViews; every use goes through ?., so updates
     * arriving after release are dropped.
     */
    private var adapter: ConversationAdapter? = null

    /**
     * Plays the bell animation; it is reset when a notification is dismissed and again in
     * releaseViews.
     */
    private var notificationController = NotificationAnimationController()

    /**
     * Built in onViewCreated from the real-time layout; until then every show, hide or update call
     * through ?. does nothing.
     */
    private var realTimeController: RealTimeAnimationController? = null

    /**
     * Visibility callbacks from the container. Going invisible hides the real-time strip, clears
     * the button latch so the button can be reported again on return, and stops tracking.
     */
    private val firstTimeVisibleListener = object : PreConversationVisibilityListener {
        override fun whenInvisible() {
            realTimeController?.hide()
            resetVisibilityFlags()
            viewModel.stopTracking()
        }

        override fun whenVisible() {
            viewModel.startTracking()
        }

        // Calls startTracking and then restartTracking, in that order, while the container leaves
        // the screen.
        override fun whenInTransitionFromVisibleToInvisible() {
            viewModel.startTracking()
            viewModel.restartTracking()
        }
    }

    /**
     * Runs on every scroll in the view tree. Once the banner frame has any pixels on screen
     * (getGlobalVisibleRect returns true) it asks for the banner once and unregisters both banner
     * listeners so the request is not repeated.
     */
    val adScrollListener = ViewTreeObserver.OnScrollChangedListener {
        view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_ad_view)?.let {
            if (it.getGlobalVisibleRect(Rect())) {
                viewModel.showBannerAd()
                removeAdListeners()
            }
        }
    }

    /**
     * Layout-pass twin of adScrollListener; it catches the case where the banner frame is already
     * on screen and no scroll ever happens.
     */
    val adLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_ad_view)?.let {
            if (it.getGlobalVisibleRect(Rect())) {
                viewModel.showBannerAd()
                removeAdListeners()
            }
        }
    }

    /**
     * Web ad counterpart: the first time the web ad frame has on-screen pixels a banner
     * monetization view event is tracked, then both web ad listeners are removed.
     */
    private val webAdScrollListener = ViewTreeObserver.OnScrollChangedListener {
        view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_web_ad_view)?.let {
            if (it.getGlobalVisibleRect(Rect())) {
                viewModel.trackEngineMonetizationViewEvent(AdType.BANNER.value)
                removeWebAdListeners()
            }
        }
    }

    /**
     * Layout-pass twin of webAdScrollListener, for a web ad that is on screen without any
     * scrolling.
     */
    private val webAdLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_web_ad_view)?.let {
            if (it.getGlobalVisibleRect(Rect())) {
                viewModel.trackEngineMonetizationViewEvent(AdType.BANNER.value)
                removeWebAdListeners()
            }
        }
    }

    /**
     * Added to the show-comments button's tree observer in onResume and removed in onPause; each
     * scroll rechecks whether the button has come into view.
     */
    private val buttonScrollListener = ViewTreeObserver.OnScrollChangedListener {
        checkWebAdVisibility()
    }

    companion object {

        /**
         * The value stored under this key may be null; every reader below falls back to "default".
         */
        private const val CONVERSATION_POST_ID = "post id"

        private const val CONVERSATION_OPTIONS = "conversation_options"

        /**
         * Both values go into the arguments bundle so they survive recreation; onAttach and
         * fetchPreConversation rebuild the options from it with ConversationOptions.fromBundle.
         */
        fun newInstance(postId: String?, conversationOptions: ConversationOptions): PreConversationFragment {
            return PreConversationFragment().apply {
                arguments = bundleOf(CONVERSATION_POST_ID to postId,
                                     CONVERSATION_OPTIONS to conversationOptions.toBundle())
            }
        }
    }

    /**
     * Sets up injection, the theme from the options bundle, and the adapter, before any view
     * exists.
     */
    override fun onAttach(context: Context) {
        // Injection runs before anything here touches viewModel, whose getter builds it through
        // viewModelFactory.
        LandaZoSdkManager.getInstance().coreComponent?.injectPreConversation(this)
        super.onAttach(context)
        val conversationOptions = ConversationOptions.fromBundle(arguments?.getBundle(CONVERSATION_OPTIONS))
        themeParams = conversationOptions.theme
        // Row actions: copy and reply are handled in this fragment, navigation goes to the view
        // model with the post id, and every other action type is passed to the view model only
        // while the fragment is added, with the context given to onAttach.
        adapter = ConversationAdapter({
            when(it.commentsActionType) {
                CommentsActionType.COPY_MESSAGE_TEXT -> copyCommentText(it.comment)
                CommentsActionType.REPLY -> handleReplyFor(it.comment)
                CommentsActionType.NAVIGATE_TO_COMMENT -> viewModel.onCommentClicked(arguments?.getString(CONVERSATION_POST_ID) ?: "default", it.comment)
                else -> if (isAdded) {
                    viewModel.onCommentsAction(context, it, themeParams)
                }
            }
        }, RepliesIndentHelper(context),
            conversationOptions.theme,
            { },
            viewModel,
            {
                // Each row asks the view model for its label config.
                viewModel.getCommentLabelConfig(it)
            },
            {-1}
        )
    }

    /**
     * Subscriptions are made here, once per fragment instance and before any view exists, rather
     * than each time a view is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The options reach the view model before the observers subscribe; the view is tracked
        // next and the post id set last.
        fetchPreConversation()
        observeLiveData()
        viewModel.trackPreConversationViewed()
        viewModel.setPostId(arguments?.getString(CONVERSATION_POST_ID)  ?: "default")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates through a context themed for the saved locale: the locale-applied context picks
        // the theme id for the wrapper. If there is no activity, or applySavedLocale returns null,
        // this returns null and the fragment gets no view.
        return activity?.let { fragmentActivity ->
            LocaleManager.applySavedLocale(fragmentActivity)?.let {
                ContextThemeWrapper(fragmentActivity, themeParams.getThemeId(it))
            }
                ?.let { inflater.cloneInContext(it) }
                ?.inflate(R.layout.landazo_core_fragment_pre_conversation, container, false)
        }
    }

    override fun onDestroy() {

        viewModel.observeConversationRemoval()
        // The conversation observer is removed before real-time listening stops.
        viewModel.stopListenRealTime()
        super.onDestroy()
    }

    /**
     * Drops view-bound state: the layout listener and adapter references, tracking, the bell
     * animation, the container's listeners, the ad manager and the web ad's bridge. It uses
     * requireView(), so it must run while the view still exists.
     */
    override fun releaseViews() {
        layoutListener = null
        adapter = null
        viewModel.stopTracking()
        notificationController.reset()
        requireView().findViewById<PreConversationLayout>(R.id.preConversationContainer).clearListeners()
        advertisementManager.onDestroy()
        // Same bridge name as in showWebAdView and hideWebView; removing it stops the page from
        // calling into this fragment.
        webView?.removeJavascriptInterface("LandaZo_Android_JS")
    }

    /**
     * Undoes onResume: scroll listeners, the visibility latch, real-time listening, ad listeners,
     * the web ad and the three real-time observers.
     */
    override fun onPause() {

        super.onPause()
        // Removes the same listener instance that setupScrollListener added, so a later resume can
        // add it again without duplicates.
        requireView().findViewById<AppCompatButton>(R.id.landazo_core_button_show_comments)
            .viewTreeObserver
            .removeOnScrollChangedListener(buttonScrollListener)

        // Clearing the latch lets the show-comments button be reported visible again after the
        // next resume.
        resetVisibilityFlags()
        viewModel.stopListenRealTime()
        removeAdListeners()
        removeWebAdListeners()
        // hideWebView posts its work through MainScope, so the web ad frame is hidden and webView
        // cleared after onPause returns, not during it.
        hideWebView()
        // Removes the observers this fragment owns on the three real-time streams that onResume
        // subscribes to again.
        viewModel.getRealTimeInfoLiveData().removeObservers(this)
        viewModel.getTypeViewStateLiveData().removeObservers(this)
        viewModel.getRealTimeAvailabilityLiveData().removeObservers(this)
    }
    /**
     * Restores live state: reloads the user, reports whether the container is on screen, settles
     * real-time listening and re-subscribes the real-time observers.
     */
    override fun onResume() {
        super.onResume()
        viewModel.reloadCurrentUser()
        viewModel.startListenRealTime()
        // getGlobalVisibleRect is false when no part of the container is on screen, for example
        // when the host has scrolled it away.
        viewModel.onReadingVisibilityChanged(requireView().findViewById<PreConversationLayout>(R.id.preConversationContainer)
            .getGlobalVisibleRect(Rect()))
        // After the unconditional start above, the container's own isVisible() decides: listening
        // is started again when it is visible and stopped otherwise.
        if (requireView().findViewById<PreConversationLayout>(R.id.preConversationContainer).isVisible()) {
            viewModel.startListenRealTime()
        } else {
            viewModel.stopListenRealTime()
        }
        // Runs one immediate check, then registers the button scroll listener.
        setupScrollListener()
        
        // SHOW shows the real-time strip; any other state hides it.
        viewModel.getTypeViewStateLiveData().observe(this, Observer { typeViewState ->
            if (typeViewState == TypeViewState.SHOW) {
                realTimeController?.show()
            } else {
                realTimeController?.hide()

            }

        })
        viewModel.getRealTimeInfoLiveData().observe { realTimeInfo ->
            realTimeController?.updateRealTimeInfo(realTimeInfo)

            // For blitz the counter is passed both as the quantity that picks the plural form and
            // as the format argument; otherwise the typing count goes into the typing-now text as
            // a string.
            if (realTimeInfo.realTimeType == RealTimeViewType.BLITZ) {
                requireView().findViewById<AppCompatTextView>(R.id.landazo_core_text_blitz).apply {
                    text = resources.getQuantityString(
                        R.plurals.landazo_core_blitz_message_number,
                        realTimeInfo.blitzCounter, realTimeInfo.blitzCounter
                    )
                }
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.landazo_core_text_typing_count).apply {
                    text = getString(R.string.landazo_core_typing_now, realTimeInfo.typingCounter.toString())
                }
            }
        }


        // Touch is disabled only when neither blitz nor typing is available; nothing here enables
        // it again.
        viewModel.getRealTimeAvailabilityLiveData().observe { realTimeAvailiability ->
            if(!realTimeAvailiability.isBlitzAvailiable && !realTimeAvailiability.isTypingAvailiable) {
                realTimeController?.disableTouch()
            }
        }

    }

    /**
     * Wires the inflated view in a fixed order: layout listener, visibility listener, animation
     * controller, list and styles, clicks, then backgrounds.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Only a listener that setLayoutListener stored before this point reaches the container.
        layoutListener?.let {
            requireView().findViewById<PreConversationLayout>(R.id.preConversationContainer).setLayoutListener(it)
        }
        setVisibilityListener()
        setupAnimationController()
        setupViews()
        setupClickListeners()
        // One primary background for the container, the real-time strip, the notification counter,
        // both ad frames and the question view.
        applyPrimaryBackground(
            themeParams,
            requireView().findViewById<PreConversationLayout>(R.id.preConversationContainer),
            requireView().findViewById<RealTimeLayout>(R.id.landazo_core_layout_real_time),
            requireView().findViewById<NotificationCounterTextView>(R.id.landazo_core_notification_counter),
            requireView().findViewById<FrameLayout>(R.id.landazo_core_publisher_ad_view),
            requireView().findViewById<FrameLayout>(R.id.landazo_core_publisher_web_ad_view),
            requireView().findViewById<View>(R.id.landazo_core_item_community_question_view)
        )
        // In a dark theme the online indicator's outer stroke takes the theme's dark color; the
        // light theme keeps the view's own stroke.
        if(themeParams.isDark(view.context)) {
            requireView().findViewById<UserOnlineIndicatorView>(R.id.landazo_core_indicator_online_status)
                .setOuterStrokeColor(themeParams.darkColor)
        }

    }

    /**
     * Must be called before the view is created for the listener to be applied; see onViewCreated.
     */
    fun setLayoutListener(layoutListener: SpotLayoutListener) {
        this.layoutListener = layoutListener
    }

    private fun fetchPreConversation() {
        // The load takes the screen's options (sort, article and its URL) from its arguments.
        viewModel.applyConversationOptions(ConversationOptions.fromBundle(arguments?.getBundle(CONVERSATION_OPTIONS)))
    }

    /**
     * Evaluated on every access; ViewModelProvider returns the instance already stored for this
     * fragment, so every call site shares one view model.
     */
    override val viewModel: PreConversationViewModel
        get() = ViewModelProvider(this, viewModelFactory).get(PreConversationViewModel::class.java)

    private fun setupAnimationController() {
        // The controller gets the lifecycle, the strip and its child ids. The first callback
        // reports a removed real-time view to the view model; the second opens the conversation
        // with the blitz event.
        realTimeController = RealTimeAnimationController(lifecycle,
                                                         requireView().findViewById<RealTimeLayout>(R.id.landazo_core_layout_real_time),
                                                         R.id.landazo_core_layout_typing,
                                                         R.id.landazo_core_text_typing_view,
                                                         R.id.landazo_core_text_typing_count,
                                                         R.id.landazo_core_text_blitz,
                                                         {
                                                             viewModel.onRealTimeViewRemoved(it)
                                                         }, {
                                                             openBlitzConversation()
                                                         })
    }

    private fun setupScrollListener() {
        // The immediate check covers a button that is already on screen at resume, when no scroll
        // event would fire.
        checkWebAdVisibility()
        requireView().findViewById<AppCompatButton>(R.id.landazo_core_button_show_comments)
            .viewTreeObserver
            .addOnScrollChangedListener(buttonScrollListener)
    }

    /**
     * Sets up the preview list, puts the banner frame on top, and styles the write-comment prompt
     * and the question.
     */
    @SuppressLint("RestrictedApi")
    private fun setupViews() {
        requireView().findViewById<RecyclerView>(R.id.landazo_core_recycler_view)
            .apply {
                this.adapter = this@PreConversationFragment.adapter
                // Any Throwable thrown while laying out children is printed and dropped instead of
                // propagating out of the layout pass.
                this.layoutManager = object : LinearLayoutManager(this.context) {
                    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                        try {
                            super.onLayoutChildren(recycler, state)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }
                // Nested scrolling is off, so the list does not scroll by itself inside the
                // container and scrolling is left to the parent.
                this.isNestedScrollingEnabled = false
            }
        requireView().findViewById<FrameLayout>(R.id.landazo_core_publisher_ad_view).apply {
            // Brings the banner frame to the front of its siblings' drawing order.
            this.bringToFront()
        }
        context?.let {
            // Styling needs a context for the dark check; without one the prompt and the question
            // keep their default look.
            viewModel.customizeSayControlTextView(requireView().findViewById<TextView>(R.id.landazo_core_text_write_comment), themeParams.isDark(it))
            applyQuestionTheme()
        }
    }

    /**
     * Called here and again whenever the question text changes, so new text gets the theme's
     * styling.
     */
    private fun applyQuestionTheme() {
        context?.let {
            viewModel.customizeTextView(requireView().findViewById<View>(R.id.landazo_core_item_community_question_view)
                             .findViewById<TextView>(R.id.question_lbl),
                         themeParams.isDark(it))
        }
    }

    private fun setupClickListeners() {
        requireView().findViewById<TextView>(R.id.landazo_core_text_write_comment)
            .setOnClickListener {
                // The create-comment info is read from the view model at click time, not when the
                // listener is set.
                handleCreateComment(viewModel.getCreateCommentInfo())
            }
        requireView().findViewById<ImageView>(R.id.landazo_core_image_avatar)
            .setOnClickListener {
                activity?.let {
                    viewModel.onMyProfileClicked(it, themeParams)
                }
            }
        // The real-time strip is hidden before the view model handles the click with the post id,
        // or "default" when it is missing.
        requireView().findViewById<AppCompatButton>(R.id.landazo_core_button_show_comments).setOnClickListener {
            realTimeController?.hide()
            viewModel.onShowMoreButtonClicked(arguments?.getString(CONVERSATION_POST_ID)  ?: "default")
        }
        requireView().findViewById<TextView>(R.id.landazo_core_text_terms).setOnClickListener {
            viewModel.openWebTermsUrl()
        }
        requireView().findViewById<TextView>(R.id.landazo_core_text_privacy).setOnClickListener {
            viewModel.openWebPrivacyUrl()
        }
        requireView().findViewById<TextView>(R.id.landazo_core_text_add_landazo).setOnClickListener {
            viewModel.openWebWebsiteUrl()
        }
        requireView().findViewById<AppCompatButton>(R.id.btnPreConvRetry).setOnClickListener {
            viewModel.reloadConversation()
        }
        // Opens notifications only when both context and postId are non-null; otherwise the tap
        // does nothing.
        requireView().findViewById<View>(R.id.landazo_core_notification_layout).setOnClickListener {
            context?.let { context ->
                postId?.let {
                    NotificationsActivity.start(context, it, themeParams)
                }
            }
        }
        requireView().findViewById<AppCompatImageView>(R.id.landazo_core_notification_close).setOnClickListener {
            viewModel.onNotificationCloseClicked()
        }
    }

    /**
     * Builds a comment-only intent with the post id, the current message count (null until a
     * conversation value exists), the optional comment, theme and options. postId!! throws when
     * postId is null, and launchIntent may start login instead.
     */
    private fun openConversation(comment: Comment? = null) {
        context?.let {
            launchIntent(
                ConversationActivity.buildCommentOnlyIntent(
                    it,
                    postId!!,
                    viewModel.getConversationLiveData().value?.messagesCount,
                    comment,
                    themeParams,
                    viewModel.conversationOptions
                )
            )
        }
    }
    /**
     * Same as openConversation but builds a conversation intent with the OPEN_BLITZ event; it is
     * reached from the real-time strip's blitz callback.
     */
    private fun openBlitzConversation() {
        context?.let {
            launchIntent(
                ConversationActivity.buildConversationIntent(
                    it,
                    postId!!,
                    viewModel.getConversationLiveData().value?.messagesCount,
                    UserActionEventType.OPEN_BLITZ,
                    themeParams,
                    viewModel.conversationOptions
                )
            )
        }
    }
    /**
     * Only the last content entry is used: if it has null or blank text nothing is copied, even
     * when earlier entries have text, and empty content copies nothing.
     */
    private fun copyCommentText(comment: Comment) {
        val text = comment.content
            .lastOrNull()
            ?.text
        if (!text.isNullOrBlank()) context?.copyToClipboard(text)
    }

    /**
     * The event is tracked before the login check, so it is recorded even when login starts
     * instead of the comment screen. Unlike launchIntent, this calls startActivity directly once
     * login is not needed.
     */
    private fun handleCreateComment(createCommentInfo: CreateCommentInfo) {
        viewModel.trackCreateOrReplyMessageEvent("comment")
        context?.let { context ->
            if (viewModel.isLikeLoginRequired()) {
                viewModel.startLogin(context, themeParams)
                return
            }
            startActivity(
                ConversationActivity.buildCommentActionIntent(
                    context,
                    postId!!,
                    UserActionEventType.ADD_COMMENT,
                    createCommentInfo,
                    themeParams = themeParams,
                    conversationOptions = viewModel.conversationOptions
                )
            )
        }
    }

    /**
     * Reply twin of handleCreateComment: it tracks the reply and parent ids, applies the same
     * login gate and opens the comment screen with the reply event.
     */
    private fun handleReplyComment(replyCommentInfo: ReplyCommentInfo) {
        viewModel.trackCreateOrReplyMessageEvent("reply", replyCommentInfo.replyToId, replyCommentInfo.parentId)
            context?.let { context ->
                if (viewModel.isLikeLoginRequired()) {
                    viewModel.startLogin(
                        context,
                        themeParams
                    )
                    return
                }
                startActivity(
                    ConversationActivity.buildCommentActionIntent(
                        context,
                        postId!!,
                        UserActionEventType.REPLY_COMMENT,
                        replyCommentInfo = replyCommentInfo, themeParams = themeParams,
                        conversationOptions = viewModel.conversationOptions
                    )
                )
            }

    }

    /**
     * Subscribes to every view-model stream that drives this screen; each observer writes its
     * value into views or the adapter.
     */
    private fun observeLiveData() {
        // Loads the avatar and, only when the user has an id, tells the adapter which comments
        // belong to the current user.
        viewModel.getUserLiveData().observe { user ->
            context?.let {
                it.showAvatarImage(
                    user.imageId,
                    requireView().findViewById<ImageView>(R.id.landazo_core_image_avatar)
                )
            }

            user.id?.let { id ->
                adapter?.setCurrentUserId(id)
            }
        }
        viewModel.observeRefreshEvents(this)
        // The brand color goes to the adapter and to both the show-comments and the retry buttons.
        viewModel.getBrandColorLiveData().observe { brandColor ->
            adapter?.setBrandColor(brandColor)
            requireView().findViewById<AppCompatButton>(R.id.landazo_core_button_show_comments)
                .changeButtonColorDynamically(brandColor)
            requireView().findViewById<AppCompatButton>(R.id.btnPreConvRetry)
                .changeButtonColorDynamically(brandColor)
        }

        viewModel.getPublisherNameLiveData().observe { publisherName ->
            adapter?.setStaffName(publisherName)
        }

        // The read-only observer writes the same bar's visibility, so the value delivered last
        // decides whether it shows.
        viewModel.getAddCommentCombinedLiveData().observe { shouldShow ->
            requireView().findViewById<ConstraintLayout>(R.id.landazo_core_layout_add_comment).visibility =
                if (shouldShow) View.VISIBLE
                else View.GONE
        }


        // Any conversation value hides the error layout, so a successful retry clears the error
        // state; the count string is formatted with messagesCount.
        viewModel.getConversationLiveData().observe {
            requireView().findViewById<View>(R.id.landazo_core_layout_error).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.landazo_core_text_comments_count).text = String.format(
                getString(R.string.landazo_core_comments_count_pre_conversation),
                it?.messagesCount
            )
            context?.let { context ->
                val isDarkTheme = themeParams.isDark(context)
                viewModel.applyTextLinkStyle(requireView().findViewById<TextView>(R.id.landazo_core_text_view), isDarkTheme)
                viewModel.applyTextStyle(requireView().findViewById<TextView>(R.id.landazo_core_text_comments_count), isDarkTheme)
            }
        }

        // true hides the add-comment bar and shows the disclaimer; false only updates the adapter
        // and does not restore either view.
        viewModel.getReadOnlyLiveData().observe { shouldShow ->
            if (shouldShow) {
                requireView().findViewById<ConstraintLayout>(R.id.landazo_core_layout_add_comment).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.landazo_core_read_only_disclaimer).visibility =
                    View.VISIBLE
            }
            adapter?.setReadOnly(shouldShow)
        }

        // A null guidelines value is ignored; otherwise the text is set up for the current theme
        // and the layout gets the primary background.
        viewModel.getCommunityGuidelinesLiveData().observe {
            it?.let { guidelines ->
                requireView().findViewById<View>(R.id.landazo_core_layout_community_guidelines).let { view ->
                    val communityGuidelinesTextView =
                        view.findViewById<TextView>(R.id.landazo_core_text_community_guidelines)
                    viewModel.setupCommunityGuidelinesView(
                        themeParams.isDark(view.context),
                        communityGuidelinesTextView,
                        guidelines
                    )
                    applyPrimaryBackground(themeParams, view)
                }
            }
        }

        // The guidelines layout and its separator always get the same visibility.
        viewModel.getCommunityGuidelinesCombinedLiveData().observe { shouldShow ->
            val visibility = if (shouldShow) {
                View.VISIBLE
            } else {
                View.GONE
            }

            requireView().findViewById<View>(R.id.landazo_core_layout_community_guidelines).visibility =
                visibility
            requireView().findViewById<View>(R.id.landazo_core_separator_community_guidelines).visibility =
                visibility
        }

        // The text is set before applyQuestionTheme restyles the label.
        viewModel.getMessageLiveData().observe { communityQuestion ->
            requireView().findViewById<View>(R.id.landazo_core_item_community_question_view)
                .findViewById<TextView>(R.id.question_lbl).text = communityQuestion
            applyQuestionTheme()
        }

        viewModel.getCommunityQuestionCombinedLiveData().observe { isVisible ->
            if (isVisible) {
                requireView().findViewById<View>(R.id.landazo_core_item_community_question_view)
                    .visibility = View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.landazo_core_item_community_question_view)
                    .visibility = View.GONE
            }

        }

        // Nothing opens when getContentIfNotHandled returns null, or when there is no context.
        viewModel.getCommunityGuidelinesUrl().observe {
            it.getContentIfNotHandled()?.let { url ->
                context?.openChromeCustomTab(url)
            }
        }
        // Hiding and showing the button come through two separate streams whose values are
        // ignored; whichever fires last wins.
        viewModel.getShowCommentsButtonHiddenLiveData().observe {
            requireView().findViewById<AppCompatButton>(R.id.landazo_core_button_show_comments).visibility =
                View.GONE
        }
        viewModel.getShowCommentsButtonShownLiveData().observe {
            requireView().findViewById<AppCompatButton>(R.id.landazo_core_button_show_comments).visibility =
                View.VISIBLE
        }
        // The button style is applied again after each text change.
        viewModel.getShowMoreTextLiveData().observe {
            requireView().findViewById<AppCompatButton>(R.id.landazo_core_button_show_comments).text = it
            context?.let { context ->
                val isDarkTheme = themeParams.isDark(context)
                viewModel.applyButtonStyle(
                    requireView().findViewById<AppCompatButton>(R.id.landazo_core_button_show_comments),
                    isDarkTheme
                )
            }
        }
        viewModel.getCommentPromptLiveData().observe {
            requireView().findViewById<TextView>(R.id.landazo_core_text_write_comment).text =
                it
        }
        // The error state hides the notification bar, the add-comment bar and the show-comments
        // button and shows the error layout; the retry button reloads, and the next conversation
        // value hides the error again.
        viewModel.getConversationErrorLiveData().observe {
            requireView().findViewById<View>(R.id.landazo_core_notification_layout).visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.landazo_core_layout_add_comment)
                .visibility = View.GONE
            requireView().findViewById<AppCompatButton>(R.id.landazo_core_button_show_comments).visibility =
                View.GONE
            requireView().findViewById<View>(R.id.landazo_core_layout_error).visibility =
                View.VISIBLE
        }
        viewModel.getToastLiveData().observe { title ->
            activity?.showToast(title)
        }

        // Any value hides the whole container; nothing here shows it again.
        viewModel.sdkDisabled.observe {
            requireView().findViewById<PreConversationLayout>(R.id.preConversationContainer).visibility =
                View.GONE
        }

        viewModel.getCommentsLiveData().observe {
            adapter?.submitComments(it)
        }

        // Each banner value re-anchors the layout and loads a banner through setupBannerAdsView.
        viewModel.getBannerAdsLiveData().observe(this, Observer { showBanner ->
            setupBannerAdsView(
                showBanner.adProviderType,
                showBanner.adSizes,
                showBanner.onLoaded
            )
        })

        // Each web view value replaces the web ad, but only while resumed; see showWebAdView.
        viewModel.webViewAdsEventMutableLiveData.observe(this, Observer { webData ->
            showWebAdView(webData)
        })

        // Preloads the interstitial for this post; when it loads, the view model is told.
        viewModel.getAdProviderTypeLiveData().observe(this, Observer {
            try {
                activity?.let { context ->
                    advertisementManager.loadInterstitialAd(
                        context,
                        arguments?.getString(CONVERSATION_POST_ID)  ?: "default",
                        it
                    )
                    {
                        viewModel.onInterstitialLoaded()
                    }
                }
            } catch (e: NoClassDefFoundError) {
                // If loading throws NoClassDefFoundError, the conversation is opened at once
                // instead.
                openConversation()
            }
        })

        // The pair carries the ad provider type and the comment to open after the ad.
        viewModel.getAdAndCommentLiveData().observe {
            showInterstitialView(it.first, it.second)
        }

        // data.first is the comment the menu acts on and data.second is passed as the menu's first
        // argument; share, report, delete and close all act on that comment.
        viewModel.getCommentMenuActionLiveData().observe { data ->
            context?.let { context ->
                context.showCommentAction(
                    data.second,
                    {
                        viewModel.getShareLink(data.first)
                    },
                    {
                        showReportDialog(data.first)
                    },
                    {
                        showDeleteDialog(data.first)
                    },
                    {
                        viewModel.onCommentMenuClosed(data.first)
                    },
                    themeParams.getThemeId(context)
                )
            }
        }

        // Enabling shows the notification bar; the disabled stream below hides it.
        viewModel.getNotificationFeatureEnabledLiveData().observe {
            requireView().findViewById<View>(R.id.landazo_core_notification_layout).visibility =
                View.VISIBLE
        }

        viewModel.getNotificationFeatureDisabledLiveData().observe {
            requireView().findViewById<View>(R.id.landazo_core_notification_layout).visibility =
                View.GONE
        }

        viewModel.getCommentClickedLiveData().observe {
            // A null comment (show more) opens the conversation too; a handled event opens nothing.
            if (!it.hasBeenHandled) openConversation(it.getContentIfNotHandled())
        }

        // The controller gets the bell icon, the counter and the notification layout's current
        // visibility value.
        viewModel.getNewNotificationViewLiveData().observe {
            notificationController.playBellAnimation(
                requireView().findViewById<ImageView>(R.id.landazo_core_notifications_icon),
                requireView().findViewById<NotificationCounterTextView>(R.id.landazo_core_notification_counter),
                requireView().findViewById<View>(R.id.landazo_core_notification_layout).visibility
            )
        }

        // The counter shows totalCount through NotificationCounterTextView.setText.
        viewModel.getNotificationCounterLiveData().observe {
            requireView().findViewById<NotificationCounterTextView>(R.id.landazo_core_notification_counter)
                .setText(it.totalCount)
        }

        // The controller is reset before the bar collapses, so the bell animation stops before the
        // height shrinks.
        viewModel.getDismissNotificationLiveData().observe {
            notificationController.reset()
            animateHideNotification()
        }

        viewModel.getPendingDialogLiveData().observe {
            showPendingDialog()
        }

        viewModel.getRefreshLiveData().observe {
            showRejectedDialog()
        }

        // Offers one moderation action, delete, which still goes through the confirmation dialog.
        viewModel.getCommentLiveData().observe { comment ->
            context?.let { context ->
                context.showModerationCommentAction({
                    showDeleteDialog(comment)
                }, themeParams.getThemeId(context))
            }
        }

        // Sets the logo and powered-by text from one value.
        viewModel.logo.observe {
            requireView().findViewById<ImageView>(R.id.landazo_core_logo).setImageDrawable(it.logoIcon)
            context?.let { context ->
                val isDarkTheme = themeParams.isDark(context)
                // The logo is tinted black only in the light theme; in the dark theme it keeps the
                // drawable's own colors.
                if (isDarkTheme.not())
                    requireView().findViewById<ImageView>(R.id.landazo_core_logo)
                        .setColorFilter(ContextCompat.getColor(context, R.color.landazo_core_black))
            }
            requireView().findViewById<TextView>(R.id.landazo_core_text_add_landazo).text = it.poweredByText
        }

        viewModel.getOpenWebUrlLiveData().observe {
            context?.openChromeCustomTab(it)
        }
        // The config is handed straight back to the view model to apply.
        viewModel.getConfigLiveData().observe {
            viewModel.applyConfig(it)

        }

        // Every mode other than DISABLE hides the terms, divider, privacy and logo views;
        // ENABLE_WITHOUT_TITLE passes both checks, so it also hides the title and the comment
        // count. Nothing here shows them again when DISABLE arrives later.
        viewModel.buttonOnlyModeLiveData().observe {
            if (it != SpotButtonOnlyMode.DISABLE) {
                requireView().findViewById<TextView>(R.id.landazo_core_text_terms).visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.landazo_core_view).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.landazo_core_text_privacy).visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.openweb_logo_and_icon).visibility = View.GONE
            }
            if (it == SpotButtonOnlyMode.ENABLE_WITHOUT_TITLE) {
                requireView().findViewById<TextView>(R.id.landazo_core_text_view).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.landazo_core_text_comments_count).visibility =
                    View.GONE
            }
        }
        // The URL from the ad manager is parsed and opened with an ACTION_VIEW intent.
        advertisementManager.getUrlLiveData().observe {
            Intent(Intent.ACTION_VIEW, Uri.parse(it)).run {
                startActivity(this)
            }
        }


    }

    /**
     * Registers the listener that starts and stops tracking as the container enters and leaves the
     * screen.
     */
    private fun setVisibilityListener() {
        requireView().findViewById<PreConversationLayout>(R.id.preConversationContainer)
            .setVisibilityListener(firstTimeVisibleListener)
    }

    /**
     * Before the load, the banner frame is pinned to the container's top and the title re-anchored
     * 16dp below it; when the banner loads, a posted step re-anchors the title below the frame
     * with no margin and then calls onLoaded. A NoClassDefFoundError anywhere here is ignored, and
     * constraint changes already applied stay.
     */
    private fun setupBannerAdsView(
        adProviderType: AdProviderType,
        adSizes: Array<AdSize>,
        onLoaded: () -> Unit
    ) {
        try {
            // Nothing happens when there is no view or no activity.
            view?.findViewById<PreConversationLayout>(R.id.preConversationContainer)
                ?.let { preConversationLayout ->
                    activity?.let { context ->
                        ConstraintSet().apply {
                            clone(preConversationLayout)
                            connect(
                                R.id.landazo_core_publisher_ad_view,
                                ConstraintSet.TOP,
                                R.id.preConversationContainer,
                                ConstraintSet.TOP,
                                0
                            )
                            // The title's old top constraint is cleared first so it does not stay
                            // tied to its earlier anchor.
                            clear(R.id.landazo_core_text_view, ConstraintSet.TOP)
                            connect(
                                R.id.landazo_core_text_view,
                                ConstraintSet.TOP,
                                R.id.landazo_core_publisher_ad_view,
                                ConstraintSet.BOTTOM,
                                context.convertDpToPx(16)
                            )
                            applyTo(preConversationLayout)
                        }
                        advertisementManager.loadBannerAd(
                            context,
                            requireView().findViewById<FrameLayout>(R.id.landazo_core_publisher_ad_view),
                            adProviderType,
                            adSizes,
                            AdTagComponent.PRE_CONV_BANNER
                        ) {
                            // Posting runs the constraint change and onLoaded on the container's
                            // message queue, after the current callback returns.
                            preConversationLayout.post {
                                ConstraintSet().apply {
                                    clone(preConversationLayout)
                                    // connect without a margin argument uses 0, removing the 16dp
                                    // gap added before the load.
                                    connect(
                                        R.id.landazo_core_text_view,
                                        ConstraintSet.TOP,
                                        R.id.landazo_core_publisher_ad_view,
                                        ConstraintSet.BOTTOM
                                    )
                                    applyTo(preConversationLayout)
                                }

                                onLoaded.invoke()
                            }
                        }
                    }
            }
        } catch (e: NoClassDefFoundError) {
        }
    }

    /**
     * Web ad data is only used while resumed and attached; otherwise it is dropped.
     */
    private fun showWebAdView(groupInfo: AdsWebViewData) {
        if (isResumed && context != null) {
            val webView = advertisementManager.createWebView(groupInfo)
            // The old ad views are removed even when createWebView returns null, which leaves the
            // frame empty.
            view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_web_ad_view)?.removeAllViews()
            webView?.let { webView ->
                applyPrimaryBackground(themeParams, webView)
                this.webView = webView
                // Exposes this fragment to the page under the bridge name; only its
                // @JavascriptInterface methods, showWebView and hideWebView, can be called from
                // JavaScript.
                webView.addJavascriptInterface(this, "LandaZo_Android_JS")
                view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_web_ad_view)
                    ?.addView(webView)
            }
        }
    }

    @JavascriptInterface
    fun showWebView() {
        // The web ad is counted as shown by the visibility listeners added below.
        // JavaScript bridge calls arrive on a WebView background thread, not the main thread, so
        // all view and constraint work is moved onto the main dispatcher here.
        MainScope().launch {
            // Does nothing once hideWebView has cleared webView.
            if (webView != null) {
                view?.findViewById<PreConversationLayout>(R.id.preConversationContainer)
                    ?.let { preConversationLayout ->
                        view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_web_ad_view)
                            ?.apply {
                                // The frame stays invisible while it is re-anchored, and show()
                                // makes it visible afterwards.
                                visibility = View.INVISIBLE
                            }
                        ConstraintSet().apply {
                            clone(preConversationLayout)
                            // The resulting order is banner frame, web ad 16dp below it, then the
                            // title 16dp below the web ad; the old top constraints are cleared
                            // first so they do not compete.
                            clear(R.id.landazo_core_publisher_web_ad_view, ConstraintSet.TOP)
                            connect(
                                R.id.landazo_core_publisher_web_ad_view,
                                ConstraintSet.TOP,
                                R.id.landazo_core_publisher_ad_view,
                                ConstraintSet.BOTTOM,
                                preConversationLayout.context.convertDpToPx(16)
                            )
                            clear(R.id.landazo_core_text_view, ConstraintSet.TOP)
                            connect(
                                R.id.landazo_core_text_view,
                                ConstraintSet.TOP,
                                R.id.landazo_core_publisher_web_ad_view,
                                ConstraintSet.BOTTOM,
                                preConversationLayout.context.convertDpToPx(16)
                            )
                            applyTo(preConversationLayout)
                        }
                        view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_web_ad_view)
                            ?.show()
                        // The listeners are added only after the frame is shown, so the next
                        // layout pass or scroll can report it on screen.
                        view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_web_ad_view)
                            ?.viewTreeObserver
                            ?.addOnGlobalLayoutListener(webAdLayoutListener)
                        view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_web_ad_view)
                            ?.viewTreeObserver
                            ?.addOnScrollChangedListener(webAdScrollListener)
                    }
            }
        }
    }

    @JavascriptInterface
    fun hideWebView() {
        // Hides the frame, removes the bridge and clears the field; showWebView then does nothing
        // until showWebAdView sets a new web view.
        MainScope().launch {
            view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_web_ad_view)
                ?.hide()
            webView?.removeJavascriptInterface("LandaZo_Android_JS")
            webView = null
        }
    }

    /**
     * Removing a listener that was never added has no effect, so onPause and the listeners
     * themselves call this unconditionally.
     */
    private fun removeAdListeners() {
        view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_ad_view)?.let {
            it.viewTreeObserver?.removeOnScrollChangedListener(adScrollListener)
            it.viewTreeObserver?.removeOnGlobalLayoutListener(adLayoutListener)
        }
    }

    private fun removeWebAdListeners() {
        view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_web_ad_view)?.let {
            it.viewTreeObserver?.removeOnScrollChangedListener(webAdScrollListener)
            it.viewTreeObserver?.removeOnGlobalLayoutListener(webAdLayoutListener)
        }
    }

    /**
     * Reports only when the view exists, the latch is clear and the button has pixels on screen;
     * setting the latch stops repeated reports while scrolling.
     */
    private fun checkWebAdVisibility() {
        if (view != null && !visibilityReported &&
            requireView().findViewById<AppCompatButton>(R.id.landazo_core_button_show_comments).getGlobalVisibleRect(
                Rect()
            )
        ) {
            visibilityReported = true
            viewModel.onShowCommentsButtonVisible()
        }
    }
    /**
     * Clears both the view model's record and the local latch, so the next time the button appears
     * it is reported again.
     */
    private fun resetVisibilityFlags() {
        viewModel.onShowCommentsButtonVisibilityReset()
        visibilityReported = false
    }

    /**
     * The flag is true only for a non-empty parentId: "abc" gives true, while "" or null give
     * false.
     */
    private fun handleReplyFor(it: Comment) {
        handleReplyComment(viewModel.buildReplyCommentInfo(it,!it.parentId.isNullOrEmpty() == true))
    }

    /**
     * Deletion happens only on the dialog's positive button; both the menu and the moderation
     * action route through this dialog.
     */
    private fun showDeleteDialog(comment: Comment) {
        context?.let { context ->
            context.showAlertDialog(
                message = R.string.landazo_core_delete_text,
                positiveButtonText = R.string.landazo_core_delete,
                onPositiveButtonClick = { viewModel.deleteComment(comment) },
                theme = themeParams.getThemeId(context)
            )
        }
    }

    /**
     * Informational dialog with a single OK button; no action follows.
     */
    private fun showPendingDialog() {
        context?.let { context ->
            context.showAlertDialogWithOkButton(
                message = R.string.landazo_core_pending_message,
                positiveButtonText = R.string.landazo_core_ok,
                title = R.string.landazo_core_pending_title,
                theme = themeParams.getThemeId(context)
            )
        }
    }

    /**
     * Same shape as showPendingDialog, with the rejected texts.
     */
    private fun showRejectedDialog() {
        context?.let { context ->
            context.showAlertDialogWithOkButton(
                message = R.string.landazo_core_rejected_message,
                positiveButtonText = R.string.landazo_core_ok,
                title = R.string.landazo_core_rejected_title,
                theme = themeParams.getThemeId(context)
            )
        }
    }

    /**
     * Reporting happens only on the positive button.
     */
    private fun showReportDialog(comment: Comment) {
        context?.let { context ->
            context.showAlertDialog(
                message = R.string.landazo_core_report_text,
                positiveButtonText = R.string.landazo_core_report,
                onPositiveButtonClick = { viewModel.reportComment(comment) },
                theme = themeParams.getThemeId(context)
            )
        }
    }

    /**
     * activity as Activity throws when the fragment has no activity. The first callback tells the
     * view model the ad is shown and the second opens the conversation at the comment; a
     * NoClassDefFoundError also opens it directly.
     */
    private fun showInterstitialView(
        adProviderType: AdProviderType,
        comment: Comment?
    ) {
        try {
            advertisementManager.showInterstitialAd(
                activity as Activity,
                adProviderType,
                { viewModel.showInterstitialAd() },
                {
                    openConversation(comment)
                })
        } catch (e: NoClassDefFoundError) {
            openConversation(comment)
        }
    }

    private fun animateHideNotification() {
        // Shrinks the notification bar from its current height to 0 over 250 ms, decelerating;
        // each frame writes the value into layoutParams.height and requests layout. A 120 px bar
        // steps down through decreasing values to 0.
        val animator = ValueAnimator.ofInt(
            requireView().findViewById<View>(R.id.landazo_core_notification_layout)
                .height, 0
        ).apply {
            interpolator = DecelerateInterpolator()
            duration = 250
            addUpdateListener {
                val animatedValue = it.animatedValue as Int
                requireView().findViewById<View>(R.id.landazo_core_notification_layout).layoutParams.height =
                    animatedValue
                requireView().findViewById<View>(R.id.landazo_core_notification_layout).requestLayout()
            }
        }
        // At the end both listener sets are removed so the animator holds no callbacks, and the
        // bar is set to GONE.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animator.removeAllUpdateListeners()
                animator.removeAllListeners()
                requireView().findViewById<View>(R.id.landazo_core_notification_layout)
                    .visibility = View.GONE
            }
        })
        animator.start()
    }

    /**
     * When login is required, login starts and the intent is dropped; the user has to trigger the
     * action again.
     */
    private fun launchIntent(intent: Intent) {
        context?.let { context ->
            if (viewModel.isLikeLoginRequired()) {
                viewModel.startLogin(context, themeParams)
                return
            }
            startActivity(intent)
        }
    }
}
