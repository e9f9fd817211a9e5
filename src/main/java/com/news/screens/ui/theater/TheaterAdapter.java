/*
 * Pager adapter that makes one page per screen id by delegating view creation to the abstract
 * getPageView, and tracks the BaseContainerView pages it attaches. instantiateItem gives each page
 * callbacks bound to its position, which report to the optional ScreenLoadListener, plus a flag
 * for forcing a network load and any saved state for its screen id. Destroyed pages are dropped
 * from tracking and their screen ids remembered, so rebuilding them stops forcing the network.
 * saveState writes each tracked page's state keyed by screen id, and restoreState keeps that
 * Bundle for later instantiations.
 */
package com.news.screens.ui.theater;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Screen;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.BaseContainerView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

/**
 * An adapter for Theaters that attaches {@link Screen}s to the {@link ViewGroup} as they
 * load.
 *
 */
public abstract class TheaterAdapter<T extends Screen<?>> extends PagerAdapter {
    /**
     * Pages added in instantiateItem, removed in destroyItem and emptied by willDestroy; only
     * these pages are saved or torn down.
     */
    private final List<BaseContainerView<?>> screens = new ArrayList<>();
    /**
     * Screen ids whose pages were destroyed; once an id is here, rebuilding its page never forces
     * a network load.
     */
    private final Set<String> previouslyDestroyedScreens = new HashSet<>();
    private final ApplicationHandler applicationHandler;
    private final ScreenLoadListener<T> screenLoadListener;
    private final List<String> screenIds;
    private final ContainerInfo.SourceInitiation sourceInitiation;
    private final Boolean startWithNetwork;
    private final String theaterId;
    private final App<?> app;
    private final Context context;
    /**
     * Bundle from restoreState keyed by screen id; null until restoreState receives a Bundle.
     */
    private Bundle theaterAdapterState;

    /**
     * Gets per-position load results; the adapter accepts null and then drops the results.
     */
    public interface ScreenLoadListener<T extends Screen<?>> {

        void onScreenLoaded(int position, T screen);

        void onScreenFailed(int position, Throwable throwable);
    }

    public TheaterAdapter(final Context context,
                          final String theaterId,
                          final List<String> screenIds,
                          final App<?> app,
                          final boolean startWithNetwork,
                          final ContainerInfo.SourceInitiation sourceInitiation,
                          final ScreenLoadListener<T> screenLoadListener,
                          final ApplicationHandler applicationHandler) {
        this.context = context;
        this.startWithNetwork = startWithNetwork;
        this.theaterId = theaterId;
        this.screenIds = screenIds;
        this.app = app;
        this.sourceInitiation = sourceInitiation;
        this.screenLoadListener = screenLoadListener;
        this.applicationHandler = applicationHandler;
    }

    /**
     * If the returned view is a BaseContainerView it gets tracked; onComplete and onError report
     * to the listener for this position.
     */
    public abstract View getPageView(
            final Context context,
            final String theaterId,
            final String screenId,
            final int position,
            final App<?> app,
            final ContainerInfo.SourceInitiation sourceInitiation,
            final boolean forceNetwork,
            final Consumer<T> onComplete,
            final Consumer<Throwable> onError,
            ApplicationHandler applicationHandler,
            Bundle savedInstanceState);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Timber.w("destroyed collection %s", position);
        container.removeView((View) object);
        if (object instanceof BaseContainerView) {
            BaseContainerView<?> containerView = (BaseContainerView<?>) object;
            // Teardown runs only for views still tracked, so a page already handled by willDestroy
            // is not torn down again.
            if (screens.remove(containerView)) {
                containerView.willDestroy();
                // No id is recorded when getScreen returns null, so such a page still forces the
                // network when rebuilt with startWithNetwork set.
                Optional.ofNullable(containerView.getScreen()).map(screen -> (Screen<?>) screen).ifPresent(screen -> {
                    previouslyDestroyedScreens.add(screen.id);
                });
            }
        }
    }

    @Override
    public int getCount() {
        // The screen id list alone decides the page count and each page's position.
        return screenIds.size();
    }

    public List<BaseContainerView<?>> getScreens() {
        // Returns the live tracked list itself, not a copy.
        return screens;
    }

    /**
     * Null when nothing was restored or the entry under this id is not a Bundle.
     */
    private Bundle getSavedScreenState(String screenId) {
        if (theaterAdapterState != null) {
            Parcelable parcelable = theaterAdapterState.getParcelable(screenId);
            if (parcelable instanceof Bundle) {
                return (Bundle) parcelable;
            }
        }
        return null;
    }

    protected Consumer<Throwable> buildErrorCallbackForPosition(final int position) {
        return throwable -> {
            if (screenLoadListener != null) {
                screenLoadListener.onScreenFailed(position, throwable);
            }

        };
    }

    protected Consumer<T> buildLoadCallbackForPosition(final int position) {
        return screen -> {
            if (screenLoadListener != null) {
                screenLoadListener.onScreenLoaded(position, screen);
            }
        };
    }

    /**
     * With startWithNetwork true, a screen's first page forces the network; after that page is
     * destroyed once, rebuilding it gets false. With startWithNetwork false this is always false.
     */
    protected boolean checkInstantiateItemForcingNetwork(String screenId) {
        return startWithNetwork && !previouslyDestroyedScreens.contains(screenId);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // Non-Bundle states are ignored and any earlier restored Bundle is kept.
        if (state instanceof Bundle) {
            theaterAdapterState = (Bundle) state;
        }
    }

    @Override
    public Parcelable saveState() {
        // Only currently tracked pages are written; earlier restored entries for other screens are
        // not carried over.
        Bundle pagerState = new Bundle();
        for (BaseContainerView<?> screenView : screens) {
            // Pages whose screen is null or not a Screen are skipped; the key matches what
            // getSavedScreenState reads.
            if (screenView.getScreen() instanceof Screen) {
                pagerState.putParcelable(
                        ((Screen<?>) screenView.getScreen()).getId(),
                        screenView.onSaveInstanceState()
                );
            }
        }
        return pagerState;
    }

    public void willDestroy() {
        Stream.of(screens).forEach(BaseContainerView::willDestroy);
        // After this, destroyItem finds no tracked pages and skips their teardown.
        screens.clear();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // Position must be below getCount, or the list lookup throws.
        String screenId = screenIds.get(position);
        View view = getPageView(
                context,
                theaterId,
                screenId,
                position,
                app,
                sourceInitiation,
                checkInstantiateItemForcingNetwork(screenId),
                buildLoadCallbackForPosition(position),
                buildErrorCallbackForPosition(position),
                applicationHandler,
                getSavedScreenState(screenId)
        );
        Timber.d("Instantiated screen %s", screenId);
        container.addView(view);
        view.setTag(position);
        if (view instanceof BaseContainerView) {
            BaseContainerView<?> screenView = (BaseContainerView<?>) view;
            // Views that are not BaseContainerView are attached but never tracked, saved or torn
            // down.
            screens.add(screenView);
            screenView.setSourceInitiation(sourceInitiation);
        }
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so identity comparison is
        // enough.
        return view == object;
    }
}
