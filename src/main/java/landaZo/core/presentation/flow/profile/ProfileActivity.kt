package landaZo.core.presentation.flow.profile

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout


import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.LandaZoSdkManager
import landaZo.core.domain.appenum.ToolbarType
import landaZo.core.presentation.base.BaseMvvmActivity
import landaZo.core.utils.animateVisibility
import landaZo.core.utils.getTintedDrawable
import landaZo.core.utils.loadImage
import landaZo.core.utils.setClickableText
import landaZo.core.utils.setOnScrolledToBottomListener

@Suppress("TooManyFunctions")
class ProfileActivity :
    BaseMvvmActivity<ProfileViewModel>(R.layout.landazo_core_profile_activity) {

    private var adapter: PostsAdapter? = null
    override val toolbarType: ToolbarType = ToolbarType.DEFAULT
    /**
     * Null when the extra is missing; that null is passed as is to initProfile.
     */
    private val userId by lazy {
        intent?.getStringExtra("extra_user_id")
    }

    private fun observeViewModel() {
        observeLiveData(viewModel.badgeStarIconEvent) { setBadgeStarIcon(it) }
        observeLiveData(viewModel.appBarCollapsedStateEvent) { animateCollapsedState() }
        observeLiveData(viewModel.appBarExpandedStateEvent) { animateExpandedState() }
        // The separator shows only while the app bar is collapsed.
        observeLiveData(viewModel.appBarCollapsedEvent) { findViewById<android.view.View>(R.id.landazo_core_posts_separator).visibility = View.VISIBLE }
        observeLiveData(viewModel.appBarExpandedEvent) { findViewById<android.view.View>(R.id.landazo_core_posts_separator).visibility = View.GONE }
        observeLiveData(viewModel.followButtonColor) { showFollowButton(it) }
        observeLiveData(viewModel.followedButtonColor) { showFollowingButton(it) }
        observeLiveData(viewModel.profileNameText) {
            // The name is also given to the adapter so post rows show the same name as the header.
            setUserName(it)
            adapter?.setUserName(it)
        }
        observeLiveData(viewModel.postsCountText) { setPostsCount(it) }
        observeLiveData(viewModel.stickyPostsText) {
            findViewById<android.widget.TextView>(R.id.landazo_core_sticky_posts_count).text = it
        }
        observeLiveData(viewModel.likesCountText) { setLikesCount(it) }
        observeLiveData(viewModel.privateModeEvent) { findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.landazo_core_recycler_posts).visibility = View.GONE }
        observeLiveData(viewModel.profileOnlineEvent) { showOnlineIndicator() }
        observeLiveData(viewModel.profileOfflineEvent) { hideOnlineIndicator() }
        observeLiveData(viewModel.profileImageUrl) {
            loadImage(applicationContext, userImageUrl = it, imageView = findViewById<android.widget.ImageView>(R.id.landazo_core_user_image))
            adapter?.userImageUrl = it
        }
        observeLiveData(viewModel.lowScoreEvent) { hideBadgeText() }
        observeLiveData(viewModel.rankTitleText) { setBadgeText(it) }
        observeLiveData(viewModel.noLikesEvent) { hideLikesCount() }
        observeLiveData(viewModel.noPostsEvent) { hidePostsAndLikes() }
        observeLiveData(viewModel.guestUserText) { findViewById<android.widget.TextView>(R.id.landazo_core_custom_message).text = it }
        observeLiveData(viewModel.guestProfileEvent) { findViewById<android.widget.TextView>(R.id.landazo_core_custom_message).visibility = View.VISIBLE }
        observeLiveData(viewModel.writeFirstCommentEvent) { findViewById<android.view.View>(R.id.landazo_core_no_posts_view).visibility = View.VISIBLE }
        observeLiveData(viewModel.privateModeFollowHideEvent) {
            findViewById<android.view.View>(R.id.landazo_core_private_state_view).visibility = View.VISIBLE
        }
        observeLiveData(viewModel.privateModeText) {
            findViewById<android.widget.TextView>(R.id.landazo_core_private_state_text).text = it
        }
        observeLiveData(viewModel.writeFirstCommentText) {
            findViewById<android.widget.TextView>(R.id.landazo_core_no_posts_text).text = it
        }
        observeLiveData(viewModel.postsList) { adapter?.addPosts(it) }
        observeLiveData(viewModel.followClickedEvent) { findViewById<android.widget.TextView>(R.id.landazo_core_following_text).visibility = View.VISIBLE }
        observeLiveData(viewModel.unFollowClickedEvent) { findViewById<android.widget.TextView>(R.id.landazo_core_following_text).visibility = View.GONE }
        observeLiveData(viewModel.hideFollowButtonEvent) { hideFollowButton() }
        // Opens another user's profile for the same post
        observeLiveData(viewModel.profileUserId) { userId ->
            postId?.let {
                // Opens a new ProfileActivity on top of this one, keeping the current post and
                // theme.
                start(this, it, userId, themeParams)
            }
        }
        observeLiveData(viewModel.loadMoreShownEvent) { adapter?.addLoader() }
        observeLiveData(viewModel.loadingHiddenEvent) { adapter?.removeLoader() }
        // Tapping the user icon goes through refreshPosts, and this event is what opens the logout
        // popup.
        observeLiveData(viewModel.postsRefreshEvent) { logoutPopup.show() }
        observeLiveData(viewModel.logoutClickedEvent) {
            // The spinner stays until logout fails; on success the activity finishes instead.
            findViewById<android.widget.ProgressBar>(R.id.landazo_profile_user_icon_loading).visibility = View.VISIBLE
        }
        observeLiveData(viewModel.logoutFailedEvent) {
            findViewById<android.widget.ProgressBar>(R.id.landazo_profile_user_icon_loading).visibility = View.GONE
        }
        observeLiveData(viewModel.logoutSucceededEvent) {
            finish()
        }
        observeLiveData(viewModel.ownProfileEvent) {
            findViewById<android.widget.ImageView>(R.id.landazo_profile_user_icon).visibility = View.VISIBLE
        }
    }

    private fun hideFollowButton() {
        findViewById<android.widget.Button>(R.id.landazo_core_button_follow).visibility = View.GONE
    }

    private fun hideOnlineIndicator() {
        // INVISIBLE keeps the indicator's space, so the header layout doesn't shift when online
        // state changes.
        findViewById<landaZo.core.view.UserOnlineIndicatorView>(R.id.landazo_core_online_indicator).visibility = View.INVISIBLE
    }

    private fun hideBadgeText() {
        findViewById<android.widget.TextView>(R.id.landazo_core_badge_text).visibility = View.GONE
    }

    private fun hideLikesCount() {
        findViewById<android.view.View>(R.id.landazo_core_likes_count_container).visibility = View.GONE
    }

    private fun hidePostsAndLikes() {
        findViewById<android.view.View>(R.id.landazo_core_posts_and_likes_container).visibility = View.GONE
    }

    private fun showFollowingButton(brandColor: Int) {
        val text = applicationContext.getString(R.string.landazo_core_following)
        findViewById<android.widget.Button>(R.id.landazo_core_button_follow).apply {
            this.text = text
            setTextColor(brandColor)
            background = baseContext.getTintedDrawable(R.drawable.landazo_core_bg_following_button, brandColor)
        }
    }

    private fun showFollowButton(brandColor: Int) {
        val text = applicationContext.getString(R.string.landazo_core_follow)
        // Follow uses white text on a brand-tinted background. Following, above, uses
        // brand-colored text instead.
        val textColor = ContextCompat.getColor(applicationContext, R.color.landazo_core_white)
        findViewById<android.widget.Button>(R.id.landazo_core_button_follow).apply {
            this.text = text
            setTextColor(textColor)
            background = baseContext.getTintedDrawable(R.drawable.landazo_core_bg_follow_button, brandColor)
        }
    }

    private fun showOnlineIndicator() {
        findViewById<landaZo.core.view.UserOnlineIndicatorView>(R.id.landazo_core_online_indicator).visibility = View.VISIBLE
    }

    private fun setBadgeStarIcon(brandColor: Int) {
        findViewById<android.widget.TextView>(R.id.landazo_core_badge_text).setCompoundDrawablesWithIntrinsicBounds(baseContext.getTintedDrawable(R.drawable.landazo_core_ic_star, brandColor), null, null, null)
    }

    private fun applyThemeColors() {
        // Background, content scrim and status bar scrim all use darkColor, so collapsing doesn't
        // reveal a different color.
        findViewById<com.google.android.material.appbar.CollapsingToolbarLayout>(R.id.landazo_profile_collapsing_toolbar).background = ColorDrawable(themeParams.darkColor)
        findViewById<com.google.android.material.appbar.CollapsingToolbarLayout>(R.id.landazo_profile_collapsing_toolbar).contentScrim = ColorDrawable(themeParams.darkColor)
        findViewById<com.google.android.material.appbar.CollapsingToolbarLayout>(R.id.landazo_profile_collapsing_toolbar).statusBarScrim = ColorDrawable(themeParams.darkColor)
        findViewById<android.view.View>(R.id.profile_activity_view).background = ColorDrawable(themeParams.darkColor)
        findViewById<landaZo.core.view.UserOnlineIndicatorView>(R.id.landazo_core_online_indicator).setOuterStrokeColor(themeParams.darkColor)
    }

    private fun setupPostsRecyclerView() {
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.landazo_core_recycler_posts).run {
            adapter = this@ProfileActivity.adapter
            layoutManager = LinearLayoutManager(this@ProfileActivity)
            // Reaching the bottom asks the view model for more. The loader row is added and
            // removed through loadMoreShownEvent and loadingHiddenEvent.
            setOnScrolledToBottomListener { viewModel.onScrolledToBottom() }
        }
    }

    private fun applyThemeIfEnabled() {
        // Colors are overridden only for the dark theme; otherwise the layout's own colors stay.
        if (themeParams.isDark(this)) applyThemeColors()
    }

    private fun setupViewListeners() {
        findViewById<android.widget.Button>(R.id.landazo_core_button_follow).setOnClickListener { viewModel.onFollowButtonClicked() }
        findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.landazo_app_bar).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            viewModel.onAppBarOffsetChanged(appBarLayout, offset)
        })
        findViewById<android.widget.TextView>(R.id.landazo_core_following_text).setClickableText(
            applicationContext.getString(R.string.landazo_core_profile) to View.OnClickListener { viewModel.onProfileTextClicked() })
        findViewById<android.widget.ImageView>(R.id.landazo_profile_user_icon).setOnClickListener {
            viewModel.refreshPosts()
        }
        logoutPopup.listener = {
            viewModel.onLogoutClicked()
        }
    }

    private fun animateExpandedState() {
        findViewById<android.view.View>(R.id.landazo_core_header_container).animateVisibility(50L, View.VISIBLE)
        toolbarTitle.animateVisibility(80, View.INVISIBLE)
    }

    private fun animateCollapsedState() {
        findViewById<android.view.View>(R.id.landazo_core_header_container).animateVisibility(0L, View.INVISIBLE)
        toolbarTitle.animateVisibility(300, View.VISIBLE)
    }

    private fun setBadgeText(text: String) {
        findViewById<android.widget.TextView>(R.id.landazo_core_badge_text).text = text
    }

    private fun setPostsCount(postsCount: String) {
        findViewById<android.widget.TextView>(R.id.landazo_core_posts_count).text = postsCount
    }

    private fun setLikesCount(likesCount: String) {
        findViewById<android.widget.TextView>(R.id.landazo_core_likes_count).text = likesCount
    }

    private fun setUserName(userName: String) {
        findViewById<android.widget.TextView>(R.id.user_name).text = userName
        toolbarTitle.text = userName
    }

    private fun init() {
        applyThemeIfEnabled()
        setupPostsRecyclerView()
    }

    override val viewModel: ProfileViewModel
        get() = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)

    private val logoutPopup: LogoutPopup by lazy {
        // Lazy because the anchor view only exists once the layout is inflated. First use is in
        // setupViewListeners, after super.onCreate.
        LogoutPopup(this, findViewById<android.widget.ImageView>(R.id.landazo_profile_user_icon), themeParams)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LandaZoSdkManager.instance().coreComponent?.injectProfile(this)
        super.onCreate(savedInstanceState)
        // The adapter must exist before init(), since setupPostsRecyclerView hands it to the
        // RecyclerView. Observers use adapter?. so they can tolerate it being null.
        adapter = PostsAdapter(viewModel)
        init()
        setupViewListeners()
        // Observers are registered before initProfile so the values it posts reach the views.
        observeViewModel()
        viewModel.initProfile(userId)
    }

    companion object {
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
