/*
 * Shows search results as a collection screen whose data comes from the shared SearchManager
 * instead of a direct fetch. Both network paths take the manager's current theater, restore it
 * into the container state, and emit its first screen, failing when the theater has no screens.
 * While the view is attached it subscribes to the manager's result stream and calls reset on each
 * successful search. toContainer tags the container with the screen id, attaches a cursor
 * paginator, sets analytics info and the auto-refresh time, and hides the keyboard once the list
 * scrolls past its first item.
 */
package com.wellarex.nypost.ui.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Theater;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.layoutmanager.FramesLayoutManager;
import com.news.screens.ui.transform.ContainerMapper;
import com.news.screens.util.config.ConfigProvider;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater;
import com.sylavel.newskit.ui.collection.CollectionScreenView;
import com.wellarex.nypost.NYPostApp;
import com.wellarex.nypost.models.NYPCollectionScreenMetadata;
import com.wellarex.nypost.ui.PagingPersistenceHelper;
import com.wellarex.nypost.ui.collections.NYPCollectionPaginator;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

@SuppressLint("ViewConstructor")
public class SearchCollectionView extends CollectionScreenView {
    /**
     * Both fields are filled by the application component in inject() and are read only when
     * toContainer builds the paginator.
     */
    TheaterRepository theaterRepository;
    ConfigProvider configProvider;

    /**
     * Cached in toContainer; getContainerInfo returns null until it is set.
     */
    private CollectionScreen<?> screen;
    private SearchManager searchManager;
    /**
     * Created on attach and disposed on detach; it stays null if the view was never attached.
     */
    private Disposable updateSubscription;
    private final PagingPersistenceHelper pagingHelper = new PagingPersistenceHelper();

    public SearchCollectionView(Context context, String screenId,
                                String category, App<?> app,
                                ApplicationHandler applicationHandler,
                                boolean enableRefresh,
                                Consumer<CollectionScreen<?>> onScreenLoaded,
                                Consumer<Throwable> onError,
                                String sourceInitiation,
                                Bundle savedInstanceState) {
        super(context,screenId,category,app,applicationHandler,enableRefresh, onScreenLoaded,onError,sourceInitiation,savedInstanceState);
        // SearchManager.init must have run before this point, since getInstance returns null
        // otherwise and network() would then fail.
        this.searchManager = SearchManager.getInstance();
    }

    private void restoreTheater(Theater theater) {
        Bundle b = new Bundle();
        b.putSerializable("THEATER", theater);
        super.restoreContainer(b);
    }

    /**
     * Placeholder map for the paginator, matching the {app} and {theater} entries that
     * SearchManager.search sends but without {screen_ids}.
     */
    private Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("{app}", getInjected().getAppConfig().getApplicationId());
        params.put("{theater}", SearchManager.THEATER_ID);

