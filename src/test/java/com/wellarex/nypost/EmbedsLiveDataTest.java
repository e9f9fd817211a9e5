package com.wellarex.nypost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.news.screens.repository.network.twitter.TwitterNetworkImpl;
import com.pagesix.android.R;
import com.wellarex.nypost.ui.article.NYPArticleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowWebView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** J28 tweet and Instagram embeds, J29 live ticker and weather values, from the content server replacement. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EmbedsLiveDataTest extends ContentServerTest {

    @Before
    public void pointTweetsAtServer() {
        System.setProperty(TwitterNetworkImpl.OEMBED_URL_PROPERTY, host + "/oembed");
    }

    @After
    public void clearTweetsSetting() {
        System.clearProperty(TwitterNetworkImpl.OEMBED_URL_PROPERTY);
    }

    @Test
    public void tweetAndInstagramFramesShowTheirOEmbeds() {
        View article = openArticle("x2002").get().getWindow().getDecorView();
        ShadowWebView tweet = shadowOf((WebView) article.findViewById(R.id.web_view));
        ShadowWebView instagram = shadowOf((WebView) article.findViewById(R.id.instagram_webview));
        idleUntil(() -> tweet.getLastLoadDataWithBaseURL() != null && instagram.getLastLoadDataWithBaseURL() != null);
        assertTrue(tweet.getLastLoadDataWithBaseURL().data.contains("opens its first lawn to the public this weekend"));
        assertEquals("https://twitter.com", tweet.getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(instagram.getLastLoadDataWithBaseURL().data.contains("Sunset from the public pier"));
    }

    @Test
    public void tickerAndWeatherPollNewValuesWhileShown() throws Exception {
        ActivityController<NYPArticleActivity> controller = openArticle("x2003");
        View article = controller.get().getWindow().getDecorView();
        idleUntil(() -> AppStartTest.texts(article).contains("41°F Cloudy"));
        assertTrue(AppStartTest.texts(article).containsAll(java.util.List.of("Dow", "38,512.40", "S&P 500", "4,980.15", "New York", "41°F Cloudy")));

        controller.pause();
        publish("ticker", "{\"id\":\"DJI\",\"market\":\"DJI\",\"value\":\"38,640.02\",\"color\":\"#2E7D32\"}");
        idleUntil(() -> false);
        assertFalse("no polling while the screen is paused", AppStartTest.texts(article).contains("38,640.02"));
        controller.resume();
        idleUntil(() -> AppStartTest.texts(article).contains("38,640.02"));
        assertTrue(AppStartTest.texts(article).contains("38,640.02"));
    }

    /** Publishes a new live value on the replacement, as the data feed does. */
    private void publish(String kind, String value) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(host + "/live/" + kind).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(("[" + value + "]").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
    }
}
