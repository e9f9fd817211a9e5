/*
 * Listens for Airship push events. A received push with "issueId" makes brandConfiguration load
 * that issue, and opened or dismissed notifications are reported as analytics events. The
 * companion's sendAnalyticsEvent, which NYPNotificationProvider also uses, fills an EventEvent
 * with the push id, the alert text and the local date and time in custom dimensions. It then sends
 * the event on the app component's event bus. brandConfiguration is injected on the first received
 * push if it is not yet set.
 */
package com.wellarex.nypost.pushUA

import android.annotation.SuppressLint
import android.content.Context
import android.util.SparseArray
import com.news.screens.events.EventBus
import com.urbanairship.UAirship
import com.urbanairship.push.NotificationActionButtonInfo
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushMessage
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.di.components.NYPComponent
import com.wellarex.nypost.events.EventEvent
import com.wellarex.nypost.utils.BrandConfiguration
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

class NYPAirshipReceiver : NotificationListener, PushListener {

    companion object {

        private const val TAG = "NYPAirshipReceiver"

        @SuppressLint("DefaultLocale")
        fun sendAnalyticsEvent(
            context: Context,
            message: String?, category: String,
            action: String,
            id: String?
        ) {
            Timber.tag(TAG).d("ANALYTICS EVENT: " + "\nMESSAGE: " + message + "\nCATEGORY: " + category + "\nACTION: " + action + "\nID: " + id)
            val now = Calendar.getInstance()
            Timber.tag(TAG).d("sendAnalyticsEvent: context is a: " + context.javaClass.getSimpleName() + "and the state of the app is: " + action)
            val event: EventEvent = EventEvent()
            // The application context must be an NYPostApp; otherwise this cast throws
            // ClassCastException.
            val app: NYPostApp = context.getApplicationContext() as NYPostApp
            val component: NYPComponent = app.getComponent()
            val bus: EventBus = component.eventBus()
            event.category = category
            event.action = action
            event.customDims = SparseArray()
            event.customDims.put(16, id)
            event.customDims.put(19, message)
            // Calendar.MONTH is zero-based
            event.customDims.put(20, String.format("%d/%d/%d", now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR)))
            // Neither value is zero-padded, so 9:05 is sent as "9:5". The date above is
            // day/month/year in the same style, so the third of July starts "3/7/".
            event.customDims.put(21, String.format("%d:%d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)))
            bus.send(event)
        }

        /**
         * Callers turn this into the state label sent as the event's action.
         */
        fun isAppForeground(): Boolean {
            return UAirship.shared().analytics.isAppInForeground
        }
    }

    @Inject
    lateinit var brandConfiguration: BrandConfiguration

    override fun onPushReceived(message: PushMessage, notificationPosted: Boolean) {
        val context: Context = UAirship.getApplicationContext()
        // The isInitialized check means injection runs only once, on the first push that finds the
        // field unset.
        if (!::brandConfiguration.isInitialized) {
            Timber.tag(TAG).d("brandConfiguration not initialized, initializing")
            (context.getApplicationContext() as NYPostApp).getComponent().injectAirshipReceiver(this)
        }
        // Only pushes with "issueId" load an issue. NYPNotificationProvider cancels the visible
        // notification for these same pushes.
        if (message.containsKey("issueId")) {
            val issueId: String = message.pushBundle.get("issueId") as String
            Timber.tag(TAG).d("Loading issueID=$issueId")
            brandConfiguration.loadIssue(context, issueId)
        }
    }

    override fun onNotificationPosted(notificationInfo: NotificationInfo) {
        // No-op
    }

    override fun onNotificationOpened(nInfo: NotificationInfo): Boolean {
        // Opens get a "prompt - " prefix on the state label, unlike dismissals and received
        // events.
        val state = if (isAppForeground()) "prompt - running" else "prompt - background"
        val context: Context = UAirship.getApplicationContext()
        sendAnalyticsEvent(context, nInfo.message.alert, "Push Notification Opened", state, nInfo.message.pushBundle.getString("post_id"))
        // Returning false reports that this listener did not handle the open.
        return false
    }

    override fun onNotificationDismissed(nInfo: NotificationInfo) {
        val state = if (isAppForeground()) "running" else "background"
        val context: Context = UAirship.getApplicationContext()
        sendAnalyticsEvent(context, nInfo.message.alert, "Push Notification Dismissed", state, nInfo.message.pushBundle.getString("post_id"))
    }

    override fun onNotificationBackgroundAction(notificationInfo: NotificationInfo, actionButtonInfo: NotificationActionButtonInfo) {
        // No-op
    }

    /**
     * As with opens, false reports that the action was not handled here.
     */
    override fun onNotificationForegroundAction(notificationInfo: NotificationInfo, actionButtonInfo: NotificationActionButtonInfo): Boolean {
        return false
    }
}
