// Stand-in for Urban Airship's com.urbanairship.push.fcm.AirshipFirebaseIntegration: an FCM message's
// data becomes a PushMessage handed to the push manager.
package com.urbanairship.push.fcm;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.Logger;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;

public class AirshipFirebaseIntegration {

    public static void processMessageSync(Context context, RemoteMessage message) {
        UAirship.shared().getPushManager().deliverPush(new PushMessage(message.getData()));
    }

    public static void processNewToken(Context context) {
        Logger.debug("New FCM token; nothing to register with.");
    }
}
