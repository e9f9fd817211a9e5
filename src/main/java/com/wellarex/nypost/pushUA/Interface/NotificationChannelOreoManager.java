/*
 * Gives a push notification a channel by rebuilding it with a resolved channel ID. applyChannel
 * recovers a builder from the finished notification and takes the ID from resolveChannelId. That
 * method tries the channel named in the message, then the channel from the factory action, and
 * finally creates and returns the default Airship channel. A named candidate is accepted only if
 * the system notification manager already has it registered.
 */
package com.wellarex.nypost.pushUA.Interface;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.pagesix.android.R;
import com.urbanairship.Logger;
import com.urbanairship.push.PushMessage;

public
class NotificationChannelOreoManager implements NotificationChannelManager {

    public
    interface Action<T> {
        T execute();
    }

    private final Context context;
    /**
     * Called only when the message names no channel or an unregistered one; a null result goes
     * straight to the default channel.
     */
    private final Action<String> factoryChannelAction;

    public
    NotificationChannelOreoManager( Context context, Action<String> factoryChannelAction ) {
        this.context = context;
        this.factoryChannelAction = factoryChannelAction;
    }

    /**
     * Example: a message names an unregistered channel and the factory returns null; one error is
     * logged and com.urbanairship.default is returned.
     */
    private
    String resolveChannelId( PushMessage message ) {
        NotificationManager notificationManager = (NotificationManager) context
            .getSystemService( Context.NOTIFICATION_SERVICE );

        // Use the channel ID provided in the message if that channel exists
        String messageChannel = message.getNotificationChannel();
        if ( messageChannel != null ) {
            // A null manager means no channel can be confirmed, so the message channel is logged
            // as missing.
            if ( notificationManager != null && notificationManager.getNotificationChannel( messageChannel ) != null ) {
                return messageChannel;
            }
            Logger.error( "Message notification channel " + message.getNotificationChannel()
                + " does not exist. Unable to apply channel on notification."
            );
        }

        // Otherwise check the factory for an existing channel ID
        String factoryChannel = factoryChannelAction.execute();

        if ( factoryChannel != null ) {
            if ( notificationManager != null && notificationManager.getNotificationChannel( factoryChannel ) != null ) {
                return factoryChannel;
            }
            Logger.error( "Factory notification channel " + factoryChannel + " does not exist. Unable to apply channel on notification." );
        }

        // Fall back to the default channel
        NotificationChannel defaultChannel = new NotificationChannel( "com.urbanairship.default",
            context.getString( R.string.ua_default_channel_name ),
            NotificationManager.IMPORTANCE_DEFAULT
        );
        defaultChannel.setDescription( context.getString( R.string.ua_default_channel_description ) );

        // Creating a channel whose ID already exists adds no duplicate, so this runs on each
        // fallback; with a null manager the default ID is returned without anything being created.
        if ( notificationManager != null )
            notificationManager.createNotificationChannel( defaultChannel );

        return "com.urbanairship.default";
    }

    @Override
    public
    Notification applyChannel( PushMessage message, Notification notification ) {
        Notification builder = Notification.Builder.recoverBuilder( context, notification )
            .setChannelId( resolveChannelId( message ) )
            .build();
        return builder;
    }
}
