// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds: keeps the request configuration.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {

    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static volatile RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    /**
     * This stub does nothing here, while the SDK's initialize starts its initialization.
     */
    public static void initialize(Context context) {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }
}
