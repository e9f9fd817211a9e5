/*
 * Exercises the home activity's sections against the stub content server and holds helpers other
 * tests import: opening home, finding views by text, tapping and listing the current page's shown
 * texts. Tests wait on shown text rather than fixed delays. The refresh tests reach
 * SwipeRefreshLayout's private listener by reflection and call it directly instead of swiping,
 * after stopping the server or starting it again on the same port with edited data. editedCopy
 * builds that data in a temporary directory, so the stub files on disk stay unchanged.
 */
package com.wellarex.nypost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.wellarex.nypost.ui.collections.NYPCollectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.List;
import java.util.stream.Stream;

import stubs.content.ContentServer;

/**
 * The drawer switches sections, whose tiles show no button that does nothing; a pull to refresh fetches the
 * screens again from the server, and one that fails keeps the stories on screen and offers a retry.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SectionsTest extends ContentServerTest {


    /** The launcher, started as a launcher starts it, up to home showing the server's stories. */
    public static NYPCollectionActivity openHome() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(ApplicationProvider.getApplicationContext(), NYPDeepLinkActivity.class.getName());
        // The cast holds only while the launcher's first screen is the home collection activity.
        return (NYPCollectionActivity) AppStartTest.launchFirstScreen(launch);
    }

    /** Taps the shown view under root whose text is the given one, or its first clickable parent. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        // The tap goes to the text itself or, when it is not clickable, to its nearest clickable
        // ancestor.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        // performClick runs the listener directly, without the on-screen and pressed checks a
        // finger tap would need.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View find(View view, String text) {
        // Depth-first and pre-order, returning the first match; only this view's own visibility is
        // checked, so the search still descends into children of hidden groups, and null means no
        // match.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts shown on the page the pager shows, in layout order. */
    public static List<String> shownPage(NYPCollectionActivity activity) {
        List<String> texts = new ArrayList<>();
        // Stays empty when the current page is not built yet.
        activity.getContainerViewByPosition(activity.getCurrentViewPager().getCurrentItem()).ifPresent(page -> shown(page, texts));
        return texts;
    }

    private static void shown(View view, List<String> texts) {
        // A hidden view's whole subtree is skipped, unlike in find.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out of the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void drawerSectionShowsItsScreens() {
        NYPCollectionActivity home = openHome();
        tap(home.findViewById(com.pagesix.android.R.id.menu_items), "Sports");
        idleUntil(() -> shownPage(home).contains("Youth soccer league opens registration for the spring season"));
        // The screen id at the pager's current index, so the drawer's tap moved the pager to
        // Sports.
        assertEquals("sports", home.getScreenIds().get(home.getCurrentViewPager().getCurrentItem()));
    }

    @Test
    public void featuresSectionShowsEachFrameType() {
        NYPCollectionActivity home = openHome();
        tap(home.findViewById(com.pagesix.android.R.id.menu_items), "Features");
        idleUntil(() -> shownPage(home).contains("Ruth Adebayo, columnist"));
        RecyclerView list = home.getContainerViewByPosition(home.getCurrentViewPager().getCurrentItem()).get()
                .findViewById(com.news.screens.R.id.container);
        Set<String> texts = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only bound items are laid out, so each position is scrolled to in turn and its shown
            // texts gathered into the set.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            texts.addAll(shownPage(home));
        }
        assertTrue(texts.toString(), texts.containsAll(List.of("The rundown: five things to know this morning",
                "Bus network redesign adds late-night routes across the east side", "Transit", "Read the full weekend guide")));
    }

    @Test
    public void pullToRefreshFetchesTheScreensAgain() throws Exception {
        NYPCollectionActivity home = openHome();
        String before = "City council approves new riverside park after long debate";
        String after = "City council opens the new riverside park";
        int port = URI.create(ContentServer.baseUrl()).getPort();
        // Same port as before, so the app's host still reaches the server, now serving the edited
        // copy.
        ContentServer.start(port, editedCopy(before, after));

        SwipeRefreshLayout refresh = firstPageRefresh(home);
        // Set as a pull gesture would set it before the listener runs.
        refresh.setRefreshing(true);
        SwipeRefreshLayout.OnRefreshListener listener = refreshListener(refresh);
        // Calling the listener directly triggers the refresh a pull would.
        listener.onRefresh();
        idleUntil(() -> shownPage(home).contains(after));
        assertTrue(!shownPage(home).contains(before));
    }

    @Test
    public void sectionTilesShowNoButtonThatTakesNoTap() {
        NYPCollectionActivity home = openHome();
        tap(home.findViewById(com.pagesix.android.R.id.menu_items), "Sports");
        idleUntil(() -> shownPage(home).contains("Youth soccer league opens registration for the spring season"));
        View page = home.getContainerViewByPosition(home.getCurrentViewPager().getCurrentItem()).get();
        for (View button : ofType(page, ImageButton.class, new ArrayList<>())) {
            // Hidden buttons pass; any shown one must have a click listener.
            assertTrue(button.toString(), !button.isShown() || button.hasOnClickListeners());
        }
    }

    @Test
    public void failedRefreshKeepsTheStoriesAndRetryRestoresThem() throws Exception {
        NYPCollectionActivity home = openHome();
        String park = "City council approves new riverside park after long debate";
        int port = URI.create(ContentServer.baseUrl()).getPort();
        SwipeRefreshLayout refresh = firstPageRefresh(home);
        // Stopped before the refresh so its fetch fails.
        ContentServer.stop();
        refresh.setRefreshing(true);
        refreshListener(refresh).onRefresh();
        String offline = home.getString(com.pagesix.android.R.string.offline_banner_message);
        idleUntil(() -> AppStartTest.texts(home.getWindow().getDecorView()).contains(offline));
        // The old stories stay and the spinner has stopped.
        assertTrue(shownPage(home).toString(), shownPage(home).contains(park) && !refresh.isRefreshing());

        ContentServer.start(port);
        // Retry is looked for under the banner's parent only, so a Retry elsewhere on screen is
        // not tapped.
        tap((View) withText(home.getWindow().getDecorView(), offline).getParent(), home.getString(com.pagesix.android.R.string.retry));
        idleUntil(() -> shownPage(home).contains(park) && !AppStartTest.texts(home.getWindow().getDecorView()).contains(offline));
    }

    @Test
    @Config(qualifiers = "w732dp-h412dp-land-xxhdpi")
    public void landscapeHomeRightColumnReachesTheEdge() {
        NYPCollectionActivity home = openHome();
        RecyclerView list = home.getContainerViewByPosition(home.getCurrentViewPager().getCurrentItem()).get()
                .findViewById(com.news.screens.R.id.container);
        RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
        // The first tile carries a right decoration, the gap between the two columns.
        assertTrue(layoutManager.getRightDecorationWidth(list.getChildAt(0)) > 0);
        // The second child, the right column, ends exactly at the list's inner right edge.
        assertEquals(list.getWidth() - list.getPaddingRight(), list.getChildAt(1).getRight());
    }

    /** The first page's refresh layout, once it has loaded: the pages load side by side, so it may come after another page's. */
    private static SwipeRefreshLayout firstPageRefresh(NYPCollectionActivity home) {
        idleUntil(() -> home.getContainerViewByPosition(0).get().findViewById(com.news.screens.R.id.screen_content) != null);
        return home.getContainerViewByPosition(0).get().findViewById(com.news.screens.R.id.screen_content);
    }

    private static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout layout) throws Exception {
        // mListener is the private field where SwipeRefreshLayout keeps its refresh listener.
        java.lang.reflect.Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) field.get(layout);
    }

    /** A copy of the server's data with one text of the collections changed. */
    private static Path editedCopy(String text, String replacement) throws IOException {
        // Relative to the working directory, so the tests must run from the project root.
        Path source = Paths.get("stubs/content").toAbsolutePath();
        Path copy = Files.createTempDirectory("content");
        try (Stream<Path> files = Files.walk(source)) {
            // Files.walk is pre-order and yields the source itself first, which relativizes to the
            // empty path, so every directory exists before its files are copied.
            for (Path file : (Iterable<Path>) files::iterator) {
                // Resolved from a string because the two paths may belong to different file
                // systems.
                Path target = copy.resolve(source.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target);
                }
            }
        }
        Path collections = copy.resolve("theaters/collections.json");
        // Replaces every occurrence, and only in collections.json.
        Files.write(collections, new String(Files.readAllBytes(collections), StandardCharsets.UTF_8)
                .replace(text, replacement).getBytes(StandardCharsets.UTF_8));
        return copy;
    }
}
