/*
 * Hosts theaters of collection screens in a pager whose swipe direction is set per page, under a
 * navigation drawer. setupNavigationView stores the app and, on its first call only, creates the
 * NavigationViewHelper that supplies screen ids per theater and loads the first theater. Drawer
 * choices in onItemChosen either switch theater and reload it, or move within the current pager.
 * currentPage is shared state: onPageSelected and navigateTo update it, instance state saves and
 * restores it, and onResume and onScreenLoaded read it. Pager adapters are cached per theater id,
 * and screen analytics events are deduplicated by container id.
 */
package com.wellarex.nypost.ui.collections;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Stream;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.navigation.NavigationView;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.events.EventBus;
import com.news.screens.frames.Frame;
import com.news.screens.models.base.App;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.theater.TheaterAdapter;
import com.news.screens.ui.theater.TheaterPagerListener;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.di.HasNewsKitTheaterComponent;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity;
import com.sylavel.newskit.util.TextUtils;
import com.pagesix.android.R;
import com.wellarex.nypost.NYPBaseNewskitApp;
import com.wellarex.nypost.di.components.NYPTheaterSubcomponent;
import com.wellarex.nypost.events.NotificationStatusEvent;
import com.wellarex.nypost.frames.RequestQueue;
import com.wellarex.nypost.models.DrawerItem;
import com.wellarex.nypost.models.NYPCollectionScreenMetadata;
import com.wellarex.nypost.pushUA.NYPNotificationManager;
import com.wellarex.nypost.ui.NoInternetConnectionTV;
import com.wellarex.nypost.ui.audio.PodcastInfoActivity;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.ui.search.SearchManager;
import com.wellarex.nypost.ui.settings.SettingsActivity;
import com.wellarex.nypost.ui.welcome.FirstTimeActivity;
import com.wellarex.nypost.updater.UpdateManager;
import com.wellarex.nypost.utils.NYPAppUtils;
import com.wellarex.nypost.utils.NavigationViewHelper;
import com.wellarex.nypost.utils.ShakeDetector;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class NYPCollectionActivity extends CollectionTheaterActivity implements HasNewsKitTheaterComponent, NavigationViewHelper.Listener {

    /**
     * Filled in onScreenLoaded and keyed by screen id; a later load of the same id overwrites the
     * entry, and nothing here removes entries.
     */
    private HashMap<String, VendorExtensions> vendorExtensionsMap = new HashMap<>();
    // Adapters cached per theater id
    private HashMap<String, TheaterAdapter> theaterAdapters = new HashMap<>();
    /**
     * Replaced each time getPagerListener runs; onScreenLoaded uses it without a null check.
     */
    private NYPCollectionPagerListener mPagerListener;

    /**
     * Stays null until setupNavigationView runs, which the drawer listener and updateYellowBar
     * check for.
     */
    private NYPBaseNewskitApp app;
    /**
     * Reassigned whenever getViewPager creates a pager; navigateTo and onResume treat null as no
     * pager yet.
     */
    private SwipeDisabledViewPager mViewPager;
    private DrawerLayout mDrawerLayout;
    private DrawerLayout.SimpleDrawerListener mDrawerListener;
    private NavigationView navigationView;
    @Inject
    NYPIntentHelper intentHelper;

    protected NavigationViewHelper navigationViewHelper;
    @Inject
    NKAppConfig appConfig;
    @Inject
    EventBus eventBus;
    @Inject
    ImageLoader imageLoader;
    @Inject
    RequestQueue requestQueue;
    @Inject
    UpdateManager updateManager;
    @Inject
    TypefaceUtil typefaceUtil;
    @Inject
    NetworkReceiver networkReceiver;

    private Toolbar mToolbar;
    /**
     * Id of the last container reported by sendScreenEvent; onPause clears it so the same screen
     * is reported again after resume.
     */
    private String lastContainerId;
    /**
     * Index into getScreenIds() for the current theater.
     */
    private int currentPage;
    private NoInternetConnectionTV noInternetView;
    private Sensor sensor;
    private SensorManager sensorManager;
    private ShakeDetector shakeDetector;
    /**
     * Captured in onPrepareOptionsMenu and null until the menu has been prepared.
     */
    private MenuItem podcastInfoItem;

    /**
     * Detects a test run by whether the Espresso class can be loaded; the lookup is repeated on
     * every call. A true result skips the update dialog and the welcome screen.
     */
    public static synchronized boolean isRunningEspressoTest() {
        boolean isTest = false;
        try {
            Class.forName("android.support.test.espresso.Espresso");
            isTest = true;
        } catch (ClassNotFoundException ignored) {

        }
        return isTest;
    }

    private void sendContainerScreenEvent(BaseContainerView containerView){
        ContainerInfo containerInfo = containerView.getContainerInfo();
        // Position -1 is forwarded unchanged to the superclass by the override below.
        sendScreenEvent(containerInfo, -1);

    }

    //region add search view
    private void openSearch(App app, View v) {
        // Search state is reset before switching to the "search" theater at its first screen, and
        // the keyboard is shown for typing.
        SearchManager.getInstance().reset();
        setTheaterId("search");
        setCurrentScreen(0);
        loadTheater(app, false);
        setKeyboardVisible(true);
        closeDrawer();
    }
    //endregion

    private void setupDrawerListener() {
        // The listener object is created once and then reused.
        if (mDrawerListener == null) {
            mDrawerListener = new DrawerLayout.SimpleDrawerListener() {
                @Override
                public void onDrawerClosed(View drawerView) {

                    // Bails out when there is no app, the menu is empty, or currentPage is past
                    // the end of the menu; for example, with 3 menu items and currentPage 3 it
                    // returns.
                    if (app == null || CollectionUtils.isEmpty(app.getMenuItems()) || app.getMenuItems().size() <= currentPage) {
                        return;
                    }

                    String currentPageId = app.getMenuItems().get(currentPage).getId();

                    // Closing the drawer over the channel-finder or search page hides the
                    // keyboard.
                    if (currentPageId.equals("channel-finder") || currentPageId.equals("search")) {
                        setKeyboardVisible(false);
                    }
                }
            };
        }
        mDrawerLayout.addDrawerListener(mDrawerListener);
    }

    @SuppressLint({"CheckResult"})
    private void observeNotificationEvents() {
        // Only NotificationStatusEvent instances are logged; every other event is ignored.
        eventBus.observable()
                .subscribe(event -> {
                    if (event instanceof NotificationStatusEvent) {
                        Timber.d("Event: %s", event.toString());
                    }
                });
    }

    private void initNoInternetView() {
        noInternetView = (NoInternetConnectionTV) findViewById(R.id.noInternetConnectionTV);
    }

    private void updateYellowBar(String section) {
        View v = findViewById(R.id.yellow_bar);
        // Hidden first, so the bar stays hidden when the theme is missing or no bar style matches.
        v.setVisibility(View.INVISIBLE);

        if (app == null || app.getTheme() == null) {
            return;
        }

        // The first bar style whose collection key equals the section and that has a shadow color
        // wins. A null section matches none, so the bar stays hidden.
        for (BarStyle barStyle : app.getTheme().getBarStyles()) {
            if (barStyle.getCollectionKey() != null && barStyle.getCollectionKey().equals(section)
                    && barStyle.getShadowColor() != null) {
                v.setBackgroundColor(Color.parseColor(Util.shortColorTransform(barStyle.getShadowColor())));
                v.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    private void checkForUpdates() {
        //Checks for a new version of the app
        if (!isRunningEspressoTest() && app.getMetadata() != null) {
            updateManager.showUpdateDialog(this, app.getMetadata().getVersionStatus());
        }
    }

    private void showFirstTimeIfNeeded() {

        // Under tests or with the welcome screen turned off, nothing is shown; otherwise
        // FirstTimeActivity decides.
        if (isRunningEspressoTest() || !NYPAppUtils.isWelcomeEnabled()) {
            return;
        }

        if (FirstTimeActivity.Companion.shouldShowWelcome(this))
            startActivity(FirstTimeActivity.Companion.createIntent(this));
    }

    @Override
    protected int layoutId() {
        return R.layout.nyp_activity_collection;
    }

    private void notifyPageNavigation(int page) {
        // page must be a valid index into the current screen ids.
        navigationViewHelper.selectScreen(getTheaterId(), getScreenIds().get(page));
    }

    protected void setKeyboardVisible(boolean show) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard with a forced toggle, and hides it using the decor view's window
        // token; with no input manager it does nothing.
        if (inputMethodManager != null && show) {
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } else if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    public void onItemChosen(DrawerItem drawerItem, List<String> theaterScreenNames) {
        // Matched by exact display name; it opens settings and skips all theater handling.
        if (drawerItem.name.equals("Settings")) {
            startActivity(intentHelper.createAppSettingsIntent(null));
            closeDrawer();
            return;
        }

        // A different theater (compared case-insensitively) is loaded at the chosen screen and
        // then highlighted. Otherwise the current pager navigates to the screen, and a non-null
        // theater id is still stored even though no load follows.
        if (navigationViewHelper != null && drawerItem.theater != null && !getTheaterId().equalsIgnoreCase(drawerItem.theater)) {
            setScreenIds(theaterScreenNames);
            setTheaterId(drawerItem.theater);
            setTargetScreenId(drawerItem.screenId);
            loadTheater(app, false);
            navigationViewHelper.selectScreen(drawerItem.theater, drawerItem.screenId);
            closeDrawer();
        } else {
            setScreenIds(theaterScreenNames);
            if (drawerItem.theater != null) setTheaterId(drawerItem.theater);
            navigateTo(drawerItem.screenId);
            closeDrawer();
        }
    }

    @Override
    protected TheaterAdapter getAdapter(App<?> app, boolean isTvApp) {
        // An adapter is built once per theater id with that moment's screen ids, and returning to
        // a theater reuses it.
        TheaterAdapter adapter = theaterAdapters.get(getTheaterId());
        if (adapter == null) {
            adapter = new NYPCollectionPagerAdapter(this, getTheaterId(), getScreenIds(), app, isTvApp, ContainerInfo.SourceInitiation.USER, this, this);
            theaterAdapters.put(getTheaterId(), adapter);
        }
        return adapter;
    }

    @Override
    protected TheaterPagerListener getPagerListener(App<?> app) {
        // A new listener replaces the old one on each call, and page changes come back through
        // onPageSelected.
        mPagerListener = new NYPCollectionPagerListener(this, mDrawerLayout, typefaceUtil, mToolbar, getBarStyleManager(),
                getScreenIds(), getTitles(app), colorStyles, imageLoader, appConfig, colorStyleHelper, barStyleApplier, this::onPageSelected);
        return mPagerListener;
    }

    @Override
    protected List<String> getScreenIds(App<?> app) {
        // Before the helper exists, that is before setupNavigationView, the superclass supplies
        // the ids.
        if (navigationViewHelper != null) {
            return navigationViewHelper.getScreenIdsForTheater(getTheaterId());
        }
        return super.getScreenIds(app);
    }

    @Override
    protected List<String> getTitles(App<?> app) {

        // Only the three built-in ids get fixed titles; the rest start empty and are filled in
        // onScreenLoaded. For example, ids [top, search] give ["", "Search"].
        List<String> titles = new ArrayList<>();
        List<String> screenIds = getScreenIds(app);

        for (String id : screenIds) {
            String title = id.equalsIgnoreCase("saved-articles") ? "Saved Articles" :
                    id.equalsIgnoreCase("search") ?"Search"
                            : id.equalsIgnoreCase("channel-finder") ? "Channel Finder"
                            : "";

            titles.add(title);
        }
        return titles;
    }

    @Override
    public ViewPager getViewPager() {
        // Each call creates a new pager and stores it in mViewPager.
        return mViewPager = new SwipeDisabledViewPager(this);
    }

    @Override
    protected void initDrawer() {
        super.initDrawer();
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        tabBarColorBackground = findViewById(R.id.collection_tab_bg);
        tabBarImageBackground = (ImageView) findViewById(R.id.collection_tab_img_bg);
    }

    @Override
    protected void inject() {
        getTheaterSubcomponent().injectCollectionActivity(this);
    }

    @Override
    public NYPTheaterSubcomponent getTheaterSubcomponent() {
        // Fails with ClassCastException unless the superclass's subcomponent is an
        // NYPTheaterSubcomponent.
        return (NYPTheaterSubcomponent) super.getTheaterSubcomponent();
    }

    @Override
    public boolean navigateTo(String screenId) {
        // Returns false without navigating when the id is unknown or no pager exists yet;
        // currentPage, and the theater's current screen that a theater still loading opens at,
        // are updated before delegating.
        boolean b = screenId != null && getScreenIds() != null && getScreenIds().contains(screenId) && mViewPager != null;
        if (b) {
            // For ids [top, sports, search], "search" gives index 2.
            currentPage = getScreenIds().indexOf(screenId);
            setCurrentScreen(currentPage);
            return super.navigateTo(screenId);
        } else {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // With request code 1 and RESULT_OK, a "search" extra names a screen to open and the
        // drawer items are cleared. Otherwise the "menu_items" int (default 0) selects a drawer
        // menu item.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String screenId = data.getStringExtra("search");

            if (screenId != null) {
                navigateTo(screenId);
                clearNavigationViewItems();
            } else if (navigationView != null && navigationView.getMenu() != null) {
                int selectedId = data.getIntExtra("menu_items", 0);
                onNavigationItemSelected(navigationView.getMenu().findItem(selectedId));
            }
        }
    }

    @Override
    public void onBackPressed() {

        // An open drawer consumes the back press by closing.
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the page saved under "current_collection" in onSaveInstanceState, defaulting to
        // 0.
        currentPage = savedInstanceState != null ? savedInstanceState.getInt("current_collection", 0) : 0;

        observeNotificationEvents();
        showFirstTimeIfNeeded();
        setupDrawerListener();
        initNoInternetView();
    }

    @Override
    public void onFramesOfVisibleScreenUpdate(List<Frame<?>> frames) {
        super.onFramesOfVisibleScreenUpdate(frames);

        List<Frame<?>> requestFrames = new ArrayList<>();
        // Frames are copied into a new list before being handed to the request queue.
        Stream.of(frames).forEach(frame -> requestFrames.add(frame));

        requestQueue.enqueueFrames(requestFrames);

        // The podcast item is shown only when the current screen's NYP metadata has both podcast
        // info and its title. With no current screen, other metadata or no menu yet, visibility is
        // left unchanged.
        CollectionScreen<?> collectionScreen = getCurrentScreen().isPresent()? (CollectionScreen<?>) getCurrentScreen().get() : null;
        if (collectionScreen != null && collectionScreen.getMetadata() instanceof NYPCollectionScreenMetadata && podcastInfoItem != null) {
            NYPCollectionScreenMetadata metadata = (NYPCollectionScreenMetadata) collectionScreen.getMetadata();
            podcastInfoItem.setVisible(metadata.getInfoPodcast() != null && metadata.getTitleInfoPodcast() != null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.notifications:
                startActivity(SettingsActivity.newNotificationsIntent(this));
                break;
            case R.id.podcast_info:
                // Repeats the visibility check before opening podcast info; every case still falls
                // through to the superclass.
                CollectionScreen<?> collectionScreen = getCurrentScreen().isPresent()? (CollectionScreen<?>) getCurrentScreen().get() : null;
                if (collectionScreen != null && collectionScreen.getMetadata() instanceof NYPCollectionScreenMetadata) {
                    final NYPCollectionScreenMetadata metadata = (NYPCollectionScreenMetadata) collectionScreen.getMetadata();
                    if (metadata.getInfoPodcast() != null && metadata.getTitleInfoPodcast() != null) {
                        startActivity(PodcastInfoActivity.newIntent(this, metadata.getTitleInfoPodcast(), metadata.getInfoPodcast()));
                    }
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPageSelected(int position) {
        super.onPageSelected(position);

        currentPage = position;

        // The cast holds because getAdapter only creates NYPCollectionPagerAdapter instances.
        mViewPager.setAllowedSwipeDirection(((NYPCollectionPagerAdapter) getTheaterAdapter()).getSwipeDirection(position));

        // Posted to the pager's message queue, so the drawer selection runs after the current
        // page-change handling has finished.
        mViewPager.post(() -> notifyPageNavigation(position));

        String currentScreenId = getScreenIds().get(position);
        // The keyboard is shown on channel-finder and search pages and hidden on every other page.
        setKeyboardVisible(currentScreenId.equals("channel-finder") || currentScreenId.equals("search"));
        updateYellowBar(getScreenIds().get(position));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing this lets onResume report the same screen again.
        lastContainerId = null;
        setKeyboardVisible(false);
        if (sensorManager != null) {
            sensorManager.unregisterListener(shakeDetector);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // The notifications item is visible only when the tag map has at least one entry.
        int uaTagMap = NYPNotificationManager.getUaTagMap().size();
        MenuItem notificationsItem = menu.findItem(R.id.notifications);
        if (notificationsItem != null) {
            notificationsItem.setVisible(uaTagMap > 0);
        }

        // Refreshed every time the menu is prepared.
        podcastInfoItem = menu.findItem(R.id.podcast_info);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mViewPager != null) {
            // Reports the current page's container; when no view exists at that position, nothing
            // is sent.
            getContainerViewByPosition(currentPage)
                    .ifPresent(this::sendContainerScreenEvent);
        }

        if(sensorManager != null){
            sensorManager.registerListener(
                    shakeDetector,
                    sensor,
                    SensorManager.SENSOR_DELAY_UI
            );
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("current_collection", currentPage);
    }

    @Override
    protected void sendScreenEvent(ContainerInfo containerInfo, int position) {
        // Skips null info and repeats of the last id. For example, A, A, B sends A, skips the
        // second A, then sends B. The copy's first constructor argument is prefixed, so title
        // "Sports" becomes "Section: Sports".
        if (containerInfo != null && !containerInfo.id.equals(lastContainerId)) {
            lastContainerId = containerInfo.id;
            ContainerInfo info = new ContainerInfo("Section: " + containerInfo.title, containerInfo.id, containerInfo.theater);
            info.sourceInitiation = containerInfo.sourceInitiation;
            info.collectionEtag = containerInfo.collectionEtag;
            info.publishDate = containerInfo.publishDate;
            info.template = containerInfo.template;
            info.shareUrl = containerInfo.shareUrl;
            info.authors = containerInfo.authors;
            info.domain = containerInfo.domain;
            info.label = containerInfo.label;
            info.title = containerInfo.title;
            info.tags = containerInfo.tags;
            super.sendScreenEvent(info, position);
        }
    }

    @Override
    protected void setupNavigationView(NavigationView navView, App app, int pos) {
        // Runs on every call, but only the first creates the helper, loads the theater and
        // highlights the screen at currentPage, which must be in range.
        this.navigationView = navView;
        this.app = (NYPBaseNewskitApp) app;

        if (navigationViewHelper == null) {
            navigationViewHelper = new NavigationViewHelper(navView, eventBus, typefaceUtil, this);
            loadTheater(app, true);
            navigationViewHelper.selectScreen(getTheaterId(), getScreenIds().get(currentPage));
        }

        // Both listeners are reattached on every call.
        navigationViewHelper.setSearchClickListener(view -> openSearch(app, view));
        navView.setNavigationItemSelectedListener(this);

        checkForUpdates();
        // When pos is past the end of the list, a null section is passed and the bar stays hidden.
        updateYellowBar(getScreenIds().size() > pos ? getScreenIds().get(pos) : null);

        // Each extra is removed after use, so later calls do not apply it again.
        if (getIntent().getStringExtra("selected_section") != null) {
            navigationViewHelper.selectItem(getIntent().getStringExtra("selected_section"));
            getIntent().removeExtra("selected_section");
        }

        if (getIntent().getBooleanExtra("deeplink_open_menu", false)) {
            mDrawerLayout.openDrawer(GravityCompat.START);
            getIntent().removeExtra("deeplink_open_menu");
        }
    }

    /**
     * Getter for the Hashmap of VendorExtensions associated by screenID
     * @return HashMap<String, VendorExtensions>
     */
    public HashMap<String, VendorExtensions> getVendorExtensionsMap() {
        // Returns the field itself, so a caller's changes alter this activity's map.
        return vendorExtensionsMap;
    }

    @Override
    public void onScreenLoaded(int position, CollectionScreen<?> screen) {
        super.onScreenLoaded(position, screen);
        // Throws ClassCastException for metadata of any other type; null metadata is skipped.
        CollectionScreenMetadata metadata = (CollectionScreenMetadata) screen.getMetadata();
        if (metadata != null) {
            VendorExtensions vendorExtensions = metadata.getVendorExtensions();
            if (vendorExtensions != null)
                vendorExtensionsMap.put(screen.getId(), vendorExtensions);
        }

        // Only empty titles are filled. NYP metadata supplies its section name when it is not
        // blank, and other metadata uses the helper's item name at the same position. NYP metadata
        // with a blank name leaves "". If the loaded position is the current page, setInitialPage
        // is called with it.
        if (mPagerListener.getTitles().size() > position
                && mPagerListener.getTitles().get(position).isEmpty()) {
            String newEntry = "";

            //get sectionName from metadata
            if (screen.getMetadata() instanceof NYPCollectionScreenMetadata) {
                NYPCollectionScreenMetadata metadata1 = (NYPCollectionScreenMetadata) screen.getMetadata();
                if (!TextUtils.isBlank(metadata1.getSectionName())) {
                    newEntry = metadata1.getSectionName();
                }
            } else {
                //else get the section name from navigation helper item name
                if (navigationViewHelper != null) {
                    List<String> names = navigationViewHelper.getItemNamesForTheater(getTheaterId());
                    if (names.size() > position) {
                        newEntry = names.get(position);
                    }
                }
            }

            mPagerListener.getTitles().set(position, newEntry);
            if (position == currentPage) {
                mPagerListener.setInitialPage(position);
            }
        }

        // Shows or hides the no-internet view on every screen load, using the latest network data.
        noInternetView.setVisibility(networkReceiver.getLatestNetworkData().isConnected() ? View.GONE : View.VISIBLE);

    }

}
