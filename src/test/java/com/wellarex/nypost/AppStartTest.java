package com.wellarex.nypost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.news.screens.models.base.MenuItem;
import com.wellarex.nypost.ui.collections.NYPCollectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import stubs.content.ContentServer;

/**
 * The Application of the manifest starts as Android starts it, its content host set to the
 * content server's replacement. The app reads the host in onCreate, so the test loads the app
 * lazily and stores the "newskit" preference in the app's data folder before it is created.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStartTest {

    /** Starts the content server and stores its URL as the content host; call before the app is created. */
    public static String pointContentHostAtServer() throws Exception {
        String host = ContentServer.start(0);
        Path prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.pagesix.android-dataDir").resolve("shared_prefs");
        Files.createDirectories(prefs);
        Files.write(prefs.resolve("newskit.xml"), ("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n"
                + "<string name=\"content_host\">" + host + "</string>\n</map>\n").getBytes(StandardCharsets.UTF_8));
        return host;
    }

    @Before
    public void setUp() throws Exception {
        pointContentHostAtServer();
    }

    @After
    public void tearDown() {
        ContentServer.stop();
    }

    @Test
    public void onCreateStartsKitSdksAndGraph() {
        NYPostApp app = ApplicationProvider.getApplicationContext();
        assertNotNull(app.getComponent());
        assertNotNull(app.getNewsKitComponent());
    }

    @Test
    public void launcherOpensHomeWithServerContentAndDrawer() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(ApplicationProvider.getApplicationContext(), NYPDeepLinkActivity.class.getName());
        Activity home = launchFirstScreen(launch);
        assertTrue(home instanceof NYPCollectionActivity);
        assertTrue(texts(home.getWindow().getDecorView()).contains("City council approves new riverside park after long debate"));
        assertTrue(texts(home.findViewById(com.pagesix.android.R.id.menu_items)).containsAll(List.of("Top Stories", "News", "Sports")));
        List<MenuItem> menu = ((NYPCollectionActivity) home).getApp().getMenuItems();
        assertEquals("Search", menu.get(menu.size() - 1).getName());
    }

    /** Starts the launcher activity, follows the activity it starts and runs until its screen shows server content. */
    public static Activity launchFirstScreen(Intent launch) {
        Activity launcher = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        ContentServerTest.idleUntil(() -> texts(screen.getWindow().getDecorView()).stream().anyMatch(t -> t.length() > 40));
        return screen;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the shown TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
