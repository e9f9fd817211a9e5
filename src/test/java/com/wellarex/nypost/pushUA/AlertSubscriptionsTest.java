/*
 * Checks how the alert settings follow the tag map that the served-content rule provides. With an
 * empty map, the home toolbar hides its notifications item and settings offers no push entry,
 * while the notification manager's tag calls still reach the push channel. The second test follows
 * a settings/alerts link into the alerts screen. It then turns the app's notifications off and
 * taps through to the system notification settings. Both tests run with DeepLinkTest's
 * StartedTogether shadow.
 */
package com.wellarex.nypost.pushUA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceFragment;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.test.core.app.ApplicationProvider;

import com.pagesix.android.R;
import com.urbanairship.UAirship;
import com.wellarex.nypost.AppStartTest;
import com.wellarex.nypost.ContentServerTest;
import com.wellarex.nypost.DeepLinkTest;
import com.wellarex.nypost.NYPDeepLinkActivity;
import com.wellarex.nypost.ui.settings.PushNotificationsPreferencesFragment;
import com.wellarex.nypost.ui.settings.SettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

/** Settings and the alerts screen offer what the tag map holds; a tag the app sets stands on the channel. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = DeepLinkTest.StartedTogether.class)
public class AlertSubscriptionsTest {

    /**
     * Serves the app's content for each test; every screen launched here reads from it.
     */
    @Rule
    public final DeepLinkTest.ServedContent served = new DeepLinkTest.ServedContent();

    @Test
    public void emptyTagMapShowsNoAlertsEntryAndTagsStandOnTheChannel() {
        Activity home = AppStartTest.launchFirstScreen(new Intent(Intent.ACTION_MAIN).setClass(ApplicationProvider.getApplicationContext(), NYPDeepLinkActivity.class));
        // With no alerts in the tag map, the notifications item stays hidden.
        assertFalse(((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.notifications).isVisible());

        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Idles so the settings fragment is attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Settings uses the framework fragment manager and PreferenceFragment, so it is looked up
        // there and not in the support manager.
        PreferenceFragment preferences = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.content);
        assertNotNull(preferences.findPreference("privacy_policy"));
        // Privacy policy being present shows the list was built, so the missing push entry is a
        // real absence.
        assertNull(preferences.findPreference("push_notifications_config"));

        // Adding a tag must put it on the push channel and be seen by hasNotificationTag; after
        // removal, containsNotificationTag must report it gone.
        NYPNotificationManager.addNotificationTag("breaking-news");
        assertTrue(UAirship.shared().getChannel().getTags().contains("breaking-news"));
        assertTrue(NYPNotificationManager.hasNotificationTag("breaking-news"));
        NYPNotificationManager.removeNotificationTag("breaking-news");
        assertFalse(NYPNotificationManager.containsNotificationTag("breaking-news"));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void alertsLinkOpensTheAlertsScreen() {
        // The last intent in the stack the link starts is the screen it lands on.
        List<Intent> stack = DeepLinkTest.open("newsapp://settings/alerts");
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class, stack.get(stack.size() - 1)).setup();
        Activity settings = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.getFragmentManager().findFragmentById(R.id.content) instanceof PushNotificationsPreferencesFragment);
        assertEquals(settings.getString(R.string.alerts), ((TextView) settings.findViewById(R.id.title)).getText().toString());
        assertEquals(settings.getString(R.string.notification_header_on),
                ((TextView) settings.findViewById(R.id.notification_settings_header)).getText().toString());
        // No alerts are in the tag map, so the container holds no rows.
        assertEquals(0, ((ViewGroup) settings.findViewById(R.id.notification_settings_container)).getChildCount());
        // On a phone the separator is a line: the header and the alerts area under it show.
        ContentServerTest.assertApart(settings.findViewById(R.id.notification_settings_separator), settings.findViewById(R.id.notification_settings_header));

        // With the app's notifications turned off, the screen offers its button to the system settings.
        shadowOf(settings.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // Pausing and resuming makes the screen read the notification state again, which turns the
        // header to its off text.
        screen.pause().resume();
        assertEquals(settings.getString(R.string.notification_header_off),
                ((TextView) settings.findViewById(R.id.notification_settings_header)).getText().toString());
        assertTrue(ContentServerTest.withText(settings.getWindow().getDecorView(), "Notification settings").isShown());

        // Its tap, with no alert in the tag map to subscribe to, marks push enabled and opens the app's notification settings.
        shadowOf(Looper.getMainLooper()).idle();
        ContentServerTest.touch(settings.findViewById(R.id.notification_settings_button));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", opened.getAction());
        assertEquals(settings.getPackageName(), opened.getStringExtra("android.provider.extra.APP_PACKAGE"));
        // The flag is read with false as its default, so the check fails if the tap never wrote
        // it.
        assertTrue(settings.getSharedPreferences(NYPNotificationProvider.NEWSKIT_PREFERENCES, 0).getBoolean(NYPNotificationProvider.PUSH_ENABLED_KEY, false));
    }
}
