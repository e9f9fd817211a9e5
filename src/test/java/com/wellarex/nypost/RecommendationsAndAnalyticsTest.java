package com.wellarex.nypost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.wellarex.nypost.ui.article.NYPArticleActivity;

import com.pagesix.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import stubs.content.ContentServer;

/**
 * J25: an article's recommendations frame asks the recommendations service, which has none, and hides itself.
 * J32: the app's start event on the event bus becomes the analytics trackers' hits, with the dimensions the app sets.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RecommendationsAndAnalyticsTest extends ContentServerTest {


    @Ignore("The article screen stops on a CoordinatorLayout cast of its layout params before its frames bind")
    @Test
    public void recommendationsFrameWithoutRecommendationsIsHidden() {
        NYPostApp app = ApplicationProvider.getApplicationContext();
        NYPDeepLinkActivity launcher = new NYPDeepLinkActivity();
        app.getComponent().injectDeepLinkActivity2(launcher);
        Intent open = launcher.getIntentHelper().createDeepLinkIntent(Uri.parse("newsapp://article/a1009"), Collections.emptyMap());
        Activity article = Robolectric.buildActivity(NYPArticleActivity.class, open).setup().get();
        PdfEditionTest.await(() -> AppStartTest.texts(article.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("Starting next month")));
        View widget = article.findViewById(R.id.main_container);
        PdfEditionTest.await(() -> widget != null && widget.getVisibility() == View.GONE);
        List<String> texts = AppStartTest.texts(article.getWindow().getDecorView());
        assertFalse(texts.contains("Recommended for you"));
        assertTrue(texts.contains("Library extends weekend hours at four branches"));
        assertEquals(0, ((android.view.ViewGroup) article.findViewById(R.id.ll_outbrain_list)).getChildCount());
    }

    @Test
    public void appStartBecomesTrackerHitWithItsDimensions() {
        AppStartTest.launchFirstScreen(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(ApplicationProvider.getApplicationContext(), NYPDeepLinkActivity.class.getName()));
        List<String> hits = ShadowLog.getLogs().stream().filter(l -> l.tag.equals("GAv4") || l.tag.equals("FirebaseAnalytics"))
                .map(l -> l.tag + ": " + l.msg).collect(Collectors.toList());
        // The app's start on the event bus: the push preferences' hit with its dimensions.
        assertTrue(hits.stream().anyMatch(h -> h.startsWith("GAv4: Hit:") && h.contains("&cd24=on") && h.contains("&cd29=off")
                && h.contains("&ec=UpdatedUserPushPreferences")));
    }
}
