package com.wellarex.nypost;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import stubs.content.ContentServer;

/** J23: the first screen starts the offline prefetch; with the server gone, home still shows from the cache. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OfflineReadingTest {

    @Test
    public void prefetchedHomeShowsWithTheServerStopped() throws Exception {
        AppStartTest.pointContentHostAtServer();
        NYPostApp app = ApplicationProvider.getApplicationContext();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, NYPDeepLinkActivity.class.getName());
        AppStartTest.launchFirstScreen(launch).finish();
        // The prefetch records its sync time once the app and its theaters' screens are stored.
        SharedPreferences prefs = app.getSharedPreferences("newskit", Context.MODE_PRIVATE);
        PdfEditionTest.await(() -> prefs.getLong("data.last.sync", 0) > 0);
        ContentServer.stop();

        Activity home = AppStartTest.launchFirstScreen(launch);
        assertTrue(AppStartTest.texts(home.getWindow().getDecorView()).contains("City council approves new riverside park after long debate"));
    }
}
