/*
 * Drives the app's web-page entry points and checks where each leads and what loads. These are the
 * drawer's channel-finder form, a link, an action and banners inside an article, and the kit's
 * intent helper. Each test builds the started activity from its captured intent with Robolectric
 * and reads the last URL its WebView loaded. assertWebPage does this for one recorded start at a
 * time. acceptView registers outside activities with the shadow package manager, so VIEW intents
 * for https and for PDF content resolve to a handler.
 */
package com.wellarex.nypost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.news.screens.ui.NCImageView;
import com.news.screens.transformer.VideoUriTransformer;
import com.pagesix.android.R;
import com.sylavel.newskit.ui.misc.intent.IntentHelperImpl;
import com.wellarex.nypost.ui.ChannelFinderWebView;
import com.wellarex.nypost.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The channel finder and in-app web pages, on pages the content server replacement serves. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WebPagesTest extends ContentServerTest {

    @Test
    public void drawerChannelFinderOpensFinderPageForZipCode() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The finder's base URL comes from the kit's preferences and the zip is appended to it.
        // For example, 10001 gives host + "/channels?zip=10001", as checked below.
        app.getSharedPreferences("newskit", 0).edit().putString("channel_finder_url", host + "/channels?zip=").commit();
        Activity home = AppStartTest.launchFirstScreen(new Intent(app, NYPDeepLinkActivity.class));
        tap(withText(home.findViewById(R.id.menu_items), "Channel Finder"));
        // The finder screen appears later than the tap, so the test waits for the zip field before
        // touching it.
        idleUntil(() -> home.findViewById(R.id.zip_code) != null);
        // The screen's title, the zip field's hint and the button's word; the keyboard has a Go action.
        EditText zip = home.findViewById(R.id.zip_code);
        withText((View) zip.getParent(), "Find your local news channel");
        assertEquals("Zip code", zip.getHint().toString());
        // The masks keep only the action bits and the input class, since both flag words can carry
        // other bits.
        assertEquals(EditorInfo.IME_ACTION_GO, zip.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        assertEquals(InputType.TYPE_CLASS_NUMBER, zip.getInputType() & InputType.TYPE_MASK_CLASS);
        View go = withText((View) zip.getParent(), "Go");
        go.performClick();
        // Go with an empty field must start nothing, so the recorded-start queue is still empty.
        assertNull("an empty zip code opens nothing", shadowOf(home).getNextStartedActivity());

        zip.setText("10001");
        // This time the keyboard's Go action submits, so both the button and the editor action are
        // exercised.
        zip.onEditorAction(EditorInfo.IME_ACTION_GO);
        Intent finder = shadowOf(home).getNextStartedActivity();
        assertEquals(ChannelFinderWebView.class.getName(), finder.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(ChannelFinderWebView.class, finder).setup().get();
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webview));
        assertEquals(host + "/channels?zip=10001", web.getLastLoadedUrl());
        // The test fetches the loaded URL itself with the extra headers the WebView was given,
        // because the shadow WebView renders nothing. The served page for that zip must carry the
        // channel text.
        HttpURLConnection served = (HttpURLConnection) new URL(web.getLastLoadedUrl()).openConnection();
        web.getLastAdditionalHttpHeaders().forEach(served::setRequestProperty);
        assertTrue(new String(served.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("Metro Cable: channel 12"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text laid out with real font metrics, where a tap finds the link
    public void articleLinkActionAndBannersOpenTheirTargets() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Without a matching activity these VIEW intents would find no handler. https covers the
        // outside link, and content with application/pdf covers the downloaded file.
        acceptView(app, "https", null);
        acceptView(app, "content", "application/pdf");
        // Gives StatFs room on the data, file-cache and cache directories, so any code that asks
        // how much space is free sees enough.
        for (File dir : new File[] {app.getDataDir(), new File(app.getFilesDir(), "mppcache/file-cache"), app.getCacheDir()}) {
            ShadowStatFs.registerStats(dir, 100_000, 100_000, 100_000); // room on the device for the file
        }
        // The article is expected to hold the guide link, an action titled for the weekend guide,
        // and at least three NCImageView banners.
        Activity article = openArticle("x2001").get();
        String guide = host + "/media/city-guide.html";

        TextView body = withText(article.getWindow().getDecorView(), "Plan your weekend with the city guide.");
        // tapLink finds the link's position in the laid-out text, which is why this test runs in
        // native graphics mode.
        tapLink(body);
        assertWebPage(article, WebViewActivity.class, guide);
        tap(withText(article.getWindow().getDecorView(), "Weekend guide: where to go this Saturday"));
        assertWebPage(article, WebViewActivity.class, guide);

        // ofType gathers the NCImageViews into the list. The test relies on indices 0 to 2 meaning
        // the guide banner, the PDF banner and the outside link.
        List<View> banners = ofType(article.getWindow().getDecorView(), NCImageView.class, new ArrayList<>());
        banners.get(0).performClick();
        assertWebPage(article, WebViewActivity.class, guide);
        // This banner's target is outside the app, so it leaves as a plain VIEW intent, which the
        // https filter above lets resolve.
        banners.get(2).performClick();
        Intent out = shadowOf(article).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://tickets.example.com/weekend", out.getDataString());
        // The PDF banner finishes later, so the test waits for either a started viewer or a toast.
        // Any toast text goes into the failure message.
        banners.get(1).performClick();
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
        // The viewer is started from the application context, so it is read from the app's shadow
        // and not the article's.
        Intent file = shadowOf(app).getNextStartedActivity();
        assertNotNull("no viewer opened; toast: " + ShadowToast.getTextOfLatestToast(), file);
        assertEquals("application/pdf", file.getType());
    }

    @Test
    public void kitIntentHelperOpensFrameworkWebViewWithAskedSettings() {
        String guide = host + "/media/city-guide.html";
        // The flags passed here must turn JavaScript on and DOM storage off in the activity, as
        // the assertions below check.
        Intent intent = new IntentHelperImpl(ApplicationProvider.getApplicationContext(), new VideoUriTransformer())
                .createWebViewIntent(guide, null, null, true, false, false, null);
        // This builds the kit's own WebViewActivity, not the app's class of the same name.
        WebView web = Robolectric.buildActivity(com.news.screens.ui.web.WebViewActivity.class, intent).setup().get()
                .findViewById(R.id.webview);
        assertEquals(guide, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertFalse(web.getSettings().getDomStorageEnabled());
    }

    /** Asserts that the screen started the given web view activity on the URL, and that it loads it. */
    static void assertWebPage(Activity from, Class<? extends Activity> webActivity, String url) {
        // getNextStartedActivity takes the recorded start off the queue, so each call checks one
        // start, and consecutive calls check consecutive starts.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(webActivity.getName(), intent.getComponent().getClassName());
        Activity web = Robolectric.buildActivity(webActivity, intent).setup().get();
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** Lets an outside app take VIEW intents of the scheme (and type), as a browser or a viewer does. */
    private static void acceptView(Application app, String scheme, String type) throws Exception {
        // A made-up component, named after the scheme so that https and content get separate
        // entries.
        ComponentName viewer = new ComponentName("com.example.viewer", "com.example.viewer.View" + scheme);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        if (type != null) {
            filter.addDataType(type);
        }
        // The activity must exist in the package manager before a filter can be attached to it.
        // The IfNotPresent form lets repeated calls add it only once.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);
    }
}
