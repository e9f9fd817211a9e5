/*
 * Exercises the app's graph through NYPostHost, which builds it the first time getComponent is
 * called. Each test reaches a different part of that graph. One parses a publication JSON with the
 * graph's Gson. One resolves URIs through an intent helper injected into a bare launcher activity.
 * One rebuilds the app config after changing the selected content host. The others read the
 * collection theaters' constants and subscribe to the follow manager's update events.
 */
package com.wellarex.nypost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.news.screens.models.base.MenuItem;
import com.news.screens.repository.config.EndpointConfig;
import com.news.screens.repository.local.metadata.FollowMetadata;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.ui.theater.TheaterActivity;
import com.sylavel.newskit.AppConfig;
import com.wellarex.nypost.models.NYPCollectionTheater;
import com.wellarex.nypost.repositories.parse.NYPAppParser;
import com.wellarex.nypost.ui.WebViewActivity;
import com.wellarex.nypost.ui.article.NYPArticleActivity;
import com.wellarex.nypost.utils.host.NYPHostUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The app's graph as the app starts it: its menu, deep links, content host and local theaters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NYPostHost.class)
public class NYPostAppTest {
    private final NYPostHost app = (NYPostHost) RuntimeEnvironment.getApplication();

    @Test
    public void drawerMenuKeepsEntriesWithATheaterAndEndsWithSearch() {
        // The JSON uses single quotes for readability, and they are replaced by double quotes
        // before parsing. The promo entry has no theater, and the saved entry has no screenId.
        String json = "{'id':'pagesix','theaters':[],'metadata':{'object':'publication','menu':["
                + "{'group':'a','id':'home','screenId':'home','name':'Top','theater':'collections'},"
                + "{'group':'a','id':'promo','screenId':'promo','name':'Promo'},"
                + "{'group':'b','id':'saved-articles','name':'Saved'},"
                + "{'group':'b','id':'news','screenId':'news-screen','name':'News','theater':'collections'}]}}";
        NYPBaseNewskitApp parsed = new NYPAppParser(app.getComponent().gson())
                .parse(new ByteArrayInputStream(json.replace('\'', '"').getBytes(StandardCharsets.UTF_8)));

        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (MenuItem item : parsed.getMenuItems()) {
            ids.add(item.getId());
            names.add(item.getName());
        }
        // Promo is dropped. Entries with a screenId are listed by it (news becomes news-screen),
        // saved-articles keeps its id, and search is appended last.
        assertEquals(Arrays.asList("home", "saved-articles", "news-screen", "search"), ids);
        assertEquals(Arrays.asList("Top", "Saved", "News", "Search"), names);
    }

    /** The screen that the launcher's intent helper, as the graph injects it, opens for [uri]. */
    private Intent open(String uri) {
        // The activity is constructed but never created, so only the injection runs on it.
        NYPDeepLinkActivity launcher = new NYPDeepLinkActivity();
        app.getComponent().injectDeepLinkActivity2(launcher);
        // Returns the intent the helper builds; nothing is started.
        return launcher.getIntentHelper().createDeepLinkIntent(Uri.parse(uri), Collections.emptyMap());
    }

