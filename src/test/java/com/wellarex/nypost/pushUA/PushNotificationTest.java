/*
 * Feeds a push payload straight into the app's messaging service and checks what it posts. The
 * first test expects one notification carrying the alert as its text, whose content intent starts
 * the collection and then the article that shows the headline. The second test turns the
 * push-enabled preference off first and expects nothing to be posted. The served-content rule
 * supplies the article the opened intent shows.
 */
package com.wellarex.nypost.pushUA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.push.PushMessage;
import com.wellarex.nypost.AppStartTest;
import com.wellarex.nypost.DeepLinkTest;
import com.wellarex.nypost.ui.article.NYPArticleActivity;
import com.wellarex.nypost.ui.collections.NYPCollectionActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;
import java.util.List;

/** A push that reaches the app through its messaging service posts a notification that opens its article. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushNotificationTest {
    /**
     * Headline of article a1002 as served; it differs from the alert text, so the article check
     * cannot be passed by the notification's text.
     */
    private static final String STORM = "Winter storm expected to bring snow and strong winds this weekend";

    @Rule
    public final DeepLinkTest.ServedContent served = new DeepLinkTest.ServedContent();

    @Test
    public void articlePushPostsNotificationThatOpensTheArticle() {
        receive("Snow and strong winds this weekend", "a1002");

        List<Notification> posted = notifications();
        assertEquals(1, posted.size());
        assertEquals("Snow and strong winds this weekend", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntents returns the PendingIntent's intents in order, with the collection placed
        // below the article.
        List<Intent> opened = Arrays.asList(shadowOf(posted.get(0).contentIntent).getSavedIntents());
        assertEquals(List.of(NYPCollectionActivity.class.getName(), NYPArticleActivity.class.getName()), DeepLinkTest.classes(opened));
        // Only the second intent, the article, is shown, and it must render the full headline.
        assertTrue(AppStartTest.texts(DeepLinkTest.show(opened.get(1), STORM)).contains(STORM));
    }

    @Test
    public void pushSwitchOffPostsNothing() {
        // commit writes synchronously, so the flag is stored before the push arrives.
        ApplicationProvider.getApplicationContext().getSharedPreferences(NYPNotificationProvider.NEWSKIT_PREFERENCES, Context.MODE_PRIVATE)
                .edit().putBoolean(NYPNotificationProvider.PUSH_ENABLED_KEY, false).commit();
        receive("Snow and strong winds this weekend", "a1002");
        assertTrue(notifications().isEmpty());
    }

    private static void receive(String alert, String postId) {
        Bundle data = new Bundle();
        // The alert extra becomes the notification text and post_id picks the article it opens.
        data.putString(PushMessage.EXTRA_ALERT, alert);
        data.putString("post_id", postId);
        // Each push goes to a freshly created service, so no state carries over between calls.
        Robolectric.buildService(NYPFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    private static List<Notification> notifications() {
        Context app = ApplicationProvider.getApplicationContext();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }
}
