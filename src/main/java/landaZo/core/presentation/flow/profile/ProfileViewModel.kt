/*
 * Backs a profile screen. initProfile stores the profile id and starts three independent
 * coroutines: one sends a view analytics event, one checks whether the fetched user owns the
 * profile, and one loads the cached config and then the profile. Profile fields become text,
 * colour and Unit signals on LiveData for the view. Posts are fetched only for a public profile
 * that has posts. Follow clicks flip a local state and repaint the button before the request is
 * sent. Scroll callbacks drive the app bar signals and the paging of posts. Every write uses
 * postValue, so these methods can run off the main thread.
 */
package landaZo.core.presentation.flow.profile

import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.appbar.AppBarLayout
import landaZo.common.analytics.AnalyticsEventType
import landaZo.core.R
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.Post
import landaZo.core.domain.model.Profile
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.usecase.FollowUseCase
import landaZo.core.domain.usecase.GetConfigUseCase
import landaZo.core.domain.usecase.GetPostsUseCase
import landaZo.core.domain.usecase.GetProfileUseCase
import landaZo.core.domain.usecase.GetUserUseCase
import landaZo.core.domain.usecase.SendEventUseCase
import landaZo.core.domain.usecase.UnFollowUseCase
import landaZo.core.presentation.base.BaseViewModel
import landaZo.core.utils.FormatHelper
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.coroutine.DispatchersProvider

/**
 * Takes every dependency through the constructor. Five of them are passed on to BaseViewModel, and
 * the rest are kept in private fields below for this screen's requests and formatting.
 */
