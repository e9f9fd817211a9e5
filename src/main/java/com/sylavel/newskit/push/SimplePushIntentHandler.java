/*
 * Routes push intents to the offline manager. handleIntent reads the INTENT_TYPE extra and handles
 * only the two prefetch types. For either one it builds a NetworkData from the currently active
 * network and passes it to the matching OfflineManager prefetch call.
 */
package com.sylavel.newskit.push;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.news.screens.repository.offline.NetworkData;
import com.news.screens.repository.offline.OfflineManager;

import timber.log.Timber;

/**
 * Implementation of {@link PushIntentHandler}.
 */
public class SimplePushIntentHandler implements PushIntentHandler {
  private final OfflineManager offlineManager;

  public SimplePushIntentHandler(OfflineManager offlineManager) {
    this.offlineManager = offlineManager;
  }

  public NetworkData getNetworkData(Context context, String intentType) {
    Timber.d("SimplePushIntentHandler: %s", intentType);
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
    // When the connectivity service is unavailable, NetworkData is built from a null NetworkInfo.
    NetworkInfo networkInfo = cm != null ? cm.getActiveNetworkInfo() : null;

    return new NetworkData(networkInfo);
  }

  @Override
  public void handleIntent(Context context, Intent intent) {
    String intentType = intent.getStringExtra("INTENT_TYPE");

    // A missing INTENT_TYPE extra gives null, and switching on a null String throws
    // NullPointerException; any unmatched type does nothing.
    switch (intentType) {
      case "INTENT_TYPE_PREFETCH":
        offlineManager.checkAndPrefetch(getNetworkData(context, intentType));
        break;
      case "INTENT_TYPE_PREFETCH_MANIFEST":
        offlineManager.checkAndPrefetchManifest(getNetworkData(context, intentType));
        break;
    }
  }
}
