/*
 * Contract for returning a notification that has a channel applied for a given push message.
 */
package com.wellarex.nypost.pushUA.Interface;

import android.app.Notification;

import com.urbanairship.push.PushMessage;

public
interface NotificationChannelManager {

    Notification applyChannel( PushMessage message, Notification builder );

}
