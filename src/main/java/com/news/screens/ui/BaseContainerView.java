package com.news.screens.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.annimon.stream.Optional;
import com.news.screens.R;
import com.news.screens.SKAppConfig;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.di.HasScreenKitTheaterComponent;
import com.news.screens.di.screen.ScreenKitScreenSubcomponent;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameInjector;
import com.news.screens.models.base.Filter;
import com.news.screens.models.base.Screen;
import com.news.screens.paywall.PaywallDisplayer;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.network.query.ScreenQuery;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.misc.BetterViewAnimator;
import com.news.screens.ui.misc.PermanentSnackbarLayout;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.user.UserManager;
import com.news.screens.util.BridgeHelper;
import com.news.screens.util.Util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Base view which displays containers, including a loading screen and handling swipe-to-refresh.
 * Containers are added as a child of this view.
 */
public abstract class BaseContainerView<T extends Serializable> extends BetterViewAnimator implements PaywallDisplayer {

    /**
     * Keys of the Bundle built by saveInstanceState and read back by restoreScreen and
     * onRestoreInstanceState; all three must agree.
     */
    private static final String CONTAINER_STATE = "CONTAINER_STATE";
    private static final String SCREEN = "SCREEN";
    private static final String VIEW_STATE = "VIEW_STATE";

    private final DataTransforms dataTransforms;
    private final Injected injected = new Injected();
    private final CompositeDisposable disposable = new CompositeDisposable();

    SKAppConfig appConfig;
    FrameInjector frameInjector;
    SchedulersProvider schedulersProvider;
    NetworkReceiver networkReceiver;
    RequestParamsBuilder requestParamsBuilder;
    UserManager userManager;
    PaywallManager paywallManager;

    private final Consumer<T> callback;
    private final Consumer<Throwable> errorCallback;
    protected PermanentSnackbarLayout messageBanner;
    private final PublishSubject<Observable<T>> requestToFetch;
    private ContainerInfo.SourceInitiation sourceInitiation = ContainerInfo.SourceInitiation.USER;
    private final String logSource;
    private final Optional<ApplicationHandler> applicationHandler;
    private Disposable autoRefresh;
    private Optional<Date> autoRefreshTime;
    /**
     * Must never be null, because onDetachedFromWindow disposes it whether or not an
     * ApplicationHandler replaced it.
     */
    private Disposable canDisplayMessageBannerSubscription = Disposables.empty();
    /**
     * Stays true when there is no ApplicationHandler, so the banner is then always allowed.
     */
    private boolean canDisplayMessageBanner = true;
    private Boolean startWithNetwork;
    private Bundle screenState;
    private String template;

    private T screen;

    /**
     * Field initializers run after super() but before inject(), so this build must not depend on
     * injected fields.
     */
    @Deprecated
    private ScreenKitScreenSubcomponent screenSubcomponent = buildScreenSubcomponent();

