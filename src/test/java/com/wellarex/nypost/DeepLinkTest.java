package com.wellarex.nypost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.UserHandle;

import androidx.test.core.app.ApplicationProvider;

import com.pagesix.android.R;
import com.wellarex.nypost.ui.article.NYPArticleActivity;
import com.wellarex.nypost.ui.collections.NYPCollectionActivity;
import com.wellarex.nypost.ui.collections.NYPCollectionTheaterFragActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import stubs.content.ContentServer;
import stubs.links.LinkServer;

/** Links from outside the app open their screens, with the screens they belong to behind them. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = DeepLinkTest.StartedTogether.class)
public class DeepLinkTest {
    private static final String PARK = "City council approves new riverside park after long debate";
    private static final String STORM = "Winter storm expected to bring snow and strong winds this weekend";
    private static final String HAWKS = "Harbor Hawks rally in the fourth quarter to win their fifth straight";

    @Rule
    public final ServedContent served = new ServedContent();

    /** The content server as the app's content host for each test (the app is created after it), and no link proxy after it. */
    public static class ServedContent extends ExternalResource {
        @Override
        protected void before() throws Exception {
            AppStartTest.pointContentHostAtServer();
        }

        @Override
        protected void after() {
            ContentServer.stop();
            LinkServer.stop();
        }
    }

    @Test
    public void articleLinkOpensItsArticleAboveHome() {
        List<Intent> stack = open("https://city-daily.example/2026/12/16/city-council-approves-new-riverside-park-after-long-debate/");
        assertEquals(List.of(NYPCollectionActivity.class.getName(), NYPArticleActivity.class.getName()), classes(stack));
        assertTrue(AppStartTest.texts(show(stack.get(1), PARK)).contains(PARK));
    }

    @Test
    // A sandbox of its own: the app stores its section ids once a process, when it first reads its menu.
    @Config(instrumentedPackages = "stubs.links")
    public void newsletterLinkIsResolvedThroughItsRedirect() throws Exception {
        String proxy = LinkServer.start(0);
        LinkServer.addLink("http://link.city-daily.example/n/77", "http://city-daily.example/2026/12/16/winter-storm-expected-to-bring-snow-and-strong-winds-this-weekend/");
        ApplicationProvider.getApplicationContext().getSharedPreferences("newskit", Context.MODE_PRIVATE)
                .edit().putString("link_proxy", proxy).commit();

        List<Intent> stack = open("http://link.city-daily.example/n/77");
        assertTrue(AppStartTest.texts(show(stack.get(stack.size() - 1), STORM)).contains(STORM));

        // A newsletter link to a section on the app's own host opens that section, not a web page.
        Context app = ApplicationProvider.getApplicationContext();
        String link = "http://" + app.getString(R.string.deep_link_newsletter) + "/n/78";
        LinkServer.addLink(link, "http://" + app.getString(R.string.deep_link_default_host) + "/sports/");
        List<Intent> section = open(link);
        assertEquals(List.of(NYPCollectionActivity.class.getName()), classes(section));
        assertTrue(AppStartTest.texts(show(section.get(0), HAWKS)).contains(HAWKS));
    }

    @Test
    public void sectionAndTagLinksOpenTheirCollections() {
        assertTrue(AppStartTest.texts(show(open("https://city-daily.example/section/sports").get(0), HAWKS)).contains(HAWKS));

        List<Intent> tag = open("https://city-daily.example/tag/winter");
        assertEquals(NYPCollectionTheaterFragActivity.class.getName(), classes(tag).get(tag.size() - 1));
        assertTrue(AppStartTest.texts(show(tag.get(tag.size() - 1), STORM)).contains(STORM));

        // Recreated as on a rotation, the tag's screen keeps the fragment it restored, on its one back-stack entry.
        ActivityController<NYPCollectionTheaterFragActivity> theater =
                Robolectric.buildActivity(NYPCollectionTheaterFragActivity.class, tag.get(tag.size() - 1)).setup();
        theater.recreate();
        ContentServerTest.idleUntil(() -> AppStartTest.texts(theater.get().getWindow().getDecorView()).contains(STORM));
        assertEquals(1, theater.get().getSupportFragmentManager().getBackStackEntryCount());
    }

    /**
     * Robolectric records no activities that a task stack starts as another user; this starts them
     * from the stack's source activity, which records them in the order they are started together.
     */
    @Implements(TaskStackBuilder.class)
    public static class StartedTogether {
        @RealObject private TaskStackBuilder stack;

        @Implementation
        protected int startActivities(Bundle options, UserHandle user) {
            ReflectionHelpers.<Context>getField(stack, "mSourceContext").startActivities(stack.getIntents(), options);
            return 0;
        }
    }

    /** Starts the launcher with the link as Android starts it, and returns the activities it started together. */
    public static List<Intent> open(String link) {
        Context app = ApplicationProvider.getApplicationContext();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        view.setComponent(view.resolveActivity(app.getPackageManager()));
        assertEquals(NYPDeepLinkActivity.class.getName(), view.getComponent().getClassName());
        Activity launcher = Robolectric.buildActivity(NYPDeepLinkActivity.class, view).setup().get();
        List<Intent> started = new ArrayList<>();
        for (Intent next = shadowOf(launcher).getNextStartedActivity(); next != null; next = shadowOf(launcher).getNextStartedActivity()) {
            started.add(0, next);
        }
        return started;
    }

    public static List<String> classes(List<Intent> intents) {
        List<String> names = new ArrayList<>();
        intents.forEach(intent -> names.add(intent.getComponent().getClassName()));
        return names;
    }

    /** Starts the screen of the intent and runs until it shows the text (at most ten seconds). */
    @SuppressWarnings("unchecked")
    public static android.view.View show(Intent intent, String text) {
        try {
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            ContentServerTest.idleUntil(() -> AppStartTest.texts(screen.getWindow().getDecorView()).contains(text));
            return screen.getWindow().getDecorView();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
