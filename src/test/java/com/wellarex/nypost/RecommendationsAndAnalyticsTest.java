package com.wellarex.nypost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.news.screens.ui.container.FrameAdapter;
import com.wellarex.nypost.frames.NypAdFrame;
import com.wellarex.nypost.ui.article.NYPArticleActivity;
import com.wellarex.nypost.ui.collections.NYPCollectionActivity;

import com.pagesix.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A section's river gets ad frames at its configured places, and its articles an interstitial; the ads service fills none.
 * An article's recommendations frame asks the recommendations service, which has none, and hides itself.
 * The app's start, a page load and a save on the event bus become the analytics trackers' hits, with the dimensions the app sets.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RecommendationsAndAnalyticsTest extends ContentServerTest {


    @Test
    public void riverAdFramesAndInterstitialAskTheAdsServiceAndTakeTheNoAdPath() {
        NYPCollectionActivity home = SectionsTest.openHome();
        SectionsTest.tap(home.findViewById(R.id.menu_items), "News");
        idleUntil(() -> home.getCurrentViewPager().getCurrentItem() == 1 && home.getContainerViewByPosition(1)
                .map(page -> page.findViewById(com.news.screens.R.id.container)).map(list -> ((RecyclerView) list).getAdapter())
                .filter(adapter -> adapter.getItemCount() == 5).isPresent());
        View page = home.getContainerViewByPosition(1).get();
        RecyclerView list = page.findViewById(com.news.screens.R.id.container);
        FrameAdapter frames = (FrameAdapter) list.getAdapter();
        // The news screen's river ads start at index 2, one every two tiles: a b ad c d.
        List<String> types = new ArrayList<>();
        for (int i = 0; i < frames.getItemCount(); i++) {
            types.add(frames.getFrame(i).getClass().getSimpleName());
        }
        assertEquals(List.of("NYPArticleFrame", "NYPArticleFrame", "NypAdFrame", "NYPArticleFrame", "NYPArticleFrame"), types);
        NypAdFrame ad = (NypAdFrame) frames.getFrame(2);
        list.scrollToPosition(2);
        idleUntil(() -> ad.getState() == 4 && list.findViewHolderForAdapterPosition(2) != null);
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(2).itemView.getVisibility());

        // A tile hands the section's ad settings to the article pager, whose interstitial asks the same service.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        SectionsTest.tap(page, "City council approves new riverside park after long debate");
        Intent open = shadowOf(home).getNextStartedActivity();
        ActivityController<NYPArticleActivity> article = Robolectric.buildActivity(NYPArticleActivity.class, open).setup();
        idleUntil(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.tag.equals("Ads")
                && l.msg.equals("interstitial /6499/example/interstitial: no fill")));

        // The interstitial counts each article turned to, back as well as forth.
        idleUntil(() -> article.get().getCurrentViewPager().getAdapter() != null
                && article.get().getCurrentViewPager().getAdapter().getCount() == 4);
        ViewPager pager = article.get().getCurrentViewPager();
        List<Integer> counts = new ArrayList<>();
        for (int item : new int[] {1, 0, 1, 2, 3}) {
            pager.setCurrentItem(item);
            shadowOf(Looper.getMainLooper()).idle();
            counts.add(swipedScreens(article));
        }
        assertEquals(List.of(1, 2, 3, 4, 5), counts);
    }

    /** The interstitial's count of articles shown, as the pager keeps it in its saved state. */
    private static int swipedScreens(ActivityController<NYPArticleActivity> article) {
        Bundle state = new Bundle();
        article.saveInstanceState(state);
        return state.getInt(article.get().SWIPED_SCREENS);
    }

    @Test
    public void recommendationsFrameWithoutRecommendationsIsHidden() {
        Activity article = openArticle("a1009").get();
        View widget = article.findViewById(R.id.main_container);
        idleUntil(() -> widget.getVisibility() == View.GONE);
        assertEquals(View.GONE, widget.getVisibility());
        assertTrue(ofType(article.getWindow().getDecorView(), TextView.class, new ArrayList<>()).stream()
                .noneMatch(text -> text.isShown() && "Recommended for you".contentEquals(((TextView) text).getText())));
        assertEquals(0, ((ViewGroup) article.findViewById(R.id.ll_outbrain_list)).getChildCount());
    }

    @Test
    public void articlePageLoadAndSaveBecomeTrackerHitsWithTheirDimensions() {
        // A device's battery state, which the tracker reads for a dimension.
        ApplicationProvider.getApplicationContext().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50));
        NYPArticleActivity article = openArticle("a1002").get();
        List<String> hits = ShadowLog.getLogs().stream().filter(l -> l.tag.equals("GAv4")).map(l -> l.msg).collect(Collectors.toList());
        assertTrue(hits.toString(), hits.stream().anyMatch(h -> h.contains("&t=screenview") && h.contains("&cd1=NYPArticleFrame")
                && h.contains("&cd11=a1002") && h.contains("&cd22=90.0")));
        // Saving the article from its menu: the save's hit, with the same page's dimensions.
        Menu menu = ((Toolbar) article.findViewById(com.news.screens.R.id.toolbar)).getMenu();
        idleUntil(() -> menu.findItem(R.id.save_action) != null);
        menu.performIdentifierAction(R.id.save_action, 0);
        idleUntil(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.tag.equals("GAv4") && l.msg.contains("&ec=Save")));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.tag.equals("GAv4") && l.msg.contains("&ec=Save")
                && l.msg.contains("&cd11=a1002") && l.msg.contains("&cm1=1")));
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
