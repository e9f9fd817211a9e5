/*
 * Exercises the article reader as reached from the home screen. openFromHomeTile launches home,
 * taps the park tile, and keeps the intent the tap started in tileIntent. The article activity is
 * then built from a copy of that intent. Other tests reuse tileIntent to open other article ids or
 * to start the same article again. Checks read texts from the pager's current page and wait with
 * idleUntil, because pages fill in as the looper runs.
 */
package com.wellarex.nypost.ui.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.news.screens.ui.theater.TheaterActivity;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;
import com.wellarex.nypost.AppStartTest;
import com.wellarex.nypost.ContentServerTest;
import com.wellarex.nypost.NYPDeepLinkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Reading an article, recently viewed, share and text size, from a tap on a home tile.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ArticleReadingTest extends ContentServerTest {

    private static final String PARK = "City council approves new riverside park after long debate";
    private static final String STORM = "Winter storm expected to bring snow and strong winds this weekend";
    private static final String PLAY = "Theater season opens with a new play about a family bakery";

    /**
     * Set by openFromHomeTile; each later start copies it, so the stored intent stays unchanged.
     */
    private Intent tileIntent;


    @Test
    public void tileOpensArticleAndPagerShowsNextAndPrevious() {
        NYPArticleActivity article = openFromHomeTile();
        // The tile's intent must target the park article's screen id.
        assertEquals("a1001", tileIntent.getStringExtra(TheaterActivity.TARGET_SCREEN_ID));
        assertTrue(pageTexts(article).contains(PARK));
        // Position 1 is the next article and position 0 returns to the first; each wait looks at
        // the page now current.
        article.getCurrentViewPager().setCurrentItem(1);
        idleUntil(() -> pageTexts(article).contains(STORM));
        article.getCurrentViewPager().setCurrentItem(0);
        idleUntil(() -> pageTexts(article).contains(PARK));
    }

    @Test
    public void articleFramesOfTheAppShowTheirContent() {
        openFromHomeTile();
        // Keeps the tile intent's extras but targets a1101 with a two-article list, which opens
        // the article built from the app's own frame types.
        Intent intent = new Intent(tileIntent).putExtra(TheaterActivity.TARGET_SCREEN_ID, "a1101")
                .putStringArrayListExtra(TheaterActivity.SCREEN_IDS, new ArrayList<>(List.of("a1101", "a1102")));
        NYPArticleActivity article = start(intent, PLAY);
        RecyclerView frames = (RecyclerView) item(find(currentPage(article), PLAY)).getParent();
        Set<String> texts = new LinkedHashSet<>();
        // The frames list recycles its views, so each position is scrolled into view and idled in
        // turn, and the set keeps every text seen along the way.
        for (int i = 0; i < frames.getAdapter().getItemCount(); i++) {
            frames.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            texts.addAll(AppStartTest.texts(frames));
        }
        // The collected texts are the failure message, showing what was found.
        assertTrue(texts.toString(), texts.containsAll(List.of(PLAY, "Rosa Lindqvist", "THEATER", "REVIEW",
                "Theo Marchetti", "plays the grandfather", "Every loaf on that stage tells a story.",
                "Members can read the director's notes on how the bakery set was built.",
                "Performances run through the end of January.", "Five new bakeries worth the trip this winter", "Get tickets")));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text laid out with real font metrics, where a tap finds the link
    public void tapOnBodyLinkOpensLinkedArticle() {
        NYPArticleActivity article = openFromHomeTile();
        // The body line linking to the storm article is tapped, and the intent it starts must open
        // that article.
        tapLink(find(currentPage(article), "Read also: " + STORM));
        start(shadowOf(article).getNextStartedActivity(), STORM);
    }

    @Test
    public void openedArticlesAreRecentlyViewedNewestFirst() {
        NYPArticleActivity article = openFromHomeTile();
        article.getCurrentViewPager().setCurrentItem(1);
        idleUntil(() -> pageTexts(article).contains(STORM));
        // The manager is read from the activity's private field. Items are newest first, so STORM,
        // opened second, comes before PARK.
        RecentlyViewedManager recentlyViewed = ReflectionHelpers.getField(article, "recentlyViewedManager");
        assertEquals(List.of(STORM, PARK), recentlyViewed.getItems().stream().map(StoredArticleMetadata::getTitle).collect(Collectors.toList()));
    }

    @Test
    public void shareSendsTitleAndUrlWithTrackingParameters() throws Exception {
        NYPArticleActivity article = openFromHomeTile();
        // A chat activity accepting plain-text sends is registered so the share dialog lists it as
        // a target.
        ComponentName chat = new ComponentName("org.example.chat", "org.example.chat.ShareActivity");
        IntentFilter sendText = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        sendText.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(article.getPackageManager()).addActivityIfNotPresent(chat);
        shadowOf(article.getPackageManager()).addIntentFilterForActivity(chat, sendText);
        idleUntil(() -> toolbar(article).getMenu().findItem(R.id.menu_item_share).isVisible());
        toolbar(article).getMenu().performIdentifierAction(R.id.menu_item_share, 0);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView targets = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Row 0 is the chat target and row 1 the copy action.
        assertEquals("Copy to clipboard", AppStartTest.texts(targets).get(1));
        shadowOf(targets).performItemClick(0);
        Intent sent = shadowOf(article).getNextStartedActivity();
        // The expected URL carries the chosen app's package as utm_source and a fixed campaign.
        String url = "https://city-daily.example/2026/12/16/city-council-approves-new-riverside-park-after-long-debate"
                + "?utm_source=org.example.chat&utm_campaign=app-share";
        // The text is the title, a space and the URL; the subject is the title alone.
        assertEquals(PARK + " " + url, sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(PARK, sent.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void textSizeActionCyclesSizeAndKeepsItForTheNextStart() {
        NYPArticleActivity article = openFromHomeTile();
        TextView body = find(currentPage(article), "After three hours of public comment, the city council voted six to one on Tuesday night to approve a new riverside park on the site of a former freight yard.");
        int before = textSize(body);
        idleUntil(() -> toolbar(article).getMenu().findItem(R.id.text_scale).isVisible());
        toolbar(article).getMenu().performIdentifierAction(R.id.text_scale, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // One tap scales the size by 1.15, rounded. For example, 40 px becomes 46.
        assertEquals(Math.round(before * 1.15f), textSize(body));
        // A fresh start from the same tile intent must keep the larger size, so the choice is
        // stored beyond the activity.
        NYPArticleActivity again = start(new Intent(tileIntent), PARK);
        TextView bodyAgain = find(currentPage(again), body.getText().toString());
        assertEquals(Math.round(before * 1.15f), textSize(bodyAgain));
    }

    @Test
    public void imageFrameShowsItsPictureCaptionAndCredit() {
        NYPArticleActivity article = openFromHomeTile();
        View picture = currentPage(article).findViewById(R.id.image_frame_view);
        // Waits for layout and for the image load to set a drawable before the caption texts are
        // read.
        idleUntil(() -> picture.getHeight() > 0 && ((ImageView) picture).getDrawable() != null);
        assertTrue(pageTexts(article).toString(), pageTexts(article).containsAll(List.of("The scene in the story.", "Staff photo")));
    }

    private NYPArticleActivity openFromHomeTile() {
        Intent launch = new Intent(Intent.ACTION_MAIN).setClassName(ApplicationProvider.getApplicationContext(), NYPDeepLinkActivity.class.getName());
        Activity home = AppStartTest.launchFirstScreen(launch);
        // The tile is the list row holding the park headline, and clicking it starts the article
        // intent captured below.
        item(find(home.getWindow().getDecorView(), PARK)).performClick();
        tileIntent = shadowOf(home).getNextStartedActivity();
        return start(new Intent(tileIntent), PARK);
    }

    private static NYPArticleActivity start(Intent intent, String title) {
        NYPArticleActivity article = Robolectric.buildActivity(NYPArticleActivity.class, intent).setup().get();
        idleUntil(() -> pageTexts(article).contains(title));
        return article;
    }

    private static View currentPage(NYPArticleActivity article) {
        // Each page carries its position as a tag, so the current page is found by it; the result
        // is null while that page is not yet built.
        return article.getCurrentViewPager().findViewWithTag(article.getCurrentViewPager().getCurrentItem());
    }

    private static List<String> pageTexts(NYPArticleActivity article) {
        View page = currentPage(article);
        // A missing page yields an empty list, so idleUntil conditions keep polling instead of
        // throwing.
        return page == null ? List.of() : AppStartTest.texts(page);
    }

    private static Toolbar toolbar(Activity activity) {
        // The toolbar id comes from the screens library's R, not the app's.
        return activity.findViewById(com.news.screens.R.id.toolbar);
    }

    /** The size of the text style's span in pixels. */
    private static int textSize(TextView view) {
        // Takes the first AbsoluteSizeSpan over the whole text; text without such a span throws.
        return ((Spanned) view.getText()).getSpans(0, view.length(), AbsoluteSizeSpan.class)[0].getSize();
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given string,
     * or null when none does. The cast to T is unchecked, so asking for the wrong type fails only
     * where the result is used.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return (T) found;
                }
            }
        }
        return null;
    }
}
