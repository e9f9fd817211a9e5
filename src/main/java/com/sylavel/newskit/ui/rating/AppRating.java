/*
 * Counts app launches in shared preferences and shows a custom rating dialog once the count
 * reaches the configured interval. checkForShowingAppRating raises the stored counter on each call
 * unless the interval is 0 or the user has opted out. showRateDialog inflates the layout and wires
 * its buttons through buildRatingOptions to three handlers. "No" and "Rate" set a permanent
 * opt-out flag, while "Later" and any dismissal reset the counter to zero, so another full
 * interval must pass before the dialog shows again.
 */
package com.sylavel.newskit.ui.rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.news.screens.util.Util;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;

import timber.log.Timber;

public class AppRating {

    /**
     * Preference key for the opt-out flag; once it is true the counter stops advancing and the
     * dialog is not shown again.
     */
    public static final String NEVER_SHOW_RATE_DIALOG = "neverShowRateDialog";
    /**
     * Preference key for the launch counter, stored as a long.
     */
    public static final String DIALOG_LAUNCH_COUNT = "dialogLaunchCount";
    public static final boolean NEVER_SHOW_RATE_DIALOG_DEFAULT = false;

    private final Application application;
    private final NKAppConfig appConfig;
    private final SharedPreferences sharedPreferences;

    public AppRating(Application application, NKAppConfig appConfig, SharedPreferences sharedPreferences) {
        this.application = application;
        this.appConfig = appConfig;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Each view is null-checked, so a layout that leaves out a view simply drops that choice. Each
     * handler gets the dialog so it can close it after updating preferences.
     */
    protected void buildRatingOptions(final AlertDialog dialog, final View view) {
        final TextView content = view.findViewById(R.id.dialog_content);
        final Button btnNo = view.findViewById(R.id.btnNo);
        final Button btnRemindLater = view.findViewById(R.id.btnRemindLater);
        final Button btnRate = view.findViewById(R.id.btnRate);

        if (content != null) {
            content.setText(application.getString(R.string.rate_text,application.getString(R.string.app_name)));
        }

        if (btnNo != null) {
            btnNo.setOnClickListener(clicked -> handleCancelRateClicked(dialog));
        }

        if (btnRemindLater != null) {
            btnRemindLater.setOnClickListener(clicked -> handleRateLaterClicked(dialog));
        }

        if (btnRate != null) {
            btnRate.setOnClickListener(clicked -> handleRateClicked(dialog));
        }
    }

    /**
     * Example: with interval 5 and a fresh counter, the fifth call stores 5 and shows the dialog.
     * If the extra condition returns false, the counter keeps climbing and the dialog shows on the
     * first later call where it passes, because the test is >=. An interval of 0 disables the
     * check and leaves the counter untouched.
     */
    public void checkForShowingAppRating(final Activity activity) {
        int interval = appConfig.getRateDialogInterval();

        if (interval != 0 && !sharedPreferences.getBoolean(NEVER_SHOW_RATE_DIALOG, NEVER_SHOW_RATE_DIALOG_DEFAULT)) {
            long count = sharedPreferences.getLong(DIALOG_LAUNCH_COUNT, 0);
            count++;

            sharedPreferences.edit().putLong(DIALOG_LAUNCH_COUNT, count).apply();

            if (count >= interval && checkOtherConditionForShowingRateDialog()) {
                showRateDialog(activity);
            }
        }
    }

    /**
     * Subclass hook, consulted only after the count has reached the interval; the default never
     * blocks the dialog.
     */
    protected boolean checkOtherConditionForShowingRateDialog() {
        return true;
    }

    /**
     * Cancelling also dismisses the dialog, which fires the dismiss listener and resets the
     * counter, but the opt-out flag already stops further counting.
     */
    protected void handleCancelRateClicked(DialogInterface dialog) {
        sharedPreferences.edit().putBoolean(NEVER_SHOW_RATE_DIALOG, true).apply();
        dialog.cancel();
    }

    protected void handleRateClicked(final DialogInterface dialog) {
        // The opt-out flag is set before the store page is attempted, so it holds even when no
        // activity can open the link.
        sharedPreferences.edit().putBoolean(NEVER_SHOW_RATE_DIALOG, true).apply();
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(application.getString(R.string.rate_app_url)));
        // Started from the application context, so a new task is required
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Util.isIntentSafe(intent, application)) {
            application.startActivity(intent);
        } else {
            // Only a debug log records the failure; the dialog still closes and the user is not
            // asked again.
            Timber.d("No activity available to handle this intent");
        }
        dialog.cancel();
    }

    protected void handleRateLaterClicked(DialogInterface dialog) {
        // Waits another full interval before asking again; the dismiss listener writes the same
        // zero.
        sharedPreferences.edit().putLong(DIALOG_LAUNCH_COUNT, 0L).apply();
        dialog.cancel();
    }

    protected void showRateDialog(final Activity activity) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Inflated with a null parent because the dialog becomes the parent through setView.
        final View dialogContent = activity.getLayoutInflater().inflate(R.layout.rate_dialog, null);
        builder.setView(dialogContent);

        final AlertDialog dialog = builder.create();

        // Runs however the dialog closes, whether by a button, back press or outside tap, so every
        // close restarts the count.
        dialog.setOnDismissListener(dialogInterface ->
                sharedPreferences.edit()
                        .putLong(DIALOG_LAUNCH_COUNT, 0L)
                        .apply());

        buildRatingOptions(dialog, dialogContent);
        dialog.show();
    }
}
