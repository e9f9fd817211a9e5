/*
 * Drives the search screen on a home activity opened against the content server. setUp clears
 * SearchManager's static instance by reflection, opens home, clicks the drawer's search entry and
 * waits for the field. The helpers find the field on the pager's current page each time and take
 * its grandparent as the result list, whose adapter holds one row for the field besides the
 * results; the list's live subscriptions are read by reflection from Container's private
 * disposable.
 */
package com.wellarex.nypost;

import static com.wellarex.nypost.ContentServerTest.idleUntil;
import static com.wellarex.nypost.SectionsTest.shownPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.ui.container.Container;
import com.news.screens.ui.theater.TheaterActivity;
import com.pagesix.android.R;
import com.wellarex.nypost.ui.article.NYPArticleActivity;
import com.wellarex.nypost.ui.collections.NYPCollectionActivity;
import com.wellarex.nypost.ui.search.SearchManager;

import io.reactivex.disposables.CompositeDisposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.lang.reflect.Field;

import stubs.content.ContentServer;

/** The drawer's Search opens the search screen; a query shows the server's matches a page at a time. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchTest {

    private static final String PARK = "City council approves new riverside park after long debate";

    private NYPCollectionActivity home;

    @Before
    public void setUp() throws Exception {
        // The search manager lives as long as the process; each test's app starts a new one.
        Field instance = SearchManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Static field, so the target object is null; setAccessible reaches the private field.
        instance.set(null, null);
        AppStartTest.pointContentHostAtServer();
        home = SectionsTest.openHome();
        home.findViewById(R.id.search_container).performClick();
        idleUntil(() -> searchField() != null);
    }

    @After
    public void tearDown() {
        ContentServer.stop();
    }

    private EditText searchField() {
        // Null while the current page is not built, so waits can poll it without throwing.
        return home.getContainerViewByPosition(home.getCurrentViewPager().getCurrentItem())
                .map(page -> (EditText) page.findViewById(R.id.search)).orElse(null);
    }

    private void search(String query) {
        // The field is looked up again on each call because a search may rebuild the page.
        searchField().setText(query);
        searchField().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView resultList() {
        // Field, then its row, then the RecyclerView that holds it.
        return (RecyclerView) searchField().getParent().getParent();
    }

    private static int resultCount(RecyclerView list) {
        // The field's own row is not a result: an adapter of 11 items means 10 results.
        return list.getAdapter().getItemCount() - 1;
    }

    private static int subscriptions(RecyclerView list) throws Exception {
        Field field = Container.class.getDeclaredField("disposable");
        field.setAccessible(true);
        // The number of subscriptions the CompositeDisposable holds.
        return ((CompositeDisposable) field.get(list)).size();
    }

    @Test
    public void searchRefusesBlankShowsMatchesPagesOnAndOpensAnArticle() throws Exception {
        assertEquals("search", home.getTheaterId());
        // A blank query of spaces only must not become the current query.
        search("   ");
        assertFalse(SearchManager.getInstance().hasQuery());
        // Kept so the wait below can tell that the next search replaced the list.
        RecyclerView empty = resultList();
        search("zeppelin");
        idleUntil(() -> searchField() != null && resultList() != empty);
        assertEquals(0, resultCount(resultList()));

        search("story");
        idleUntil(() -> searchField() != null && resultCount(resultList()) > 0);
        RecyclerView list = resultList();
        int firstPage = resultCount(list);
        int subscriptions = subscriptions(list);
        // Index firstPage is the adapter's last item, so scrolling there asks for the next page.
        list.scrollToPosition(firstPage);
        idleUntil(() -> resultCount(list) > firstPage);
        // The next page reaches the list without leaving it one more subscription.
        assertEquals(subscriptions, subscriptions(list));

        list.scrollToPosition(0);
        // Scrolling back attaches the row holding the field again.
        idleUntil(() -> searchField() != null);
        search("park");
        idleUntil(() -> shownPage(home).contains(PARK));
        // Page 0 holds the search screen's results.
        SectionsTest.tap(home.getContainerViewByPosition(0).get(), PARK);
        Intent article = shadowOf(home).getNextStartedActivity();
        assertEquals(NYPArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("a1001", article.getStringExtra(TheaterActivity.TARGET_SCREEN_ID));
    }
}
