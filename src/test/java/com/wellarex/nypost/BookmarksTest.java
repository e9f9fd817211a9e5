/*
 * Drives the app's home screen against the content server to save and unsave articles, then reads
 * the saved list back from the drawer. toggleSaved finds a tile in the Features section and clicks
 * its bookmark button, while saveFromArticle uses the save action in an opened article's menu.
 * savedPage switches to the Saved Articles section and returns the texts on the shown page.
 * storedPrefs polls the preferences file on disk for the saved-list entry. The steps wait with
 * idleUntil because loading and saving finish on later turns of the main looper.
 */
package com.wellarex.nypost;

import static com.wellarex.nypost.ContentServerTest.idleUntil;
import static com.wellarex.nypost.ContentServerTest.item;
import static com.wellarex.nypost.SectionsTest.shownPage;
import static com.wellarex.nypost.SectionsTest.tap;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pagesix.android.R;
import com.wellarex.nypost.ui.article.NYPArticleActivity;
import com.wellarex.nypost.ui.collections.NYPCollectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

import stubs.content.ContentServer;

/**
 * Articles saved from their tiles and from the article's menu show in the drawer's saved articles,
 * newest first, open their article, leave the list when unsaved and stay in the stored preferences; on a phone's
 * screen the list shows several items, each with its title and date.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BookmarksTest {

    /**
     * Headlines of stub articles, used to find their tiles and to check the order of the saved
     * list.
     */
    private static final String PARK = "City council approves new riverside park after long debate";
    private static final String STORM = "Winter storm expected to bring snow and strong winds this weekend";

    @Before
    public void setUp() throws Exception {
        // Runs before any test touches the lazily loaded application, so the app picks up the
        // server's host when it is created.
        AppStartTest.pointContentHostAtServer();
    }

    @After
    public void tearDown() {
        ContentServer.stop();
    }

    private static final String BUS = "Bus network redesign adds late-night routes across the east side";

    /** Taps the bookmark button of the shown tile with that headline. */
    private static void toggleSaved(NYPCollectionActivity home, String headline) {
        tap(home.findViewById(R.id.menu_items), "Features");
        // Waits until the Features page has loaded, recognised either by a known text on it or by
        // the headline itself.
        idleUntil(() -> shownPage(home).contains("Ruth Adebayo, columnist") || shownPage(home).contains(headline));
        RecyclerView list = home.getContainerViewByPosition(home.getCurrentViewPager().getCurrentItem()).get()
                .findViewById(com.news.screens.R.id.container);
        // The list binds rows lazily, so it is scrolled one position at a time, up to 10, until
        // the headline's row exists.
        for (int i = 0; i < 10 && !shownPage(home).contains(headline); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // item climbs from the headline's TextView to its row, which holds that tile's own
        // bookmark button.
        View tile = item(SectionsTest.find(home.getContainerViewByPosition(home.getCurrentViewPager().getCurrentItem()).get(), headline));
        // A second tap within the button's debounce interval is ignored, as a double tap is.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tile.findViewById(R.id.bookmark_btn).performClick();
        // Idling lets the click's save run and the screen update before the caller checks the
        // list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> savedPage(NYPCollectionActivity home) {
        // Taps the drawer entry on every call so the shown page is the saved list. Callers poll
        // this because the list fills in later.
        tap(home.findViewById(R.id.menu_items), "Saved Articles");
        return shownPage(home);
    }

    /** Waits until the saved list's entry in the stored preferences file holds what the condition asks. */
    private static void storedPrefs(java.util.function.Predicate<String> condition) {
        // Reads the preferences file directly, so the check covers what was written to disk and
        // not only what a manager holds in memory.
        Path prefs = RuntimeEnvironment.getApplication().getDataDir().toPath()
                .resolve("shared_prefs/com.pagesix.android_preferences.xml");
        idleUntil(() -> {
            try {
                return condition.test(Files.readAllLines(prefs, StandardCharsets.UTF_8).stream()
                        .filter(line -> line.contains("\"bookmarked-articles-json\"")).findFirst().orElse(""));
            } catch (IOException e) {
                // A failed read counts as "not yet", so polling continues until the file can be
                // read.
                return false;
            }
        });
    }

    @Test
    public void savedTilesListNewestFirstOpenAndUnsave() {
        NYPCollectionActivity home = SectionsTest.openHome();
        String none = RuntimeEnvironment.getApplication().getString(R.string.empty_bookmarks);
        // The empty-list message shows before anything is saved, and later checks use it as the
        // marker for an empty list.
        idleUntil(() -> savedPage(home).contains(none));

        toggleSaved(home, BUS);
        toggleSaved(home, STORM);
        idleUntil(() -> savedPage(home).containsAll(List.of(BUS, STORM)));
        List<String> saved = shownPage(home);
        // BUS was saved first and STORM second, so newest first puts STORM above BUS, and the
        // empty message must be gone.
        assertTrue(saved.toString(), saved.indexOf(STORM) < saved.indexOf(BUS) && !saved.contains(none));

        // A second toggle on the same tile unsaves STORM, which leaves only BUS.
        toggleSaved(home, STORM);
        idleUntil(() -> !savedPage(home).contains(STORM) && shownPage(home).contains(BUS));

        // Clicking the BUS row on the saved page opens its article, and openedArticleMenu picks up
        // the activity that was started.
        item(SectionsTest.find(home.getContainerViewByPosition(home.getCurrentViewPager().getCurrentItem()).get(), BUS)).performClick();
        Menu menu = openedArticleMenu(home, BUS);
        // The save action toggles. BUS is saved, so this removes it: the list shows the empty
        // message and the stored entry becomes an empty JSON array.
        menu.performIdentifierAction(R.id.save_action, 0);
        idleUntil(() -> savedPage(home).contains(none));
        storedPrefs(stored -> stored.contains("[]"));

        // Pressing the same action again saves BUS back, and the preference check confirms the
        // final list reached the file.
        menu.performIdentifierAction(R.id.save_action, 0);
        idleUntil(() -> savedPage(home).contains(BUS) && !shownPage(home).contains(none));
        storedPrefs(stored -> stored.contains("a1003") && !stored.contains("a1002"));
    }

    /** Starts the article that home opened last and returns its menu once the article and its save action show. */
    private static Menu openedArticleMenu(NYPCollectionActivity home, String headline) {
        // Robolectric does not start the activity on its own here, so the intent that home sent is
        // taken from its shadow and built. The helper therefore works only right after a tap that
        // opened an article.
        NYPArticleActivity article = Robolectric.buildActivity(NYPArticleActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Menu menu = ((Toolbar) article.findViewById(com.news.screens.R.id.toolbar)).getMenu();
        idleUntil(() -> AppStartTest.texts(article.getCurrentViewPager()).contains(headline) && menu.findItem(R.id.save_action) != null);
        return menu;
    }

    /** Opens the article of the home tile with that headline and saves it from the article's menu. */
    private static void saveFromArticle(NYPCollectionActivity home, String headline) {
        ContentServerTest.tap(ContentServerTest.withText(home.getWindow().getDecorView(), headline));
        openedArticleMenu(home, headline).performIdentifierAction(R.id.save_action, 0);
    }

    /**
     * A phone-sized screen of 411 by 891 dp at xxhdpi gives the check that several items show
     * whole a realistic height.
     */
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @Test
    public void savedListShowsSeveralItemsEachWithTitleAndDate() {
        NYPCollectionActivity home = SectionsTest.openHome();
        saveFromArticle(home, PARK);
        saveFromArticle(home, STORM);
        idleUntil(() -> savedPage(home).containsAll(List.of(PARK, STORM)));
        View page = home.getContainerViewByPosition(home.getCurrentViewPager().getCurrentItem()).get();
        ImageView newestPicture = page.findViewById(R.id.article_frame_thumbnail);
        // Waiting for the first row's thumbnail, then one more second, lets image loading and
        // layout settle before positions are measured.
        idleUntil(() -> newestPicture.getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (String headline : List.of(STORM, PARK)) {
            TextView title = (TextView) SectionsTest.find(page, headline);
            assertTrue(headline + " is not in the list", title != null);
            // Both the title and the date TextView in the title's parent must have text and lie
            // fully within the page's height.
            for (TextView text : List.of(title, ((View) title.getParent()).<TextView>findViewById(R.id.date_text_view))) {
                // The view's own bounds are mapped into the page's coordinates. For example, a
                // date 40 px tall placed 900 px down the page gives top 900 and bottom 940, and
                // the bottom must not exceed the page height.
                Rect onPage = new Rect(0, 0, text.getWidth(), text.getHeight());
                ((ViewGroup) page).offsetDescendantRectToMyCoords(text, onPage);
                assertTrue(headline + " " + onPage, text.length() > 0 && onPage.top >= 0 && onPage.bottom <= page.getHeight());
            }
        }
    }
}
