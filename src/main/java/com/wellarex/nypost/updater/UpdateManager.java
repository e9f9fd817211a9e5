package com.wellarex.nypost.updater;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.wellarex.nypost.updater.model.UpdateResult;

import java.util.Calendar;

/**
 * Keeps the Application rather than an Activity as its context, so the reference outlives screens.
 * A forced update is asked for on every call; an optional one once a day at most.
 */
public class UpdateManager {
  private static final String PREFS_NAME = "update_manager";
  private static final String KEY_OPTIONAL_ASKED_DAY = "optional_asked_day";

  private final Context context;
  private final DialogCreator dialogCreator;
  private final Calendar calendar;

  public UpdateManager(Application app, DialogCreator dialogCreator, Calendar calendar) {
    this.context = app;
    this.dialogCreator = dialogCreator;
    this.calendar = calendar;
  }

  public void showUpdateDialog(Activity activity, UpdateResult result) {
    if (result == null || activity.isFinishing()) {
      return;
    }
    if (UpdateResult.FORCED.equals(result.getStatus())) {
      dialogCreator.createUpdateDialog(activity, result, true).show();
    } else if (UpdateResult.OPTIONAL.equals(result.getStatus())) {
      SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
      calendar.setTimeInMillis(System.currentTimeMillis());
      int today = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
      if (prefs.getInt(KEY_OPTIONAL_ASKED_DAY, 0) != today) {
        prefs.edit().putInt(KEY_OPTIONAL_ASKED_DAY, today).apply();
        dialogCreator.createUpdateDialog(activity, result, false).show();
      }
    }
  }
}
