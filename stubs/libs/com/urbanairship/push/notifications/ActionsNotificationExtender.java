// Stand-in for Urban Airship's com.urbanairship.push.notifications.ActionsNotificationExtender: adds the
// action buttons of a push's interactive type; this stand-in registers no button groups, so it adds none.
package com.urbanairship.push.notifications;

import android.content.Context;

import androidx.core.app.NotificationCompat;

public class ActionsNotificationExtender implements NotificationCompat.Extender {

    public ActionsNotificationExtender(Context context, NotificationArguments arguments) {
    }

    @Override
    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
        return builder;
    }
}
