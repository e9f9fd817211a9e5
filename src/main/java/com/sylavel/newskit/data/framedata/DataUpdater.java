package com.sylavel.newskit.data.framedata;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;

import com.news.screens.repository.config.SchedulersProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Responsible for updating data in local cache and publishing events
 * to {@link DataUpdateListener} listener.
 * Requests should be canceled when views doesn't contain data anymore
 *
 * @param <T> type of data what is provided by this implementation
 */
public class DataUpdater<T> {

    /**
     * Used whenever refreshIntervalSeconds is zero or negative. For example, 0 or -5 both poll
     * every 10 seconds.
     */
    private static final int DEFAULT_REFRESH_INTERVAL_SECONDS = 10;

    private final DataService<T> dataService;

    private final SchedulersProvider schedulersProvider;

    // Data storage
    private final Map<String, T> cache = new HashMap<>();

    /**
     * Creates updater to work with specific {@link DataService} using local caching
     *
     * @param dataService service to get data from
     * @param schedulersProvider observer and subscription schedulers holder
     */
    public DataUpdater(DataService<T> dataService, SchedulersProvider schedulersProvider) {
        this.dataService = dataService;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Creates, starts and returns {@link UpdateRequest} instance for specific data set represented as identifiers list.
     * Cached values are published to the caller immediately, then data is polled from the associated
     * {@link DataService} and published via {@code listener}.
     * Returned instance must be canceled manually to prevent memory leak
     *
     * @param targetView view whose activity controls the {@link UpdateRequest} polling
     * @param dataEntities list of data set identifiers
     * @param listener event listener
     * @param refreshIntervalSeconds polling interval, the default one is used when not positive
     * @param cacheValuesParser updates the cache with newly received data
     * @return scheduled request
     */
    public UpdateRequest<T> getUpdateRequest(View targetView,
                                         List<String> dataEntities,
                                         DataUpdateListener<T> listener,
                                         int refreshIntervalSeconds,
                                         CacheValuesParser<T> cacheValuesParser) {

        // Polling starts inside the constructor, so the request is already live when returned. The
        // cache map is passed by reference, not copied.
        return new UpdateRequest<>(targetView, dataService, schedulersProvider, dataEntities,
                listener, refreshIntervalSeconds, cache, cacheValuesParser);
    }

    /**
     * Sends updates and events to {@link DataUpdateListener}.
     * Polling is paused while the target activity is not resumed;
     * {@link #cancel()} must be called to stop the request.
     */
    public static final class UpdateRequest<T> implements Application.ActivityLifecycleCallbacks {

        private final Application application;

        private final Activity targetActivity;

        private final Disposable disposable;

        /**
         * Gates polling ticks. A tick that arrives while this is false is dropped, not queued.
         */
        private volatile boolean activityVisible;

        /**
         * Subscribes to specific data acquisition and updates source in configured way
         *
         * @param targetView view what must be linked to {@link UpdateRequest} lifecycle
         * @param dataService service what provides data source
         * @param schedulersProvider scheduler what manages executions
         * @param dataEntities identifiers of data source entities (values in cache)
         * @param listener listens data updates
         * @param refreshIntervalSeconds calls data update with this interval
         * @param cache data, associated to {@code dataService}
         * @param cacheValuesParser parsing data callback, provided by {@code dataService}
         */

        private UpdateRequest(View targetView,
                              DataService<T> dataService,
                              SchedulersProvider schedulersProvider,
                              List<String> dataEntities,
                              DataUpdateListener<T> listener,
                              int refreshIntervalSeconds,
                              Map<String, T> cache,
                              CacheValuesParser<T> cacheValuesParser) {

            Timber.d("Request created %s", dataEntities.toString());

            Context context = targetView.getContext();
            // Only the application context outlives the view, so lifecycle callbacks are
            // registered there.
            application = (Application) context.getApplicationContext();
            Activity activity = null;
            // Activity is itself a ContextWrapper, so the walk continues past it to the innermost
            // base. The last Activity seen wins.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    activity = (Activity)context;
                }
                context = ((ContextWrapper)context).getBaseContext();
            }

            // With no Activity, nothing is registered and activityVisible stays false. Every tick
            // is then filtered out, and only cached values are ever delivered.
            if (activity != null) {
                targetActivity = activity;
                application.registerActivityLifecycleCallbacks(this);
                // Assumed visible at creation, because the resume callback for the current
                // activity may already have fired.
                activityVisible = true;
            } else {
                targetActivity = null;
                activityVisible = false;
            }

            // Keys missing from the cache are skipped, so this list can be shorter than
            // dataEntities or empty. Order follows dataEntities.
            List<T> currentDataList = new ArrayList<>();
            for (String key : dataEntities) {
                if (cache.containsKey(key)) {
                    currentDataList.add(cache.get(key));
                }
            }
            // Delivered on the caller's thread before the first poll, even when empty.
            listener.onDataUpdated(currentDataList);

            // Initial delay 0 means the first fetch runs on subscription if the activity is
            // visible.
            disposable = Observable.interval(
                    0,
                    refreshIntervalSeconds <= 0 ? DEFAULT_REFRESH_INTERVAL_SECONDS : refreshIntervalSeconds,
                    TimeUnit.SECONDS)
                    .subscribeOn(schedulersProvider.highPriorityScheduler())
                    .filter(tick -> activityVisible)
                    .flatMap(tick -> dataService.getDataValues(dataEntities))
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen(errors -> errors.flatMap(throwable -> {
                        // Resubscribes from the start of interval once the refresh interval has
                        // passed, so the next fetch follows an error after that interval.
                        Timber.d("Service ERROR for %s", dataEntities.toString());
                        listener.onError(throwable);
                        return Observable.timer(
                                refreshIntervalSeconds <= 0 ? DEFAULT_REFRESH_INTERVAL_SECONDS : refreshIntervalSeconds,
                                TimeUnit.SECONDS);
                    })) // Report the error, but keep polling
                    .subscribe(
                            newDataList -> {
                                // The cache is updated before the listener is told, so cache reads
                                // made from the callback see the new values.
                                cacheValuesParser.parseCache(cache, newDataList);
                                listener.onDataUpdated(newDataList);
                            },
                            throwable -> listener.onError(throwable));
        }





        // Unregistering behaviour

        /**
         * Disposes the polling subscription and unregisters the activity lifecycle callbacks
         */
        public void cancel() {

            // A second call does not dispose again, but it still unregisters.
            Timber.d("Request canceled");
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            // Runs even when no Activity was found and nothing was registered.
            application.unregisterActivityLifecycleCallbacks(this);
        }



        // Lifecycle callbacks

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

            // Identity check: lifecycle events from other activities never change visibility.
            if (activity == targetActivity) {
                activityVisible = true;
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Pausing only drops ticks. The interval keeps running, and fetching resumes on the
            // first tick after resume.
            if (activity == targetActivity) {
                activityVisible = false;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }

}
