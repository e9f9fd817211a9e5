/*
 * Builds analytics events from an event type plus caller-supplied parameters and sends them out.
 * sendEvent asks getAnalyticsEvent for an Event, which starts from getEventWithCommonParams and
 * then copies the fields that event type needs from InParam. The built event always goes to
 * trackEventDelegateUseCase, and it also goes to the analytics repository when the type is in the
 * common-params list. Source and item type are looked up per event type, and the split name comes
 * from the post's A/B test groups. The publisher custom data lives in the companion object, so
 * every instance shares the same map.
 */
package landaZo.core.domain.usecase

import java.util.Locale
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.analytics.AnalyticsEventType.*
import landaZo.common.model.Event
import landaZo.core.android.ads.AdProvider
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.appenum.analytics.EngineStatus
import landaZo.core.domain.appenum.analytics.ItemType
import landaZo.core.domain.appenum.analytics.SourceType
import landaZo.core.domain.repository.AnalyticsRepository
import landaZo.core.domain.repository.UserRepository
import landaZo.core.utils.ReadingEventHelper

class SendEventUseCase(
  private val analyticsRepository: AnalyticsRepository,
  private val userRepository: UserRepository,
  private val readingEventHelper: ReadingEventHelper,
  private val getAbTestGroupUseCase: GetAbTestGroupUseCase,
  private val adProvider: AdProvider,
  private val getConfigUseCase: GetConfigUseCase,
  private val trackEventDelegateUseCase: TrackEventDelegateUseCase,
) {

  /**
   * Does nothing when getAnalyticsEvent returns null, which only happens for READING with zero
   * stored reading time.
   */
  suspend fun sendEvent(
    type: AnalyticsEventType,
    inParam: InParam,
  ) {
    val event = getAnalyticsEvent(type, inParam)
    event?.let {
      // Types outside this list, such as the COMMENT_* types or MESSAGE_CONTEXT_MENU_CLOSED, skip
      // the repository but still reach the delegate below.
      if (isAnalyticsEventWithCommonParams(type)) {
        analyticsRepository.sendAnalyticsEvent(
          postId = inParam.postId,
          event = it,
          eventType = type,
        )
      }
      // Runs for every non-null event, whether or not the repository call above happened.
      trackEventDelegateUseCase.trackEvent(type, it)
    }
  }

  /**
   * Only a listed type returns true; the else branch makes every other type false, so new types
   * are excluded unless added here.
   */
  private fun isAnalyticsEventWithCommonParams(type: AnalyticsEventType) =
    when (type) {
      LOAD_MORE_REPLIES_CLICKED,
      HIDE_MORE_REPLIES_CLICKED,
      LOADED,
      VIEWED,
      MAIN_VIEWED,
      MESSAGE_CONTEXT_MENU_CLICKED,
      USER_PROFILE_CLICKED,
      USER_PROFILE_VIEWED,
      REGISTRATION_SCREEN_VIEWED,
      REGISTRATION_SCREEN_CLOSED,
      REGISTRATION_SCREEN_CLICKED,
      REGISTRATION_SCREEN_SUCCESS,
      REGISTRATION_SCREEN_FAILURE,
      ADD_DISPLAY_NAME_VIEWED,
      ADD_DISPLAY_NAME_CLICKED,
      ADD_DISPLAY_NAME_CLOSED,
      USER_PROFILE_FOLLOW_CLICKED,
      USER_PROFILE_UNFOLLOW_CLICKED,
      MY_PROFILE_CLICKED,
      LOGIN_CLICKED,
      APP_INITIALIZED,
      APP_OPENED,
      APP_CLOSED,
      BACK_CLICKED,
      SORT_BY_OPENED,
      SORT_BY_CLICKED,
      CREATE_MESSAGE_CLICKED,
      READING,
      ENGINE_STATUS,
      FULL_CONVERSATION_AD_CLOSE_CLICKED,
      LOAD_MORE_COMMENTS_CLICKED,
      -> true
      else -> false
    }

  /**
   * The when has no else branch, so it must cover every AnalyticsEventType and a new constant
   * needs a branch here to compile. Each branch starts from the common fields and mutates the
   * returned Event with apply, so a branch sets only the extra fields its type uses and leaves the
   * rest as the constructor left them.
   */
  private suspend fun getAnalyticsEvent(
    type: AnalyticsEventType,
    inParam: InParam,
  ): Event? =
    when (type) {
      LOGIN_CLICKED -> {
        getEventWithCommonParams(type, inParam).apply {
          targetType = inParam.targetType
        }
      }
      BACK_CLICKED -> {
        getEventWithCommonParams(type, inParam).apply {
          segment = "clicked"
        }
      }
      SORT_BY_CLICKED -> {
        getEventWithCommonParams(type, inParam).apply {
          targetType = inParam.targetType
        }
      }
      CREATE_MESSAGE_CLICKED -> {
        getEventWithCommonParams(type, inParam).apply {
          targetType = inParam.targetType
          messageId = inParam.messageId
          relatedMessageId = inParam.relatedMessageId
          itemType = inParam.itemType
        }
      }
      LOAD_MORE_REPLIES_CLICKED,
      HIDE_MORE_REPLIES_CLICKED,
      -> {
        getEventWithCommonParams(type, inParam).apply {
          messageId = inParam.messageId
          relatedMessageId = inParam.relatedMessageId
        }
      }
      // LOADED and VIEWED/MAIN_VIEWED both treat InParam.count as the total comment count; a null
      // count leaves totalComments null.
      LOADED -> {
        getEventWithCommonParams(type, inParam).apply {
          totalComments = inParam.count
        }
      }
      VIEWED,
      MAIN_VIEWED,
      -> {
        getEventWithCommonParams(type, inParam).apply {
          totalComments = inParam.count
        }
      }
      MESSAGE_CONTEXT_MENU_CLICKED,
      MESSAGE_CONTEXT_MENU_CLOSED,
      -> {
        getEventWithCommonParams(type, inParam).apply {
          messageId = inParam.messageId
          relatedMessageId = inParam.relatedMessageId
        }
      }
      USER_PROFILE_CLICKED -> {
        getEventWithCommonParams(type, inParam).apply {
          messageId = inParam.messageId
          relatedMessageId = inParam.relatedMessageId
          itemId = inParam.itemId
          targetType = inParam.targetType
        }
      }
      USER_PROFILE_VIEWED -> {
        getEventWithCommonParams(type, inParam).apply {
          // The raw profile segment name is replaced with the my-profile marker when it belongs to
          // the current user; see getTargetId.
          targetId = getTargetId(inParam.segmentName)
        }
      }
      REGISTRATION_SCREEN_VIEWED,
      REGISTRATION_SCREEN_CLOSED -> {
        getEventWithCommonParams(type, inParam)
      }
      REGISTRATION_SCREEN_CLICKED,
      REGISTRATION_SCREEN_SUCCESS,
      REGISTRATION_SCREEN_FAILURE,
      ADD_DISPLAY_NAME_VIEWED,
      ADD_DISPLAY_NAME_CLICKED,
      ADD_DISPLAY_NAME_CLOSED,
      -> {
        getEventWithCommonParams(type, inParam).apply {
          targetType = inParam.targetType
        }
      }
      USER_PROFILE_FOLLOW_CLICKED -> {
        getEventWithCommonParams(type, inParam)
      }
      USER_PROFILE_UNFOLLOW_CLICKED -> {
        getEventWithCommonParams(type, inParam)
      }
      MY_PROFILE_CLICKED -> {
        getEventWithCommonParams(type, inParam).apply {
          messageId = inParam.messageId
          relatedMessageId = inParam.relatedMessageId
          itemId = inParam.itemId
          targetType = inParam.targetType
        }
      }
      APP_INITIALIZED -> {
        getEventWithCommonParams(type, inParam)
      }
      APP_OPENED -> {
        getEventWithCommonParams(type, inParam)
      }
      APP_CLOSED -> {
        getEventWithCommonParams(type, inParam)
      }
      SORT_BY_OPENED -> {
        getEventWithCommonParams(type, inParam)
      }
      FULL_CONVERSATION_AD_CLOSE_CLICKED -> {
        getEventWithCommonParams(type, inParam)
      }
      LOAD_MORE_COMMENTS_CLICKED -> {
        getEventWithCommonParams(type, inParam)
      }
      READING -> {
        // the event is built first; it is dropped when nothing was read
        getEventWithCommonParams(type, inParam).let { event ->
          readingEventHelper.getStoredReadingTime().takeIf { it != 0L }?.let {
            // The stored reading time replaces count, e.g. a stored 4200 becomes count = 4200.
            event.apply {
              count = it
            }
          }
        }
      }
      ENGINE_STATUS -> {
        getEventWithCommonParams(type, inParam).apply {
          // A null engineStatus gives a null engineStatus field rather than a default value.
          engineStatus = inParam.engineStatus?.value
          targetType = inParam.targetType
          inView = inParam.inView
          engineVendorName = inParam.engineVendorName
        }
      }
      COMMUNITY_GUIDELINES_LINK_CLICKED -> {
        getEventWithCommonParams(type, inParam).apply {
          targetUrl = inParam.targetUrl
        }
      }
      COMMENT_READ_MORE_CLICKED,
      COMMENT_READ_LESS_CLICKED,
      COMMENT_SHARE_CLICKED,
      COMMENT_REPORT_CLICKED,
      COMMENT_DELETE_CLICKED,
      COMMENT_RANK_UP_CLICKED,
      COMMENT_RANK_UP_UNDO,
      COMMENT_RANK_DOWN_CLICKED,
      COMMENT_RANK_DOWN_UNDO,
      -> {
        getEventWithCommonParams(type, inParam).apply {
          messageId = inParam.messageId
          relatedMessageId = inParam.relatedMessageId
        }
      }
      COMMENT_POST_CLICKED -> {
        getEventWithCommonParams(type, inParam).apply {
          relatedMessageId = inParam.relatedMessageId
        }
      }
    }

  /**
   * Reads the companion value on every access, so a later setCustomBiData call on any instance is
   * seen by events built afterwards.
   */
  private val customBiData: HashMap<String, String>
    get() = Companion.customBiData

  /**
   * Suspends because the user id, login state and A/B groups come from suspend calls. lang is the
   * default locale's toString, for example "en_US". itemType comes from getItemType and is null
   * for most types, though CREATE_MESSAGE_CLICKED overwrites it afterwards.
   */
  private suspend fun getEventWithCommonParams(
    type: AnalyticsEventType,
    inParam: InParam,
  ): Event =
    Event(
      type = type.value,
      source = getSourceType(type).source,
      itemType = getItemType(type)?.itemType,
      lang = Locale.getDefault().toString(),
      domain = websiteUrl,
      userId = getUserId(),
      isRegistered = userRepository.isUserLoggedIn(),
      adsId = adProvider.getAdvertisingId(),
      splitName = getSplitName(inParam.postId),
      publisherCustomData = customBiData,
    )

  /**
   * Reads the cached config on each access instead of keeping a copy. An Error response gives
   * null, and so does a Success whose init is null.
   */
  private val websiteUrl: String?
    get() =
      when (val response = getConfigUseCase.getCachedConfig()) {
        is LandaZoResponse.Success -> response.data.init?.websiteUrl
        is LandaZoResponse.Error -> null
      }

  /**
   * Looks up the post's A/B groups and keeps only the first group whose testName matches the
   * constant. A match gives "testName:group", and no match gives an empty string.
   */
  private suspend fun getSplitName(postId: String): String {
    return getAbTestGroupUseCase.getAbTestGroups(postId).firstOrNull {
      it.testName == CHAT_SDK_DRAWER_BUTTON_CONFIG_AB_TEST_NAME
    }?.let { abTest ->
      var splitName = ""
      if (splitName.isNotEmpty()) {
        splitName += "|"
      }
      splitName += abTest.testName + ":" + abTest.group
      splitName
    } ?: ""
  }

  private suspend fun getUserId(): String? = userRepository.getUserId()

  /**
   * If segmentName matches the current user id, the result is the my-profile constant; otherwise
   * segmentName is returned. For example, with user "u1", "u1" becomes "my-profile" and "u2" stays
   * "u2". With Kotlin equality, a null segmentName and a null user id also count as a match.
   */
  private suspend fun getTargetId(segmentName: String?): String? =
    userRepository.getUserId().let { currentUserId ->
      if (segmentName == currentUserId) {
        EVENTS_SOURCE_MY_PROFILE
      } else {
        segmentName
      }
    }

  /**
   * There is no else branch, so every type must map to a source. Most types belong to
   * CONVERSATION, LOADED to LAUNCHER, the registration and display-name screens to LOGIN_PAGE, and
   * app lifecycle types to MAIN_PAGE.
   */
  private fun getSourceType(type: AnalyticsEventType): SourceType =
    when (type) {
      LOAD_MORE_REPLIES_CLICKED,
      HIDE_MORE_REPLIES_CLICKED,
      VIEWED,
      MAIN_VIEWED,
      MESSAGE_CONTEXT_MENU_CLICKED,
      MESSAGE_CONTEXT_MENU_CLOSED,
      USER_PROFILE_CLICKED,
      USER_PROFILE_VIEWED,
      USER_PROFILE_FOLLOW_CLICKED,
      USER_PROFILE_UNFOLLOW_CLICKED,
      MY_PROFILE_CLICKED,
      LOGIN_CLICKED,
      BACK_CLICKED,
      SORT_BY_OPENED,
      SORT_BY_CLICKED,
      CREATE_MESSAGE_CLICKED,
      READING,
      ENGINE_STATUS,
      LOAD_MORE_COMMENTS_CLICKED,
      COMMUNITY_GUIDELINES_LINK_CLICKED,
      COMMENT_READ_MORE_CLICKED,
      COMMENT_READ_LESS_CLICKED,
      COMMENT_SHARE_CLICKED,
      COMMENT_REPORT_CLICKED,
      COMMENT_DELETE_CLICKED,
      COMMENT_POST_CLICKED,
      COMMENT_RANK_UP_CLICKED,
      COMMENT_RANK_UP_UNDO,
      COMMENT_RANK_DOWN_CLICKED,
      FULL_CONVERSATION_AD_CLOSE_CLICKED,
      COMMENT_RANK_DOWN_UNDO,
      -> SourceType.CONVERSATION
      LOADED -> SourceType.LAUNCHER
      REGISTRATION_SCREEN_VIEWED,
      REGISTRATION_SCREEN_CLOSED,
      REGISTRATION_SCREEN_CLICKED,
      REGISTRATION_SCREEN_SUCCESS,
      REGISTRATION_SCREEN_FAILURE,
      ADD_DISPLAY_NAME_VIEWED,
      ADD_DISPLAY_NAME_CLICKED,
      ADD_DISPLAY_NAME_CLOSED,
      -> SourceType.LOGIN_PAGE
      APP_INITIALIZED,
      APP_OPENED,
      APP_CLOSED,
      -> SourceType.MAIN_PAGE
    }

  /**
   * Only the listed types get an item type; every other type falls to else and gets null.
   */
  private fun getItemType(type: AnalyticsEventType): ItemType? =
    when (type) {
      LOAD_MORE_REPLIES_CLICKED,
      HIDE_MORE_REPLIES_CLICKED,
      READING,
      ENGINE_STATUS,
      -> ItemType.MAIN
      REGISTRATION_SCREEN_VIEWED,
      REGISTRATION_SCREEN_CLOSED,
      REGISTRATION_SCREEN_CLICKED,
      REGISTRATION_SCREEN_SUCCESS,
      REGISTRATION_SCREEN_FAILURE,
      ADD_DISPLAY_NAME_VIEWED,
      ADD_DISPLAY_NAME_CLICKED,
      ADD_DISPLAY_NAME_CLOSED,
      LOGIN_CLICKED,
      -> ItemType.LOGIN
      else -> null
    }

  /**
   * Replaces the shared companion map for every instance. The passed map is stored by reference,
   * so the caller's later changes to it show up in events built afterwards.
   */
  fun setCustomBiData(biData: HashMap<String, String>) {
    Companion.customBiData = biData
  }

  /**
   * postId is required because both the repository call and the A/B group lookup need it. Every
   * other field defaults to null, and each branch of getAnalyticsEvent reads only the fields its
   * type uses.
   */
  class InParam(
    val postId: String,
    val messageId: String? = null,
    val relatedMessageId: String? = null,
    val count: Int? = null,
    val itemId: String? = null,
    val targetType: String? = null,
    val segmentName: String? = null,
    val targetUrl: String? = null,
    val inView: String? = null,
    val engineVendorName: String? = null,
    val engineStatus: EngineStatus? = null,
    val itemType: String? = null,
  )

  companion object {
    /**
     * Holds process-wide state for the whole class; it starts empty until setCustomBiData is
     * called.
     */
    private var customBiData: HashMap<String, String> = hashMapOf()
    private const val CHAT_SDK_DRAWER_BUTTON_CONFIG_AB_TEST_NAME = "56"
    private const val EVENTS_SOURCE_MY_PROFILE = "my-profile"
  }
}
