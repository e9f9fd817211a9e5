package com.wellarex.nypost.updater;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.news.screens.events.EventBus;
import com.pagesix.android.R;
import com.wellarex.nypost.updater.model.UpdateResult;

/**
 * The constructor is package-private, so outside code gets instances through
 * DialogCreator_Factory.
 */
public class DialogCreator {

  private final EventBus eventBus;

  DialogCreator(EventBus eventBus) {
    this.eventBus = eventBus;
  }

  /**
   * The update dialog: its button opens the update's page. A forced one can't be cancelled and
   * stays open, so the app can't be used until it is updated; an optional one also offers "Later".
   */
  public AlertDialog createUpdateDialog(Activity activity, UpdateResult result, boolean forced) {
    String message = result.getMessage() != null ? result.getMessage()
        : activity.getString(forced ? R.string.nyp_update_forced_message : R.string.nyp_update_optional_message);
    AlertDialog.Builder builder = new AlertDialog.Builder(activity)
        .setTitle(R.string.nyp_update_title)
        .setMessage(message)
        .setCancelable(!forced)
        .setPositiveButton(R.string.nyp_update_now, null);
    if (!forced) {
      builder.setNegativeButton(R.string.nyp_update_later, null);
    }
    AlertDialog dialog = builder.create();
    dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
      String url = result.getUrl() != null ? result.getUrl() : "market://details?id=" + activity.getPackageName();
      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
      if (!forced) {
        dialog.dismiss();
      }
    }));
    return dialog;
  }
}
