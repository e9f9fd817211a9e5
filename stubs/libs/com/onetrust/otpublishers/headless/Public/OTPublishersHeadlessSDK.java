// Stand-in for OneTrust's com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK: a consent
// service for a place where consent is not required. Start succeeds (on the main thread), every SDK
// counts as consented, and the preference center has nothing to ask, so it closes at once.
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OTPublishersHeadlessSDK {

    public static final int CONSENT_GIVEN = 1;

    private final List<OTEventListener> listeners = new CopyOnWriteArrayList<>();

    public OTPublishersHeadlessSDK(Context context) {
    }

    public void startSDK(String domainUrl, String domainId, String languageCode, OTSdkParams params, OTCallback callback) {
        OTResponse response = new OTResponse("OneTrust", 200, "Consent not required", null);
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(response));
    }

    public void addEventListener(OTEventListener listener) {
        listeners.add(listener);
    }

    public int getConsentStatusForSDKId(String sdkId) {
        return CONSENT_GIVEN;
    }

    public void showPreferenceCenterUI(AppCompatActivity activity) {
        for (OTEventListener listener : listeners) {
            listener.onShowPreferenceCenter();
            listener.onHidePreferenceCenter();
            listener.allSDKViewsDismissed("PC_Close");
        }
    }
}
