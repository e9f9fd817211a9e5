/*
 * Runs the conversation screen for one post: it reads the launch extras, builds a paged comment
 * list with a sort spinner, a real-time typing and new-message bar, a notification bell, an
 * article header and a banner-ad slot, then mirrors ViewModel LiveData into those views. Comments
 * arrive through commentsObserver, which puts an ad marker in front of them and hands them to
 * ConversationAdapter. Pagination events are applied to the inner ViewController, which switches
 * between the list, loader, empty and error panels. User actions go back to the ViewModel or open
 * CommentActivity or NotificationsActivity. Order matters in onCreate: injection runs before
 * super.onCreate, options are read before init, init runs before observeViewModel, and configure
 * runs last; the comments observer is attached only between onResume and onPause.
 */
package landaZo.core.presentation.flow.conversation

import android.widget.Toast
import landaZo.core.utils.applyPrimaryBackground
import landaZo.core.utils.showArticleImage
import landaZo.core.utils.convertDpToPx
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.AdSize
import com.google.android.material.appbar.AppBarLayout
import landaZo.common.options.ConversationOptions
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.common.sort.SortType
import landaZo.core.NavigationManagerImpl
import landaZo.core.R
import landaZo.core.LandaZoSdkManager
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.appenum.ConversationErrorType
import landaZo.core.domain.appenum.ToolbarType
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.domain.exceptions.NoInternetConnectionIOException
import landaZo.core.domain.model.AdTagComponent
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.ExtractData
import landaZo.core.inerfaces.NavigationManager
import landaZo.core.presentation.base.BaseMvvmActivity
import landaZo.core.presentation.flow.comment.CommentActivity
import landaZo.core.presentation.flow.notifications.NotificationsActivity
import landaZo.core.presentation.pagination.PagingViewController
import landaZo.core.utils.RepliesIndentHelper
import landaZo.core.utils.changeButtonColorDynamically
import landaZo.core.utils.copyToClipboard
import landaZo.core.utils.showAvatarImage
import landaZo.core.utils.openChromeCustomTab
import landaZo.core.utils.showAlertDialog
import landaZo.core.utils.showAlertDialogWithOkButton
import landaZo.core.utils.showCommentAction
import landaZo.core.utils.showModerationCommentAction
import landaZo.core.utils.showSharedMenu
import landaZo.core.view.OnSpinnerEventsListener
import landaZo.core.view.SPCollapsingToolbarLayout
import landaZo.core.view.SortSpinner
import landaZo.core.view.UserOnlineIndicatorView
import landaZo.core.view.notificationsview.NotificationAnimationController
import landaZo.core.view.notificationsview.NotificationCounterTextView
import landaZo.core.view.typingview.RealTimeAnimationController
import landaZo.core.view.typingview.RealTimeLayout
import landaZo.core.view.typingview.RealTimeViewType
import landaZo.core.view.typingview.TypeViewState

/**
 * Also acts as the ViewModel's network error listener, because observeViewModel passes itself to
 * bindNetworkErrorListener, so onError and onConnected receive its callbacks.
 */
