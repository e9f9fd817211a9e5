package com.wellarex.nypost;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import com.wellarex.nypost.ui.article.NYPArticleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import stubs.content.ContentServer;

/**
 * The first screen starts the offline prefetch (the app and its collection theaters' screens); with the server
 * gone, home still shows from the cache, and so does an article read before.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OfflineReadingTest {
    private static final String PARK = "City council approves new riverside park after long debate";
    private static final String PARK_BODY = "After three hours of public comment, the city council voted six to one on Tuesday night"
            + " to approve a new riverside park on the site of a former freight yard.";

    @Test
    public void prefetchedHomeAndReadArticleShowWithTheServerStopped() throws Exception {
        AppStartTest.pointContentHostAtServer();
        NYPostApp app = ApplicationProvider.getApplicationContext();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, NYPDeepLinkActivity.class.getName());
        Activity online = AppStartTest.launchFirstScreen(launch);
        openParkArticle(online).finish();
        online.finish();
        // The prefetch records its sync time once the app and its theaters' screens are stored.
        SharedPreferences prefs = app.getSharedPreferences("newskit", Context.MODE_PRIVATE);
        ContentServerTest.idleUntil(() -> prefs.getLong("data.last.sync", 0) > 0);
        ContentServer.stop();

        Activity home = AppStartTest.launchFirstScreen(launch);
        assertTrue(AppStartTest.texts(home.getWindow().getDecorView()).contains(PARK));
        openParkArticle(home);
    }

    /** Taps the park story's tile and waits for its article's body. */
    private static Activity openParkArticle(Activity home) {
        ContentServerTest.tap(ContentServerTest.withText(home.getWindow().getDecorView(), PARK));
        Activity article = Robolectric.buildActivity(NYPArticleActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ContentServerTest.idleUntil(() -> AppStartTest.texts(article.getWindow().getDecorView()).contains(PARK_BODY));
        return article;
    }
}