        return params;
    }
    @Override
    protected void inject() {
        NYPostApp NYPApp = (NYPostApp) getContext().getApplicationContext();
        NYPApp.getComponent().injectSearchCollectionView(this);
    }
    @Override
    protected Observable<CollectionScreen<?>> network() {
        // Observable.just evaluates getOrCreateTheater when network() is called, not on subscribe,
        // so re-subscribing to the same observable replays the old theater and a later search only
        // shows up through a new call.
        return Observable
                .just(searchManager.getOrCreateTheater())
                .map(TheaterPassthroughFunction.instance)
                .doOnNext(this::restoreTheater)
                .flatMap(theater -> {
                    // An empty screen list would make get(0) fail, so it becomes an error with a
                    // clear message; only the first screen is emitted.
                    if (theater.getScreens().isEmpty()) {
                        throw new Exception("Empty theater received");
                    }
                    return Observable.fromArray(new CollectionScreen[]{(CollectionScreen) theater.getScreens().get(0)});
                })
                .map(screen -> (CollectionScreen<?>) screen);
    }
    @Override
    public Observable<CollectionScreen<?>> networkNoCache() {
        return Observable
                .just(searchManager.getOrCreateTheater())
                .map(NoCacheTheaterPassthroughFunction.instance)
                .doOnNext(this::restoreFromTheater)
                .flatMap(theater -> {
                    if (theater.getScreens().isEmpty()) {
                        throw new Exception("Empty theater received");
                    }
                    return Observable.fromArray(new CollectionScreen[]{(CollectionScreen) theater.getScreens().get(0)});
                })
                .map(screen -> (CollectionScreen<?>) screen);
    }
    /**
     * Typed wrapper so the no-cache chain, whose items are BaseCollectionTheater, can pass
     * restoreTheater to doOnNext.
     */
    private void restoreFromTheater(BaseCollectionTheater theater) throws Exception {
        restoreTheater(theater);
    }

    /**
     * Consumer for the result stream: the emitted flag is ignored, and each emission calls the
     * inherited reset().
     */
    private void resetOnUpdate(Boolean b) throws Exception {
        reset();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The manager's subject does not replay, so searches that finished while the view was
        // detached are not delivered here.
        updateSubscription = searchManager
                .getResultObservable()
                .subscribe(this::resetOnUpdate);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears paging state and disposes the subscription, so the view stops reacting to
        // searches once it leaves the window.
        pagingHelper.clear();
        if(updateSubscription != null){
            updateSubscription.dispose();
        }else{
            Timber.d("Update subscription was null");
        }
    }

    @Override
    protected Parcelable saveInstanceState(Parcelable state) {
        Parcelable saveState = super.saveInstanceState(state);
        // Paging state is added only when orientation changes are supported and the superclass
        // returned a Bundle; otherwise saveState is returned untouched.
        if (getInjected().getAppConfig().getOrientationChangeSupported()) {
            if (saveState instanceof Bundle) {
                pagingHelper.applyToBundle((Bundle) saveState);
            }
        }
        return saveState;
    }
    @Override
    protected Container toContainer(CollectionScreen collectionScreen) {
        Container container = super.toContainer(collectionScreen);
        // Reads the screen back through getScreen() after the superclass conversion and keeps it,
        // so getContainerInfo can return info from here on.
        screen = (CollectionScreen<?>) getScreen();
        container.setTag(screen.getId());
        if(shouldEnablePaging()) {
            NYPCollectionScreenMetadata metadata = (NYPCollectionScreenMetadata) screen.getMetadata();
            // Without metadata the paginator starts from an empty cursor.
            String initialCursor = metadata != null ? metadata.getCursor() : "";

            // The paginator reuses the manager's current URI-encoded query and the placeholder
            // params from getParams, starting from the screen's cursor.
            NYPCollectionPaginator paginator = new NYPCollectionPaginator(theaterRepository,
                    configProvider,
                    searchManager.getQuery(),
                    initialCursor,
                    getParams(),
                    getInjected().getSchedulersProvider(),
                    null,
                    0,
                    (CollectionScreen<?>) getScreen());

            // The helper gets the paginator so that saveInstanceState can store its state and
            // onDetachedFromWindow can clear it.
            pagingHelper.attach(container, paginator);
            container.enablePaging(paginator);
        }

        ContainerInfo containerInfo = getContainerInfo();

        if (containerInfo != null) {
            container.setContainerInfo(containerInfo);
        } else {
            Timber.w("toContainer called with a null containerInfo, skipping setContainerInfo.");
        }

        Date refreshDateTime = screen.getRefreshDateTime();

        if (refreshDateTime != null) {
            setAutoRefreshTime(refreshDateTime);
        }
        container.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                FramesLayoutManager layoutManager = (FramesLayoutManager) recyclerView.getLayoutManager();
                // On any scroll state change, the keyboard is hidden if the first visible item is
                // at index 1 or later.
                if (layoutManager.findFirstVisiblePosition(true) >= 1) {
                    hideKeyboard(container);
                }
            }
        });
        return container;
    }

    private void hideKeyboard(Container container) {
        // getSystemService can return null, hence the check before hiding.
        InputMethodManager in = (InputMethodManager) container.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (in != null) {
            in.hideSoftInputFromWindow(container.getWindowToken(), 0);
        }
    }

    @Override
    public ContainerInfo getContainerInfo() {
        if (screen == null) {
            return null;
        }

        ContainerInfo containerInfo =
                new ContainerInfo("screen",
                        "default-article",
                        "collections");
        containerInfo.title = "Search";
        containerInfo.sourceInitiation = getSourceInitiation();
        return containerInfo;
    }

    @Override
    public ContainerMapper<CollectionScreen<?>> getContainerMapper() {
        return new NYPSearchCollectionScreenContainerMapper();
    }
}
