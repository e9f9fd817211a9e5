// Stand-in for Amazon Publisher Services' com.amazon.device.ads.AdRegistration (the SDK is not served by
// any registry): keeps the app key and the testing flag; there are no bids to ask for.
package com.amazon.device.ads;

import android.content.Context;

public class AdRegistration {

    private static AdRegistration instance;
    private static boolean testing;

    private final String appKey;

    private AdRegistration(String appKey) {
        this.appKey = appKey;
    }

    public static synchronized AdRegistration getInstance(String appKey, Context context) {
        if (instance == null || !instance.appKey.equals(appKey)) {
            instance = new AdRegistration(appKey);
        }
        return instance;
    }

    public static void enableTesting(boolean enable) {
        testing = enable;
    }
}
