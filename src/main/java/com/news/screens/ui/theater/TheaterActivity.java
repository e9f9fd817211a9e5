/*
 * Hosts a horizontally paged set of screens that belong to one theater: it loads the app model,
 * then the theater, through repositories and shows each screen as a ViewPager page. onCreate reads
 * the theater id, screen ids, target screen and color styles from the intent or saved state,
 * injects dependencies and builds the views. It then either reuses a saved App or requests one.
 * setApp, onAppLoaded, loadTheater, executeLoadTheater and onTheaterLoaded then run in that order
 * to install the adapter, page listener, target page and optional persisted screen. currentScreen
 * is shared by lifecycle callbacks, page selection and state saving, and pages are looked up by a
 * view tag equal to their position.
 */
package com.news.screens.ui.theater;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.IntStream;
import com.annimon.stream.Optional;
import com.google.android.material.navigation.NavigationView;
import com.news.screens.R;
import com.news.screens.SKAppConfig;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.di.HasScreenKitComponent;
import com.news.screens.di.HasScreenKitTheaterComponent;
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory;
import com.news.screens.events.ActivityResultEvent;
import com.news.screens.events.EventBus;
import com.news.screens.events.ScreenLoaded;
import com.news.screens.frames.Frame;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Navigation;
import com.news.screens.models.base.Screen;
import com.news.screens.models.base.Theme;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.models.styles.Style;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.misc.BetterViewAnimator;
import com.news.screens.ui.misc.PermanentSnackbarLayout;
import com.news.screens.ui.misc.PersistedScreenFragment;
import com.news.screens.ui.misc.PersistedScreenFragmentKt;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.misc.frameOwner.ActivityCallback;
import com.news.screens.ui.misc.frameOwner.FrameOwner;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenConfig;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenter;
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenView;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.news.screens.util.styles.ColorStyleHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Subclasses must supply getAdapter and onCurrentScreenChanged, and may override the protected
 * hooks for layout, page listeners, loading view, drawer checks and error handling.
 */
