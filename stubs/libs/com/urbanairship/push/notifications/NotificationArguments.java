// Stand-in for Urban Airship's com.urbanairship.push.notifications.NotificationArguments.
package com.urbanairship.push.notifications;

import com.urbanairship.push.PushMessage;

public class NotificationArguments {

    public static final String DEFAULT_CHANNEL = "com.urbanairship.default";

    private final PushMessage message;
    private final String notificationChannelId;
    private final int notificationId;
    private final String notificationTag;

    private NotificationArguments(Builder builder) {
        message = builder.message;
        notificationChannelId = builder.notificationChannelId;
        notificationId = builder.notificationId;
        notificationTag = builder.notificationTag;
    }

    public static Builder newBuilder(PushMessage message) {
        return new Builder(message);
    }

    public PushMessage getMessage() {
        return message;
    }

    public String getNotificationChannelId() {
        return notificationChannelId;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public String getNotificationTag() {
        return notificationTag;
    }

    public static class Builder {
        private final PushMessage message;
        private String notificationChannelId = DEFAULT_CHANNEL;
        private int notificationId;
        private String notificationTag;

        private Builder(PushMessage message) {
            this.message = message;
        }

        public Builder setNotificationChannelId(String channelId) {
            notificationChannelId = channelId;
            return this;
        }

        public Builder setNotificationId(String tag, int id) {
            notificationTag = tag;
            notificationId = id;
            return this;
        }

        public NotificationArguments build() {
            return new NotificationArguments(this);
        }
    }
}
