package com.wellarex.nypost.updater;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.wellarex.nypost.updater.model.UpdateResult;

import java.util.Calendar;

/**
 * Keeps the Application rather than an Activity as its context, so the reference outlives screens.
 */
public class UpdateManager {
  @SuppressWarnings("unused")
  private final Context context;
  @SuppressWarnings("unused")
  private final DialogCreator dialogCreator;
  @SuppressWarnings("unused")
  private final Calendar calendar;

  public UpdateManager(Application app, DialogCreator dialogCreator, Calendar calendar) {
    this.context = app;
    this.dialogCreator = dialogCreator;
    this.calendar = calendar;
  }

  public void showUpdateDialog(Activity activity, UpdateResult result) {
    if(result != null) {
      throw null;
    }
  }
}
