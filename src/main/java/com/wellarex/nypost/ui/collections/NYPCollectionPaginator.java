/*
 * Fetches later pages of a collection by cursor and turns each page into a list of frames,
 * inserting ads when a river ad configuration is present. fetchMore builds one cached request at a
 * time. While that request is pending, isFetching is true and repeat calls get the same request
 * back. Callbacks on the request update cursor, hasMorePages and the ad offset for the next call.
 * An empty cursor, a response with no screens, or a page with no frames ends paging, and the
 * actions of each fetched screen are appended to the collection screen.
 */
package com.wellarex.nypost.ui.collections;

import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.news.screens.frames.Paginator;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Screen;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.util.config.ConfigProvider;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.wellarex.nypost.frames.NYPFrameInjector;
import com.wellarex.nypost.models.NYPCollectionScreenMetadata;
import com.wellarex.nypost.ui.NYPVendorExtensions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class NYPCollectionPaginator implements Paginator {

    /**
     * Starts true so the first fetchMore is attempted. It turns false on an empty cursor, an empty
     * theater or a page with no frames.
     */
    private boolean hasMorePages = true;
    private TheaterRepository theaterRepository;
    private String collectionId;
    private String cursor;
    private Map<String, String> queryParams;
    private SchedulersProvider schedulersProvider;
    /**
     * Non-null while a request is outstanding; this is the cached stream that fetchMore returns.
     * It is cleared on error, on an empty theater and after a screen is processed.
     */
    private Observable<List<FrameParams>> pendingRequest;
    private NYPVendorExtensions vendorExtensions;
    /**
     * Offset handed to the ad injector with each page. After every page it is reset to the number
     * of frames after the last inserted ad, and that value is used with the next page.
     */
    private int adPosition;
    private ConfigProvider configProvider;
    private CollectionScreen<?> collectionScreen;

    public NYPCollectionPaginator(TheaterRepository theaterRepository
            , ConfigProvider configProvider
            , String collectionId
            , String cursor
            , Map<String, String> queryParams
            , SchedulersProvider schedulersProvider
            , VendorExtensions vendorExtensions
            , int adPosition
            , CollectionScreen<?> collectionScreen) {

        this.theaterRepository = theaterRepository;
        this.collectionId = collectionId;
        this.cursor = cursor;
        this.queryParams = queryParams;
        this.schedulersProvider = schedulersProvider;
        // A vendor extensions object of any other type makes this cast throw ClassCastException. A
        // null value passes the cast and turns off ad injection.
        this.vendorExtensions = (NYPVendorExtensions) vendorExtensions;
        this.adPosition = adPosition;
        this.configProvider = configProvider;
        this.collectionScreen = collectionScreen;
    }

    private void logFetchError(Throwable throwable) throws Exception {
        Timber.e(throwable, "Failed to fetch collection %s", collectionId);
    }

    private void updateHasMoreFromTheater(Theater theater) throws Exception {
        if (theater.getScreens() == null || theater.getScreens().isEmpty()) {
            this.hasMorePages = false;
            this.pendingRequest = null;
        }
    }

    /**
     * Each action is appended to the collection screen's own list. When that screen or its action
     * list is null, the actions are dropped.
     */
    private void addActions(Collection actions) {
        for (Object action : actions) {
            if (collectionScreen != null && collectionScreen.getActions() != null) {
                collectionScreen.getActions().add((Action) action);
            }
        }
    }

    private void updateFromScreen(Screen screen) throws Exception {
        NYPCollectionScreenMetadata sectionScreenMetadata = (NYPCollectionScreenMetadata) screen.getMetadata();
        // A page with no frames ends paging. The cursor taken from the screen's metadata is the
        // one the next fetchMore sends.
        this.hasMorePages = !screen.getFrames().isEmpty();
        this.cursor = sectionScreenMetadata.getCursor();
        // Clearing the request lets the next fetchMore build a new one for the new cursor.
        this.pendingRequest = null;

        Optional.ofNullable(screen.getActions())
                .ifPresent((actions) -> {
                    addActions(actions);
                });
    }

    private List injectFrames(Screen screen) throws Exception {
        List frames = screen.getFrames();

        if (vendorExtensions != null && vendorExtensions.riverAdConfiguration != null) {
            // Ads are placed starting from adPosition; adPosition is then recomputed from the
            // result for the next page.
            frames = NYPFrameInjector.insertAds(screen.getFrames(),
                    vendorExtensions.riverAdConfiguration, adPosition, 0);
            adPosition = NYPFrameInjector.countFramesAfterLastAd(frames, 0);
        }
        return frames;
    }

    public String getCursor() {
        return this.cursor;
    }

    @Override
    public Observable<List<FrameParams>> fetchMore() {

        // With no cursor, null or "", there is nothing to fetch: paging ends and a single empty
        // list is emitted.
        if (TextUtils.isEmpty(cursor)) {
            this.pendingRequest = null;
            this.hasMorePages = false;
            return Observable.<List<FrameParams>>just(new ArrayList<>());
        }

        // The cursor is written into the shared queryParams map under the configured screen-ids
        // key, so that map must be mutable and keeps this value after the call.
        queryParams.put(configProvider.getScreenIdsApiParamKey(), cursor);

        // A request that is already pending is returned as is, so repeated calls during a fetch do
        // not start a second one.
        if (pendingRequest == null) {

            pendingRequest = theaterRepository.get(cursor, queryParams)
                    .subscribeOn(schedulersProvider.highPriorityScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError((t) -> {
                        this.pendingRequest = null;
                        logFetchError(t);
                    })
                    .doOnNext((theater -> updateHasMoreFromTheater(theater)))
                    .filter((theater) -> theater.getScreens() != null && !theater.getScreens().isEmpty())
                    .map((theater -> theater.getScreens().get(0)))
                    .doOnNext((screen -> updateFromScreen(screen)))
                    .map((screen -> injectFrames(screen)));
            // cache() makes all subscribers share one upstream subscription and replay its
            // results, so a second subscription does not repeat the repository call.
            pendingRequest = pendingRequest.cache();
        }

        return pendingRequest;
    }

    @Override
    public boolean hasMore() {
        return hasMorePages;
    }

    @Override
    public boolean isFetching() {
        return this.pendingRequest != null;
    }
}
