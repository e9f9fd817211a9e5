// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest.
package com.google.android.gms.ads;

import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

public class AdRequest {

    public static final String DEVICE_ID_EMULATOR = "B3EEABB8EE11C2BE770B684D95219ECB";
    public static final int ERROR_CODE_NO_FILL = 3;

    private final String contentUrl;

    protected AdRequest(Builder builder) {
        contentUrl = builder.contentUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    /** Whether this device's id (the MD5 of its ANDROID_ID, upper case) is a configured test device. */
    public boolean isTestDevice(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String deviceId = DEVICE_ID_EMULATOR;
        if (androidId != null) {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes());
                deviceId = String.format(Locale.US, "%032X", new BigInteger(1, digest));
            } catch (Exception e) {
                return false;
            }
        }
        return MobileAds.getRequestConfiguration().getTestDeviceIds().contains(deviceId);
    }

    /**
     * Unlike the SDK's AdRequest.Builder, which also takes keywords, network extras and other
     * request settings, this stub's builder keeps only the content URL.
     */
    public static class Builder {
        private String contentUrl;

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