class ConversationActivity : BaseMvvmActivity<ConversationViewModel>(R.layout.landazo_core_activity_conversation),
    landaZo.core.data.remote.NetworkErrorListener {

    /**
     * Intent builders for this screen; they write the same string keys that onCreate,
     * handleLaunchIntent, initFromIntentExtras and onNewIntent read back, so a key renamed here
     * must also be renamed at the read site.
     */
    companion object {
        /**
         * Full launch intent: the theme bundle is merged into the top-level extras, while the
         * options are nested as a bundle under their own key. A null totalMessageCount is still
         * stored under its key, and initFromIntentExtras then reads it back as 0.
         */
        fun buildConversationIntent(
            context: Context,
            postId: String,
            totalMessageCount: Int?,
            userActionType: UserActionEventType,
            themeParams: LandaZoThemeParams,
            conversationOptions: ConversationOptions,
            openedByPublishApp: Boolean = false
        ): Intent = Intent(context, ConversationActivity::class.java)
            .putExtra("post_id", postId)
            .putExtra("total_message_count", totalMessageCount)
            .putExtra("userActionType", userActionType)
            .putExtras(themeParams.toBundle())
            .putExtra("conversation_options", conversationOptions.toBundle())
            .putExtra("opened_by_publisher", openedByPublishApp)

        /**
         * Carries no theme or options extras. CLEAR_TOP together with SINGLE_TOP makes an existing
         * instance on top of the task receive this through onNewIntent instead of being recreated.
         */
        fun buildCommentIntent(
            context: Context,
            postId: String,
            userActionType: UserActionEventType,
            comment: Comment
        ): Intent = Intent(
            context, ConversationActivity::class.java
        ).putExtra("post_id", postId)
            .putExtra("userActionType", userActionType)
            .putExtra("comment", comment)
            .setFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP)

        /**
         * Has no userActionType, so on a fresh launch handleLaunchIntent takes its else branch and
         * passes the comment to setPendingComment. It sets no flags, so it starts a new instance.
         */
        fun buildCommentOnlyIntent(
            context: Context,
            postId: String,
            totalMessageCount: Int?,
            comment: Comment?,
            themeParams: LandaZoThemeParams,
            conversationOptions: ConversationOptions
        ): Intent = Intent(context, ConversationActivity::class.java)
            .putExtra("post_id", postId)
            .putExtra("total_message_count", totalMessageCount)
            .putExtra("comment", comment)
            .putExtras(themeParams.toBundle())
            .putExtra("conversation_options", conversationOptions.toBundle())

        /**
         * The info keys contain spaces and must match exactly what handleLaunchIntent reads. Both
         * infos may be null; the REPLY_COMMENT branch then does nothing, while ADD_COMMENT still
         * opens the editor with a null info.
         */
        fun buildCommentActionIntent(
            context: Context,
            postId: String,
            userActionType: UserActionEventType,
            createCommentInfo: CreateCommentInfo? = null,
            replyCommentInfo: ReplyCommentInfo? = null,
            themeParams: LandaZoThemeParams,
            conversationOptions: ConversationOptions
        ): Intent = Intent(context, ConversationActivity::class.java).apply {
            putExtra("post_id", postId)
            putExtra("userActionType", userActionType)
            putExtra("create comment info", createCommentInfo)
            putExtra("reply comment info", replyCommentInfo)
            putExtras(themeParams.toBundle())
            putExtra("conversation_options", conversationOptions.toBundle())
            setFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP)
        }

        /**
         * When it reaches a running instance through onNewIntent, the BACK_TO_PRE_CONVERSATION
         * case calls finish(). On a fresh launch, handleLaunchIntent ignores this type.
         */
        fun buildBackToPreConversationIntent(
            context: Context,
            postId: String
        ): Intent = Intent(context, ConversationActivity::class.java)
            .putExtra("post_id", postId)
            .putExtra("userActionType", UserActionEventType.BACK_TO_PRE_CONVERSATION)
            .setFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP)
    }

    /**
     * Receives pagination events from observePaginationEvents and turns them into adapter and
     * panel changes.
     */
    private val viewController = ViewController()
    /**
     * Each access runs a ViewModelProvider lookup. The provider keeps one instance per activity
     * store, so every call returns the same ViewModel as long as viewModelFactory is set, and that
     * is why injection must come first in onCreate.
     */
    override val viewModel: ConversationViewModel get() = ViewModelProvider(
        this,
        viewModelFactory
    )[ConversationViewModel::class.java]

    private val navigationManager: NavigationManager = NavigationManagerImpl()
    /**
     * Visible app-bar height in pixels, set by the offset listener as the bar's full height plus
     * its vertical offset (0 when expanded, negative while it collapses). Example: a 300 px bar
     * collapsed by 120 gives 300 − 120 = 180. scrollListener reads it.
     */
    private var appBarHeight: Int = 0

    override fun getToolbarId() = R.id.includeConvToolbar
    override fun getToolbarType() = ToolbarType.DEPEND_ON_BRAND_COLOUR
    private var conversationAdapter: ConversationAdapter? = null
    private var sortingAdapter: SortingArrayAdapter? = null
    /**
     * Spinner position last applied to the ViewModel. The selection listener compares against it
     * so that a programmatic setSelection to the same index does not call changeSortType again.
     */
    private var selectedSortIndex = 0
    private var realTimeAnimationController: RealTimeAnimationController? = null
    private val notificationAnimationController = NotificationAnimationController()

    /**
     * Bottom margin for the guidelines wrapper, used only while the article header toolbar is
     * shown; otherwise the margin is 0.
     */
    private val guidelinesBottomMarginDp = 87
    /**
     * Set when the new-messages view is tapped. It is passed to submitList and cleared in
     * onAddListFinished after the list has been scrolled to the top.
     */
    private var scrollToTopPending = false
    private lateinit var conversationOptions: ConversationOptions
    /**
     * Once the user closes the full-conversation ad it stays true for this screen: it is saved in
     * onSaveInstanceState and stops further banner setup in the banner observer.
     */
    private var fullConvAdClosed: Boolean = false

    /**
     * Adapter position the ViewModel wants shown, with -1 meaning none. It is consumed once by
     * scrollToPendingPosition.
     */
    private var pendingScrollPosition: Int = -1

    /**
     * Position 0 always holds FULL_CONV_AD_MARKER, so real comments start at adapter position 1.
     * An empty list still submits the marker alone but does not switch to the content panel; the
     * empty and error panels come only from ViewController.
     */
    private val commentsObserver = Observer<List<Comment>> { comments ->
        val marker = Comment.FULL_CONV_AD_MARKER
        conversationAdapter?.submitList(
            listOf(marker) + comments,
            scrollToTopPending
        )
        if (!comments.isNullOrEmpty()) {
            showConversationContent()
        }
    }

    /**
     * One-shot listener attached by scrollToPendingPosition. When the smooth scroll settles it
     * removes itself and then scrolls the list further by the app bar's visible height.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int
        ) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.removeOnScrollListener(this)
                // appBarHeight is 0 before the offset listener has fired or when the bar is fully
                // collapsed, and then no extra scroll happens.
                if (appBarHeight > 0) recyclerView.scrollBy(0, appBarHeight)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and before the first viewModel access, because the
        // viewModel getter depends on viewModelFactory.
        LandaZoSdkManager.getInstance().coreComponent?.injectConversation(this)
        super.onCreate(savedInstanceState)
        // Read before init() because setupSortSpinner passes conversationOptions to
        // SortingArrayAdapter; reading the lateinit field earlier would throw.
        conversationOptions =
            ConversationOptions.fromBundle(intent.getBundleExtra("conversation_options"))
        var addCommentFlag = isAddCommentAction()
        // The launch action (opening the comment editor, pending comment, sort) runs only on a
        // fresh start, so recreating the activity after rotation does not open CommentActivity
        // again.
        if (savedInstanceState == null) {
            handleLaunchIntent()
        } else {
            // A sort type saved by onSaveInstanceState overrides the launch action, and the forced
            // refresh requested for ADD_COMMENT is dropped so that configure does not reload the
            // conversation after recreation.
            if (savedInstanceState.containsKey("saved_sort_type")) {
                viewModel.initSortType(
                    savedInstanceState.getSerializable("saved_sort_type") as SortType
                )
                addCommentFlag = false
            }
            if (savedInstanceState.containsKey("full_conv_ad_closed")) {
                fullConvAdClosed =
                    savedInstanceState.getSerializable("full_conv_ad_closed") as Boolean
            }
        }
        // Views and the adapter are built before any observer attaches, and configure runs last,
        // so values the ViewModel emits find every view already set up.
        init()
        observeViewModel()
        viewModel.configure(conversationOptions, shouldRefreshConversation = addCommentFlag)
        viewModel.setTextViewSelectedState(findViewById(R.id.toolbarTitle), themeParams.isDark(this))
        // In landscape the empty-state panel fills the parent; in portrait it is fixed at 280 dp,
        // converted to pixels.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById<View>(R.id.clEmptyConversation).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            findViewById<View>(R.id.clEmptyConversation).layoutParams.height = convertDpToPx(280)
        }
    }

    /**
     * initAdapter must run before setupRecyclerView, which attaches the adapter;
     * setupAnimationController must run before observeViewModel, whose real-time observers use the
     * controller.
     */
    private fun init() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
        findViewById<View>(R.id.layoutConversationInfo).visibility = VISIBLE
        initFromIntentExtras()
        setupAnimationController()
        setupAppBarListener()
        initAdapter()
        setupSwipeRefresh()
        setupScrollListener()
        setupRecyclerView()
        setupSortSpinner()
        setupClickListeners()
        placeholder()
        applyWriteCommentStyle()
        applyThemeToViews()
        bindCommunityQuestion()
        viewModel.setViewEnabledState(
            findViewById(R.id.clConvAddComment),
            themeParams.isDark(this)
        )
        // Gives the adapter a new empty FrameLayout for the ad slot; setupBannerAdsView later
        // loads the banner into whatever frame getFullConvAdView returns.
        conversationAdapter?.setFullConvAdView(FrameLayout(this))
    }

    private fun placeholder() {}

    private fun setupAppBarListener() {
        // The lookup is nullable, so a layout without this AppBarLayout simply leaves appBarHeight
        // at 0.
        findViewById<AppBarLayout?>(R.id.abToolbar)?.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
                appBarHeight = appBar.bottom - appBar.top + verticalOffset
            }
        )
    }

    private fun applyThemeToViews() {
        // Paints every listed container with the theme's primary background so that panels and the
        // sort spinner match the theme.
        applyPrimaryBackground(
            themeParams,
            findViewById<View>(R.id.clConvRoot),
            findViewById<View>(R.id.clArticle),
            findViewById<View>(R.id.layoutConversationInfo),
            findViewById<View>(R.id.clConvAddComment),
            findViewById<View>(R.id.spSorting),
            findViewById<View>(R.id.llRealtimeLayout),
            findViewById<View>(R.id.landazo_core_notification_counter),
            findViewById<View>(R.id.landazo_core_item_community_question_view)
        )
        // In dark mode the online indicator's outer ring takes the dark colour so that it blends
        // with the background.
        if (themeParams.isDark(this)) {
            findViewById<UserOnlineIndicatorView>(R.id.uoiOnlineStatus)
                .setOuterStrokeColor(themeParams.darkColor)
        }
    }

    private fun applyWriteCommentStyle() {
        // Styling of the write-comment prompt is delegated to the ViewModel, which receives the
        // view and the dark-mode flag.
        viewModel.customizeSayControlTextView(
            findViewById(R.id.landazo_core_text_write_comment),
            themeParams.isDark(this)
        )
    }

    /**
     * Restyles the question label inside the community question view; the message observer calls
     * it again each time a non-empty question arrives.
     */
    private fun bindCommunityQuestion() {
        viewModel.customizeTextView(
            findViewById<View>(R.id.landazo_core_item_community_question_view)
                .findViewById(R.id.question_lbl),
            themeParams.isDark(this)
        )
    }

    private fun setupRecyclerView() {
        // Fixed size tells RecyclerView that item changes do not resize the list itself.
        findViewById<RecyclerView>(R.id.rvConversation).apply {
            setHasFixedSize(true)
            adapter = conversationAdapter
            layoutManager = LinearLayoutManager(this@ConversationActivity)
        }
    }

    private fun setupSwipeRefresh() {
        // Pull-to-refresh only resets pagination; the spinner is stopped later, when the ViewModel
        // sends setRefreshVisible(false) through ViewController.
        findViewById<SwipeRefreshLayout>(R.id.srConversation).setOnRefreshListener {
            viewModel.resetPagination()
        }
    }

    private fun setupScrollListener() {
        findViewById<RecyclerView>(R.id.rvConversation).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls are checked. The check runs on every scroll callback past
                // the threshold, so pausePagination can be called many times during one fling.
                if (dy > 0) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val totalItemCount = layoutManager.itemCount
                    val visibleItemCount = layoutManager.childCount
                    // Takes the larger of the last partly and the last fully visible position.
                    val lastVisiblePosition = maxOf(
                        layoutManager.findLastVisibleItemPosition(),
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    )
                    // Ask for the next page once the end of the list comes into view
                    if (totalItemCount < lastVisiblePosition + visibleItemCount) {
                        // Worked example: with 50 items, 10 children laid out and the last visible
                        // position at 41, 41 + 10 = 51 exceeds 50, so this call fires.
                        viewModel.pausePagination()
                    }
                }
            }
        })
    }

    private fun bindLoginPromptView() {
        // Runs each time the prompt is shown, so the styling and the click listener are set again
        // on every show.
        viewModel.setTextViewEnabledState(
            findViewById<TextView>(R.id.landazo_core_login_prompt_tv),
            themeParams.isDark(this)
        )
        findViewById<View>(R.id.landazo_core_login_prompt_view).setOnClickListener {
            viewModel.startLogin(this, themeParams)
        }
    }

    private fun styleToolbarTitle() {
        // Resolves a theme attribute into a colour int; TypedValue.data holds the colour when the
        // attribute resolves to a colour value.
        val navTextColor = TypedValue().let {
            theme.resolveAttribute(R.attr.landazo_core_white_navigation_text_color, it, true)
            it.data
        }
        // Tints the back arrow and the title with the same navigation text colour so that both
        // stay readable on the toolbar background.
        backButton?.setColorFilter(navTextColor)
        findViewById<AppCompatTextView>(R.id.toolbarTitle).setTextColor(navTextColor)
        viewModel.setTextViewSelectedState(
            findViewById<AppCompatTextView>(R.id.toolbarTitle),
            themeParams.isDark(this)
        )
    }

    private fun setNotificationCounterColor(brandColor: Int) {
        // Only in the light theme does the counter badge take the brand colour; in the dark theme
        // it keeps the background set by applyThemeToViews.
        if (!themeParams.isDark(this)) {
            findViewById<NotificationCounterTextView>(R.id.landazo_core_notification_counter)
                .setBackgroundColor(brandColor)
        }
    }

    private fun initAdapter() {
        // COPY and REPLY are handled in the activity; every other action type goes to the
        // ViewModel together with this activity and the theme.
        conversationAdapter = ConversationAdapter(
            onItemActionListener = { action ->
                when (action.commentsActionType) {
                    CommentsActionType.COPY -> copyCommentText(action.comment)
                    CommentsActionType.REPLY -> openReplyScreen(action.comment)
                    else -> viewModel.onCommentsAction(this, action, themeParams)
                }
            },
            indentHelper = RepliesIndentHelper(this),
            themeParams = themeParams,
            onAddListFinished = {
                if (scrollToTopPending) {
                    // Cleared before scrolling so that only the first list submission after a
                    // new-messages tap moves the list.
                    scrollToTopPending = false
                    val layoutManager =
                        findViewById<RecyclerView>(R.id.rvConversation).layoutManager as LinearLayoutManager
                    // Far from the top (first visible position above 30) the list jumps to 0
                    // instead of animating. Example: at position 200, smooth scrolling would run
                    // through 200 rows, so scrollToPosition is used.
                    if (layoutManager.findFirstVisibleItemPosition() > 30) {
                        findViewById<RecyclerView>(R.id.rvConversation).scrollToPosition(0)
                    } else {
                        findViewById<RecyclerView>(R.id.rvConversation).smoothScrollToPosition(0)
                    }
                }
            },
            viewModel,
            getCommentLabelConfig = { viewModel.getCommentLabelConfig(it) },
            onCloseFullConversationAd = {
                viewModel.trackFullConversationAdClosed()
                fullConvAdClosed = true
            }
        )

        // Reacts to insertions to keep the viewport on new content or on the position the
        // ViewModel asked for.
        conversationAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) {
                    // A single row inserted at the top: scroll to it and rebind position 1, the
                    // row that was previously at the top, with payload true.
                    if (itemCount == 1) {
                        findViewById<RecyclerView>(R.id.rvConversation)
                            .scrollToPosition(positionStart)
                        conversationAdapter?.notifyItemChanged(1, true)
                    } else if (pendingScrollPosition != -1 && itemCount > pendingScrollPosition) {
                        scrollToPendingPosition()
                    }
                }
                // A single-row insert anywhere also consumes a pending position. For a single
                // insert at 0 with a pending target, the pending scroll runs after the jump to the
                // top and wins.
                if (itemCount == 1 && pendingScrollPosition != -1) {
                    scrollToPendingPosition()
                }
            }
        })
    }

    private fun scrollToPendingPosition() {
        findViewById<RecyclerView>(R.id.rvConversation)?.let { rv ->
            val position = pendingScrollPosition
            // Reset before scrolling so that the target is used once, even if more insertions
            // follow.
            pendingScrollPosition = -1
            // The one-shot scrollListener adds the app-bar offset once this smooth scroll stops.
            rv.addOnScrollListener(scrollListener)
            rv.smoothScrollToPosition(position)
        }
    }

    private fun setCommunityGuidelinesMargin(bottomMarginDp: Int) {
        findViewById<LinearLayout>(R.id.landazo_core_community_guidelines_wrapper).run {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Replaces all four margins; left, top and right are forced to 0.
                setMargins(0, 0, 0, convertDpToPx(bottomMarginDp))
            }
        }
    }

    private fun updateArticleHeader(extractData: ExtractData) {
        // The header is controlled by displayArticleHeader in the ViewModel's options. When
        // hidden, the guidelines margin drops to 0 so that no gap remains.
        if (viewModel.getConversationOptions().displayArticleHeader) {
            findViewById<Toolbar>(R.id.landazo_core_header_toolbar).visibility = VISIBLE
            setCommunityGuidelinesMargin(guidelinesBottomMarginDp)

            showArticleImage(extractData.thumbnailUrl, findViewById(R.id.ivArticle))
            findViewById<TextView>(R.id.tvArticle).text = extractData.title
        } else {
            findViewById<Toolbar>(R.id.landazo_core_header_toolbar).visibility = GONE
            setCommunityGuidelinesMargin(0)
        }
    }

    private fun setSpotName(spotNameText: String) {
        findViewById<TextView>(R.id.tvSpotName).text = spotNameText
    }

    private fun initFromIntentExtras() {
        // Defaults of 0 and false are used when the extras are missing; both values always reach
        // setTotalMessageCount.
        var messageCount = 0
        var openedByPublishApp = false
        if (intent.hasExtra("total_message_count")) {
            messageCount = intent.getIntExtra("total_message_count", 0)
        }
        if (intent.hasExtra("opened_by_publisher")) {
            openedByPublishApp = intent.getBooleanExtra("opened_by_publisher", false)
        }
        viewModel.setTotalMessageCount(messageCount, openedByPublishApp)
    }

    override fun onDestroy() {
        // Stops the bell animation and releases the ad manager before super tears down the
        // activity.
        notificationAnimationController.reset()
        advertisementManager.onDestroy()
        super.onDestroy()
    }

    /**
     * setIntent is not called, so the intent property keeps returning the launch intent; only
     * newIntent carries the new action.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.also { newIntent ->
            if (newIntent.hasExtra("userActionType")) {
                when (newIntent.getSerializableExtra("userActionType") as? UserActionEventType) {
                    // After a new comment, the ViewModel switches to newest-first for it, and the
                    // spinner is moved to the position whose localized title matches newest,
                    // falling back to 0 if the title is not found.
                    UserActionEventType.ADD_COMMENT -> {
                        newIntent.getParcelableExtra<Comment>("comment")?.let { comment ->
                            viewModel.changeSortTypeForComment(SortType.getNewest(), comment)
                            findViewById<SortSpinner>(R.id.spSorting).setSelection(
                                sortingAdapter?.getPosition(getString(SortType.getNewest().title)) ?: 0
                            )
                        }
                    }
                    // A reply from the editor is handed to the ViewModel as pending; that path may
                    // later produce a scroll position through observeScrollPosition.
                    UserActionEventType.REPLY_COMMENT -> {
                        newIntent.getParcelableExtra<Comment>("comment")?.let { comment ->
                            viewModel.setPendingComment(comment)
                        }
                    }
                    // The warning appears only when the rejected comment has non-empty text in its
                    // first content item, since the dialog offers to copy that text.
                    UserActionEventType.REJECTED -> {
                        newIntent.getParcelableExtra<Comment>("comment")?.let {
                            val text = it.content.firstOrNull()?.text
                            if (!text.isNullOrEmpty()) {
                                showRejectionWarning(text)
                            }
                        }
                    }
                    UserActionEventType.BACK_TO_PRE_CONVERSATION -> finish()
                    else -> {
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the SortType at the spinner's current position; onCreate reads it back under the
        // same key and passes it to initSortType.
        outState.putSerializable(
            "saved_sort_type",
            sortingAdapter?.getSortTypeAt(findViewById<SortSpinner>(R.id.spSorting).selectedItemPosition)
        )
        outState.putSerializable("full_conv_ad_closed", fullConvAdClosed)
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        // Removes every observer this activity owns on the comments LiveData. onResume re-adds
        // commentsObserver, and LiveData then delivers its latest list again, so the adapter is
        // refreshed on return.
        viewModel.getCommentsLiveData().removeObservers(this)
        viewModel.stopListenRealTime()
    }

    override fun onResume() {
        super.onResume()
        // onScreenTurnedOn runs in onResume while its counterpart runs in onStop, so a pause
        // without a stop, such as under a dialog, does not turn it off.
        viewModel.onScreenTurnedOn()
        viewModel.getCommentsLiveData().observe(this, commentsObserver)
    }

    override fun onStop() {
        super.onStop()
        viewModel.onScreenTurnedOff()
    }

    private fun showPendingDialog() {
        showAlertDialogWithOkButton(
            R.string.landazo_core_pending_message,
            R.string.landazo_core_ok,
            title = R.string.landazo_core_pending_title
        )
    }

    private fun showRejectedDialog() {
        showAlertDialogWithOkButton(
            R.string.landazo_core_rejected_message,
            R.string.landazo_core_ok,
            title = R.string.landazo_core_rejected_title
        )
    }

    private fun showErrorMessage(conversationErrorType: ConversationErrorType) {
        // Re-enables Retry, which its own click handler disables until the next error arrives.
        findViewById<AppCompatButton>(R.id.btnRetry).isEnabled = true
        val errorStr =
            if (conversationErrorType == ConversationErrorType.NETWORK_ERROR) {
                R.string.landazo_core_error_connectivity
            } else {
                R.string.landazo_core_unable_load_conversation
            }

        val errorDrawableId =
            if (conversationErrorType == ConversationErrorType.NETWORK_ERROR) {
                R.drawable.landazo_core_ic_cloud_showers_heavy
            } else {
                R.drawable.landazo_core_ic_comments
            }
        findViewById<TextView>(R.id.tvErrorMessage).setText(errorStr)
        findViewById<ImageView>(R.id.ivError).setImageResource(errorDrawableId)
    }

    /**
     * Each of the three state methods hides the other panels. Collapsing-toolbar scrolling is
     * disabled while no list is shown and enabled again only in showConversationContent.
     */
    private fun showEmptyState() {
        findViewById<SwipeRefreshLayout>(R.id.srConversation).visibility = GONE
        findViewById<ConstraintLayout>(R.id.clConvAddComment).visibility = GONE
        findViewById<View>(R.id.clConversationError).visibility = GONE
        findViewById<View>(R.id.clEmptyConversation).visibility = VISIBLE
        findViewById<SPCollapsingToolbarLayout>(R.id.landazo_core_collapsing_toolbar_layout).disableScrollFlags()
    }

    private fun showErrorState(conversationErrorType: ConversationErrorType) {
        findViewById<SwipeRefreshLayout>(R.id.srConversation).visibility = GONE
        findViewById<ConstraintLayout>(R.id.clConvAddComment).visibility = GONE
        findViewById<View>(R.id.clEmptyConversation).visibility = GONE
        findViewById<SPCollapsingToolbarLayout>(R.id.landazo_core_collapsing_toolbar_layout).disableScrollFlags()

        // The message and icon are set before the panel is made visible, so the panel never shows
        // stale text.
        showErrorMessage(conversationErrorType)
        findViewById<View>(R.id.clConversationError).visibility = VISIBLE
    }

    private fun showConversationContent() {
        findViewById<View>(R.id.clConversationError).visibility = GONE
        findViewById<View>(R.id.clEmptyConversation).visibility = GONE
        findViewById<SwipeRefreshLayout>(R.id.srConversation).visibility = VISIBLE
        findViewById<ConstraintLayout>(R.id.clConvAddComment).visibility = VISIBLE
        findViewById<SPCollapsingToolbarLayout>(R.id.landazo_core_collapsing_toolbar_layout)
            .enableScrollFlags()
    }

    private fun showReportDialog(comment: Comment) {
        // The ViewModel reports the comment only when the positive button is pressed; dismissing
        // does nothing.
        showAlertDialog(
            R.string.landazo_core_report_text,
            R.string.landazo_core_report,
            onPositiveButtonClick = { viewModel.reportComment(comment) }
        )
    }

    private fun showDeleteDialog(comment: Comment) {
        // Deletion is likewise confirmed by the positive button only; this dialog serves both the
        // comment menu and the moderation action.
        showAlertDialog(
            message = R.string.landazo_core_delete_text,
            positiveButtonText = R.string.landazo_core_delete,
            onPositiveButtonClick = { viewModel.deleteComment(comment) }
        )
    }

    private fun showRejectionWarning(text: String) {
        // The negative button copies the rejected text to the clipboard; the positive button only
        // closes the dialog.
        showAlertDialog(
            R.string.landazo_core_rejected_message_dialog_message,
            R.string.landazo_core_rejected_message_dialog_negative_btn,
            { copyToClipboard(text) },
            R.string.landazo_core_rejected_message_dialog_positive_btn,
            { },
            title = R.string.landazo_core_rejected_message_dialog_title
        )
    }

    private fun copyCommentText(comment: Comment) {
        // Copies only the first content item's text, and nothing when that text is missing or
        // blank.
        comment.content.firstOrNull()?.text?.takeIf { it.isNotBlank() }
            ?.let { text ->
                copyToClipboard(text)
            }
    }

    /**
     * False when there is no intent, the extra is missing, or it does not hold a
     * UserActionEventType.
     */
    private fun isAddCommentAction() =
        intent != null &&
                intent.hasExtra("userActionType") &&
                (intent.getSerializableExtra("userActionType") as? UserActionEventType)
                    ?.let { it == UserActionEventType.ADD_COMMENT }
                ?: false

    private fun handleLaunchIntent() {
        if (intent.hasExtra("userActionType")) {
            // Unlike onNewIntent, this uses a hard cast, so the extra must be a
            // UserActionEventType whenever the key is present.
            when (intent.getSerializableExtra("userActionType") as UserActionEventType) {
                // Opens the editor right away as a redirection, using the options bundle from the
                // launch intent.
                UserActionEventType.ADD_COMMENT -> {
                    openCreateCommentScreen(
                        intent.getParcelableExtra("create comment info"),
                        true,
                        ConversationOptions.fromBundle(intent.getBundleExtra("conversation_options"))
                    )
                }
                UserActionEventType.REPLY_COMMENT -> {
                    intent.getParcelableExtra<ReplyCommentInfo>("reply comment info")
                        ?.also { replyCommentInfo ->
                            openReplyCommentScreen(
                                replyCommentInfo,
                                isRedirection = true,
                                conversationOptions = ConversationOptions.fromBundle(
                                    intent.getBundleExtra("conversation_options")
                                )
                            )
                        }
                }
                // The second argument true is passed only from this launch path; the new-messages
                // tap calls updateSort without it.
                UserActionEventType.SORT_NEWEST -> viewModel.updateSort(SortType.getNewest(), true)
                else -> {
                }
            }
        } else {
            // Without an action type, a comment extra (from buildCommentOnlyIntent) becomes the
            // ViewModel's pending comment.
            intent.getParcelableExtra<Comment>("comment")?.let { comment ->
                viewModel.setPendingComment(comment)
            }
        }
    }

    private fun openReplyCommentScreen(
        replyCommentInfo: ReplyCommentInfo,
        isRedirection: Boolean = false,
        conversationOptions: ConversationOptions
    ) {
        // The reply event is tracked before the login check, so it is recorded even when login
        // starts instead of the editor.
        viewModel.trackCreateOrReplyMessageEvent(
            "reply",
            replyCommentInfo.replyToId,
            replyCommentInfo.parentId
        )
        // When the ViewModel requires login, the login flow starts and the editor is not opened.
        if (viewModel.isLikeLoginRequired()) {
            viewModel.startLogin(this, themeParams)
        } else {
            startActivity(
                CommentActivity.createIntent(
                    this, postId!!, UserActionEventType.REPLY_COMMENT, null, replyCommentInfo,
                    isRedirection, themeParams, conversationOptions
                )
            )
            // Slides the editor in while this screen stays still.
            overridePendingTransition(R.anim.animation_enter, R.anim.no_animation)
        }
    }

    private fun openCreateCommentScreen(
        createCommentInfo: CreateCommentInfo?,
        isRedirection: Boolean = false,
        conversationOptions: ConversationOptions
    ) {
        // Same flow as the reply path, but with the ADD_COMMENT type and a create-info in place of
        // a reply-info.
        viewModel.trackCreateOrReplyMessageEvent("comment")
        if (viewModel.isLikeLoginRequired()) {
            viewModel.startLogin(this, themeParams)
        } else {
            startActivity(
                CommentActivity.createIntent(
                    this, postId!!, UserActionEventType.ADD_COMMENT, createCommentInfo, null,
                    isRedirection, themeParams, conversationOptions
                )
            )
            overridePendingTransition(R.anim.animation_enter, R.anim.no_animation)
        }
    }

    private fun setupAnimationController() {
        // The controller is tied to this activity's lifecycle and finds its child views by id
        // inside llRealtimeLayout.
        realTimeAnimationController =
            RealTimeAnimationController(
                lifecycle = lifecycle,
                realTimeLayout = findViewById(R.id.llRealtimeLayout),
                typingLayoutId = R.id.llTypingLayout,
                typingViewId = R.id.tvTypingView,
                typingCountViewId = R.id.tvTypingCount,
                blitzViewId = R.id.tvBlitz,
                onTypingViewRemoved = { viewType: RealTimeViewType -> viewModel.onRealTimeViewRemoved(viewType) },
                onBlitzViewClicked = {
                    scrollToTopPending = true
                    viewModel.updateSort(SortType.getNewest())
                }
            )
    }

    private fun setupSortSpinner() {
        // Positions follow this array: 0 best, 1 oldest, 2 newest. Because selectedSortIndex
        // starts at 0, the spinner's initial selection of position 0 does not call changeSortType.
        sortingAdapter =
            SortingArrayAdapter(
                this, arrayOf(
                    SortType.getBest(),
                    SortType.getOldest(),
                    SortType.getNewest()
                ),
                R.layout.landazo_core_item_spinner_sorting, R.id.tvSortingItem, conversationOptions
            )
        sortingAdapter?.setDropDownViewResource(R.layout.landazo_core_item_drop_down)
        findViewById<SortSpinner>(R.id.spSorting).adapter = sortingAdapter
        findViewById<SortSpinner>(R.id.spSorting)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Fires only on a real change; programmatic selections that match
                // selectedSortIndex are ignored.
                if (position != selectedSortIndex) {
                    selectedSortIndex = position
                    viewModel.changeSortType(sortingAdapter?.getSortTypeAt(position))
                    viewModel.trackSortTypedClickedEvent()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // do nothing
            }
        }
    }

    private fun setupClickListeners() {
        // Retry restarts pagination and disables itself so that repeated taps do nothing until
        // showErrorMessage enables it again.
        findViewById<AppCompatButton>(R.id.btnRetry).setOnClickListener {
            viewModel.resetPagination()
            findViewById<AppCompatButton>(R.id.btnRetry).isEnabled = false
        }
        // The write-comment text and btnWriteComment both open the editor with the ViewModel's
        // current create-info and options.
        findViewById<TextView>(R.id.landazo_core_text_write_comment).setOnClickListener {
            openCreateCommentScreen(
                viewModel.getCreateCommentInfo(),
                false,
                viewModel.getConversationOptions()
            )
        }
        findViewById<View>(R.id.ivConvUserAvatar).setOnClickListener {
            viewModel.onMyProfileClicked(this, themeParams)
        }
        findViewById<View>(R.id.btnWriteComment).setOnClickListener {
            openCreateCommentScreen(
                viewModel.getCreateCommentInfo(),
                false,
                viewModel.getConversationOptions()
            )
        }
        // Tracks each spinner event reported by SortSpinner, separate from the tracking done when
        // the selection changes.
        findViewById<SortSpinner>(R.id.spSorting).setSpinnerEventsListener(object : OnSpinnerEventsListener {
            override fun onSpinnerEvent(spinner: Spinner?) {
                viewModel.trackSortClickedEvent()
            }
        })
        findViewById<View>(R.id.landazo_core_notifications_icon).setOnClickListener {
            // Does nothing while postId is null.
            postId?.let {
                NotificationsActivity.start(
                    this,
                    it, themeParams
                )
                overridePendingTransition(R.anim.animation_enter, R.anim.no_animation)
            }
        }
    }

    private fun openReplyScreen(comment: Comment) {
        // The second argument is true when the comment has a parentId, meaning that the comment
        // being replied to is itself a reply.
        openReplyCommentScreen(
            viewModel.buildReplyCommentInfo(comment, !comment.parentId.isNullOrEmpty()),
            conversationOptions = viewModel.getConversationOptions()
        )
    }

    private fun observeViewModel() {
        // The brand colour reaches the adapter and both buttons; a second observer on
        // brandColorData restyles the toolbar.
        viewModel.getBrandColorLiveData().observe { brandColor ->
            conversationAdapter?.setBrandColor(brandColor)
            findViewById<Button>(R.id.btnWriteComment).changeButtonColorDynamically(brandColor)
            findViewById<AppCompatButton>(R.id.btnRetry).changeButtonColorDynamically(brandColor)
        }
        viewModel.brandColorData.observe { styleToolbarTitle() }
        viewModel.counterColor.observe {
            setNotificationCounterColor(it)
        }
        viewModel.getPublisherNameLiveData().observe {
            conversationAdapter?.setStaffName(it)
            setSpotName(it)
        }
        viewModel.getUserLiveData().observe {
            showAvatarImage(it.imageId, findViewById<ImageView>(R.id.ivConvUserAvatar))
            // The adapter gets the current user id only when the user has one.
            it.id?.let { id ->
                conversationAdapter?.setCurrentUserId(id)
            }
        }

        viewModel.getConfigLiveData().observe {
            viewModel.applyConfig(it)
        }

        viewModel.observeRefreshEvents(this)

        viewModel.getExtractDataLiveData().observe {
            it?.let { extractData -> updateArticleHeader(extractData) }
        }
        // A null message hides both the guidelines view and its separator; a non-null one lets the
        // ViewModel build the text, then shows the view with the primary background.
        viewModel.getCommunityGuidelinesLiveData().observe { clickableMessage ->
            val guidelinesView =
                findViewById<View>(R.id.landazo_core_item_community_guidelines)

            val separatorView = guidelinesView.findViewById<View>(R.id.separator_community_guidelines)
            if (clickableMessage != null) {
                val guidelinesText =
                    guidelinesView.findViewById<TextView>(R.id.landazo_core_text_community_guidelines)
                viewModel.setupCommunityGuidelinesView(
                    themeParams.isDark(guidelinesView.context),
                    guidelinesText,
                    clickableMessage
                )
                guidelinesView.visibility = VISIBLE
                applyPrimaryBackground(
                    themeParams,
                    guidelinesView
                )
                separatorView.visibility = VISIBLE
            } else {
                guidelinesView.visibility = GONE
                separatorView.visibility = GONE
            }
        }
        // getContentIfNotHandled opens each URL event once, even if the observer is attached
        // again.
        viewModel.getCommunityGuidelinesUrl().observe { event ->
            event.getContentIfNotHandled()?.let { url -> openChromeCustomTab(url) }
        }

        viewModel.getMessageLiveData().observe {
            val communityGuidelines =
                findViewById<View>(R.id.landazo_core_item_community_question_view)
            val questionCommunity = communityGuidelines.findViewById<TextView>(R.id.question_lbl)
            questionCommunity.text = it

            // An empty question hides the whole question view; a non-empty one shows only its
            // separator and restyles the label.
            if (it.isNullOrEmpty()) {
                findViewById<View>(R.id.landazo_core_item_community_question_view).visibility = GONE
            } else {
                findViewById<View>(R.id.landazo_core_item_community_question_view)
                    .findViewById<View>(R.id.separator_community_question).visibility =
                    VISIBLE
                bindCommunityQuestion()
            }
        }

        viewModel.getReadOnlyLiveData().observe { isReadOnly ->
            if (isReadOnly) {
                findViewById<ConstraintLayout>(R.id.clConvAddComment).visibility = GONE
                findViewById<ImageView>(R.id.ivEmpty)
                    .setImageResource(R.drawable.landazo_core_ic_comments_read_only)
                findViewById<TextView>(R.id.tvEmptyMessage)
                    .setText(R.string.landazo_core_read_only_placeholder)
                findViewById<Button>(R.id.btnWriteComment).visibility = GONE
            }

            conversationAdapter?.setReadOnly(isReadOnly)
        }

        viewModel.getReadOnlyDisclaimerLiveData().observe { showDisclaimer ->
            findViewById<ConstraintLayout>(R.id.landazo_core_read_only_disclaimer)
                .visibility = if (showDisclaimer) VISIBLE else GONE
        }
        viewModel.getMessagesCountLiveData().observe {
            // The count is formatted into the localized comments-count template.
            findViewById<TextView>(R.id.tvCommentsCount).text =
                String.format(getString(R.string.landazo_core_comments_count), it)
        }
        viewModel.getShareLinkLiveData().observe {
            showSharedMenu(it)
        }
        viewModel.getHideDataContainerLiveData().observe {
            findViewById<CoordinatorLayout>(R.id.crdConvDataContainer).visibility = GONE
        }

        // Each pagination event applies itself to viewController, which changes the loader, error,
        // empty and refresh views.
        viewModel.observePaginationEvents(this, Observer { event ->
            event?.applyTo(viewController)
        })

        viewModel.observeScrollPosition(this, Observer { position ->
            pendingScrollPosition = position ?: -1
        })

        viewModel.getSortTypeIdLiveData().observe {
            // The sort type arrives as a string resource id and is matched by its localized title.
            // selectedSortIndex is set before setSelection so that the selection listener sees no
            // change and does not call changeSortType again.
            selectedSortIndex =
                sortingAdapter?.getPosition(getString(it)) ?: 0
            findViewById<SortSpinner>(R.id.spSorting).setSelection(selectedSortIndex)
        }

        viewModel.getTypeViewStateLiveData().observe(this,
            Observer { typeViewState ->
                when (typeViewState) {
                    TypeViewState.SHOW -> {
                        // Slides the real-time bar from the input bar's y up by 85% of its own
                        // height. Example: input bar at y = 1500 with a 100 px bar gives an end y
                        // of 1500 − 85 = 1415.
                        realTimeAnimationController?.showFrom(
                            View.Y,
                            findViewById<ConstraintLayout>(R.id.clConvAddComment).y,
                            (
                                    findViewById<ConstraintLayout>(R.id.clConvAddComment).y -
                                            (findViewById<RealTimeLayout>(R.id.llRealtimeLayout).height * 0.85F)
                                    )
                        )
                    }
                    else -> realTimeAnimationController?.hideTo(
                        View.Y,
                        findViewById<ConstraintLayout>(R.id.clConvAddComment).y
                    )
                }
            })

        // Registers this activity so that onError and onConnected receive network callbacks from
        // the ViewModel.
        viewModel.bindNetworkErrorListener(this)

        viewModel.getRealTimeInfoLiveData().observe { realTimeInfo ->
            realTimeAnimationController?.updateRealTimeInfo(realTimeInfo)
            // Blitz updates set the pluralized new-message count; any other type updates the
            // typing count text.
            if (realTimeInfo.realTimeType == RealTimeViewType.BLITZ) {
                findViewById<AppCompatTextView>(R.id.tvBlitz).text =
                    resources.getQuantityString(
                        R.plurals.landazo_core_blitz_message_number,
                        realTimeInfo.blitzCounter, realTimeInfo.blitzCounter
                    )
            } else {
                findViewById<AppCompatTextView>(R.id.tvTypingCount).text =
                    getString(R.string.landazo_core_typing_now, realTimeInfo.typingCounter.toString())
            }
        }

        viewModel.getRealTimeAvailabilityLiveData().observe { realTimeAvailability ->
            if (!(realTimeAvailability.isBlitzAvailiable || realTimeAvailability.isTypingAvailiable)) {
                realTimeAnimationController?.hide()
            }
        }

        viewModel.getCommentMenuActionLiveData().observe {
            // The pair holds the comment and a second value that is passed to showCommentAction;
            // every menu callback acts on that comment.
            val comment = it.first
            showCommentAction(
                it.second,
                onShareClick = { viewModel.getShareLink(comment) },
                onReportClick = { showReportDialog(comment) },
                onDeleteClick = { showDeleteDialog(comment) },
                onCancel = { viewModel.onCommentMenuClosed(comment) }
            )
        }

        viewModel.getNotificationAvailableLiveData().observe {
            findViewById<View>(R.id.landazo_core_notifications_icon).visibility = VISIBLE
            findViewById<View>(R.id.landazo_core_notification_counter).visibility = VISIBLE
        }

        viewModel.getNotificationUnavailableLiveData().observe {
            findViewById<View>(R.id.landazo_core_notifications_icon).visibility = GONE
            findViewById<View>(R.id.landazo_core_notification_counter).visibility = GONE
        }

        viewModel.getNotificationCounterLiveData().observe {
            findViewById<NotificationCounterTextView>(R.id.landazo_core_notification_counter).text =
                it.totalCount

            // The bell animates only when the counter text is non-empty, and it receives the
            // icon's current visibility.
            if ((it.totalCount.length) > 0) {
                notificationAnimationController.playBellAnimation(
                    findViewById(R.id.landazo_core_notifications_icon),
                    findViewById(R.id.landazo_core_notification_counter),
                    findViewById<ImageView>(R.id.landazo_core_notifications_icon).visibility
                )
            }
        }

        viewModel.getPendingDialogLiveData().observe {
            showPendingDialog()
        }

        // Events from getRefreshLiveData open the rejected-comment dialog.
        viewModel.getRefreshLiveData().observe {
            showRejectedDialog()
        }

        // The moderation menu offers delete, which goes through the same confirmation as the
        // regular menu.
        viewModel.getCommentLiveData().observe { comment ->
            showModerationCommentAction({ showDeleteDialog(comment) })
        }

        viewModel.getLoginPromptLiveData().observe {
            // Showing the prompt also binds its styling and its click-to-login listener.
            if (it) {
                findViewById<View>(R.id.landazo_core_login_prompt_view).apply {
                    visibility = VISIBLE
                    bindLoginPromptView()
                }
            } else {
                findViewById<View>(R.id.landazo_core_login_prompt_view).visibility = GONE
            }
        }

        viewModel.getBannerAdsLiveData().observe(this) { showBannerAdModel ->
            if ((conversationAdapter?.itemCount as Int) > 0 && !fullConvAdClosed) {
                setupBannerAdsView(
                    showBannerAdModel.adProviderType,
                    showBannerAdModel.adSizes,
                    showBannerAdModel.onLoaded
                )
            }
        }

        viewModel.getLoginEventLiveData().observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                finish()
            }
        }

        // Each ad-loaded signal makes the ViewModel set up its current banner ads again with the
        // flags true and false.
        advertisementManager.getAdLoadedLiveData().observe {
            viewModel.setupCurrentBannerAds(true, false)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun setupBannerAdsView(
        adProviderType: AdProviderType,
        adSizes: Array<AdSize>,
        onLoaded: () -> Unit
    ) {
        // The banner loads into the adapter's ad frame; when it is ready, the adapter enables the
        // ad and rebinds position 0, the marker row.
        try {
            conversationAdapter?.getFullConvAdView()?.let { adFrame ->
                advertisementManager.loadBannerAd(
                    this,
                    adFrame,
                    adProviderType,
                    adSizes,
                    AdTagComponent.FULL_CONV_BANNER
                ) {
                    conversationAdapter?.setAdEnabled(true)
                    conversationAdapter?.notifyItemChanged(0)
                    onLoaded.invoke()
                }
            }
        } catch (ignored: NoClassDefFoundError) {
            // in case no ad dependency has added
        }
    }

    /**
     * Bridges pagination events to this activity's views; every method delegates to the adapter or
     * to the state methods above.
     */
    inner class ViewController : PagingViewController {
        override fun setNextPageLoaderVisible(visible: Boolean) {
            // The loader row is added to or removed from the adapter; the scroll check in
            // setupScrollListener asks the ViewModel for more.
            if (visible) conversationAdapter?.addNextPageLoader() else conversationAdapter?.removeNextPageLoader()
        }

        override fun showErrorView(conversationErrorType: ConversationErrorType) {
            showErrorState(conversationErrorType)
        }

        override fun showEmptyView() {
            showEmptyState()
        }

        override fun setRefreshVisible(visible: Boolean) {
            // Stops or starts the pull-to-refresh spinner that setupSwipeRefresh begins.
            findViewById<SwipeRefreshLayout>(R.id.srConversation)?.run { isRefreshing = visible }
        }
    }

    override fun onError(exception: Exception) {
        // Only NoInternetConnectionIOException shows a long toast; other exceptions are ignored.
        // runOnUiThread lets this be called from any thread.
        if (exception is NoInternetConnectionIOException) runOnUiThread { Toast.makeText(this, R.string.landazo_core_error_connectivity, Toast.LENGTH_LONG).show() }
    }

    /**
     * Reconnection needs no action on this screen.
     */
    override fun onConnected() = Unit
}
