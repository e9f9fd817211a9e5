/*
 * Shows one user's profile: a collapsing header with name, avatar, rank badge, counts and online
 * state, a follow button and a paged list of that user's posts. The activity does no deciding
 * itself; each user action is handed to ProfileViewModel, and each LiveData it exposes maps to one
 * view change. onCreate fixes the order: inject, build the adapter, theme and attach the list,
 * wire listeners, register observers, then ask the view model to load the profile. On the user's
 * own profile, an icon opens a logout popup, and a successful logout closes the screen.
 */
package landaZo.core.presentation.flow.profile

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout


import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.LandaZoSdkManager
import landaZo.core.domain.appenum.ToolbarType
import landaZo.core.presentation.base.BaseMvvmActivity
import landaZo.core.utils.startAlphaAnimation
import landaZo.core.utils.getTintedDrawable
import landaZo.core.utils.showAvatarImage
import landaZo.core.utils.makeLinks
import landaZo.core.utils.onLoading
import landaZo.core.view.UserOnlineIndicatorView

/**
 * Screen for one profile; the user comes from the intent extra written by start, and all state
 * lives in the injected view model.
 */
@Suppress("TooManyFunctions")
class ProfileActivity :
    BaseMvvmActivity<ProfileViewModel>(R.layout.landazo_core_profile_activity) {

    /**
     * Nullable only until onCreate builds it; observers use safe calls, so an update that arrives
     * before then is dropped.
     */
    private var adapter: PostsAdapter? = null
    override fun getToolbarType(): ToolbarType = ToolbarType.DEFAULT
    /**
     * Lazy and nullable: with no "extra_user_id" extra this is null, and that null is passed to
     * initProfile unchanged.
     */
    private val userId by lazy {
        intent?.getStringExtra("extra_user_id")
    }

    /**
     * Each observer only changes views; it reads no other state, so the view model alone decides
     * which of these paired show/hide events fire and in what order.
     */
    private fun observeViewModel() {
        viewModel.brandColorData.observe { setBadgeStarIcon(it) }
        viewModel.appBarCollapsedStateEventLiveData.observe { animateCollapsedState() }
        viewModel.appBarExpandedStateEventLiveData.observe { animateExpandedState() }
        // The separator under the header shows only while the app bar is collapsed.
        viewModel.appBarCollapsedEventLiveData.observe { findViewById<View>(R.id.landazo_core_posts_separator).visibility = View.VISIBLE }
        viewModel.appBarExpandedEventLiveData.observe { findViewById<View>(R.id.landazo_core_posts_separator).visibility = View.GONE }
        viewModel.followButtonColorLiveData.observe { showFollowButton(it) }
        viewModel.followedButtonColorLiveData.observe { showFollowingButton(it) }
        // The name also goes to the adapter so list rows can show it, not just the header.
        viewModel.profileNameTextLiveData.observe {
            setUserName(it)
            adapter?.setUserName(it)
        }
        viewModel.postsCountTextLiveData.observe { setPostsCount(it) }
        viewModel.stickyPostsTextLiveData.observe {
            findViewById<TextView>(R.id.landazo_core_sticky_posts_count).text = it
        }
        viewModel.likesCountTextLiveData.observe { setLikesCount(it) }
        viewModel.privateModeEventLiveData.observe { findViewById<RecyclerView>(R.id.landazo_core_recycler_posts).visibility = View.GONE }
        viewModel.profileOnlineEvent.observe { showOnlineIndicator() }
        viewModel.profileOfflineEventLiveData.observe { hideOnlineIndicator() }
        // The same image id feeds both the header avatar and the adapter's rows.
        viewModel.profileImageIdLiveData.observe {
            applicationContext.showAvatarImage(it, findViewById<ImageView>(R.id.landazo_core_user_image))
            adapter?.setUserImageUrl(it)
        }
        viewModel.lowScoreEventLiveData.observe { hideBadgeText() }
        viewModel.rankTitleTextLiveData.observe { setBadgeText(it) }
        viewModel.noLikesEventLiveData.observe { hideLikesCount() }
        viewModel.noPostsEventLiveData.observe { hidePostsAndLikes() }
        viewModel.guestUserTextLiveData.observe { findViewById<TextView>(R.id.landazo_core_custom_message).text = it }
        viewModel.guestUserEventLiveData.observe { findViewById<TextView>(R.id.landazo_core_custom_message).visibility = View.VISIBLE }
        viewModel.writeFirstCommentEventLiveData.observe { findViewById<View>(R.id.landazo_core_no_posts_view).visibility = View.VISIBLE }
        viewModel.privateModeFollowHideEventLiveData.observe {
            findViewById<View>(R.id.landazo_core_private_state_view).visibility = View.VISIBLE
        }
        viewModel.privateModeTextLiveData.observe {
            findViewById<TextView>(R.id.landazo_core_private_state_text).text = it
        }
        viewModel.writeFirstCommentTextLiveData.observe {
            findViewById<TextView>(R.id.landazo_core_no_posts_text).text = it
        }
        // Pages are appended, not replaced; each emission adds to the posts already shown.
        viewModel.postsListLiveData.observe { adapter?.addPosts(it) }
        viewModel.followClickedEventLiveData.observe { findViewById<TextView>(R.id.landazo_core_following_text).visibility = View.VISIBLE }
        viewModel.unFollowClickedEventLiveData.observe { findViewById<TextView>(R.id.landazo_core_following_text).visibility = View.GONE }
        viewModel.hideFollowButtonEventLiveData.observe { hideFollowButton() }
        // Opens another user's profile for the same post
        viewModel.profileUserIdLiveData.observe { userId ->
            postId?.let {
                // Nothing starts if postId is null; the new screen reuses this screen's theme
                // params.
                start(this, it, userId, themeParams)
            }
        }
        // The loader row is added and removed around paging triggered from
        // setupPostsRecyclerView's onLoading callback.
        viewModel.loadMoreShownEventLiveData.observe { adapter?.addLoader() }
        viewModel.loadingHiddenEventLiveData.observe { adapter?.removeLoader() }
        // Tapping the user icon goes through refreshPosts, whose event opens the logout popup.
        viewModel.refreshPostsEventLiveData.observe { logoutPopup.show() }
        // Logout flow: the popup's listener calls onLogoutClicked, a spinner shows over the user
        // icon, then either hides on failure or the activity finishes on success.
        viewModel.logoutClickedEventLiveData.observe {
            findViewById<ProgressBar>(R.id.landazo_profile_user_icon_loading).visibility = View.VISIBLE
        }
        viewModel.logoutFailedEventLiveData.observe {
            findViewById<ProgressBar>(R.id.landazo_profile_user_icon_loading).visibility = View.GONE
        }
        viewModel.logoutSucceededEventLiveData.observe {
            finish()
        }
        // The user icon that opens the logout popup is made visible only on the user's own
        // profile.
        viewModel.ownProfileEventLiveData.observe {
            findViewById<ImageView>(R.id.landazo_profile_user_icon).visibility = View.VISIBLE
        }
    }

    private fun hideFollowButton() {
        findViewById<Button>(R.id.landazo_core_button_follow).visibility = View.GONE
    }

    /**
     * INVISIBLE rather than GONE, so the indicator keeps its space and the avatar layout does not
     * shift.
     */
    private fun hideOnlineIndicator() {
        findViewById<UserOnlineIndicatorView>(R.id.landazo_core_online_indicator).visibility = View.INVISIBLE
    }

    private fun hideBadgeText() {
        findViewById<TextView>(R.id.landazo_core_badge_text).visibility = View.GONE
    }

    private fun hideLikesCount() {
        findViewById<View>(R.id.landazo_core_likes_count_container).visibility = View.GONE
    }

    private fun hidePostsAndLikes() {
        findViewById<View>(R.id.landazo_core_posts_and_likes_container).visibility = View.GONE
    }

    /**
     * Following state: outlined drawable with brand-coloured text, the reverse of
     * showFollowButton's white text on a brand-tinted fill.
     */
    private fun showFollowingButton(brandColor: Int) {
        val text = applicationContext.getString(R.string.landazo_core_following)
        findViewById<Button>(R.id.landazo_core_button_follow).apply {
            this.text = text
            setTextColor(brandColor)
            background = getTintedDrawable(baseContext, R.drawable.landazo_core_bg_following_button, brandColor)
        }
    }

    private fun showFollowButton(brandColor: Int) {
        val text = applicationContext.getString(R.string.landazo_core_follow)
        val textColor = ContextCompat.getColor(applicationContext, R.color.landazo_core_white)
        findViewById<Button>(R.id.landazo_core_button_follow).apply {
            this.text = text
            setTextColor(textColor)
            background = getTintedDrawable(baseContext, R.drawable.landazo_core_bg_follow_button, brandColor)
        }
    }

    private fun showOnlineIndicator() {
        findViewById<UserOnlineIndicatorView>(R.id.landazo_core_online_indicator).visibility = View.VISIBLE
    }

    /**
     * Puts a brand-tinted star at the start of the badge text; the badge's text itself comes from
     * setBadgeText.
     */
    private fun setBadgeStarIcon(brandColor: Int) {
        findViewById<TextView>(R.id.landazo_core_badge_text).setCompoundDrawablesWithIntrinsicBounds(getTintedDrawable(baseContext, R.drawable.landazo_core_ic_star, brandColor), null, null, null)
    }

    /**
     * Paints the collapsing toolbar, its content and status-bar scrims, and the root view with the
     * dark colour, so no part of the header shows the light default while scrolling. The
     * indicator's outer ring gets the same colour so it blends with the dark header.
     */
    private fun applyThemeColors() {
        findViewById<CollapsingToolbarLayout>(R.id.landazo_profile_collapsing_toolbar).background = ColorDrawable(themeParams.darkColor)
        findViewById<CollapsingToolbarLayout>(R.id.landazo_profile_collapsing_toolbar).contentScrim = ColorDrawable(themeParams.darkColor)
        findViewById<CollapsingToolbarLayout>(R.id.landazo_profile_collapsing_toolbar).statusBarScrim = ColorDrawable(themeParams.darkColor)
        findViewById<View>(R.id.profile_activity_view).background = ColorDrawable(themeParams.darkColor)
        findViewById<UserOnlineIndicatorView>(R.id.landazo_core_online_indicator).setOuterStrokeColor(themeParams.darkColor)
    }

    private fun setupPostsRecyclerView() {
        findViewById<RecyclerView>(R.id.landazo_core_recycler_posts).run {
            // Inside run, a bare adapter would mean RecyclerView.adapter, so the activity's field
            // must be named explicitly; it must already be built, which onCreate does before init.
            adapter = this@ProfileActivity.adapter
            layoutManager = LinearLayoutManager(this@ProfileActivity)
            // Reaching the end of the list asks the view model for the next page.
            onLoading { viewModel.onScrolledToBottom() }
        }
    }

    private fun applyThemeIfEnabled() {
        if (themeParams.isDark(this)) applyThemeColors()
    }

    private fun setupViewListeners() {
        findViewById<Button>(R.id.landazo_core_button_follow).setOnClickListener { viewModel.onFollowButtonClicked() }
        // Only raw offsets are passed on; the view model turns them into the collapsed/expanded
        // events observed above.
        findViewById<AppBarLayout>(R.id.landazo_app_bar).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            viewModel.onAppBarOffsetChanged(appBarLayout, offset)
        })
        // Turns the profile string inside the "following" text into a tappable link.
        findViewById<TextView>(R.id.landazo_core_following_text).makeLinks(
            applicationContext.getString(R.string.landazo_core_profile) to View.OnClickListener { viewModel.onProfileTextClicked() })
        findViewById<ImageView>(R.id.landazo_profile_user_icon).setOnClickListener {
            viewModel.refreshPosts()
        }
        // Calling setListener is the first use of logoutPopup, so its lazy construction and anchor
        // lookup happen here, after super.onCreate.
        logoutPopup.setListener {
            viewModel.onLogoutClicked()
        }
    }

    /**
     * Expanded: the header content fades back in and the toolbar title is hidden;
     * animateCollapsedState does the reverse with its own values.
     */
    private fun animateExpandedState() {
        findViewById<View>(R.id.landazo_core_header_container).startAlphaAnimation(50L, View.VISIBLE)
        findViewById<TextView>(R.id.toolbarTitle).startAlphaAnimation(80, View.INVISIBLE)
    }

    private fun animateCollapsedState() {
        findViewById<View>(R.id.landazo_core_header_container).startAlphaAnimation(0L, View.INVISIBLE)
        findViewById<TextView>(R.id.toolbarTitle).startAlphaAnimation(300, View.VISIBLE)
    }

    private fun setBadgeText(text: String) {
        findViewById<TextView>(R.id.landazo_core_badge_text).text = text
    }

    private fun setPostsCount(postsCount: String) {
        findViewById<TextView>(R.id.landazo_core_posts_count).text = postsCount
    }

    private fun setLikesCount(likesCount: String) {
        findViewById<TextView>(R.id.landazo_core_likes_count).text = likesCount
    }

    /**
     * Sets both the header name and the toolbar title, which appears once the bar collapses.
     */
    private fun setUserName(userName: String) {
        findViewById<TextView>(R.id.user_name).text = userName
        findViewById<TextView>(R.id.toolbarTitle).text = userName
    }

    /**
     * Order matters for the list: setupPostsRecyclerView attaches the adapter field, which must
     * already be set.
     */
    private fun init() {
        applyThemeIfEnabled()
        setupPostsRecyclerView()
    }

    /**
     * A getter, not a stored field: each access goes through ViewModelProvider, which returns the
     * same instance for this activity, so viewModelFactory must be injected before the first
     * access.
     */
    override val viewModel: ProfileViewModel
        get() = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)

    /**
     * Lazy so the icon view used as the popup's anchor is looked up only when first needed.
     */
    private val logoutPopup: LogoutPopup by lazy {
        LogoutPopup(this, findViewById<ImageView>(R.id.landazo_profile_user_icon), themeParams)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before any viewModel access, since the getter
        // needs viewModelFactory.
        LandaZoSdkManager.getInstance().coreComponent?.injectProfile(this)
        super.onCreate(savedInstanceState)
        adapter = PostsAdapter(viewModel)
        init()
        setupViewListeners()
        // Observers are registered before initProfile, so the updates it triggers reach views that
        // are already wired.
        observeViewModel()
        viewModel.initProfile(userId)
    }

    companion object {
        /**
         * Builds the intent this activity reads: the "extra_user_id" key must match the lazy
         * userId lookup, and the theme bundle is merged into the extras.
         */
        fun start(
            context: Context,
            postId: String,
            userId: String,
            themeParams: LandaZoThemeParams
        ) {
            Intent(context, ProfileActivity::class.java).apply {
                putExtra("post_id", postId)
                putExtra("extra_user_id", userId)
                putExtras(themeParams.toBundle())
                context.startActivity(this)
            }
        }
    }
}
