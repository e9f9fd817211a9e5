package com.sylavel.newskit.push;

import android.content.Context;
import android.content.Intent;

/**
 * Acts on an intent that a push notification carries.
 */
public interface PushIntentHandler {
    void handleIntent(Context context, Intent intent);
}
