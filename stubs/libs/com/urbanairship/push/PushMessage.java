// Stand-in for Urban Airship's com.urbanairship.push.PushMessage: a push payload held as a Bundle.
package com.urbanairship.push;

import android.os.Bundle;

import java.util.Map;

public class PushMessage {

    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    public static final String EXTRA_NOTIFICATION_CHANNEL = "com.urbanairship.notification_channel";
    public static final String EXTRA_NOTIFICATION_TAG = "com.urbanairship.notification_tag";

    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = pushBundle == null ? new Bundle() : pushBundle;
    }

    public PushMessage(Map<String, String> data) {
        this(new Bundle());
        for (Map.Entry<String, String> entry : data.entrySet()) {
            pushBundle.putString(entry.getKey(), entry.getValue());
        }
    }

    public Bundle getPushBundle() {
        return pushBundle;
    }

    public boolean containsKey(String key) {
        return pushBundle.containsKey(key);
    }

    public String getAlert() {
        return pushBundle.getString(EXTRA_ALERT);
    }

    public String getNotificationChannel() {
        return pushBundle.getString(EXTRA_NOTIFICATION_CHANNEL);
    }

    public String getNotificationTag() {
        return pushBundle.getString(EXTRA_NOTIFICATION_TAG);
    }

    @Override
    public String toString() {
        return "PushMessage" + pushBundle;
    }
}
