// Stand-in for Urban Airship's com.urbanairship.push.PushManager: keeps the app's notification provider,
// listeners and user-notifications flag; deliverPush hands a push to them as a received push is handed on.
package com.urbanairship.push;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.urbanairship.UAirship;
import com.urbanairship.push.notifications.NotificationArguments;
import com.urbanairship.push.notifications.NotificationProvider;
import com.urbanairship.push.notifications.NotificationResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushManager {

    private volatile boolean userNotificationsEnabled;
    private volatile NotificationProvider notificationProvider;
    private volatile NotificationListener notificationListener;
    private final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public void setNotificationProvider(NotificationProvider provider) {
        notificationProvider = provider;
    }

    public NotificationProvider getNotificationProvider() {
        return notificationProvider;
    }

    public void setNotificationListener(NotificationListener listener) {
        notificationListener = listener;
    }

    public void addPushListener(PushListener listener) {
        pushListeners.add(listener);
    }

    /**
     * Handles a received push: when user notifications are enabled the provider builds the
     * notification, which is posted; then the notification listener and every push listener hear of it.
     */
    public void deliverPush(PushMessage message) {
        Context context = UAirship.getApplicationContext();
        NotificationProvider provider = notificationProvider;
        boolean posted = false;
        if (userNotificationsEnabled && provider != null) {
            NotificationArguments arguments = provider.onCreateNotificationArguments(context, message);
            NotificationResult result = provider.onCreateNotification(context, arguments);
            Notification notification = result.getNotification();
            if (result.getStatus() == NotificationResult.OK && notification != null) {
                NotificationManagerCompat.from(context)
                        .notify(arguments.getNotificationTag(), arguments.getNotificationId(), notification);
                provider.onNotificationCreated(context, notification, arguments);
                posted = true;
                NotificationListener listener = notificationListener;
                if (listener != null) {
                    listener.onNotificationPosted(new NotificationInfo(message, arguments.getNotificationId(), arguments.getNotificationTag()));
                }
            }
        }
        for (PushListener listener : pushListeners) {
            listener.onPushReceived(message, posted);
        }
    }
}