public abstract class TheaterActivity extends AppCompatActivity implements HasScreenKitTheaterComponent, FrameOwner,
        NavigationView.OnNavigationItemSelectedListener, PersistedScreenView {

    // region fields
    private static final int NAVIGATION_REFERENCE_ID_IDX = 0;

    /**
     * These are intent and saved-state keys. THEATER_ID, SCREEN_IDS, CURRENT_SCREEN, APP_STATE and
     * COLOR_STYLES are written by onSaveInstanceState, while TARGET_SCREEN_ID and TITLE are read
     * only from the intent.
     */
    public static String THEATER_ID = "TheaterActivity.theaterId";

    public static String SCREEN_IDS = "TheaterActivity.screenIds";
    public static String CURRENT_SCREEN = "TheaterActivity.currentScreen";
    public static String APP_STATE = "TheaterActivity.app";
    public static String TARGET_SCREEN_ID = "TheaterActivity.targetScreenId";
    public static String COLOR_STYLES = "TheaterActivity.colorStyles";
    public static String TITLE = "TheaterActivity.title";

    /**
     * These three are not marked for injection. loadApp logs and returns while appRepository is
     * null, and the theater load calls theaterRepository and requestParamsBuilder directly.
     */
    TheaterRepository theaterRepository;
    AppRepository appRepository;
    RequestParamsBuilder requestParamsBuilder;

    @Inject
    protected EventBus eventBus;

    @Inject
    protected ImageLoader imageLoader;

    @Inject
    protected TextScaleCycler textScaleCycler;

    @Inject
    protected SchedulersProvider schedulersProvider;

    @Inject
    protected BarStyleApplier barStyleApplier;

    @Inject
    protected Router router;

    @Inject
    protected TheaterScreensLoadConfig theaterScreensLoadConfig;

    @Inject
    protected SKAppConfig appConfig;

    @Inject
    protected TheaterActivityViewModelFactory theaterActivityViewModelFactory;

    /**
     * Called from onPageSelected with the screen of the page now in view, and only when that
     * page's view is found and is a BaseContainerView.
     */
    protected abstract void onCurrentScreenChanged(Screen<?> screen);

    private ViewPager viewPager;
    private String theaterId;
    private List<String> screenIds;
    private FrameLayout content;
    private BetterViewAnimator animator;
    private Toolbar toolbar;
    /**
     * Index of the page treated as visible. It is restored from saved state and updated by
     * onPageSelected, and it picks the page that gets willAppear and willDisappear on resume and
     * pause.
     */
    private int currentScreen;
    protected ColorStyleHelper colorStyleHelper;
    private ScreenKitTheaterSubcomponent theaterSubcomponent;
    // The frames' result callbacks, by request code, until their result comes back.
    private final SparseArray<ActivityCallback> activityCallbacks = new SparseArray<>();
    private TheaterPagerListener theaterPagerListener;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    private TheaterAdapter theaterAdapter;
    private String targetScreenId;
    /**
     * Maps each drawer menu item to the navigation item it was built from; it is rebuilt on every
     * setupNavigationView call.
     */
    private HashMap<MenuItem, Navigation.NavigationItem> drawerNavigationItems;
    private String title;
    /**
     * Passed along on navigation and to the pager listener; when it is empty, onTheaterLoaded
     * gives the listener the app's own color style list instead.
     */
    protected Map<String, ColorStyle> colorStyles = new HashMap<>();
    private ContainerInfo.SourceInitiation sourceInitiation = ContainerInfo.SourceInitiation.USER;
    private TheaterActivityViewModel theaterActivityViewModel;
    /**
     * True when onCreate found an App in saved state and skipped the app request.
     */
    protected boolean isRestoredState;

    private PermanentSnackbarLayout snackbarLayout;
    private App<?> app;
    private BarStyleManager barStyleManager;
    /**
     * Created only when the persisted screen has both a mode and a position.
     */
    private PersistedScreenPresenter persistedScreenPresenter = null;

    // endregion

    // region activity

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Parameters are read first, so saved state is applied before anything reads the theater
        // id, the screen ids or the saved App.
        initParams(getIntent(), savedInstanceState);

        // The subcomponent must exist before inject, which pulls from it. Both run before
        // super.onCreate, so injected fields are already set when the framework recreates saved
        // fragments there.
        theaterSubcomponent = buildTheaterSubcomponent();
        inject();

        super.onCreate(savedInstanceState);

        // The view model holds the Rx disposables for the app, theater and frame subscriptions.
        theaterActivityViewModel = theaterActivityViewModelFactory.create(TheaterActivityViewModel.class);

        setContentView(layoutId());

        Util.filterTouchesWhenObscured(this);

        // init views
        initViews();

        //load app
        if (app == null) {
            // No App came from saved state, so it is requested through the repository without
            // forcing a fetch.
            isRestoredState = false;
            loadApp(false);
        } else {
            // The App was restored from the bundle, so this goes straight to setApp with
            // fromExplicitNetworkRequest false and skips the app request; the theater is still
            // requested through executeLoadTheater.
            isRestoredState = true;
            setApp(app, false);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        ViewPager currentViewPager = viewPager;

        //save current screen
        if (currentViewPager != null) {
            // Taken from the pager itself rather than from currentScreen, so the restored page
            // matches what was on screen.
            outState.putInt(CURRENT_SCREEN, currentViewPager.getCurrentItem());
        }

        outState.putString(THEATER_ID, getTheaterId());

        List<String> screenIds = getScreenIds();
        // putStringArrayList needs an ArrayList, so any List is copied first; a null list is
        // stored as null.
        outState.putStringArrayList(SCREEN_IDS, screenIds == null ? null : new ArrayList<>(screenIds));

        // Save the app data to re-use during next startup.
        // This is done to avoid the need to load it from network during a configuration change
        outState.putSerializable(APP_STATE, app);
        // Copied into a HashMap so the stored value is Serializable, whatever Map type colorStyles
        // holds.
        outState.putSerializable(COLOR_STYLES, new HashMap<>(colorStyles));

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pages are found by tag, so this does nothing until the adapter has created the page for
        // currentScreen.
        getContainerViewByPosition(currentScreen).ifPresent(BaseContainerView::willAppear);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getContainerViewByPosition(currentScreen).ifPresent(BaseContainerView::willDisappear);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (theaterAdapter != null) {
            // theaterAdapter is only set once a theater has loaded; before that there is nothing
            // to tear down.
            theaterAdapter.willDestroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The callback is removed before it runs, so each registration fires at most once. A later
        // request with the same code needs a fresh startActivityForResult.
        ActivityCallback callback = activityCallbacks.get(requestCode);
        activityCallbacks.remove(requestCode);
        if (callback != null) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
        // Every result is also broadcast on the event bus, whether or not a frame callback was
        // registered for it.
        eventBus.send(new ActivityResultEvent(requestCode, resultCode, data));
    }

    // endregion

    // region init
    protected ScreenKitTheaterSubcomponent buildTheaterSubcomponent() {
        // Assumes the Application implements HasScreenKitComponent; if it does not, the cast
        // throws ClassCastException.
        return ((HasScreenKitComponent) getApplicationContext())
                .getScreenKitComponent()
                .theaterSubcomponentBuilder()
                .activity(this)
                .build();
    }

    protected void inject() {
        // An override must still fill the injected fields, such as appConfig and
        // theaterActivityViewModelFactory, because onCreate uses them right after this call.
        getTheaterSubcomponent().inject(this);
    }

    protected void initParams(Intent intent, Bundle savedInstanceState) {
        if (intent != null) {
            // Intent values are the starting point; saved state below can override theaterId,
            // screenIds and colorStyles.
            this.theaterId = intent.getStringExtra(THEATER_ID);
            this.screenIds = intent.getStringArrayListExtra(SCREEN_IDS);
            this.targetScreenId = intent.getStringExtra(TARGET_SCREEN_ID);
            this.title = intent.getStringExtra(TITLE);
            // A missing extra becomes an empty map, so colorStyles is never null after this.
            this.colorStyles = Optional.ofNullable((HashMap<String, ColorStyle>) intent.getSerializableExtra(COLOR_STYLES))
                    .orElse(new HashMap<>());
        }

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(THEATER_ID)) {
                this.theaterId = savedInstanceState.getString(THEATER_ID);
            }
            if (savedInstanceState.containsKey(SCREEN_IDS)) {
                this.screenIds = savedInstanceState.getStringArrayList(SCREEN_IDS);
            }

            // Defaults to 0 when the bundle holds no saved page.
            currentScreen = savedInstanceState.getInt(CURRENT_SCREEN, 0);
            // We are retrieving the data from the bundle during a configuration change. We should avoid performing a
            // network request in this scenario to keep the experience smooth.
            app = (App<?>) savedInstanceState.getSerializable(APP_STATE);
            // Replaces the styles taken from the intent even when the bundle has none, in which
            // case the map ends up empty.
            colorStyles = Optional.ofNullable((HashMap<String, ColorStyle>) savedInstanceState.getSerializable(COLOR_STYLES))
                    .orElse(new HashMap<>());
        } else {
            // A fresh start always begins on page 0; a target screen is applied later, in
            // onTheaterLoaded.
            currentScreen = 0;
        }
    }

    protected int layoutId() {
        return R.layout.theater_content;
    }

    protected void initViews() {
        showLoadingProgressBar();

        animator = findViewById(R.id.animator);
        content = findViewById(R.id.content);

        // Stops a second pager from being added when content already holds one with this id.
        if (content.findViewById(R.id.screen_pager) == null) {
            snackbarLayout = findViewById(R.id.stickybanner);

            viewPager = getViewPager();

            for (ViewPager.OnPageChangeListener onPageChangeListener : initPageChangeListeners()) {
                viewPager.addOnPageChangeListener(onPageChangeListener);
            }

            // The fixed id is what the guard above looks for.
            viewPager.setId(R.id.screen_pager);

            // Without persisted screens, the pager fills content directly.
            if (!appConfig.getPersistedScreensEnabled()) {
                content.addView(viewPager);
            } else {
                // The RelativeLayout puts a bottom-aligned, wrap-height container for the
                // persisted screen below the pager, so the pager takes whatever height is left.
                RelativeLayout rl = new RelativeLayout(this);
                content.addView(rl, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                FrameLayout persistedScreenContainer = new FrameLayout(this);
                int id = R.id.persisted_screen_container;
                persistedScreenContainer.setId(id);

                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                rl.addView(persistedScreenContainer, params);

                RelativeLayout.LayoutParams pagerParams =
                        new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                        );
                pagerParams.addRule(RelativeLayout.ABOVE, id);
                rl.addView(viewPager, pagerParams);
            }

            // The drawer is set up before the toolbar because initToolbar only builds the drawer
            // toggle when navigationView and drawerLayout have already been found.
            if (findViewById(R.id.drawer_layout) != null) {
                initDrawer();
            }

            if (findViewById(R.id.toolbar) != null) {
                initToolbar();
            }
        }
    }

    protected List<ViewPager.OnPageChangeListener> initPageChangeListeners() {
        return Collections.<ViewPager.OnPageChangeListener>singletonList(triggerEventTypeListener);
    }

    protected void initDrawer() {
        navigationView = findViewById(R.id.navigation_view);

        drawerLayout = findViewById(R.id.drawer_layout);
        if (drawerLayout == null) {
            // Callers must check that the layout has a drawer first, as initViews does.
            throw new IllegalStateException("Did not find the drawerLayout");
        }

        if (appConfig.getNavigationDrawerEnabled()) {
            // LOCK_MODE_UNLOCKED lets the user swipe the drawer open, while
            // LOCK_MODE_LOCKED_CLOSED keeps it shut unless it is opened from code.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    protected void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        // Clears any icon set in the layout; when the drawer toggle below is built, it supplies
        // the navigation button.
        toolbar.setNavigationIcon(null);
        setSupportActionBar(toolbar);

        Optional.ofNullable(getSupportActionBar())
                .ifPresent(actionBar -> actionBar.setTitle((CharSequence) null));


        if (toolbar != null && navigationView != null && drawerLayout != null) {
            actionBarDrawerToggle = new ActionBarDrawerToggle(
                    this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
            drawerLayout.addDrawerListener(actionBarDrawerToggle);
            // syncState draws the indicator to match whether the drawer is open or closed.
            actionBarDrawerToggle.syncState();
        }
    }
    // endregion

    // region data
    protected void loadTheater(App<?> app, boolean fromExplicitNetworkRequest) {
        // Screen ids from the intent or saved state take priority; the theater's own list is used
        // only when none were supplied or the list is empty.
        com.news.screens.models.base.Theater<?, ?> theater = app.getTheater(theaterId);
        if (theater != null && (screenIds == null || screenIds.isEmpty())) {
            screenIds = theater.getScreensIds();
        }

        executeLoadTheater(app, fromExplicitNetworkRequest);
    }

    private void executeLoadTheater(App<?> app, boolean fromExplicitNetworkRequest) {
        // Both ids are needed for the request; without them the error path runs and no request is
        // made.
        if (theaterId == null || screenIds == null) {
            errorLoadingApp(new IllegalStateException(
                    String.format("Invalid state of the Activity while trying to load the theater: theaterId = %s, screenIds = %s", theaterId, screenIds))
            );
            return;
        }

        // Built from the theater id, the screen ids, the target screen and the configured
        // off-screen limit.
        Map<String, String> params = requestParamsBuilder.buildParams(
                theaterId, screenIds, targetScreenId, theaterScreensLoadConfig.getOffScreenLoadLimit()
        );

        Observable<? extends com.news.screens.models.base.Theater<?, ?>> theaterObservable;

        if (fromExplicitNetworkRequest) {
            // forceFetch is used after an explicit network request; all other loads go through
            // get.
            theaterObservable = theaterRepository.forceFetch(theaterId, params);
        } else {
            theaterObservable = theaterRepository.get(theaterId, params);
        }

        // Loading runs on the high-priority scheduler and results come back on the main thread,
        // where the views are changed; the view model keeps the subscription.
        theaterActivityViewModel.addDisposable(theaterObservable
                .subscribeOn(schedulersProvider.highPriorityScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(theater -> onTheaterLoaded(app, theater, fromExplicitNetworkRequest),
                        error -> {
                            // The generic error UI is shown first, then the subclass hook gets the
                            // error together with a non-null theater id.
                            Timber.e(error, "error loading theater :: %s", error.getMessage());
                            errorLoadingApp(error);
                            onErrorLoadingTheater(error, app, Optional.ofNullable(theaterId).orElse("nullTheaterId"));
                        })
        );
    }

    /**
     * Hook for subclasses; the base version only logs.
     */
    protected void onErrorLoadingTheater(Throwable throwable, App app, String theaterId) {
        Timber.d(("onErrorLoadingTheater() called with: app = [" + app + "], theaterId = [" + theaterId + "]"));
    }


    public void onAppLoaded(App<?> app, boolean fromExplicitNetworkRequest) {
        Timber.d("onAppLoaded() called with: app = [" + app.getId() + "], fromExplicitNetworkRequest = [" + fromExplicitNetworkRequest + "]");

        // onSaveInstanceState persists this field, so a later recreation can skip the app request.
        this.app = app;

        loadTheater(app, fromExplicitNetworkRequest);
    }

    protected void onTheaterLoaded(App<?> app, com.news.screens.models.base.Theater<?, ?> theater, boolean adapterViewStartsWithNetwork) {
        Timber.d(
                "%s called with: app = [ %s ], theater = [ %s ], adapterViewStartsWithNetwork = [ %s ]",
                "onTheaterLoaded() ::", app.getId(), theater.getId(), adapterViewStartsWithNetwork
        );

        // Switches from the loading or error child to the content view.
        if (animator != null && animator.getDisplayedChildId() != R.id.content) {
            animator.setDisplayedChildId(R.id.content);
        }

        //trigger adapter load
        theaterAdapter = getAdapter(app, adapterViewStartsWithNetwork);
        // A new adapter replaces any earlier one on every theater load, retries included.
        if (viewPager != null) {
            viewPager.setAdapter(theaterAdapter);
            viewPager.setOffscreenPageLimit(getOffScreenLoadLimit());
        }

        // The old listener is removed before the new one is added, so a reload does not leave two
        // listeners reacting to page changes.
        TheaterPagerListener previousTheaterPageListener = theaterPagerListener;

        theaterPagerListener = getPagerListener(app);
        //update pager listener
        if (viewPager != null) {
            if (previousTheaterPageListener != null) {
                viewPager.removeOnPageChangeListener(previousTheaterPageListener);
            }

            viewPager.addOnPageChangeListener(theaterPagerListener);
            // Restores the saved page, or page 0 on a fresh start; a target screen below can
            // override it.
            viewPager.setCurrentItem(currentScreen);

            if (theaterPagerListener != null) {
                //init listener
                if (colorStyles.isEmpty()) {
                    List<ColorStyle> colorStylesList = Optional.ofNullable(app.getStyles()).map(Style::getColorStyles).orElse(new ArrayList<>());
                    theaterPagerListener.setColorStylesList(colorStylesList);
                }
                theaterPagerListener.setInitialPage(currentScreen);
            }
        }

        Optional.ofNullable(screenIds).ifPresent(screenIds -> {
            if (targetScreenId != null && viewPager != null) {
                // For example, screenIds [a, b, c] with target c gives index 2, and a target not
                // in the list falls back to index 0.
                int targetScreenIndex = IntStream.range(0, screenIds.size())
                        .filter(i -> TextUtils.equals(targetScreenId, screenIds.get(i)))
                        .findFirst()
                        .orElse(NAVIGATION_REFERENCE_ID_IDX);

                viewPager.setCurrentItem(targetScreenIndex);
                // reset targetScreenId because we change current screen.
                targetScreenId = null;
                // remove the TARGET_SCREEN_ID extra from the intent so it is not applied again.
                getIntent().removeExtra(TARGET_SCREEN_ID);
            }
        });

        // Setting up the persisted screen needs a theater id.
        if (theaterId != null) {
            setupPersistedScreen(app, theater);
        }
    }

    private void setupPersistedScreen(App<?> app, com.news.screens.models.base.Theater<?, ?> theater) {
        if (!appConfig.getPersistedScreensEnabled()) {
            return;
        }

        Fragment fragment;
        FragmentManager fragmentManager = getSupportFragmentManager();

        // Any earlier persisted-screen fragment is removed first, so a reload cannot leave a stale
        // one in place.
        fragment = fragmentManager.findFragmentByTag(PersistedScreenFragment.TAG);

        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }

        // Then we initialize the persisted screen if any is assigned to the given theater
        Optional.ofNullable(theater.getPersistedScreen()).ifPresent(screen -> {
            // The position is applied before the fragment is added.
            setPersistentScreenPosition(theater.getPersistedScreenMode(), theater.getPersistedScreenPosition());

            PersistedScreenFragment persistedScreenFragment = new PersistedScreenFragment();

            PersistedScreenFragmentKt.withArguments(persistedScreenFragment, app, theater, screen);

            // The container id exists only in the layout that initViews builds when persisted
            // screens are enabled, and the early return above guarantees that case.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.persisted_screen_container, persistedScreenFragment, PersistedScreenFragment.TAG)
                    .commit();
        });
    }

    private void showLoadingProgressBar() {
        // When the layout has neither loading view, this only logs.
        getLoadingLayoutId()
                .executeIfPresent(loadingLayoutId -> Optional.ofNullable(animator)
                        .ifPresent(betterViewAnimator -> betterViewAnimator.setDisplayedChildId(loadingLayoutId.intValue())))
                .executeIfAbsent(() -> Timber.d("Could not find an ID to display a loading progress bar"));
    }

    /**
     * Override to return the id of the view that should be displayed while loading.
     *
     * @return viewId to load
     */
    protected Optional<Integer> getLoadingLayoutId() {
        // R.id.loading is chosen over R.id.progress_bar when both exist.
        if (findViewById(R.id.loading) != null) {
            return Optional.of(R.id.loading);
        } else if (findViewById(R.id.progress_bar) != null) {
            return Optional.ofNullable(R.id.progress_bar);
        } else {
            return Optional.ofNullable(null);
        }

    }

    protected void sendScreenEvent(ContainerInfo containerInfo, int screenSwipeCount) {
        // Events without container info are dropped rather than sent.
        if (containerInfo == null) {
            Timber.d("sendScreenEvent called with a null containerInfo, skipping.");
            return;
        }

        eventBus.send(new ScreenLoaded(containerInfo.type,
                containerInfo,
                screenSwipeCount));
    }

    public void errorLoadingApp(Throwable throwable) {
        // Retrying reloads the app without forcing a fetch.
        final Runnable onRetry = () -> loadApp(false);

        // When content is already showing, or there is no animator, a banner with a retry action
        // appears over it. Otherwise the error child replaces the loading view and its retry
        // button gets the same action.
        if (animator == null || animator.getDisplayedChildId() == R.id.content) {
            showLoadMessage(getResources().getString(R.string.offline_banner_message), getResources().getString(R.string.retry), onRetry);
        } else {
            animator.setDisplayedChildId(R.id.error);
            animator.findViewById(R.id.retry).setOnClickListener(v -> onRetry.run());
        }
        Timber.e(throwable, "Error loading the theater");
    }

    public void loadApp(boolean fetch) {
        if (appRepository == null) {
            Timber.d("Failed to load the app because the repository is null");
            return;
        }

        String appId = appConfig.getApplicationId();

        // fetch true goes through forceFetch; false lets the repository's get answer.
        Observable<App<?>> app =
                fetch ? appRepository.forceFetch(appId, Collections.emptyMap())
                        : appRepository.get(appId, Collections.emptyMap());

        theaterActivityViewModel.addDisposable(app
                .subscribeOn(schedulersProvider.highPriorityScheduler())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .subscribe(loadedApp -> setApp(loadedApp, fetch), TheaterActivity.this::errorLoadingApp));

        // The banner is hidden as soon as a load starts, not when the load succeeds.
        dismissLoadMessage();
    }

    protected void dismissLoadMessage() {
        if (snackbarLayout == null)
            return;

        snackbarLayout.setVisibility(View.GONE);
        snackbarLayout.setText("");
        snackbarLayout.setAction("", v -> {
            //no-op
        });
    }

    /**
     * barStyleManager must be set before onAppLoaded, because the default getPagerListener,
     * reached through the theater load, throws if it is null.
     */
    private void setApp(App<?> app, boolean fromExplicitNetworkRequest) {
        this.app = app;

        barStyleManager = getBarStyleManager(app);

        if (navigationView != null) {
            // The drawer menu is built from the app before the theater loads, using the current
            // page to pick the checked item.
            setupNavigationView(navigationView, app, currentScreen);
        }

        onAppLoaded(app, fromExplicitNetworkRequest);
    }

    public Optional<Screen<?>> getCurrentScreen() {
        if (viewPager != null) {
            // Finds the page whose tag equals the pager's current index. The result is empty if
            // that page is not created yet or is not a BaseContainerView.
            View view = viewPager.findViewWithTag(viewPager.getCurrentItem());

            if (view != null) {
                return Optional.of(view)
                        .filter(v -> v instanceof BaseContainerView)
                        .map(v -> (BaseContainerView) v)
                        .map(v -> (Screen<?>) v.getScreen());
            }
        }

        return Optional.empty();
    }

    // endregion

    protected void closeDrawer() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    protected void showLoadMessage(String message, String actionText, Runnable action) {
        if (snackbarLayout == null)
            return;

        snackbarLayout.setVisibility(View.VISIBLE);
        snackbarLayout.setText(message);
        snackbarLayout.setAction(actionText, v -> action.run());
    }

    private void goToScreen(com.news.screens.models.base.Theater<?, ?> theater, String screenId, String theaterTitle) {
        // With no screen id, the theater's first screen is used; a theater with no screens only
        // logs.
        if (screenId == null && !theater.getScreensIds().isEmpty()) {
            screenId = theater.getScreensIds().get(NAVIGATION_REFERENCE_ID_IDX);
        }

        if (screenId != null) {
            // The route carries the theater's full screen list and this activity's color styles,
            // and the drawer is closed afterwards.
            router.goToScreen(this, theater.getScreensIds(), colorStyles, screenId, theater.getId(), theater.getType(), theaterTitle, null);
            closeDrawer();
        } else {
            Timber.d("Navigation error: tried to load theater without screens");
        }
    }

    protected void injectFrames() {
        // Does nothing unless the config enables frame injection on swipe.
        if (!appConfig.getInjectFramesOnSwipe()) {
            return;
        }

        ViewPager vp = viewPager;

        if (vp != null) {
            // The cast assumes the current page's view is a BaseContainerView.
            BaseContainerView containerView = (BaseContainerView) vp.findViewWithTag(vp.getCurrentItem());

            if (containerView != null) {
                containerView.injectFrames();
            }
        }
    }

    protected void subscribeToFramesVisibleChanged(int position) {
        // Nothing happens when the pager or the page at this position is not found, and the
        // earlier subscription then stays active.
        Optional.ofNullable(getCurrentViewPager())
                .ifPresent(vp -> getContainerViewByPosition(position).ifPresent(containerView -> {
                    // replace the previous frames subscription with one for the visible screen
                    theaterActivityViewModel.getFramesDisposable().dispose();
                    // Raw types let the container's observable feed onFramesOfVisibleScreenUpdate,
                    // so its items must be List<Frame<?>> at run time.
                    Observable framesObservable = containerView.getFramesObservable();
                    theaterActivityViewModel.setFramesDisposable(
                            framesObservable.subscribe((Consumer<List>) this::onFramesOfVisibleScreenUpdate));
                }));
    }

    protected void onFramesOfVisibleScreenUpdate(List<Frame<?>> frames) {
        // The default only logs the count; subclasses override this to react.
        Timber.i("Visible Frames updated %d", frames.size());
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Only items built by setupNavigationView are handled; any other item returns false, so
        // the selection is not consumed.
        if (drawerNavigationItems != null && drawerNavigationItems.containsKey(item)) {
            final Navigation.NavigationItem navigationItem = drawerNavigationItems.get(item);
            final String screenId = navigationItem.getScreenId();
            final String theaterId = navigationItem.getTheaterId();

            // The app id is empty when no app has loaded yet.
            final Map<String, String> params = requestParamsBuilder.buildParams(Optional.ofNullable(app)
                            .map(App::getId)
                            .orElse(""),
                    theaterId,
                    null,
                    null);

            theaterActivityViewModel.addDisposable(theaterRepository.get(theaterId, params)
                    .subscribeOn(schedulersProvider.highPriorityScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<com.news.screens.models.base.Theater>() {
                        // get may emit more than once; this flag lets only the first theater
                        // trigger navigation, so each tap routes the user a single time.
                        boolean firstEmission = true;

                        @Override
                        public void accept(com.news.screens.models.base.Theater theater) {
                            if (firstEmission) {
                                firstEmission = false;
                                goToScreen(theater, screenId, navigationItem.getName().getText());
                            }
                        }
                    }, Timber::e));
            // Returns true to mark the item as handled, even though navigation completes later,
            // when the theater arrives.
            return true;
        }
        return false;
    }

    protected void setupNavigationView(NavigationView navigationView, App<?> app, int position) {
        String screenId;
        // The screen id at this position decides which drawer item is checked; when ids are
        // missing or the position is out of range, the empty string is used.
        if (theaterId != null && screenIds != null && screenIds.size() > 0 && position < screenIds.size()) {
            screenId = screenIds.get(position);
        } else {
            screenId = "";
        }

        navigationView.setNavigationItemSelectedListener(this);
        // The menu and the map are rebuilt from scratch each time, so repeated calls do not
        // duplicate items.
        navigationView.getMenu().clear();

        Navigation navigation = app.getNavigation(Navigation.NavigationType.LEFT, getTheaterId());
        drawerNavigationItems = new HashMap<>();

        if (navigation != null && navigation.getGroups() != null) {
            // Ids keep counting across groups: groups of 2 and 3 items get ids 0–1 and 2–4.
            int itemId = 0;
            for (Navigation.NavigationGroup group : navigation.getGroups()) {
                SubMenu subMenu = navigationView.getMenu().addSubMenu(group.getName() == null ? null : group.getName().getText());
                for (Navigation.NavigationItem navigationItem : group.getItems()) {
                    MenuItem menuItem = subMenu.add(0, itemId, 0, navigationItem.getName().getText());
                    menuItem.setChecked(shouldCheckNavigationItem(navigationItem, screenId));
                    drawerNavigationItems.put(menuItem, navigationItem);
                    itemId++;
                }
            }
            // Once the menu exists, the pager moves to screenId if that id is in screenIds.
            navigateTo(screenId);
        }
    }

    protected void clearNavigationViewItems() {
        if (this.navigationView == null) {
            return;
        }

        // Unchecks each item that the menu reports through size and getItem.
        for (int i = 0; i < this.navigationView.getMenu().size(); i++) {
            this.navigationView.getMenu().getItem(i).setChecked(false);
        }
    }

    protected void updateNavigationViewSelection(String screenId) {
        if (drawerNavigationItems != null && navigationView != null) {
            // Each built menu item is checked exactly when its navigation item matches screenId.
            for (MenuItem menuItem : drawerNavigationItems.keySet()) {
                if (drawerNavigationItems.containsKey(menuItem)) {
                    menuItem.setChecked(shouldCheckNavigationItem(drawerNavigationItems.get(menuItem), screenId));
                } else {
                    menuItem.setChecked(false);
                }
            }
        }
    }

    protected boolean shouldCheckNavigationItem(Navigation.NavigationItem navigationItem, String screenId) {
        // Override point for the check rule; the default is the id match below.
        return navigationItemContainsScreenId(navigationItem, screenId);
    }

    protected boolean navigationItemContainsScreenId(Navigation.NavigationItem navigationItem, String screenId) {
        if (navigationItem == null || screenId == null) {
            return false;
        }

        // For example, an item with screen id s1 matches s1, and an item with no screen id and
        // theater id t1 matches when t1 is passed in. A null item or a null id never matches.
        return screenId.equals(navigationItem.getScreenId()) || (navigationItem.getScreenId() == null && screenId.equals(navigationItem.getTheaterId()));
    }

    public BetterViewAnimator getAnimator() {
        return animator;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public ContainerInfo.SourceInitiation getSourceInitiation() {
        return sourceInitiation;
    }

    public void setSourceInitiation(ContainerInfo.SourceInitiation sourceInitiation) {
        this.sourceInitiation = sourceInitiation;
    }

    public App<?> getApp() {
        return app;
    }

    @Deprecated
    public final AppRepository getAppRepository() {
        return appRepository;
    }

    public String getTheaterId() {
        return theaterId;
    }

    public void setTheaterId(String theaterId) {
        this.theaterId = theaterId;
    }

    public List<String> getScreenIds() {
        return screenIds;
    }

    public void setScreenIds(List<String> screenIds) {
        this.screenIds = screenIds;
    }

    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public void setAnimator(BetterViewAnimator animator) {
        this.animator = animator;
    }

    public int currentScreen() {
        return currentScreen;
    }

    public void setCurrentScreen(int currentScreen) {
        this.currentScreen = currentScreen;
    }

    public String getTargetScreenId() {
        return targetScreenId;
    }

    public void setTargetScreenId(String targetScreenId) {
        this.targetScreenId = targetScreenId;
    }

    public Optional<BaseContainerView> getContainerViewByPosition(int position) {
        if (viewPager != null) {
            // The cast assumes any page found by its position tag is a BaseContainerView; the
            // result is empty when there is no pager or the page is not currently created.
            return Optional.ofNullable((BaseContainerView) viewPager.findViewWithTag(position));

        }

        return Optional.empty();
    }

    public ViewPager getCurrentViewPager() {
        return viewPager;
    }

    public BarStyleManager getBarStyleManager() {
        return barStyleManager;
    }

    public void setBarStyleManager(BarStyleManager barStyleManager) {
        this.barStyleManager = barStyleManager;
    }

    protected void setPersistentScreenPosition(com.news.screens.models.base.Theater.PersistedScreenMode mode, com.news.screens.models.base.Theater.PersistedScreenPosition position) {

        // Starts as a failure, so a missing mode or position is still reported through
        // onPositionPersistedScreenResult.
        PersistedScreenPositioner.Result result = new PersistedScreenPositioner.Result.Failure(
                new PersistedScreenPositioner.ConfigurationNotSupportedException(
                        "PersistedScreenMode position and mode must not be null"
                )
        );

        if (mode != null && position != null) {
            // A fresh presenter is created on each call, with this activity passed as both
            // arguments.
            persistedScreenPresenter = new PersistedScreenPresenter(this, this);

            PersistedScreenPositioner.Result r = persistedScreenPresenter.movePersistedScreenByConfig(new PersistedScreenConfig(mode, position));
            result = r;
        }

        onPositionPersistedScreenResult(result);
    }

    @Override
    public void onPositionPersistedScreenResult(PersistedScreenPositioner.Result result) {
        // A result without a throwable is logged at DEBUG, and one with a throwable at ERROR.
        int priority = result.getThrowable() == null ? Log.DEBUG : Log.ERROR;
        Timber.log(priority, result.getThrowable());
    }

    /**
     * Get an adapter to use for the viewPager.
     *
     * @param app                       App entity to use
     * @param startsWithNetworkResponse event the adapter is initialized with
     * @return TheaterAdapter
     */
    protected abstract TheaterAdapter getAdapter(App<?> app, boolean startsWithNetworkResponse);

    /**
     * @return ViewPager necessary to initialize the adapter
     */
    public ViewPager getViewPager() {
        // The default is a plain pager built in code; initViews gives it an id and adds it to
        // content.
        return new ViewPager(this);
    }

    /**
     * Override to supply other page listeners if different than the default.
     *
     * @param app Verified app.
     * @return TheaterPageListener
     */
    protected TheaterPagerListener getPagerListener(App<?> app) {
        // All three checks pass after setApp on a layout with a toolbar; a layout without
        // R.id.toolbar must override this method, or the theater load throws.
        if (toolbar == null) {
            throw new IllegalStateException("getPagerListener called with a null toolbar");
        }

        if (barStyleManager == null) {
            throw new IllegalStateException("getPagerListener called with a null barStyleManager");
        }

        if (screenIds == null) {
            throw new IllegalStateException("getPagerListener called with a null screenIds");
        }

        // The listener receives this::onPageSelected, which is how page changes reach the
        // lifecycle calls and the drawer updates.
        return new TheaterPagerListener(
                this,
                toolbar,
                barStyleManager,
                screenIds,
                Collections.<String>emptyList(),
                colorStyles,
                imageLoader,
                appConfig,
                colorStyleHelper,
                barStyleApplier,
                this::onPageSelected);
    }

    /**
     * Override this to limit the max number of loaded screen at any given time
     *
     * @return int max pages to operate
     */
    protected int getOffScreenLoadLimit() {
        // Also used for the pager's setOffscreenPageLimit in onTheaterLoaded.
        return theaterScreensLoadConfig.getOffScreenLoadLimit();
    }

    protected BarStyleManager getBarStyleManager(App<?> app) {
        // An app without a theme gets a manager with no bar styles.
        return new BarStyleManager(
                Optional.ofNullable(app.getTheme())
                        .map(Theme::getBarStyles)
                        .orElse(Collections.emptyList())
        );
    }

    public void applyBarStyle(BarStyle barStyle, String themeId) {
        // Ignored until a theater has loaded and a pager listener exists.
        if (theaterPagerListener != null) {
            theaterPagerListener.applyBarStyle(barStyle, themeId);
        }
    }

    public boolean handleScreenRoute(String screenId, String theaterId) {
        // Only routes within this same theater and to a screen in its list. For example, with
        // screenIds [a, b] and a matching theater id, screen b moves the pager to index 1 and
        // returns true.
        if (this.theaterId == null || !theaterId.equals(this.theaterId) || screenIds == null || !screenIds.contains(screenId)) {
            return false;
        }


        if (viewPager != null) {
            viewPager.setCurrentItem(screenIds.indexOf(screenId));
            return true;
        }

        return false;
    }

    public boolean navigateTo(String screenId) {
        // A null or unknown id leaves the pager where it is.
        if (screenId != null && screenIds != null && screenIds.contains(screenId)) {
            if (viewPager != null) {
                viewPager.setCurrentItem(screenIds.indexOf(screenId));
            }
        }
        return false;
    }

    protected void onPageSelected(int position) {
        // willDisappear goes to the old page before currentScreen is updated, then willAppear goes
        // to the new one.
        getContainerViewByPosition(currentScreen).ifPresent(BaseContainerView::willDisappear);

        getContainerViewByPosition(position).ifPresent(BaseContainerView::willAppear);

        currentScreen = position;
        // Frames are injected for the new current page only after currentScreen has moved.
        injectFrames();

        // The drawer selection follows the page when the index is inside screenIds.
        if (navigationView != null && (screenIds != null && currentScreen < screenIds.size())) {
            updateNavigationViewSelection(screenIds.get(position));
        }

        getCurrentScreen().ifPresent(this::onCurrentScreenChanged);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle bundle, ActivityCallback fragment) {
        // A second request with the same code replaces the earlier callback.
        activityCallbacks.put(requestCode, fragment);
        super.startActivityForResult(intent, requestCode, bundle);
    }

    @Override
    public ScreenKitTheaterSubcomponent getTheaterSubcomponent() {
        return theaterSubcomponent;
    }

    public TheaterAdapter getTheaterAdapter() {
        return theaterAdapter;
    }

    @Override
    public ViewGroup getContentViewGroup() {
        // The animator view serves as the content group that frames are given.
        return findViewById(R.id.animator);
    }

    @Override
    public ViewGroup getTopTabsContainer() {
        // This layout has no tab containers, so callers get null.
        return null;
    }

    @Override
    public ViewGroup getBottomTabsContainer() {
        return null;
    }

    @Override
    public ViewGroup getPersistedScreenContainer() {
        return findViewById(R.id.persisted_screen_container);
    }

    @Override
    public ViewGroup getRootLayout() {
        return findViewById(R.id.theater_content_root_layout);
    }

    protected final int getCurrentScreenTriggerEventType() {
        // Maps the last trigger to a number: SWIPE gives 1, TAP gives 0, and anything else gives
        // -1.
        switch (triggerEventTypeListener.getLastTriggerEventType()) {
            case SWIPE:
                return 1;
            case TAP:
                return 0;
            default:
                return -1;
        }
    }

    /**
     * Created along with the instance, so it already exists when initViews asks
     * initPageChangeListeners for it during onCreate.
     */
    protected final TriggerEventTypeListener triggerEventTypeListener = new TriggerEventTypeListener();
}
