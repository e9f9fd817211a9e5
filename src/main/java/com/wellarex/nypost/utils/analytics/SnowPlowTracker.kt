/*
 * Reports screen views to a Snowplow collector and keeps the tracker in step with the user's
 * consent and comments login state. At construction, properties are built top to bottom: an event
 * bus subscription, a subject carrying the user ids, an HTTPS GET emitter, and a tracker that uses
 * the emitter and subject. The tracker starts paused or running according to the current consent.
 * Each loaded screen becomes a page view carrying product, Airship and article contexts. Bus
 * events can later pause or resume tracking and re-identify the user.
 */
package com.wellarex.nypost.utils.analytics

import android.content.Context
import com.google.gson.JsonArray
import com.news.screens.events.BookmarkEvent
import com.news.screens.events.Event
import com.news.screens.events.EventBus
import com.news.screens.events.FrameEvent
import com.news.screens.events.ScreenLoaded
import com.news.screens.events.ShareEvent
import com.pixplicity.easyprefs.library.Prefs
import com.snowplowanalytics.snowplow.tracker.DevicePlatforms
import com.snowplowanalytics.snowplow.tracker.Emitter
import com.snowplowanalytics.snowplow.tracker.Subject
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.snowplowanalytics.snowplow.tracker.emitter.HttpMethod
import com.snowplowanalytics.snowplow.tracker.emitter.RequestCallback
import com.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity
import com.snowplowanalytics.snowplow.tracker.events.PageView
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.utils.LogLevel
import com.urbanairship.UAirship
import com.wellarex.nypost.comments.api.events.OWLoginEvent
import com.wellarex.nypost.comments.api.events.OWLogoutEvent
import com.wellarex.nypost.comments.api.events.OWRegisterEvent
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.events.AppStarted
import com.wellarex.nypost.events.ChangeConsentStatus
import com.wellarex.nypost.events.ChangeNotificationEvent
import com.wellarex.nypost.events.DeepLinkSpanClickEvent
import com.wellarex.nypost.events.EventEvent
import com.wellarex.nypost.events.ExpandEvent
import com.wellarex.nypost.events.ForceUpdateEvent
import com.wellarex.nypost.events.NotificationStatusEvent
import com.wellarex.nypost.events.PlayVideoEvent
import com.wellarex.nypost.events.SettingsEvent
import com.wellarex.nypost.ui.settings.consent.ConsentHelper
import com.wellarex.nypost.utils.NYPAppUtils
import io.reactivex.disposables.Disposable
import java.util.UUID
import timber.log.Timber

class SnowPlowTracker(context: Context, eventBus: EventBus) : AnalyticsTracker() {

    /**
     * Every bus event goes to the companion's handleEvent with this instance, which reads the
     * tracker and subject below.
     */
    private val eventSubscription: Disposable = eventBus.observable().subscribe { handleEvent(this, it) }

    private val subject = Subject.SubjectBuilder()
        .context(context)
        .build().also {
            // The domain user id is never null: it comes from the comments tracking id, a stored
            // UUID or a freshly stored UUID. See getSubjectUserId.
            it.setDomainUserId(getSubjectUserId())
            // The user id, by contrast, may be null when no comments user is known. It is
            // refreshed on login, register and logout events.
            it.identifyUser(getUserTrackingId())
        }

    private val emitter = Emitter.EmitterBuilder(getCollectorUrl(), context)
        .method(HttpMethod.GET)
        .security(getRequestSecurity())
        .callback(object : RequestCallback {
            // Both callbacks only log counts; failed sends are not retried here.
            override fun onSuccess(successCount: Int) = Timber.d("RequestCallback | Success Count: $successCount")

            override fun onFailure(successCount: Int, failureCount: Int) = Timber.d("RequestCallback | Failure Count: $failureCount")
        })
        .build()

    /**
     * Property initializers run in declaration order, so this must stay below emitter and subject,
     * which it reads.
     */
    private val tracker: Tracker = Tracker.TrackerBuilder(emitter, "appTracker", getAppName(), context)
        .subject(subject)
        .applicationContext(true)
        .sessionContext(true)
        .platform(DevicePlatforms.Mobile)
        .screenviewEvents(true)
        .screenContext(true)
        .installTracking(true)
        .lifecycleEvents(true)
        .trackerDiagnostic(true)
        .level(LogLevel.OFF)
        .build().also {
            // This applies consent once at startup; later consent changes arrive through
            // handleEvent.
            if (ConsentHelper.isSnowPlowEnabled()) it.resumeEventTracking()
            else it.pauseEventTracking()
        }

    /**
     * Built once per tracker and attached to every page view. The phone or tablet choice is fixed
     * at construction.
     */
    private val productContext = SelfDescribingJson(
        "iglu:com.newscgp/product/jsonschema/1-0-0",
        mapOf(
            "business_unit" to "MediaGroup",
            "brand_name" to "citygossipGoogleOldDesign",
            "product_name" to "citygossipGoogleOldDesign",
            "product_version" to "1.1.26-Google",
            "product_build_number" to "2012034358",
            "product_identifier" to "com.citygossip.android",
            "product_type" to if (NYPAppUtils.isTablet()) "tablet" else "phone"
        )
    )

    /**
     * Used as the page URL and article source whenever the container has no share URL.
     */
    private val siteDomain = if (NYPAppUtils.isGossipBrand()) "citygossip.example" else "dailypaper.example"

