/*
 * Turns app, screen and content events into Google Analytics hits. Each handler fills a
 * HitBuilders event or screen-view builder and sends it through the sendEvent/sendView extensions.
 * Handlers that carry a ContainerInfo also attach the index/value pairs from
 * buildCustomDimensions. Those pairs mix container metadata with device state (connectivity,
 * battery, phone info) that is read afresh on every call. Push-preference state is reported both
 * on app start and on explicit preference changes, and a few handlers deliberately send nothing.
 */
package com.wellarex.nypost.utils.analytics

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.text.TextUtils
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.analytics.models.PhoneInfo
import com.news.screens.events.BookmarkEvent
import com.news.screens.events.FrameEvent
import com.news.screens.events.ScreenLoaded
import com.news.screens.events.ShareEvent
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.events.AppStarted
import com.wellarex.nypost.events.ChangeNotificationEvent
import com.wellarex.nypost.events.DeepLinkSpanClickEvent
import com.wellarex.nypost.events.EventEvent
import com.wellarex.nypost.events.ExpandEvent
import com.wellarex.nypost.events.ForceUpdateEvent
import com.wellarex.nypost.events.NotificationStatusEvent
import com.wellarex.nypost.events.PlayVideoEvent
import com.wellarex.nypost.events.SettingsEvent
import com.wellarex.nypost.pushUA.NYPNotificationManager
import com.wellarex.nypost.ui.NYPContainerInfo
import timber.log.Timber

/**
 * The context is used for battery, connectivity and notification-setting lookups; when phoneInfo
 * is null, dimensions 8 and 12 are left out of every hit.
 */
