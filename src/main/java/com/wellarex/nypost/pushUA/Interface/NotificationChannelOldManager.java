/*
 * Pass-through strategy that returns the given notification unchanged and ignores the message, so
 * no channel is assigned.
 */
package com.wellarex.nypost.pushUA.Interface;

import android.app.Notification;

import com.urbanairship.push.PushMessage;

public
class NotificationChannelOldManager implements NotificationChannelManager {

    @Override
    public
    Notification applyChannel( PushMessage message, Notification builder ) {
        return builder;
    }
}
