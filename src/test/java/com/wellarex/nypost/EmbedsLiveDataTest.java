/*
 * Checks that an article's embed frames show their data. Before each test the tweet oEmbed URL is
 * pointed at the host inherited from ContentServerTest through a system property, and it is
 * cleared after the test. Each test opens an article by id through the inherited openArticle,
 * idles until the frames or rows have loaded, then asserts on what they show.
 */
package com.wellarex.nypost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.news.screens.repository.network.twitter.TwitterNetworkImpl;
import com.pagesix.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowWebView;

/** Tweet and Instagram embeds from the content server replacement; ticker and weather frames on the kit's default services. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EmbedsLiveDataTest extends ContentServerTest {

    @Before
    public void pointTweetsAtServer() {
        // The property is global to the process, so it is set before the test opens its article;
        // the URL is the server's host followed by /oembed.
        System.setProperty(TwitterNetworkImpl.OEMBED_URL_PROPERTY, host + "/oembed");
    }

    @After
    public void clearTweetsSetting() {
        // Cleared so that later tests in the same JVM do not read this server's URL.
        System.clearProperty(TwitterNetworkImpl.OEMBED_URL_PROPERTY);
    }

    @Test
    public void tweetAndInstagramFramesShowTheirOEmbeds() {
        View article = openArticle("x2002").get().getWindow().getDecorView();
        ShadowWebView tweet = shadowOf((WebView) article.findViewById(R.id.web_view));
        ShadowWebView instagram = shadowOf((WebView) article.findViewById(R.id.instagram_webview));
        // Both frames load asynchronously; waiting for both loads to be non-null keeps the
        // assertions below from dereferencing null.
        idleUntil(() -> tweet.getLastLoadDataWithBaseURL() != null && instagram.getLastLoadDataWithBaseURL() != null);
        assertTrue(tweet.getLastLoadDataWithBaseURL().data.contains("opens its first lawn to the public this weekend"));
        // The tweet HTML is loaded with twitter.com as its base URL, so relative references in it
        // resolve against that site.
        assertEquals("https://twitter.com", tweet.getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(instagram.getLastLoadDataWithBaseURL().data.contains("Sunset from the public pier"));
    }

    @Test
    public void tickerAndWeatherFramesShowTheirRowsOnTheKitDefaults() {
        View article = openArticle("x2003").get().getWindow().getDecorView();
        // Waits for the weather row's city, then checks it together with the ticker's rows.
        idleUntil(() -> AppStartTest.texts(article).contains("New York"));
        assertTrue(AppStartTest.texts(article).containsAll(java.util.List.of("Dow", "S&P 500", "New York")));
    }
}