class ProfileViewModel(
    sharedPreferencesProvider: SharedPreferencesProvider,
    authorizationRepository: AuthorizationRepository,
    dispatchers: DispatchersProvider,
    getConfigUseCase: GetConfigUseCase,
    eventUseCase: SendEventUseCase,
    resourceProvider: ResourceProvider,
    getProfileUseCase: GetProfileUseCase,
    formatHelper: FormatHelper,
    followUseCase: FollowUseCase,
    unFollowUseCase: UnFollowUseCase,
    getPostsUseCase: GetPostsUseCase,
    getUserUseCase: GetUserUseCase,
) : BaseViewModel(
    sharedPreferencesProvider,
    authorizationRepository,
    dispatchers,
    getConfigUseCase,
    resourceProvider
) {

    private val configUseCase: GetConfigUseCase = getConfigUseCase
    private val resourceProvider: ResourceProvider = resourceProvider
    private val getProfileUseCase = getProfileUseCase
    private val formatHelper = formatHelper
    private val followUseCase = followUseCase
    private val unFollowUseCase = unFollowUseCase
    private val getPostsUseCase = getPostsUseCase
    private val getUserUseCase = getUserUseCase

    /**
     * Stays empty until initProfile gets a non-null id. After that it is the id sent with every
     * profile, posts, follow and analytics request, and the id compared in isProfileOwner.
     */
    private var profileId = ""
    /**
     * Starts true. onAppBarOffsetChanged flips it so that each pair of app bar signals is posted
     * once per transition rather than on every offset callback.
     */
    private var isAppBarExpanded = true
    /**
     * Starts as Follow. Only updateFollowState changes it, and onFollowButtonClicked reads it to
     * decide whether a click follows or unfollows.
     */
    private var followState = FollowState.Follow

    private val appBarExpandedEvent = MutableLiveData<Unit>()
    val appBarExpandedEventLiveData: LiveData<Unit> get() = appBarExpandedEvent

    private val appBarCollapsedEvent = MutableLiveData<Unit>()
    val appBarCollapsedEventLiveData: LiveData<Unit> get() = appBarCollapsedEvent

    private val appBarCollapsedStateEvent = MutableLiveData<Unit>()
    val appBarCollapsedStateEventLiveData: LiveData<Unit> get() = appBarCollapsedStateEvent

    private val appBarExpandedStateEvent = MutableLiveData<Unit>()
    val appBarExpandedStateEventLiveData: LiveData<Unit> get() = appBarExpandedStateEvent

    private val hideFollowButtonEvent = MutableLiveData<Unit>()
    val hideFollowButtonEventLiveData: LiveData<Unit> get() = hideFollowButtonEvent

    private val followButtonColor = MutableLiveData<Int>()
    val followButtonColorLiveData: LiveData<Int> get() = followButtonColor

    private val followedButtonColor = MutableLiveData<Int>()
    val followedButtonColorLiveData: LiveData<Int> get() = followedButtonColor

    private val followClickedEvent = MutableLiveData<Unit>()
    val followClickedEventLiveData: LiveData<Unit> get() = followClickedEvent

    private val unFollowClickedEvent = MutableLiveData<Unit>()
    val unFollowClickedEventLiveData: LiveData<Unit> get() = unFollowClickedEvent

    private val privateModeEvent = MutableLiveData<Unit>()
    val privateModeEventLiveData: LiveData<Unit> get() = privateModeEvent

    private val profileUserId = MutableLiveData<String>()
    val profileUserIdLiveData: LiveData<String> get() = profileUserId

    private val privateModeFollowHideEvent = MutableLiveData<Unit>()
    val privateModeFollowHideEventLiveData: LiveData<Unit> get() = privateModeFollowHideEvent

    private val refreshPostsEvent = MutableLiveData<Unit>()
    val refreshPostsEventLiveData: LiveData<Unit> get() = refreshPostsEvent

    private val loadMoreShownEvent = MutableLiveData<Unit>()
    val loadMoreShownEventLiveData: LiveData<Unit> get() = loadMoreShownEvent

    private val ownProfileEvent = MutableLiveData<Unit>()
    val ownProfileEventLiveData: LiveData<Unit> get() = ownProfileEvent

    private val logoutClickedEvent = MutableLiveData<Unit>()
    val logoutClickedEventLiveData: LiveData<Unit> get() = logoutClickedEvent

    private val logoutFailedEvent = MutableLiveData<Unit>()
    val logoutFailedEventLiveData: LiveData<Unit> get() = logoutFailedEvent

    private val loadingHiddenEvent = MutableLiveData<Unit>()
    val loadingHiddenEventLiveData: LiveData<Unit> get() = loadingHiddenEvent

    val profileOnlineEvent = MutableLiveData<Unit>()
    val profileActiveEventLiveData: LiveData<Unit> get() = profileOnlineEvent

    private val profileOfflineEvent = MutableLiveData<Unit>()
    val profileOfflineEventLiveData: LiveData<Unit> get() = profileOfflineEvent

    private val noLikesEvent = MutableLiveData<Unit>()
    val noLikesEventLiveData: LiveData<Unit> get() = noLikesEvent

    private val noPostsEvent = MutableLiveData<Unit>()
    val noPostsEventLiveData: LiveData<Unit> get() = noPostsEvent

    private val lowScoreEvent = MutableLiveData<Unit>()
    val lowScoreEventLiveData: LiveData<Unit> get() = lowScoreEvent

    private val writeFirstCommentEvent = MutableLiveData<Unit>()
    val writeFirstCommentEventLiveData: LiveData<Unit> get() = writeFirstCommentEvent

    private val logoutSucceededEvent = MutableLiveData<Unit>()
    val logoutSucceededEventLiveData: LiveData<Unit> get() = logoutSucceededEvent

    private val guestUserEvent: MutableLiveData<Unit> = MutableLiveData<Unit>()
    val guestUserEventLiveData: LiveData<Unit> get() = guestUserEvent

    private val profileNameText = MutableLiveData<String>()
    val profileNameTextLiveData: LiveData<String> get() = profileNameText

    private val rankTitleText = MutableLiveData<String>()
    val rankTitleTextLiveData: LiveData<String> get() = rankTitleText

    private val postsCountText = MutableLiveData<String>()
    val postsCountTextLiveData: LiveData<String> get() = postsCountText

    private val stickyPostsText = MutableLiveData<String>()
    val stickyPostsTextLiveData: LiveData<String> get() = stickyPostsText

    private val likesCountText = MutableLiveData<String>()
    val likesCountTextLiveData: LiveData<String> get() = likesCountText

    private val profileImageId = MutableLiveData<String>()
    val profileImageIdLiveData: LiveData<String> get() = profileImageId

    private val guestUserText = MutableLiveData<String>()
    val guestUserTextLiveData: LiveData<String> get() = guestUserText

    private val writeFirstCommentText = MutableLiveData<String>()
    val writeFirstCommentTextLiveData: LiveData<String> get() = writeFirstCommentText

    private val privateModeText = MutableLiveData<String>()
    val privateModeTextLiveData: LiveData<String> get() = privateModeText

    private val postsList = MutableLiveData<List<Post>>()
    val postsListLiveData: LiveData<List<Post>> get() = postsList

    /**
     * Set by showLoadingMore and cleared by hideLoadingMore. onScrolledToBottom reads it so that
     * another page is not requested while one is in flight.
     */
    private var isLoadingMore = false

    /**
     * Followed is chosen when the profile reports followed as true; Follow is chosen otherwise, as
     * setFollowedState shows.
     */
    enum class FollowState {
        Follow, Followed
    }

    /**
     * Fire-and-forget analytics call that sends the profile id as the segment name. Its result is
     * not read.
     */
    private fun trackFollowClickedEvent() {
        launch {
            sendEventUseCase.sendEvent(
                AnalyticsEventType.USER_PROFILE_FOLLOW_CLICKED,
                SendEventUseCase.InParam(postIdOrDefault, segmentName = profileId)
            )
        }
    }

    private fun trackProfileViewedEvent() {
        launch {
            sendEventUseCase.sendEvent(
                AnalyticsEventType.USER_PROFILE_VIEWED,
                SendEventUseCase.InParam(postIdOrDefault, segmentName = profileId)
            )
        }
    }

    private fun trackUnFollowClickedEvent() {
        launch {
            sendEventUseCase.sendEvent(
                AnalyticsEventType.USER_PROFILE_UNFOLLOW_CLICKED,
                SendEventUseCase.InParam(postIdOrDefault, segmentName = profileId)
            )
        }
    }

    /**
     * The view can tell which look to apply by which LiveData fires. Moving to Followed with
     * colour 0xFF2196F3 posts that value on followedButtonColor only and leaves followButtonColor
     * untouched.
     */
    private fun updateFollowState(newFollowState: FollowState, color: Int) {

        when (newFollowState) {
            FollowState.Follow -> followButtonColor.postValue(color)
            FollowState.Followed -> followedButtonColor.postValue(color)
        }

        followState = newFollowState
    }

    /**
     * Any non-Success response becomes an empty list, so a failed fetch looks the same to the view
     * as a profile with no posts.
     */
    private suspend fun requestPosts(): List<Post> {
        val postResponse = getPostsUseCase.fetchPosts(GetPostsUseCase.InParams(postIdOrDefault, profileId))
        return if (postResponse is LandaZoResponse.Success) postResponse.data
        else arrayListOf()
    }

    /**
     * Unlike requestPosts, this call passes no profile id, only postIdOrDefault. A failure again
     * yields an empty list.
     */
    private suspend fun requestMorePosts(): List<Post> {
        val postResponse = getPostsUseCase.loadNextPosts(postIdOrDefault)
        return if (postResponse is LandaZoResponse.Success) postResponse.data
        else arrayListOf()
    }

    /**
     * Returns null on any non-Success response. loadProfile then binds nothing and loads no posts.
     */
    private suspend fun requestProfile(profileId: String): Profile? {
        val response = getProfileUseCase.getProfile(GetProfileUseCase.InParams(postIdOrDefault, profileId))
        return if (response is LandaZoResponse.Success) response.data else null
    }

    private fun loadPosts() {
        launch {
            val postsList = requestPosts()
            this@ProfileViewModel.postsList.postValue(postsList)
        }
    }

    /**
     * The flag is cleared before the result is posted, even when the result is an empty list. The
     * fetched page is posted as the whole postsList value, replacing whatever the list held
     * before.
     */
    private fun loadMorePosts() {
        launch {
            showLoadingMore()
            val postsList = requestMorePosts()
            hideLoadingMore()
            this@ProfileViewModel.postsList.postValue(postsList)
        }
    }

    /**
     * fetchConfig runs first and throws when the cached config is an Error. Its exception leaves
     * this coroutine before the profile request is made.
     */
    private fun loadProfile() {
        launch {
            val config = fetchConfig()
            val profile = requestProfile(profileId)

            profile?.let {
                val color = resolvePrimaryColor(config.init?.brandColor)
                bindProfile(profile, color)

                // Example: a private profile with 12 posts, or a public one with 0 posts, loads no
                // posts.
                if (!profile.private && profile.postsCount > 0) loadPosts()
            }
        }
    }

    /**
     * Returns null on any non-Success response. Both callers then do nothing.
     */
    suspend fun requestUser(): User? {
        val response = getUserUseCase.getUser(postIdOrDefault)
        return if (response is LandaZoResponse.Success) response.data
        else null
    }

    /**
     * The checks run from the highest threshold down, so only one rank is posted. A score of 1200
     * gives the contributor title, 500 gives influencer, and 499 posts lowScoreEvent with no rank
     * text at all.
     */
    private fun updateRank(score: Int) {
        when {
            score >= 1500 -> rankTitleText.postValue(resourceProvider.getString(R.string.landazo_core_leader))
            score >= 1000 -> rankTitleText.postValue(resourceProvider.getString(R.string.landazo_core_contributor))
            score >= 500 -> rankTitleText.postValue(resourceProvider.getString(R.string.landazo_core_influencer))
            else -> lowScoreEvent.postValue(Unit)
        }

    }

    private fun setFollowedState(followed: Boolean, color: Int) {

        if (followed) {
            updateFollowState(FollowState.Followed, color)
        } else {
            updateFollowState(FollowState.Follow, color)
        }
    }

    /**
     * A count of zero or below signals noLikesEvent instead of posting any text. Otherwise the
     * count is formatted with the 0 argument passed to formatWithSuffix.
     */
    private fun updateLikesCount(likes: Int) {
        if (likes > 0) {
            likesCountText.postValue(formatHelper.formatWithSuffix(likes, 0))
        } else {
            noLikesEvent.postValue(Unit)
        }
    }

    private fun updateOnlineStatus(online: Boolean) {
        if (online) profileOnlineEvent.postValue(Unit) else profileOfflineEvent.postValue(Unit)
    }

    /**
     * The sticky header reuses the same formatted count. With zero posts, noPostsEvent always
     * fires, but the write-first-comment text and event are posted only when the profile is not
     * private.
     */
    private fun updatePostsCount(postsCount: Int, name: String, privateMode: Boolean) {

        if (postsCount > 0) {
            val postsCountTxt = formatHelper.formatWithSuffix(postsCount, 0)
            postsCountText.postValue(postsCountTxt)
            stickyPostsText.postValue(
                resourceProvider.getFormattedString(
                    R.string.landazo_core_posts_sticky,
                    postsCountTxt
                )
            )
        } else {
            noPostsEvent.postValue(Unit)

            if (!privateMode) {
                writeFirstCommentText.postValue(
                    resourceProvider.getFormattedString(
                        R.string.landazo_core_write_first_comment,
                        name
                    )
                )
                writeFirstCommentEvent.postValue(Unit)
            }
        }
    }

    /**
     * A public profile posts nothing here. A private one gets its text set and both the
     * private-mode and follow-hide signals posted.
     */
    private fun updatePrivateMode(privateMode: Boolean, name: String) {
        if (privateMode) {
            privateModeText.postValue(
                resourceProvider.getFormattedString(
                    R.string.landazo_core_profile_private_mode,
                    name
                )
            )
            privateModeEvent.postValue(Unit)
            privateModeFollowHideEvent.postValue(Unit)
        }
    }

    /**
     * The owner event needs both a matching id and a registered user. The follow button is hidden
     * when the ids match or the user is not registered. A null user triggers neither.
     */
    private fun checkIfCurrentProfileIsMine() {
        launch {
            val user = requestUser()
            user?.let {
                if (isProfileOwner(user) && user.registered) {
                    ownProfileEvent.postValue(Unit)
                }
                if (shouldHideFollowButton(user)) hideFollowButton()
            }
        }
    }

    private fun hideLoadingMore() {
        isLoadingMore = false
        loadingHiddenEvent.postValue(Unit)
    }

    /**
     * This is not a suspend call. It reads only the cached config and turns an Error into a thrown
     * exception rather than a fallback value.
     */
    private fun fetchConfig(): Config {
        return when (val configResult = configUseCase.getCachedConfig()) {
            is LandaZoResponse.Success -> configResult.data
            is LandaZoResponse.Error -> throw configResult.error
        }
    }

    /**
     * Called only with a non-null profile from loadProfile. The helpers each post their own
     * LiveData in the order below. This coroutine and checkIfCurrentProfileIsMine run
     * independently, so either may post hideFollowButtonEvent first.
     */
    private fun bindProfile(
        profile: Profile,
        color: Int
    ) {
        profileNameText.postValue(profile.name)
        profileImageId.postValue(profile.imageId)
        updateOnlineStatus(profile.online)
        updatePrivateMode(profile.private, profile.name)
        updateRank(profile.score)
        updatePostsCount(profile.postsCount, profile.name, profile.private)
        updateLikesCount(profile.likesCount)

        // Only registered profiles get a follow state and colour. A guest profile instead hides
        // the follow button and shows the guest text built from its name.
        if (profile.registered) {
            setFollowedState(profile.followed, color)
        } else {
            hideFollowButtonEvent.postValue(Unit)
            guestUserText.postValue(resourceProvider.getFormattedString(R.string.landazo_core_is_a_guest_user,
                profile.name))
            guestUserEvent.postValue(Unit)
        }
    }

    /**
     * Before initProfile sets an id, this compares against an empty string.
     */
    private fun isProfileOwner(user: User): Boolean = user.id == profileId

    private fun shouldHideFollowButton(user: User): Boolean =
        isProfileOwner(user) || !user.registered

    private fun showLoadingMore() {
        isLoadingMore = true
        loadMoreShownEvent.postValue(Unit)
    }

    private fun hideFollowButton() {
        hideFollowButtonEvent.postValue(Unit)
    }

    private fun submitFollowRequest() {
        launch {
            followUseCase.follow(FollowUseCase.InParams(postIdOrDefault, profileId))
        }
    }

    private fun submitUnFollowRequest() {
        launch {
            unFollowUseCase.unfollow(UnFollowUseCase.InParams(postIdOrDefault, profileId))
        }
    }

    /**
     * A null id is ignored, so nothing is tracked or loaded. Each non-null call overwrites the id
     * and starts all three coroutines again.
     */
    fun initProfile(profileId: String?) {
        profileId?.let {
            this.profileId = profileId
            trackProfileViewedEvent()
            checkIfCurrentProfileIsMine()
            loadProfile()
        }
    }

    /**
     * AppBarLayout reports verticalOffset from 0 down to minus its total scroll range. With a
     * range of 300: offset 0 gives 300 while the flag is true, so the expanded signals fire and
     * the flag becomes false. Offset -300 gives 0 while the flag is false, so the collapsed
     * signals fire and the flag becomes true. Offsets in between do nothing until the other
     * branch's condition holds.
     */
    fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Scroll range plus offset is zero once the app bar is fully collapsed
        val totalScrollRange = appBarLayout.totalScrollRange + verticalOffset

        when {
            totalScrollRange == 0 -> {
                if (isAppBarExpanded.not()) {
                    appBarCollapsedStateEvent.postValue(Unit)
                    appBarCollapsedEvent.postValue(Unit)
                }
                isAppBarExpanded = true
            }
            isAppBarExpanded -> {
                appBarExpandedStateEvent.postValue(Unit)
                appBarExpandedEvent.postValue(Unit)
                isAppBarExpanded = false
            }
        }
    }

    /**
     * The new state and colour are applied before the request is launched. The request's result is
     * not read, so the local state stays toggled whatever the server answers. When brandColorData
     * holds no value, the dark sky blue resource colour is used.
     */
    fun onFollowButtonClicked() {
        when (followState) {
            FollowState.Follow -> {
                trackFollowClickedEvent()
                updateFollowState(
                    FollowState.Followed, brandColorData.value
                        ?: resourceProvider.getColor(R.color.landazo_core_dark_sky_blue)
                )
                followClickedEvent.postValue(Unit)
                submitFollowRequest()
            }
            FollowState.Followed -> {
                trackUnFollowClickedEvent()
                updateFollowState(
                    FollowState.Follow, brandColorData.value
                        ?: resourceProvider.getColor(R.color.landazo_core_dark_sky_blue)
                )
                unFollowClickedEvent.postValue(Unit)
                submitUnFollowRequest()
            }
        }
    }

    /**
     * The click signal is posted at once, before the logout request starts. Any response other
     * than Success, not only Error, posts the failure event.
     */
    fun onLogoutClicked() {
        logoutClickedEvent.postValue(Unit)
        launch {
            when (logoutUseCase.logout(postIdOrDefault)) {
                is LandaZoResponse.Success -> logoutSucceededEvent.postValue(Unit)
                else -> logoutFailedEvent.postValue(Unit)
            }
        }
    }

    /**
     * Posts the id of the user returned by requestUser, not profileId. Nothing is posted when that
     * user is null.
     */
    fun onProfileTextClicked() {
        launch {
            val user = requestUser()
            user?.let { profileUserId.postValue(it.id) }
        }
    }

    /**
     * The flag is set inside the launched coroutine by showLoadingMore, so it takes effect once
     * loadMorePosts' coroutine starts running.
     */
    fun onScrolledToBottom() {
        if (!isLoadingMore) loadMorePosts()
    }

    /**
     * Only signals the view. No posts are fetched here.
     */
    fun refreshPosts() {
        refreshPostsEvent.postValue(Unit)
    }
}
