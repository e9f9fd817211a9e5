package com.sylavel.newskit.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;

import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.util.Util;
import com.sylavel.newskit.di.HasNewsKitComponent;

import java.util.HashMap;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Upon launch, this activity expects a deep link URL, and will create the matching intent through
 * {@link IntentHelper}. The intent is started through a {@link TaskStackBuilder}, after which this
 * activity finishes.
 */
public class DeepLinkActivity extends Activity {

  @Inject IntentHelper intentHelper;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((HasNewsKitComponent) getApplicationContext()).getNewsKitComponent().inject(this);
    Util.filterTouchesWhenObscured(this);

    Intent intent = getIntent();
    // Without URL data nothing is launched, but the activity still finishes.
    if (intent.getData() != null) {
      Timber.d("Deep link URL = %s", intent.getData());
      // No extra parameters are passed, so the map is empty.
      Intent deepLinkIntent = intentHelper.createDeepLinkIntent(intent.getData(), new HashMap<>());
      TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
      stackBuilder.addNextIntentWithParentStack(deepLinkIntent).startActivities();
    } else {
      Timber.d("Deep link URL not found");
    }
    // This runs on both branches, so the activity never stays open after onCreate.
    finish();
  }
}
