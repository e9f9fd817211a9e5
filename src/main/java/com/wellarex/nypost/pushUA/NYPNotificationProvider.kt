/*
 * Builds the notification Airship shows for a push. onCreateNotificationArguments picks the
 * channel and id. onCreateNotification then drops pushes that have no alert, that have push
 * switched off in the "newskit" preferences, or that carry "issueId". Every other push is recorded
 * as a received analytics event and shown as a text notification. Tapping it opens an article
 * theater for its "post_id", or the collection theater if the push has none. createContentIntent
 * needs nypIntentHelper, and the init block injects it only when the provider is given the
 * NYPostApp context.
 */
package com.wellarex.nypost.pushUA

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.news.screens.R
import com.news.screens.ui.theater.TheaterActivity
import com.urbanairship.push.PushMessage
import com.urbanairship.push.notifications.ActionsNotificationExtender
import com.urbanairship.push.notifications.NotificationArguments
import com.urbanairship.push.notifications.NotificationProvider
import com.urbanairship.push.notifications.NotificationResult
import com.urbanairship.util.NotificationIdGenerator
import com.urbanairship.util.UAStringUtil
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.pushUA.Interface.NotificationChannelOldManager
import com.wellarex.nypost.pushUA.Interface.NotificationChannelOreoManager
import com.wellarex.nypost.ui.router.NYPIntentHelper
import javax.inject.Inject
import timber.log.Timber

class NYPNotificationProvider(private val context: Context) : NotificationProvider {
    companion object {
        const val NEWSKIT_PREFERENCES = "newskit"
        const val PUSH_ENABLED_KEY = "push_notifications_enabled"
    }

    @Inject
    lateinit var nypIntentHelper: NYPIntentHelper

    init {
        (context as? NYPostApp)?.getComponent()?.injectNotificationProvider(this)
    }

    override fun onNotificationCreated(context: Context, notification: Notification, arguments: NotificationArguments) {
        Timber.d("onNotificationCreated")
    }

    private fun createContentIntent(context: Context, message: PushMessage): PendingIntent? {
        val builder = TaskStackBuilder.create(context)
        var intent: Intent? = null

        // TextUtils.isEmpty treats a missing "post_id" and an empty one alike; both open the
        // collection theater.
        if (TextUtils.isEmpty(message.pushBundle.getString("post_id"))) {
            intent = nypIntentHelper.createTheaterTypeIntent("collection")
        } else {
            // A post_id of "123" opens theater "default-article" targeting screen "123", with
            // "123" as the only entry in the screen list.
            intent = message.pushBundle.getString("post_id")?.let { screenId ->
                nypIntentHelper.createTheaterTypeIntent("article")?.apply {
                    putExtra(TheaterActivity.TARGET_SCREEN_ID, screenId)
                    putExtra(TheaterActivity.THEATER_ID, "default-article")
                    putStringArrayListExtra(TheaterActivity.SCREEN_IDS, ArrayList(listOf(screenId)))

                }
            }
        }

        // The intent carries Airship's opened action and the push bundle under Airship's extra
        // key, and is added with its parent stack. A null intent adds nothing.
        intent?.apply {
            action = "com.urbanairship.push.OPENED"
            putExtra("com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE", message.pushBundle)
            builder.addNextIntentWithParentStack(this)
        }

        // message.hashCode() is the request code, so different messages usually get separate
        // PendingIntents, and FLAG_UPDATE_CURRENT refreshes the extras when codes match. Apps
        // targeting Android 12 and above must give a mutability flag such as FLAG_IMMUTABLE.
        return builder.getPendingIntent(message.hashCode(), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun trackNotificationReceived(context: Context, message: PushMessage) {
        // Uses the receiver's foreground check with the plain "running"/"background" labels.
        val state = if (NYPAirshipReceiver.isAppForeground()) "running" else "background"
        NYPAirshipReceiver.sendAnalyticsEvent(context, message.alert, "Push Notification Received", state, message.pushBundle.getString("post_id"))
    }

    /**
     * The result is cancel, showing nothing, when message.alert is empty, when push is disabled in
     * the preferences, or when the push carries "issueId", which NYPAirshipReceiver handles.
     */
    override fun onCreateNotification(context: Context, messageArguments: NotificationArguments): NotificationResult {
        val message = messageArguments.message
        // Starts as cancel, so any check below that fails returns no notification.
        var result = NotificationResult.cancel()

        if (!UAStringUtil.isEmpty(message.alert)) {
            val preferences = context.getSharedPreferences(NEWSKIT_PREFERENCES, Context.MODE_PRIVATE)
            // A key that was never written counts as enabled.
            val systemPushEnabled = preferences.getBoolean(PUSH_ENABLED_KEY, true)
            if (systemPushEnabled && !message.pushBundle.containsKey("issueId")) {
                // The received event is sent before the notification is built.
                trackNotificationReceived(context, message)

                val contentIntent = createContentIntent(context, message)
                // The title is the app name. The alert is both the collapsed text and the expanded
                // big text, and a tap dismisses the notification.
                val builder = NotificationCompat.Builder(context, messageArguments.notificationChannelId)
                    .setContentTitle(context.getResources().getString(R.string.app_name))
                        .setContentText(message.alert)
                        .setAutoCancel(true)
                        .setContentIntent(contentIntent)
                        .setSmallIcon(com.pagesix.android.R.drawable.ic_notification)
                        .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        .setStyle(NotificationCompat.BigTextStyle().bigText(message.alert))

                // Adds the push's Airship action buttons to the builder before build().
                val actionsNotificationExtender = ActionsNotificationExtender(context,messageArguments)
                builder.extend(actionsNotificationExtender)

                val notification = builder.build()
                // The Oreo manager is used only on API 26 and above when the built notification
                // has no channel, and it is given the arguments' channel id. Every other case uses
                // the old manager.
                val channelManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notification.channelId == null) {
                    NotificationChannelOreoManager(context) { messageArguments.notificationChannelId }
                } else {
                    NotificationChannelOldManager()
                }

                val builtNotification = channelManager.applyChannel(message, notification)
                result = NotificationResult.notification(builtNotification)
            }
        }
        return result
    }

    override fun onCreateNotificationArguments(context: Context, message: PushMessage): NotificationArguments {
        // The push's own channel is set only when present; otherwise the builder's default channel
        // stays.
        val channelId = message.notificationChannel
        val builder = NotificationArguments.newBuilder(message)
        if (channelId != null) {
            builder.setNotificationChannelId(channelId)
        }
        // The push's tag is paired with a newly generated id on each call.
        builder.setNotificationId(message.notificationTag, NotificationIdGenerator.nextID())
        return builder.build()
    }
}
