/*
 * Holds the app-wide search state: the current query, the theater holding the results, and a
 * stream that signals finished searches. init must run once before getInstance returns anything
 * but null, and the constructor pulls its dependencies from the application component. search
 * cleans and encodes the query, force-fetches a theater on a background scheduler and keeps it,
 * then inserts a search frame at the top of the first screen. On the main thread it emits true on
 * the stream and then calls the listener. getOrCreateTheater hands SearchCollectionView either
 * that theater or a placeholder that holds only the search frame.
 */
package com.wellarex.nypost.ui.search;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.common.util.Strings;
import com.google.gson.Gson;
import com.news.screens.models.base.FrameList;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Screen;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.repositories.TheaterRepository;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata;
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater;
import com.sylavel.newskit.util.TextUtils;
import com.wellarex.nypost.NYPostApp;
import com.wellarex.nypost.frames.params.SearchFrameParams;
import com.wellarex.nypost.models.NYPCollectionScreen;
import com.wellarex.nypost.models.NYPCollectionScreenMetadata;
import com.wellarex.nypost.models.NYPCollectionTheater;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class SearchManager {
        /**
         * Sent as the {theater} parameter by search and by SearchCollectionView.getParams.
         */
        static final String THEATER_ID = "search";

        private static SearchManager instance;
        /**
         * PublishSubject keeps no history, so only subscribers present at emission time see a
         * search result.
         */
        private final PublishSubject<Boolean> resultSubject = PublishSubject.create();

        private NYPCollectionTheater theater;

        /**
         * Stored URI-encoded from the raw query; buildSearchFrameParams and hasQuery decode it
         * again.
         */
        private String query;

        TheaterRepository theaterRepository;
        NKAppConfig appConfig;
        SchedulersProvider schedulersProvider;
        Gson gson;
        private Disposable searchDisposable;

        private SearchManager(Context context) {
            ((NYPostApp) context.getApplicationContext()).getComponent()
                    .injectSearchManager(this);
        }

        /**
         * Later calls are ignored, so the component from the first context is the one used.
         */
        public static void init(Context context) {
            if (instance == null) {
                instance = new SearchManager(context);
            }
        }

        public static SearchManager getInstance() {
            return instance;
        }

        private SearchFrameParams buildSearchFrameParams() {
            SearchFrameParams searchFrame = new SearchFrameParams();
            searchFrame.setType("search");
            searchFrame.setLandscapeLayoutID("default");
            searchFrame.setPortraitLayoutID("default");
            searchFrame.setQuery(Uri.decode(query));
            searchFrame.setIgnoreContainerMargin(true);

            return searchFrame;
        }

        private void setTheater(NYPCollectionTheater theater) throws Exception {
            this.theater = theater;
        }

        private void addSearchFrame(Screen screen) throws Exception {
            FrameList frameList = screen.getFrames();
            frameList.add(0, buildSearchFrameParams());
        }


        private void notifySuccess(OnSearchListener listener, Screen screen) throws Exception {

            // Emits before the listener runs, so attached SearchCollectionViews reset first.
            resultSubject.onNext(true);
            listener.onSuccess();
        }

        public void search(String searchQuery, final OnSearchListener listener) {
            // Example: "a,b/c" becomes "a b c", and URL encoding then turns it into "a+b+c", which
            // serves as the fetch key and {screen_ids}. The stored query keeps the raw text, so it
            // becomes "a%2Cb%2Fc" instead.
            String encodedQuery = searchQuery;
            if(!Strings.isEmptyOrWhitespace(searchQuery)){

                encodedQuery = searchQuery
                        .replace(',',' ')
                        .replace('/',' ')
                        .replace('.',' ');
            }

            try {
                encodedQuery = URLEncoder.encode(encodedQuery, "UTF-8");
            } catch (UnsupportedEncodingException error) {
                Timber.e(error, "Error encoding SearchQuery");
            }

            this.query = Uri.encode(searchQuery);

            Map<String, String> params = new HashMap<>();
            params.put("{app}", appConfig.getApplicationId());
            params.put("{theater}", THEATER_ID);
            params.put("{screen_ids}", encodedQuery);



            // Disposes any search still running, so an older response cannot overwrite the theater
            // or notify a listener after a newer query.
            cancelSearch();
            searchDisposable = theaterRepository
                    .forceFetch(encodedQuery, params)
                    .subscribeOn(schedulersProvider.highPriorityScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(error -> Timber.d("Error performing search %s", error.getMessage()))
                    .doOnNext(theater -> {
                        // A null screen list becomes an error that reaches listener.onError; an
                        // empty list fails at get(0) and takes the same route.
                        if (theater.getScreens() == null) {
                            throw new IllegalStateException("Search theater has no screens");
                        }
                    })
                    .map(theater -> (NYPCollectionTheater) theater)
                    .doOnNext(this::setTheater)
                    .map(theater -> theater.getScreens().get(0))
                    .map(ScreenPassthroughFunction.instance)
                    .doOnNext(this::addSearchFrame)
                    .subscribe(
                            screen -> notifySuccess(listener, screen),
                            error ->  listener.onError()
                    );
        }

        public void cancelSearch() {
            if (searchDisposable != null && !searchDisposable.isDisposed()) {
                searchDisposable.dispose();
            }
        }

        /**
         * Clearing the theater makes the next getOrCreateTheater build a fresh placeholder;
         * nothing is emitted on the result stream.
         */
        public void reset() {
            cancelSearch();
            query = "";
            theater = null;
        }

        String getQuery() {
            return query;
        }

        /**
         * Decodes before the blank check, so an encoded all-space query such as "%20%20" counts as
         * empty.
         */
        public boolean hasQuery() {
            return !TextUtils.isBlank(Uri.decode(query));
        }

        Observable<Boolean> getResultObservable() {
            return resultSubject;
        }

        /**
         * Lazily builds a placeholder for use before any search or after reset: one screen with id
         * "search", white background metadata, and only the search frame built from the current
         * query.
         */
        BaseCollectionTheater<?, ?> getOrCreateTheater() {
            if (theater == null) {
                theater = NYPCollectionTheater.getSEARCH();

                Screen searchScreen = new NYPCollectionScreen();
                searchScreen.setId("search");
                List<FrameParams> searchFrames = new ArrayList<>();
                searchFrames.add(buildSearchFrameParams());
                searchScreen.setFrames(new FrameList(searchFrames));

                CollectionScreenMetadata collectionScreenMetadata = new NYPCollectionScreenMetadata();
                collectionScreenMetadata.setBackgroundColorID("white");
                searchScreen.setMetadata(collectionScreenMetadata);

                List screens = new ArrayList<>();
                screens.add(searchScreen);
                theater.setScreens(screens);
            }

            return theater;
        }

        public interface OnSearchListener {
            void onSuccess();

            void onError();
        }

}