    /**
     * Container view
     *
     * @param context          The context this is associated with.
     * @param logSource        A string that names the source of logs.
     * @param startWithNetwork Whether the first request should skip the cache, falling back to
     *                         cached content if it fails.
     * @param screenState      Saved instance state.
     */
    public BaseContainerView(Context context,
                             ApplicationHandler applicationHandler,
                             String logSource,
                             Boolean startWithNetwork,
                             Consumer<T> callback,
                             Consumer<Throwable> errorCallback,
                             Bundle screenState) {
        super(context);
        // Must come before anything below that reads appConfig or schedulersProvider, which are
        // only set by injection.
        inject();

        this.dataTransforms = new DataTransforms(getContext());
        this.applicationHandler = Optional.ofNullable(applicationHandler);
        this.startWithNetwork = startWithNetwork;
        this.callback = callback;
        this.logSource = logSource;
        this.errorCallback = errorCallback;
        this.autoRefreshTime = Optional.empty();

        this.requestToFetch = PublishSubject.create();

        // Mirrors onSaveInstanceState: state saved through the bridge must be restored through it
        // under the same config flag.
        if (screenState != null && appConfig.getSaveStateThroughBridgeEnabled()) {
            this.screenState = BridgeHelper.INSTANCE.restore(screenState);
        } else {
            this.screenState = screenState;
        }

        setInAnimation(context, R.anim.fade_in);

        inflateChildren(context);

        // A refresh while content is shown keeps that content visible; the loading indicator
        // replaces only the loading or error child.
        requestToFetch.doOnNext(requestObservable -> {
            dismissMessageBanner();

            if (getDisplayedChildId() != R.id.screen_content) {
                showLoadingIndicator();
            }
        }).subscribe(requestObservable -> {
            disposable.add(requestObservable.subscribeOn(schedulersProvider.highPriorityScheduler())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), true)
                    .map(dataResponse -> {
                        // Stored before toContainer and the callback so both, and getScreen, see
                        // the new response.
                        this.screen = dataResponse;
                        Container rvc = toContainer(dataResponse);

                        if (dataResponse instanceof Screen) {
                            Optional.ofNullable(((Screen) this.screen).getInitialFilter())
                                    .ifPresent(BaseContainerView.this::applyFilter);
                        }

                        return rvc;
                    })
                    .doOnNext(rvc -> callback.accept(this.screen))
                    .subscribe(this::onFetchSuccess, BaseContainerView.this::onFetchError));
        });

        // Runs last, after the children and the fetch pipeline exist.
        hideBannerIfShouldNotDisplay();
    }

    // region Shared implementations

    /**
     * Attaches the refresh listener to the SwipeRefreshLayout of the root container
     *
     * @param refreshLayout the swipe layout
     */
    private void attachRefreshListener(SwipeRefreshLayout refreshLayout) {
        refreshLayout.setOnRefreshListener(() -> {
            // Without a container, isApplyScreenQueryForRefresh counts as false. Then, if a
            // handler exists, the whole application refreshes; otherwise this view refetches
            // bypassing the cache.
            if (!(boolean) getContainer().map(Container::isApplyScreenQueryForRefresh)
                    .orElse(false) && applicationHandler.isPresent()) {
                applicationHandler.get().refreshApplication(refreshLayout);
            } else {
                requestToFetch.onNext(networkNoCache());
            }
        });
    }

    /**
     * Follows whether the message banner may be displayed and dismisses it when it may not,
     * or when that stream completes.
     */
    private void hideBannerIfShouldNotDisplay() {
        // Errors from the handler's stream keep the last value, and completion dismisses the
        // banner without changing canDisplayMessageBanner.
        applicationHandler.ifPresent(handler -> {
            canDisplayMessageBannerSubscription = handler.canDisplayMessageBanner()
                    .subscribe(canShow -> {
                        canDisplayMessageBanner = canShow;
                        if (!canShow) {
                            dismissMessageBanner();
                        }
                    }, throwable -> {
                        // no op
                    }, this::dismissMessageBanner);
        });
    }

    /**
     * Replaces the previous container, which gets willDestroy before removal. The new one goes in
     * at index 0 so the paywall and banner children stay above it in drawing order.
     */
    private void loadContainer(Container rvc, ViewGroup swipeLayout) {
        Container oldRvc = swipeLayout.findViewById(R.id.container);
        if (oldRvc != null) {
            oldRvc.willDestroy();
            swipeLayout.removeView(oldRvc);
        }
        rvc.setId(R.id.container);
        swipeLayout.addView(rvc, 0,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setDisplayedChildId(R.id.screen_content);
    }

    private void onFetchError(Throwable throwable) {
        Util.clearRefreshAnimation((SwipeRefreshLayout) findViewById(R.id.screen_content));

        String error;
        // The message depends on connectivity at the time of the error, not on the type of the
        // throwable.
        if (new NetworkReceiver(getContext()).getLatestNetworkData().isConnected()) {
            error = getResources().getString(R.string.error_loading_content);
        } else {
            error = getResources().getString(R.string.offline_message);
        }

        Runnable retryTask = () -> requestToFetch.onNext(networkNoCache());

        // Once content is on screen the error becomes a banner with a retry action; before that it
        // replaces the loading view with the full error page.
        if (getDisplayedChildId() == R.id.screen_content) {
            showMessageBanner(error, getResources().getString(R.string.retry), retryTask);
        } else {
            setDisplayedChildId(R.id.error);
            ((TextView) findViewById(R.id.error_text)).setText(error);

            findViewById(R.id.retry).setOnClickListener(v -> retryTask.run());
        }

        Timber.d("Exception loading content: %s", throwable.getMessage());
        // An exception from the error callback is logged and swallowed, so the error UI set above
        // stays in place.
        try {
            errorCallback.accept(throwable);
        } catch (Exception e) {
            Timber.e(e, "Error forwarding exception");
        }
    }

    /**
     * The refresh layout and its wrapper are built lazily on the first success and reused
     * afterwards. messageBanner is only assigned here, so banner calls do nothing before then.
     */
    private void onFetchSuccess(Container rvc) {
        SwipeRefreshLayout refreshLayout = findViewById(R.id.screen_content);
        boolean hasRefreshLayout = refreshLayout != null;
        if (!hasRefreshLayout) {
            refreshLayout = new SwipeRefreshLayout(getContext());
            refreshLayout.setId(R.id.screen_content);
            addView(refreshLayout);

            attachRefreshListener(refreshLayout);
        }

        ViewGroup swipeLayout = refreshLayout.findViewById(R.id.view_group);
        if (swipeLayout == null) {
            swipeLayout = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.stickybanner_wrapper, refreshLayout, false);
            swipeLayout.setId(R.id.view_group);
            refreshLayout.addView(swipeLayout);
            messageBanner = swipeLayout.findViewById(R.id.stickybanner);
        }

        setupPaywallView(swipeLayout);

        boolean clearedAnimation = Util.clearRefreshAnimation(refreshLayout);

        // The prompt is offered only when this is not the first load, clearRefreshAnimation
        // returned false and the config asks for it. The new container then waits until the banner
        // action is tapped.
        if (hasRefreshLayout && !clearedAnimation && appConfig.getPromptForRefresh()) {
            final ViewGroup finalSwipeLayout = swipeLayout;
            Runnable runnable = () -> loadContainer(rvc, finalSwipeLayout);
            showMessageBanner(getResources().getString(R.string.refresh_new_content), "Show", runnable);
        } else {
            loadContainer(rvc, swipeLayout);
        }
    }

    /**
     * Restore a valid state and display a screen.
     */
    private void restoreScreen(Bundle screenState) {
        // SCREEN is present only if a container existed when the state was saved (see
        // saveInstanceState).
        screen = (T) screenState.getSerializable(SCREEN);

        Container rvc = toContainer(screen);

        // Apply the screen's initial filter
        if (screen instanceof Screen) {
            Optional.ofNullable(((Screen) screen).getInitialFilter())
                    .ifPresent(this::applyFilter);
        }

        // A failing callback is reported as a fetch error, and the restored container is still
        // shown afterwards.
        try {
            callback.accept(screen);
        } catch (Exception e) {
            onFetchError(e);
        }

        onRestoreInstanceState(this.screenState);

        onFetchSuccess(rvc);
    }

    private void setupPaywallView(final ViewGroup swipeLayout) {
        disposable.add(shouldDisplayPaywall()
                .subscribeOn(schedulersProvider.lowPriorityScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(displayPaywall -> {
                    // The paywall sits at index 1. It is added only while the wrapper has fewer
                    // than three children and removed only while it has more than two, so repeated
                    // results neither stack nor remove other children.
                    if (displayPaywall && swipeLayout.getChildCount() < 3) {
                        swipeLayout.addView(getPaywallView(swipeLayout), 1);
                    } else if (!displayPaywall && swipeLayout.getChildCount() > 2) {
                        swipeLayout.removeViewAt(1);
                    }
                }, error -> Timber.e(error, "Error evaluating the pay wall")));
    }
    // endregion

    // region Override-able but should be respected implementations

    /**
     * Applies a filter to a container.
     *
     * @param f filter to apply.
     */
    public void applyFilter(Filter f) {
        getContainer().ifPresent(rvc -> rvc.applyFilter(f));
    }

    /**
     * Builds the screen subcomponent from the context's theater subcomponent.
     *
     * @return new instance of the screen subcomponent, or null if the context has no theater component
     *
     * @deprecated
     */
    @Deprecated
    protected ScreenKitScreenSubcomponent buildScreenSubcomponent() {
        if (getContext() instanceof HasScreenKitTheaterComponent) {
            return ((HasScreenKitTheaterComponent) getContext())
                    .getTheaterSubcomponent()
                    .screenSubcomponentBuilder()
                    .build();
        } else {
            return null;
        }
    }

    /**
     * Load this container from cache and network.
     *
     * @return an Observable to load this container.
     */
    protected Observable<T> cachedAndNetwork() {
        return network();
    }

    /**
     * Check for updates for this container
     */
    public void checkForUpdates() {
        // The request is queued like any other fetch, so it also dismisses the banner and may show
        // the loading indicator.
        requestToFetch.onNext(cachedAndNetwork());
    }

    /**
     * Dismisses the message banner
     */
    protected void dismissMessageBanner() {
        // Null until the first successful fetch has built the wrapper.
        if (messageBanner == null) {
            return;
        }

        messageBanner.setVisibility(GONE);
        messageBanner.setText("");
        // An empty no-op action replaces the previous runnable so a hidden banner holds no stale
        // retry or show task.
        messageBanner.setAction("", v -> {

        });

    }

    /**
     * Fetches and updates the content without the cache. It either replaces the entire container
     * with the newly fetched content, or merely updates items within the existing container.
     */
    protected void executeUpdate() {
        Observable<T> observable = networkNoCache();

        // Config chooses between updating the existing container in place and replacing it through
        // the full fetch pipeline.
        if (appConfig.getUpdateContainerOnAutoRefresh()) {
            submitUpdateRequest(observable);
        } else {
            requestToFetch.onNext(observable);
        }

        // Cleared so that willAppear does not reschedule a refresh that has already fired.
        autoRefreshTime = Optional.empty();
    }

    /**
     * Retrieves the current instance of the DataTransforms class, initialized with the Context of this container.
     */
    public DataTransforms getDataTransforms() {
        return dataTransforms;
    }

    public Observable<List<Frame<?>>> getFramesObservable() {
        return getContainer()
                .map(Container::getFramesObservable)
                .orElse(Observable.empty());
    }

    @Deprecated
    public Injected getInjected() {
        return injected;
    }

    protected Map<String, String> getParams(String id, String frame) {
        // The container's screen query is passed only when it applies that query for refresh;
        // otherwise the query is null.
        ScreenQuery query = getContainer().map(r -> {
            if (r.isApplyScreenQueryForRefresh()) {
                return r.getScreenQueryContainer();
            }
            return null;
        }).orElse(null);

        return getInjected().getRequestParamsBuilder().buildParams(id, Collections.singletonList(frame), query);
    }

    @Override
    public View getPaywallView(ViewGroup viewGroup) {
        return paywallManager.getPaywall(getContext(), viewGroup);
    }

    public T getScreen() {
        return screen;
    }

    @Deprecated
    protected ScreenKitScreenSubcomponent getScreenSubcomponent() {
        return screenSubcomponent;
    }

    public ContainerInfo.SourceInitiation getSourceInitiation() {
        return sourceInitiation;
    }

    public String getTemplate() {
        return template;
    }

    protected void inflateChildren(Context context) {
        ViewAnimator.inflate(context, R.layout.container_view, this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A detach disposed the banner subscription; a later attach follows the handler again.
        if (canDisplayMessageBannerSubscription.isDisposed()) {
            hideBannerIfShouldNotDisplay();
        }

        // Saved state is used once and then dropped, so a later attach fetches instead of
        // restoring again. A Bundle without a saved screen counts as no state.
        if (screenState != null && screenState.containsKey(SCREEN)) {
            restoreContainer(screenState);
            restoreScreen(screenState);
            screenState = null;
        } else {
            // startWithNetwork is unboxed here, so it must be non-null on a first attach without
            // saved state.
            requestToFetch.onNext(
                    startWithNetwork
                            ?
                            networkNoCache().onErrorResumeNext((Throwable throwable) -> cachedAndNetwork().onErrorResumeNext((Throwable cacheError) -> Observable.empty())
                                    .concatWith(Observable.error(throwable)))
                            : cachedAndNetwork());
            // Only the first fetch may start from the network; later attaches go through
            // cachedAndNetwork.
            startWithNetwork = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear() rather than dispose() leaves the composite able to accept new subscriptions.
        canDisplayMessageBannerSubscription.dispose();
        disposable.clear();
    }

    /**
     * Restores the view state and, if a container is present, the container state.
     *
     * @param state the state Parcelable
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A Bundle comes from saveInstanceState with orientation support on; any other Parcelable
        // is plain view state.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // Unwraps the view state saved under VIEW_STATE and hands it to the superclass as the
            // plain view state.
            super.onRestoreInstanceState(bundle.getParcelable(VIEW_STATE));

            Parcelable savedRvcState = bundle.getParcelable(CONTAINER_STATE);
            getContainer().ifPresent(rvc -> rvc.onRestoreInstanceState(savedRvcState));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // Final so that bridge persistence always applies; subclasses change what is saved through
        // saveInstanceState.
        Parcelable parcelable = saveInstanceState(super.onSaveInstanceState());
        if (parcelable instanceof Bundle && appConfig.getSaveStateThroughBridgeEnabled()) {
            parcelable = BridgeHelper.INSTANCE.persist((Bundle) parcelable);
        }
        return parcelable;
    }

    /**
     * Allows a view which needs to restore data to do so.
     *
     * @param bundle the bundle for restoring
     */
    protected void restoreContainer(Bundle bundle) {

    }

    /**
     * Wraps the view state, the screen and the container state in a Bundle when orientation
     * changes are supported; otherwise returns the view state unchanged.
     *
     * @param parcelable the view state
     * @return the state to save
     */
    protected Parcelable saveInstanceState(Parcelable parcelable) {
        // Without orientation support no screen or container state is saved, so a restore always
        // refetches.
        if (!appConfig.getOrientationChangeSupported()) {
            return parcelable;
        }

        Bundle saveState = new Bundle();
        saveState.putParcelable(VIEW_STATE, parcelable);

        getContainer().ifPresent(container -> {
            saveState.putSerializable(SCREEN, screen);
            saveState.putParcelable(CONTAINER_STATE, container.onSaveInstanceState());
        });

        return saveState;
    }

    /**
     * Update failed
     *
     * @param throwable error from the update
     */
    protected void onUpdateError(Throwable throwable) {
        Util.clearRefreshAnimation((SwipeRefreshLayout) findViewById(R.id.screen_content));
        Timber.e(throwable, "Exception updating content");
    }

    /**
     * Update succeeded
     */
    protected void onUpdateSuccess() {
        Util.clearRefreshAnimation((SwipeRefreshLayout) findViewById(R.id.screen_content));
    }

    /**
     * Destroys and recreates the container, fetching content from both cache and network.
     */
    protected void reset() {
        removeAllViews();
        inflateChildren(getContext());
        requestToFetch.onNext(cachedAndNetwork());
    }

    /**
     * Set an auto refresh time for a container
     *
     * @param d {@link Date} to refresh the container.
     */
    protected void setAutoRefreshTime(Date d) {
        // The date is kept so willAppear can restart the timer after willDisappear stops it.
        if (autoRefresh != null) {
            stopAutoRefresh();
        }

        autoRefreshTime = Optional.of(d);
        startAutoRefresh(d);
    }

    public void setSourceInitiation(ContainerInfo.SourceInitiation sourceInitiation) {
        this.sourceInitiation = sourceInitiation;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    @Deprecated
    public void updateOffset(Integer offset) {
        // no op
    }

    protected void showLoadingIndicator() {
        setDisplayedChildId(R.id.loading);
    }

    /**
     * @param message  The message in the banner.
     * @param action   The text of the action.
     * @param runnable This task is run if the action button is clicked.
     */
    protected void showMessageBanner(String message, String action, Runnable runnable) {
        if (messageBanner == null || !canDisplayMessageBanner) {
            return;
        }

        messageBanner.setVisibility(VISIBLE);
        messageBanner.setText(message);
        messageBanner.setAction(action, v -> runnable.run());
    }

    /**
     * Schedules an update at the given date, or updates at once if that date has passed.
     *
     * @param d the date to start firing.
     */
    public void startAutoRefresh(Date d) {
        stopAutoRefresh();

        // For example, a date 5000 ms ahead gives a 5000 ms timer; a date at or before now updates
        // at once.
        long period = d.getTime() - System.currentTimeMillis();

        if (period > 0) {
            autoRefresh = Observable.timer(period, TimeUnit.MILLISECONDS)
                    .subscribeOn(schedulersProvider.highPriorityScheduler())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(timer -> executeUpdate());
        } else {
            executeUpdate();
        }
    }

    /**
     * Stop any pending executing auto refresh times.
     */
    public void stopAutoRefresh() {
        if (autoRefresh != null) {
            autoRefresh.dispose();
            autoRefresh = null;
        }
    }

    /**
     * Submit an update for a value, preserving the container beneath the update.
     *
     * @param observable the observable to submit.
     */
    protected void submitUpdateRequest(Observable<T> observable) {
        disposable.add(observable.subscribeOn(schedulersProvider.highPriorityScheduler())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), true)
                .subscribe(response -> {
                    // An in-place update needs an existing container; without one the response is
                    // dropped and neither success nor error is reported.
                    Container container = getContainer().orElse(null);
                    if (container == null) {
                        Timber.d("Skipping update since Container is null.");
                        return;
                    }

                    updateContainer(response);

                    // The initial filter is applied again after every update, as on a full fetch.
                    if (response instanceof Screen) {
                        Filter filter = ((Screen) response).getInitialFilter();
                        if (filter != null) {
                            applyFilter(filter);
                        }
                    }

                    onUpdateSuccess();
                }, this::onUpdateError));
    }

    /**
     * Restarts a stored auto refresh; if its date has already passed, startAutoRefresh updates at
     * once.
     */
    public void willAppear() {
        Container rvc = findViewById(R.id.container);
        if (rvc != null) {
            rvc.willAppear();
        }
        autoRefreshTime.ifPresent(this::startAutoRefresh);
    }

    /**
     * Unlike willDisappear, this also clears every pending fetch and paywall subscription.
     */
    public void willDestroy() {
        Container rvc = findViewById(R.id.container);
        if (rvc != null) {
            rvc.willDestroy();
        }
        stopAutoRefresh();
        disposable.clear();
    }

    public void willDisappear() {
        Container rvc = findViewById(R.id.container);
        if (rvc != null) {
            rvc.willDisappear();
        }
        // autoRefreshTime is kept, so a later willAppear resumes the refresh.
        stopAutoRefresh();
    }

    // endregion

    // region Must be implemented implementations

    protected abstract Optional<Container> getContainer();

    public abstract ContainerInfo getContainerInfo();

    protected abstract void inject();

    public abstract void injectFrames();

    /**
     * The main container network observable to display a container.
     *
     * @return an Observable containing the container response type.
     */
    protected abstract Observable<T> network();

    /**
     * Requests a network request that doesn't use the cache.
     *
     * @return new network observable without cache
     */
    protected abstract Observable<T> networkNoCache();

    /**
     * Converts a generic data response into a container that can be displayed.
     *
     * @param dataResponse container data
     * @return new instance of a container built with {@code dataResponse}
     */
    protected abstract Container toContainer(T dataResponse);

    /**
     * Update the container after a call to {@link #networkNoCache()}.
     *
     * @param dataResponse container data
     */
    protected abstract void updateContainer(T dataResponse);
    // endregion

    @Deprecated
    public class Injected {
        /**
         * Returns whatever is injected at the moment of the call; all of these are null before
         * inject() runs.
         */
        public SKAppConfig getAppConfig() {
            return appConfig;
        }

        public FrameInjector getFrameInjector() {
            return frameInjector;
        }

        public NetworkReceiver getNetworkReceiver() {
            return networkReceiver;
        }

        public PaywallManager getPaywallManager() {
            return paywallManager;
        }

        public RequestParamsBuilder getRequestParamsBuilder() {
            return requestParamsBuilder;
        }

        public SchedulersProvider getSchedulersProvider() {
            return schedulersProvider;
        }

        public UserManager getUserManager() {
            return userManager;
        }
    }

}
