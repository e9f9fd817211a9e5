/*
 * Builds the pages of a collection pager, choosing a view class for each page from the screen key
 * stored at that position. Search, channel finder and saved articles get their own views. Every
 * other key gets an NYPCollectionView, whose theater id may be replaced by the one from a matching
 * drawer menu entry. Views that come back as BaseContainerView from instantiateItem are tracked
 * until destroyItem runs, so saveState can find a live search page and move its saved state under
 * the fixed "search" key. The same key list also decides, per page, how swiping is allowed.
 */
package com.wellarex.nypost.ui.collections;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Screen;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.theater.TheaterAdapter;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterAdapter;
import com.wellarex.nypost.NYPBaseNewskitApp;
import com.wellarex.nypost.models.DrawerItem;
import com.wellarex.nypost.models.NYPPublicationMetadata;
import com.wellarex.nypost.ui.channelfinder.ChanelFinderCollection;
import com.wellarex.nypost.ui.search.SearchCollectionView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class NYPCollectionPagerAdapter extends CollectionTheaterAdapter {

    /**
     * Pages the pager currently holds. instantiateItem adds to it and destroyItem removes from it;
     * saveState walks it to find search views.
     */
    private final List<BaseContainerView> pageViews = new ArrayList<>();
    /**
     * Holds the same list object passed to the constructor as screenIds. Positions index straight
     * into it in getPageView and getSwipeDirection, so its order must match the pager's positions.
     */
    private List<String> pageKeys;

    NYPCollectionPagerAdapter(Context context, String theaterId, List<String> screenIds, App metadata, boolean followParallax,
                              ContainerInfo.SourceInitiation sourceInitiation, TheaterAdapter.ScreenLoadListener<CollectionScreen<?>> screenLoadListener,
                              ApplicationHandler applicationHandler) {
        super(context, theaterId, screenIds, metadata, followParallax, sourceInitiation, screenLoadListener, applicationHandler);
        this.pageKeys = screenIds;
    }

    /**
     * Resolves the theater for an ordinary collection page. The first drawer menu item whose
     * screenId equals screenId supplies its theater; if none matches, the theaterId argument is
     * kept. For example, a menu entry with screenId "sports" and theater "t2" makes the "sports"
     * page load from "t2".
     */
    private View createCollectionView(final Context context,
                                      final String theaterId,
                                      final String screenId,
                                      final App<?> appConfig,
                                      final boolean followParallax,
                                      final Consumer<CollectionScreen<?>> onScreenLoaded,
                                      final ApplicationHandler applicationHandler,
                                      final Consumer<Throwable> onScreenFailed,
                                      final String initiationSource,
                                      final Bundle instanceState) {

        // appConfig must be an NYPBaseNewskitApp whose metadata is NYPPublicationMetadata, or
        // this line throws ClassCastException.
        NYPPublicationMetadata metadata = ((NYPBaseNewskitApp) appConfig).getMetadata();
        String realTheaterId = theaterId;
        for (DrawerItem drawerItem : metadata.getMenu()) {
            if (screenId.equals(drawerItem.screenId)) {
                realTheaterId = drawerItem.theater;
                // Stops at the first match, so any later menu entry with the same screenId is
                // ignored.
                break;
            }
        }

        return new NYPCollectionView(context, screenId, realTheaterId, appConfig,
                applicationHandler, followParallax, onScreenLoaded,
                onScreenFailed, initiationSource, instanceState);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);

        // Only views recorded in instantiateItem are removed here, which keeps detached pages out
        // of the list that saveState reads.
        if (object instanceof BaseContainerView) {
            pageViews.remove(object);
        }
    }

    /**
     * Maps the page key to a swipe mode. "search" gets NONE, while "saved-articles" and every
     * other key get ALL. Positions greater than the key count also get NONE.
     */
    SwipeDisabledViewPager.SwipeDirection getSwipeDirection(int position) {

        if (pageKeys.size() < position) {
            return SwipeDisabledViewPager.SwipeDirection.NONE;
        }

        switch (pageKeys.get(position)) {
            case "search":
                return SwipeDisabledViewPager.SwipeDirection.NONE;
            case "saved-articles":
                return SwipeDisabledViewPager.SwipeDirection.ALL;
            default:
                return SwipeDisabledViewPager.SwipeDirection.ALL;
        }
    }

    /**
     * Chooses the view from pageKeys at position rather than from the screenId argument. The
     * default case forwards that key to createCollectionView, while the channel finder and
     * bookmark views receive the key itself.
     */
    @Override
    public View getPageView(final Context activityContext,
                            final String theaterId,
                            final String screenId,
                            final int position,
                            final App<?> appConfig,
                            final ContainerInfo.SourceInitiation sourceInitiation,
                            final boolean followParallax,
                            final Consumer<CollectionScreen<?>> onScreenLoaded,
                            final Consumer<Throwable> onScreenFailed,
                            final ApplicationHandler applicationHandler,
                            final Bundle instanceState) {
        String screenKey = pageKeys.get(position);
        switch (screenKey) {
            case "search":
                // The search view receives the screenId argument, and gets the fixed string
                // "search" and two nulls where the other views receive theaterId, appConfig and
                // applicationHandler.
                return new SearchCollectionView(activityContext, screenId,
                        "search", null, null,
                        followParallax, onScreenLoaded, onScreenFailed,
                        null, instanceState);
            case "channel-finder":
                return new ChanelFinderCollection(activityContext, screenKey, theaterId, appConfig,
                        applicationHandler, followParallax, onScreenLoaded, onScreenFailed,
                        null, instanceState);
            case "saved-articles":
                return new NYPBookmarkCollectionView(activityContext, screenKey, theaterId, appConfig, applicationHandler,
                        followParallax, onScreenLoaded, onScreenFailed,
                        null, instanceState);
            default:
                return createCollectionView(activityContext, theaterId, pageKeys.get(position),
                        appConfig, followParallax, onScreenLoaded, applicationHandler,
                        onScreenFailed, null, instanceState);
        }
    }

    /**
     * Moves the saved state of the search page under the "search" key.
     *
     * @return Parcelable
     */
    @Override
    public Parcelable saveState() {
        // Only a Bundle result is rewritten; any other state, including null, is returned
        // unchanged.
        Parcelable state = super.saveState();

        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            for (BaseContainerView pageView : pageViews) {
                if (pageView instanceof SearchCollectionView) {
                    SearchCollectionView cView = (SearchCollectionView) pageView;
                    Screen cScreen = cView.getScreen();
                    if (cScreen != null) {
                        // A search page's state stored under its screen id, say "s1", is read
                        // first, then removed and stored again under "search", so only one copy
                        // remains in the bundle.
                        String key = cScreen.getId();
                        if (bundle.containsKey(key)) {
                            Parcelable mem = bundle.getParcelable(key);
                            bundle.remove(key);
                            bundle.putParcelable("search", mem);
                        }
                    }
                }
            }
        }

        return state;
    }

    @Override
    public View instantiateItem(final ViewGroup container, final int position) {
        // Recording the view here pairs with the removal in destroyItem.
        View view = super.instantiateItem(container, position);

        if (view instanceof BaseContainerView) {
            pageViews.add((BaseContainerView) view);
        }

        return view;
    }
}