class GoogleAnalyticsTracker(private val tracker: Tracker, private var phoneInfo: PhoneInfo?, private val context: Context)
    : AnalyticsTracker() {

    /**
     * Held as a val set to USER, so dimension 17 is "user initiated" on every hit built here.
     */
    private val sourceInitiation: ContainerInfo.SourceInitiation = ContainerInfo.SourceInitiation.USER

    /**
     * Reads the sticky battery broadcast by registering a null receiver, which returns the last
     * intent without subscribing. For example, level 45 and scale 100 give 45.0; if either extra
     * is missing, 50 is returned instead.
     */
    private fun readBatteryLevel(context: Context): Float {
        val batteryStatus = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))!!
        val level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        var batteryPct: Float = 50F
        if(level != -1 && scale != -1) {
            batteryPct = (level / scale.toFloat()) * 100f
        }
        return batteryPct
    }

    /**
     * Returns (index, value) pairs in insertion order for the caller to copy onto a builder.
     * Indices 1, 4, 5, 6, 11, 15, 17 and 22 are added every call, using "" for null fields.
     * Indices 2, 3, 9, 10, 23, 32 and 33 are added only when their source is non-null or
     * applicable.
     */
    private fun buildCustomDimensions(info: ContainerInfo): List<Pair<Int, String>> {
        val dimensions = mutableListOf<Pair<Int, String>>()

        var containerType: String? = null
        // For a premium NYPContainerInfo, "gated-article" replaces the mapped container type; a
        // null type reaches mapContainerType as "".
        if (info is NYPContainerInfo && info.sportsPlusPremium) {
            containerType = "gated-article"
        }
        if (containerType == null) {
            containerType = mapContainerType(info.type ?: "")
        }
        dimensions += 1 to containerType

        // Lists are joined with ", ", so authors ["A", "B"] become "A, B".
        info.authors?.let { dimensions += 2 to TextUtils.join(", ", it) }
        info.tags?.let { dimensions += 3 to TextUtils.join(", ", it) }
        dimensions += 4 to (info.label ?: "")
        dimensions += 5 to (info.template ?: "")
        dimensions += 6 to (info.title ?: "")

        phoneInfo?.let {
            dimensions += 8 to it.screenSize
            dimensions += 12 to it.vendorId
        }

        // The publish date is split at "T": the part before goes to 9 and the first eight
        // characters after it go to 10.
        info.publishDate?.let {
            dimensions += 9 to (extractDatePart(it) ?: "")
            dimensions += 10 to (extractTimePart(it) ?: "")
        }
        dimensions += 11 to (info.id ?: "")
        // network
        dimensions += 15 to if (isOnline()) "online" else "offline"
        when (sourceInitiation) {
            ContainerInfo.SourceInitiation.USER -> {
                dimensions += 17 to "user initiated"
            }
            ContainerInfo.SourceInitiation.PUSH -> {
                dimensions += 17 to "push"
            }
            else -> {}
        }

        // The float percentage is sent as text, for example "45.0".
        dimensions += 22 to readBatteryLevel(context).toString()

        if(info is NYPContainerInfo) {
            val sourceUrl = info.pendingValue
            sourceUrl?.let {
                dimensions += 23 to it
            }
        }
        Timber.i("Battery level = %s", readBatteryLevel(context))


        if(info is NYPContainerInfo) {
            info.shareUrl?.let {
                dimensions += 33 to it
            }
        }
        // The tracking id from OWUserStatusHelper is attached only to premium containers.
        if(info is NYPContainerInfo && info.sportsPlusPremium) {
            OWUserStatusHelper.userStatus.trackingId?.let {
                dimensions += 32 to it
            }
        }

        return dimensions
    }

    /**
     * Splits on "T" and drops trailing empty pieces; input without a "T" comes back whole.
     */
    private fun extractDatePart(dateWithTimeZone: String): String? {
        val parts = dateWithTimeZone.split("T".toRegex()).dropLastWhile { it.isEmpty() }
        return parts.firstOrNull()
    }

    /**
     * Matches case-insensitively, in order, and the first match wins. "Saved articles" therefore
     * maps to "Saved articles" rather than "NYPArticleFrame", and "Section article" maps to
     * "Section". Types matching nothing are returned unchanged.
     */
    private fun mapContainerType(type: String): String {
        var containerType = type

        if (containerType.toLowerCase().contains("top stories")) {
            containerType = "Home"
        } else if (containerType.toLowerCase().contains("saved articles")) {
            containerType = "Saved articles"
        } else if (containerType.toLowerCase().contains("section")) {
            containerType = "Section"
        } else if (containerType.toLowerCase().contains("article")) {
            containerType = "NYPArticleFrame"
        }

        return containerType
    }

    /**
     * Takes the piece after the first "T" and keeps its first eight characters, so
     * "T14:05:33-04:00" yields "14:05:33". With no "T", null is returned and the caller sends "".
     */
    private fun extractTimePart(dateWithTimeZone: String): String? {
        val splitPublishDate = dateWithTimeZone.split("T".toRegex()).dropLastWhile { it.isEmpty() }
        val splitTime = splitPublishDate.dropLastWhile { it.isEmpty() }.toTypedArray().getOrNull(1)
        return splitTime?.substring(0, 8)
    }


    /**
     * A connecting network already counts as online; a null network or any exception from the
     * lookup reports offline.
     */
    private fun isOnline(): Boolean {
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.activeNetworkInfo
            if (netInfo != null && netInfo.isConnectedOrConnecting) {
                return true
            }
        } catch (e: Exception) {
        }

        return false
    }

    /**
     * The start event's contents are ignored; it only triggers a push-preference hit reflecting
     * the current settings.
     */
    override fun onAppStarted(event: AppStarted) {
        onChangeNotification(ChangeNotificationEvent())
    }

    /**
     * Category distinguishes save from unsave; custom metric 1 adds a count of one per bookmark
     * hit.
     */
    override fun onBookmark(bookmarkEvent: BookmarkEvent) {
        with(bookmarkEvent) {
            val event = HitBuilders.EventBuilder()
                    .setCategory(if (isSave) "Save" else "Unsave")
                    .setAction("Tap")

            buildCustomDimensions(containerInfo).forEach {
                event.setCustomDimension(it.first, it.second)
            }

            event.setCustomMetric(1, 1f)
            tracker.sendEvent(event)
        }
    }

    /**
     * Category, label and action are copied straight from the event, and no container dimensions
     * are attached.
     */
    override fun onDeepLinkSpanClick(event: DeepLinkSpanClickEvent) {
        tracker.sendEvent(HitBuilders.EventBuilder()
                .setCategory(event.getCategory())
                .setLabel(event.getLabel())
                .setAction(event.getAction()))
    }

    /**
     * Label, value, campaign params and both dimension sources are each set only when non-null.
     */
    override fun onEvent(event: EventEvent) {
        with(event) {
            val builder = HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)

            label?.let {
                builder.setLabel(it)
            }

            value?.let {
                builder.setValue(it.toLong())
            }

            // Walks the sparse map by position, using keyAt for the dimension index and valueAt
            // for its text.
            customDims?.let { dims ->
                (0 until dims.size())
                    .map { Pair(dims.keyAt(it), dims.valueAt(it)) }
                    .forEach { (dimension, value) ->
                        builder.setCustomDimension(dimension, value) }
            }

            // Container dimensions are applied after the explicit customDims, so an index present
            // in both ends up with the container value.
            containerInfo?.let {
                buildCustomDimensions(it).forEach {
                    builder.setCustomDimension(it.first, it.second)
                }
            }

            // The builder parses campaign parameters out of the URL's query string.
            campaignUrl?.let {
                builder.setCampaignParamsFromUrl(it)
            }

            tracker.sendEvent(builder)
        }
    }

    override fun onExpand(event: ExpandEvent) {
        with(event) {
            val builder = HitBuilders.EventBuilder()
                    .setCategory("ExpandMenu")
                    .setAction(getType())
                    .setLabel(if (isExpanded()) "expanded" else "collapsed")
            tracker.sendEvent(builder)
        }
    }

    /**
     * The event's option becomes the action under a fixed category.
     */
    override fun onForceUpdate(event: ForceUpdateEvent) {
        val builder = HitBuilders.EventBuilder()
                .setCategory("updateForced")
                .setAction(with(event) {option})
        tracker.sendEvent(builder)
    }

    override fun onFrame(frameEvent: FrameEvent) {
        with (frameEvent) {
            val builder = HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)

            containerInfo?.let {
                buildCustomDimensions(it).forEach {
                    builder.setCustomDimension(it.first, it.second)
                }
            }

            tracker.sendEvent(builder)
        }
    }

    /**
     * The event's action is kept, and its enabled flag becomes "on" or "off" in the label.
     */
    override fun onNotificationStatus(event: NotificationStatusEvent) {
        with(event) {
            tracker.sendEvent(HitBuilders.EventBuilder()
                    .setCategory("Alert Toggle")
                    .setAction(action)
                    .setLabel(if (enabled) "on" else "off"))
        }
    }

    /**
     * The event's fields are not read. Dimension 24 reflects whether the system allows
     * notifications for the app. Dimensions 27–31 each report whether one push tag is currently
     * subscribed, always as "on" or "off".
     */
    override fun onChangeNotification(event: ChangeNotificationEvent) {
        val builder = HitBuilders.EventBuilder()
                .setCategory("UpdatedUserPushPreferences")
                .setAction("Updated")
                .setCustomDimension(24, if (NYPNotificationManager.areNotificationsEnabled(context)) "on" else "off")
                .setCustomDimension(27, if (NYPNotificationManager.containsNotificationTag("nypost")) "on" else "off")
                .setCustomDimension(28, if (NYPNotificationManager.containsNotificationTag("nymetro")) "on" else "off")
                .setCustomDimension(29, if (NYPNotificationManager.containsNotificationTag("sports")) "on" else "off")
                .setCustomDimension(30, if (NYPNotificationManager.containsNotificationTag("editorpicks")) "on" else "off")
                .setCustomDimension(31, if (NYPNotificationManager.containsNotificationTag("pagesix")) "on" else "off")

        tracker.sendEvent(builder)
    }

    /**
     * Deliberately empty handlers; these events produce no hit.
     */
    override fun onPlayVideo(event: PlayVideoEvent) {
        // Not reported to Google Analytics.
    }

    /**
     * The screen name is set on the tracker, not the builder, so it must be set before sendView.
     * It stays on the tracker and is carried by later hits too.
     */
    override fun onScreenEvent(screenEvent: ScreenLoaded) {
        with(screenEvent) {
            val builder = HitBuilders.ScreenViewBuilder()

            tracker.setScreenName(screenName)

            containerInfo?.let {
                buildCustomDimensions(it).forEach {
                    builder.setCustomDimension(it.first, it.second)
                }
            }

            tracker.sendView(builder)
        }
    }

    /**
     * Custom metric 2 counts one share per hit, alongside the container's dimensions.
     */
    override fun onShare(shareEvent: ShareEvent) {
        with(shareEvent) {
            val event = HitBuilders.EventBuilder()
                    .setCategory("Share")
                    .setAction("Share")
            buildCustomDimensions(containerInfo).forEach {
                event.setCustomDimension(it.first, it.second)
            }
            event.setCustomMetric(2, 1f)
            tracker.sendEvent(event)
        }
    }

    override fun onSettings(event: SettingsEvent) {
        // Not reported to Google Analytics.
    }


    /**
     * Deliberately empty: screen-view hits are sent from onScreenEvent instead.
     */
    override fun onScreenLoaded(event: ScreenLoaded) {
        // Not reported to Google Analytics.
    }
}
