// Stand-in for Urban Airship's com.urbanairship.UAirship (the SDK is not served by any registry):
// takeOff/shared work in-process; channel, push manager and analytics keep what the app sets on them.
package com.urbanairship;

import android.app.Application;
import android.content.Context;

import com.urbanairship.analytics.Analytics;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

public class UAirship {

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    private static volatile UAirship sharedAirship;
    private static Application application;

    private final AirshipConfigOptions configOptions;
    private final AirshipChannel channel;
    private final PushManager pushManager;
    private final Analytics analytics;

    private UAirship(Application application) {
        configOptions = AirshipConfigOptions.fromAssets(application);
        channel = new AirshipChannel(application);
        pushManager = new PushManager();
        analytics = new Analytics(application);
    }

    /** Takes off once per application; the callback runs at once with the airship. */
    public static synchronized void takeOff(Application app, OnReadyCallback readyCallback) {
        // Calling takeOff again with another Application builds a new airship in this stub, and
        // calling it again with the same Application runs the callback again. Airship instead logs
        // an error and ignores every takeOff after the first.
        if (sharedAirship == null || application != app) {
            application = app;
            sharedAirship = new UAirship(app);
        }
        if (readyCallback != null) {
            readyCallback.onAirshipReady(sharedAirship);
        }
    }

    public static UAirship shared() {
        if (sharedAirship == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return sharedAirship;
    }

    public static Context getApplicationContext() {
        if (application == null) {
            throw new IllegalStateException("TakeOff must be called first.");
        }
        return application.getApplicationContext();
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public AirshipConfigOptions getAirshipConfigOptions() {
        return configOptions;
    }
}