    /**
     * Returns a context with an empty map when containerInfo is null. For example, type "Article"
     * gives "article", while "video" or a null type gives "section". A null label leaves out the
     * section key.
     */
    private fun buildArticleContext(loaded: ScreenLoaded): SelfDescribingJson {
        val containers = mutableMapOf<String, Any>()
        loaded.containerInfo?.let {
            containers["article_id"] = it.id ?: ""
            containers["article_source"] = it.shareUrl ?: siteDomain
            containers["content_type"] =
                if (ARTICLE_TYPE.equals(it.type, ignoreCase = true)) ARTICLE_TYPE else SECTION_TYPE
            it.label?.let { section -> containers["section"] = section }
        }

        return SelfDescribingJson("iglu:com.newscgp/article/jsonschema/1-0-0", containers)
    }

    private fun trackEvent(event: com.snowplowanalytics.snowplow.tracker.events.Event) = tracker.track(event)

    /**
     * Read from the shared Airship instance on every page view, so the channel id and tags are
     * current at send time.
     */
    private fun getAirshipInfo(): Map<String, String> = mapOf(
        "channelId" to UAirship.shared().channel.id,
        "tags" to UAirship.shared().channel.tags.toString()
    )

    private fun buildAirshipContext(): SelfDescribingJson = SelfDescribingJson(
        "iglu:com.newscgp/adhoc/jsonschema/1-0-1",
        mapOf("namespace" to "airship", "data" to getAirshipInfo())
    )

    /**
     * The choice rests on isNewsBrand, while siteDomain rests on isGossipBrand.
     */
    private fun getAppName(): String = if (NYPAppUtils.isNewsBrand()) "DailyPaper" else "City Gossip"

    private fun getCollectorUrl(): String = "v2.pixel.mediagroup.example"

    private fun getUserTrackingId(): String? = OWUserStatusHelper.userStatus.trackingId

    private fun getRequestSecurity(): RequestSecurity = RequestSecurity.HTTPS

    /**
     * The stored UUID lets an anonymous user keep one id across launches. For example, with no
     * tracking id on the first run, a UUID is generated and saved; on the next run it is read back
     * from Prefs.
     */
    private fun getSubjectUserId(): String = OWUserStatusHelper.userStatus.trackingId
        ?: Prefs.getString(PREF_UUID, null)
        ?: UUID.randomUUID().toString().apply {
            Prefs.putString(PREF_UUID, this)
        }

    /**
     * Each context's JSON is added as a string element, so the log shows an array of escaped JSON
     * strings. It is used only for the debug log.
     */
    private fun serializeContexts(view: PageView): String =
        StringBuilder().append(JsonArray().also { array ->
            view.contexts.forEach {
                array.add(it.toString())
            }
        }.toString()).toString()


    /**
     * Contexts go out in a fixed order: product, Airship, then article. The same fallback URL is
     * used when shareUrl is missing.
     */
    override fun onScreenLoaded(event: ScreenLoaded) = PageView.builder()
        .pageUrl(event.containerInfo?.shareUrl ?: siteDomain)
        .customContext(
            listOf(
                productContext,
                buildAirshipContext(),
                buildArticleContext(event)
            )
        )
        .build()
        .let {
            Timber.d("Tracking: ${serializeContexts(it)}")
            trackEvent(it)
        }

    override fun onEvent(event: EventEvent) {
    }

    override fun onAppStarted(event: AppStarted) {
    }

    override fun onBookmark(bookmarkEvent: BookmarkEvent) {
    }

    override fun onDeepLinkSpanClick(event: DeepLinkSpanClickEvent) {
    }

    override fun onExpand(event: ExpandEvent) {
    }

    override fun onForceUpdate(event: ForceUpdateEvent) {
    }

    override fun onFrame(frameEvent: FrameEvent) {
    }

    override fun onNotificationStatus(event: NotificationStatusEvent) {
    }

    override fun onPlayVideo(event: PlayVideoEvent) {
    }

    override fun onChangeNotification(event: ChangeNotificationEvent) {
    }

    override fun onScreenEvent(screenEvent: ScreenLoaded) {
    }

    override fun onSettings(event: SettingsEvent) {
    }

    override fun onShare(shareEvent: ShareEvent) {
    }

    companion object {
        /**
         * Renaming this key would make existing installs generate a new anonymous id.
         */
        private const val PREF_UUID = "SNOWPLOW_UUID_SUBJECT"
        /**
         * ARTICLE_TYPE is matched case-insensitively against the container type. Any other type is
         * reported as SECTION_TYPE.
         */
        private const val ARTICLE_TYPE = "article"
        private const val SECTION_TYPE = "section"

        // Applies consent changes and re-identifies the user when the comments login state changes
        private fun handleEvent(tracker: SnowPlowTracker, event: Event) = when (event) {
            is ChangeConsentStatus.SnowplowConsentStatusChange -> {
                // This toggles the same tracker that was paused or resumed at construction. Login,
                // register and logout re-read the tracking id, which may now be null.
                if (event.isConsented) tracker.tracker.resumeEventTracking()
                else tracker.tracker.pauseEventTracking()
            }
            is OWLoginEvent, is OWRegisterEvent, is OWLogoutEvent -> tracker.subject.identifyUser(
                tracker.getUserTrackingId()
            )
            else -> {
            }
        }
    }
}
