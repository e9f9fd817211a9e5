// Stand-in for Urban Airship's com.urbanairship.analytics.Analytics: an enabled flag (nothing is sent)
// and whether an activity of the app is started.
package com.urbanairship.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class Analytics {

    private volatile boolean enabled = true;
    private int startedActivities;

    public Analytics(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityStarted(Activity activity) { startedActivities++; }
            @Override public void onActivityStopped(Activity activity) { startedActivities = Math.max(0, startedActivities - 1); }
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isAppInForeground() {
        return startedActivities > 0;
    }
}