    private static String target(Intent intent) {
        // Returns null for an intent without an explicit component.
        return intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** A link in the app's own scheme, to a page of the site that no screen shows, and to another site. */
    @Test
    public void deepLinkOpensItsScreen() {
        // An article link in the app's scheme opens the default article theater on that article's
        // screen id.
        Intent custom = open("newsapp://article/a1001");
        assertEquals(NYPArticleActivity.class.getName(), target(custom));
        assertEquals("a1001", custom.getStringExtra(TheaterActivity.TARGET_SCREEN_ID));
        assertEquals("default-article", custom.getStringExtra(TheaterActivity.THEATER_ID));

        // A page on the site that no screen handles opens in WebViewActivity, with its full URL in
        // the "Web Url" extra.
        Intent unknown = open("https://city-daily.example/contact-us");
        assertEquals(WebViewActivity.class.getName(), target(unknown));
        assertEquals("https://city-daily.example/contact-us", unknown.getStringExtra("Web Url"));

        // A link to another site stays a view intent for the same URI rather than an app screen.
        Intent foreign = open("https://elsewhere.example/2024/05/06/bridge-reopens/");
        assertEquals(Intent.ACTION_VIEW, foreign.getAction());
        assertEquals(Uri.parse("https://elsewhere.example/2024/05/06/bridge-reopens/"), foreign.getData());
    }

    @Test
    public void everyEndpointUsesTheSelectedHost() throws Exception {
        NYPHostUtils hosts = NYPHostUtils.forContext(app);

        // Index 1 selects the staging host from resources; the config is built after the change so
        // that it reads the new selection.
        hosts.setSelectedIndex(1);
        String staging = app.getString(com.pagesix.android.R.string.content_host_staging);
        assertEquals(staging, hosts.getSelectedHost());
        assertEndpointsOn(staging, app.buildAppConfig());

        hosts.setSelectedIndex(0);
        // With index 0, a host stored under KEY_CONTENT_HOST takes over. apply writes to disk
        // later, but the in-memory preferences change at once, so the next config build sees the
        // new host.
        app.getSharedPreferences("newskit", 0).edit().putString(NYPHostUtils.KEY_CONTENT_HOST, "http://127.0.0.1:9/").apply();
        assertEndpointsOn("http://127.0.0.1:9/", app.buildAppConfig());
    }

    private static void assertEndpointsOn(String host, AppConfig config) {
        // Collects the seven endpoint configs; the edition, collection and article ones are read
        // through get().
        List<EndpointConfig> endpoints = Arrays.asList(config.getApplicationEndpointConfig(),
                config.getEditionEndpointConfig().get(), config.getCollectionEndpointConfig().get(),
                config.getArticleEndpointConfig().get(), config.getSearchEndpointConfig(),
                config.getManifestEndpointConfig(), config.getTheaterEndpointConfig());
        for (EndpointConfig endpoint : endpoints) {
            // The path format is the failure message, naming the endpoint whose host differs.
            assertEquals(endpoint.getPathFormat(), host, endpoint.getHost());
            // Also checks that a URL built for id x starts with the host, so the host is actually
            // used and not only stored.
            assertTrue(endpoint.endpointForId("x", null).startsWith(host));
        }
    }

    @Test
    public void collectionTheatersKeepTheirOwnIds() {
        // Constants are read from the companion, while SEARCH is read through the class itself.
        NYPCollectionTheater.Companion theaters = NYPCollectionTheater.Companion;
        assertEquals("default-article", theaters.getDEFAULT().getId());
        assertEquals("empty", theaters.getEMPTY().getId());
        assertEquals(List.of("empty-screen"), theaters.getEMPTY().getScreensIds());
        assertEquals("saved-articles", theaters.getSAVED_ARTICLES().getId());
        assertEquals(List.of("saved-articles"), theaters.getSAVED_ARTICLES().getScreensIds());
        // Search must be its own object, separate from the saved-articles theater.
        assertNotSame(theaters.getSAVED_ARTICLES(), NYPCollectionTheater.getSEARCH());
    }

    /** Subscribers to the follows' updates read the list as it stands after the add and the delete. */
    @Test
    @SuppressWarnings("unchecked")
    public void followUpdateReadsTheSavedList() {
        FollowManager<FollowMetadata> follows = app.getComponent().followManager();
        List<List<String>> reads = new ArrayList<>();
        // The subscriber reads the stored ids at the moment each event arrives, so the test
        // records the list's state after each change rather than any payload.
        follows.updateEvents().subscribe(event -> reads.add(follows.localDataIds()));
        follows.add(new FollowMetadata("sports", "news"));
        follows.delete("sports");
        // One read after the add gives [sports] and one after the delete gives an empty list, so
        // exactly two events arrive, in this order.
        assertEquals(Arrays.asList(List.of("sports"), List.of()), reads);
    }
}
