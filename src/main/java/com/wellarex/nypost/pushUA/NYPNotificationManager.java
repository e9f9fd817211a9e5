/*
 * Static helpers for Airship channel tags and the app's notification switches. Adding or removing
 * a tag edits the shared Airship channel's tags, then sends a NotificationStatusEvent on the app
 * component's event bus and logs the change. Lookups read the channel's current tag set. The tag
 * edits cast the Airship application context to NYPostApp to reach that bus.
 */
package com.wellarex.nypost.pushUA;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Pair;

import androidx.core.app.NotificationManagerCompat;

import com.urbanairship.UAirship;
import com.wellarex.nypost.NYPostApp;
import com.wellarex.nypost.events.NotificationStatusEvent;

import java.util.HashMap;
import java.util.Set;

import timber.log.Timber;

/**
 * Utility class for working with notification preferences.
 */
public
class NYPNotificationManager {

    /**
     * Adds a notification preference
     *
     * @param tag String
     */
    public static
    void addNotificationTag( String tag ) {
        UAirship.shared().getChannel().editTags().addTag( tag ).apply();
        // The event carries the tag and true for an added tag; removeNotificationTag sends false.
        NotificationStatusEvent event = new NotificationStatusEvent( "NotificationStatusChange", tag, true );
        ( (NYPostApp) UAirship.getApplicationContext() ).getComponent().eventBus().send( event );
        Timber.d( "%s was added to UANotifications tags", tag );
    }

    public static
    boolean areNotificationsEnabled( Context context ) {
        // Both the system setting and the app's own push flag must allow notifications, and a
        // missing flag counts as enabled. Example: with the system allowing them and
        // PUSH_ENABLED_KEY stored false, the result is false.
        return NotificationManagerCompat.from( context ).areNotificationsEnabled()
            && context.getSharedPreferences( NYPNotificationProvider.NEWSKIT_PREFERENCES, Context.MODE_PRIVATE )
                .getBoolean( NYPNotificationProvider.PUSH_ENABLED_KEY, true );
    }

    public static
    boolean hasNotificationTag( String tag ) {
        return getNotificationTags().contains( tag );
    }

    public static
    boolean containsNotificationTag( String tag ) {
        // Same membership test as hasNotificationTag.
        return getNotificationTags().contains( tag );
    }

    /**
     * Returns the notification tags currently set.
     *
     * @return Set
     */
    private static
    Set<String> getNotificationTags() {
        return UAirship.shared().getChannel().getTags();
    }

    public static
    HashMap<String, Pair<String, String>> getUaTagMap() {
        // UATags.createTagMap builds a new empty LinkedHashMap on each call, so every caller gets
        // its own map.
        return UATags.createTagMap();
    }

    /**
     * Removes a notification preference
     *
     * @param tag String
     */
    public static
    void removeNotificationTag( String tag ) {
        UAirship.shared().getChannel().editTags().removeTag( tag ).apply();
        NotificationStatusEvent event = new NotificationStatusEvent( "NotificationStatusChange", tag, false );
        ( (NYPostApp) UAirship.getApplicationContext() ).getComponent().eventBus().send( event );
        Timber.d( "%s was removed from UANotifications tags", tag );
    }

    /**
     * Opens device notification settings page
     * @param context context
     */
    public static void openNotificationSettings(Context context) {
        // From Lollipop up this opens the app's notification settings. The package is passed as
        // the older app_package and app_uid extras and also under the
        // android.provider.extra.APP_PACKAGE key that newer releases read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());

            context.startActivity(intent);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
        }
    }
}
