/*
 * Checks the version-status dialog that opens with the home screen, and the kit's rate-the-app
 * dialog. The three update tests go through launchWithVersionStatus. It copies the served content
 * tree, writes the given JSON into the copy's metadata, serves that copy on the host's port and
 * launches the deep-link activity. Each test then reads the newest dialog from Robolectric's
 * shadows. The rating test instead builds an AppRating directly, sets the app config's interval by
 * reflection first, and calls its check repeatedly on a bare activity.
 */
package com.wellarex.nypost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.news.screens.SKAppConfig;
import com.pagesix.android.R;
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.ui.rating.AppRating;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import stubs.content.ContentServer;

/** The update dialog from the app metadata's version status; the kit's rate-the-app dialog. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UpdateAndRatingTest extends ContentServerTest {

    @Test
    public void forcedUpdateKeepsItsDialogOpenAndOpensTheUpdatePage() throws Exception {
        // A forced status with a store URL. The home activity is returned so the test can read its
        // strings and the activities it starts.
        Activity home = launchWithVersionStatus("{\"status\":\"forced\",\"url\":\"https://store.example.com/app\"}");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.nyp_update_forced_message), shadowOf(dialog).getMessage().toString());
        assertFalse("a forced update can't be put off", shadowOf(dialog).isCancelable());
        // The click starts an activity whose data is the status's URL, and the dialog must still
        // be showing after it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("https://store.example.com/app", shadowOf(home).getNextStartedActivity().getDataString());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void optionalUpdateCanBePutOff() throws Exception {
        // An optional status carries its own message, and the dialog shows that text as given.
        launchWithVersionStatus("{\"status\":\"optional\",\"message\":\"Version 9 is out.\"}");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Version 9 is out.", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // After a button click the dialog's dismissal runs as a main-looper message, so the looper
        // is idled before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void upToDateVersionShowsNoDialog() throws Exception {
        launchWithVersionStatus("{\"status\":\"none\"}");
        // A status of none creates no dialog of any kind, so the latest recorded dialog is null.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rateDialogShowsAtItsIntervalUntilNever() throws Exception {
        NewsKitApplication app = ApplicationProvider.getApplicationContext();
        // appConfig is private, so reflection reaches the config object the application already
        // holds, and the interval is changed on that same instance.
        Field appConfig = NewsKitApplication.class.getDeclaredField("appConfig");
        appConfig.setAccessible(true);
        SKAppConfig config = (SKAppConfig) appConfig.get(app);
        Field interval = SKAppConfig.class.getDeclaredField("rateDialogInterval");
        interval.setAccessible(true);
        // With an interval of 3, the first two checks below show nothing and the third shows the
        // dialog.
        interval.setInt(config, 3);
        SharedPreferences prefs = app.getSharedPreferences("newskit", 0);
        // The constructor takes the kit's NKAppConfig type, so the config read above is cast to
        // it.
        AppRating rating = new AppRating(app, (com.sylavel.newskit.NKAppConfig) config, prefs);
        // A plain framework activity is enough to host the dialog. setup takes it through create,
        // start and resume.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        rating.checkForShowingAppRating(activity);
        rating.checkForShowingAppRating(activity);
        assertNull(ShadowDialog.getLatestDialog());
        rating.checkForShowingAppRating(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // btnNo is a view in the dialog's own layout, so it is found by id and not through
        // AlertDialog.getButton.
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        // Clears the shadows' record of dialogs, so the null check below sees only dialogs from
        // the later calls.
        ShadowDialog.reset();
        // Four more checks go past another full interval of 3, so a dialog that came back on the
        // next interval would be caught.
        for (int i = 0; i < 4; i++) {
            rating.checkForShowingAppRating(activity);
        }
        assertNull("never again after \"No, thanks\"", ShadowDialog.getLatestDialog());
    }

    /** Serves a copy of the content whose app metadata has the version status, and opens home. */
    private Activity launchWithVersionStatus(String versionStatus) throws Exception {
        // The path is relative to the test's working directory. The tree is copied so the edit
        // below leaves the shared files alone.
        Path from = Paths.get("stubs/content");
        Path copy = Files.createTempDirectory("content");
        try (Stream<Path> files = Files.walk(from)) {
            // Files.walk yields a directory before its contents, so Files.copy creates each
            // directory before the files inside it. The root is skipped because the temp directory
            // stands for it.
            for (Path file : (Iterable<Path>) files::iterator) {
                if (!file.equals(from)) {
                    Files.copy(file, copy.resolve(from.relativize(file).toString()));
                }
            }
        }
        // app.json must hold a metadata object, or the add below fails on null.
        JsonObject app = JsonParser.parseString(Files.readString(copy.resolve("app.json"))).getAsJsonObject();
        // The status is parsed so it goes in as a JSON object, not a quoted string. An existing
        // versionStatus key is replaced.
        app.getAsJsonObject("metadata").add("versionStatus", JsonParser.parseString(versionStatus));
        Files.write(copy.resolve("app.json"), app.toString().getBytes(StandardCharsets.UTF_8));
        // The server runs on the port of the host URL the app already points at, so the app reads
        // the edited copy.
        ContentServer.start(URI.create(host).getPort(), copy);
        Intent launch = new Intent(ApplicationProvider.getApplicationContext(), NYPDeepLinkActivity.class);
        return AppStartTest.launchFirstScreen(launch);
    }
}
