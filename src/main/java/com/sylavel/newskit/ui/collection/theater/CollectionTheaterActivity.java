/*
 * Hosts a pager of collection screens for one theater, taking the screen list and tab titles from
 * the app's top navigation when there is one, and otherwise from the theater's own screen ids.
 * When the app loads, loadTheater fills in a missing theater id from the app metadata's home
 * theater and stores the screen ids before handing over to the superclass. getAdapter and
 * getPagerListener read that state and throw if it is absent. The pager listener receives the tab
 * views found in initViews, which stay null until that method has run. Loaded screens report back
 * through onScreenLoaded, which caches vendor extensions by index and, for the visible page only,
 * injects frames and sends a screen event.
 */
package com.sylavel.newskit.ui.collection.theater;

import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Navigation;
import com.news.screens.models.base.Navigation.NavigationGroup;
import com.news.screens.models.base.Navigation.NavigationItem;
import com.news.screens.models.base.Navigation.NavigationType;
import com.news.screens.models.base.Screen;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.TheaterAdapter;
import com.news.screens.ui.theater.TheaterPagerListener;
import com.news.screens.util.Util;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.screens.newskit.app.AppMetadata;
import com.sylavel.newskit.data.screens.newskit.app.BaseNewskitApp;
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.di.HasNewsKitTheaterComponent;
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * A theater activity that shows collection screens, optionally with top tabs.
 */
public class CollectionTheaterActivity extends TheaterActivity
    implements HasNewsKitTheaterComponent, ApplicationHandler, TheaterAdapter.ScreenLoadListener<CollectionScreen<?>> {
  @Inject
  NKAppConfig nkAppConfig;

  protected View tabBarColorBackground;
  protected ImageView tabBarImageBackground;
  protected TabLayoutStyleableText tabs;

  private SwipeRefreshLayout swipeRefresh;
  /**
   * Keyed by pager index and filled in onScreenLoaded only when both the metadata and its
   * extensions are non-null; a later load at the same index replaces the earlier entry.
   */
  private final SparseArray<VendorExtensions> vendorExtensions = new SparseArray<>();
  /**
   * A PublishSubject, so a subscriber sees only the values emitted after it subscribes;
   * showLoadMessage emits false here.
   */
  private final Subject<Boolean> canDisplayMessageBanner = PublishSubject.create();

  @Override
  public Observable<Boolean> canDisplayMessageBanner() {
    return canDisplayMessageBanner;
  }

  @Override
  public void errorLoadingApp(Throwable throwable) {
    // Stops the refresh spinner stored by refreshApplication before dropping the reference, so a
    // failed pull-to-refresh does not leave the indicator spinning.
    Util.clearRefreshAnimation(swipeRefresh);
    swipeRefresh = null;
    super.errorLoadingApp(throwable);
  }

  @Override
  protected TheaterAdapter getAdapter(App<?> app, boolean isPreload) {
    // Both checks depend on loadTheater having run updateTheaterId and setScreenIds beforehand; a
    // null value in either fails fast instead of building an empty adapter.
    String theaterId = getTheaterId();
    if (theaterId == null) {
      throw new IllegalStateException("getAdapter called with a null theaterId.");
    }
    List<String> screenIds = getScreenIds();
    if (screenIds == null) {
      throw new IllegalStateException("getAdapter called with a null screenIds.");
    }

    return new CollectionTheaterAdapter(this, theaterId, screenIds,
        app, isPreload, getSourceInitiation(), this, this);
  }

  @Override
  protected TheaterPagerListener getPagerListener(App<?> app) {
    Toolbar toolbar = getToolbar();
    if (toolbar == null) {
      throw new IllegalStateException("getPagerListener called with a null toolbar.");
    }
    BarStyleManager barStyleManager = getBarStyleManager();
    if (barStyleManager == null) {
      throw new IllegalStateException("getPagerListener called with a null barStyleManager.");
    }
    // Screen ids and titles are rebuilt from the app here. With top navigation, both lists walk
    // the same items in the same order, so index i in each describes the same tab. Without top
    // navigation, the titles list is empty.
    return new TheaterWithTabsListener(this, toolbar, barStyleManager, getScreenIds(app),
        getTitles(app), colorStyles, imageLoader, nkAppConfig, colorStyleHelper, barStyleApplier,
        this::onPageSelected, tabs, tabBarColorBackground, tabBarImageBackground);
  }

  @Override
  public ViewGroup getRootLayout() {
    return findViewById(R.id.theater_content_root_layout);
  }

  /**
   * Example: a top navigation with items x (screen s1) and y (no screen, theater t2) gives [s1,
   * t2]. An item with no screen id contributes its theater id instead. With neither a navigation
   * nor a theater, the list is empty.
   */
  protected List<String> getScreenIds(App<?> app) {
    List<String> screenIDs = new ArrayList<>();
    Theater<?, ?> theater = app.getTheater(getTheaterId());
    Navigation topNavigation = app.getNavigation(NavigationType.TOP, getTheaterId());

    if (topNavigation != null) {
      for (NavigationGroup ng : topNavigation.getGroups()) {
        for (NavigationItem ni : ng.getItems()) {
          if (ni.getScreenId() != null) {
            screenIDs.add(ni.getScreenId());
          } else {
            screenIDs.add(ni.getTheaterId());
          }
        }
      }
    } else if (theater != null) {
      screenIDs.addAll(theater.getScreensIds());
    }

    return screenIDs;
  }

  @Override
  public ScreenKitTheaterSubcomponent getTheaterSubcomponent() {
    return getNewsKitTheaterSubcomponent();
  }

  protected List<String> getTitles(App<?> app) {
    List<String> titles = new ArrayList<>();
    Navigation topNavigation = app.getNavigation(NavigationType.TOP, getTheaterId());

    if (topNavigation != null) {
      for (NavigationGroup group : topNavigation.getGroups()) {
        for (NavigationItem item : group.getItems()) {
          // Requires every navigation item to carry a non-null name.
          titles.add(item.getName().getText());
        }
      }
    }
    return titles;
  }

  @Override
  public ViewGroup getTopTabsContainer() {
    // Returns the tab background view only when tabs are shown, so callers get null for
    // drawer-style theaters.
    return shouldDisplayTabs() ? findViewById(R.id.collection_tab_bg): null;
  }

  @Override
  protected void initViews() {
    super.initViews();
    tabBarColorBackground = findViewById(R.id.collection_tab_bg);
    tabBarImageBackground = findViewById(R.id.collection_tab_img_bg);
    tabs = findViewById(R.id.collection_tab_layout);
    ViewPager viewPager = getCurrentViewPager();
    if (tabs != null && viewPager != null) {
      // Links the tabs to the pager. The listener re-reads the titles from the current app each
      // time the pager's adapter is replaced, and skips that while no app is loaded.
      tabs.setupWithViewPager(viewPager);
      viewPager.addOnAdapterChangeListener((viewPager1, oldAdapter, newAdapter) -> {
        App<?> app = getApp();
        if (app != null) {
          tabs.setupWithTitles(getTitles(app));
        }
      });
    }
  }

  @Override
  protected void inject() {
    getNewsKitTheaterSubcomponent().inject(this);
  }

  @Override
  protected @LayoutRes
  int layoutId() {
    return R.layout.activity_theater_collection;
  }

  @Override
  public void loadTheater(App<?> app, boolean fromNetwork) {
    // The theater id must be resolved first because getScreenIds looks up the navigation and
    // theater by that id. Both values are set before delegating so getAdapter can find them.
    updateTheaterId(app);
    setScreenIds(getScreenIds(app));
    super.loadTheater(app, fromNetwork);
  }

  @Override
  public void onAppLoaded(App<?> app, boolean isPreload) {
    // Drops any refresh view kept by refreshApplication once the app has loaded.
    if (swipeRefresh != null || !isRestoredState) {
      swipeRefresh = null;
    }

    super.onAppLoaded(app, isPreload);

    // With no tabs to show, the tab background is removed from layout rather than left as an empty
    // colored strip.
    if (!shouldDisplayTabs() && tabBarColorBackground != null) {
      tabBarColorBackground.setVisibility(View.GONE);
    }

  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.collection_menu, menu);
    return true;
  }

  @Override
  protected void onErrorLoadingTheater(Throwable throwable, App app, String theaterId) {
    super.onErrorLoadingTheater(throwable, app, theaterId);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Returning true consumes the text-scale item. All other items go to the superclass.
    if (item.getItemId() == R.id.text_scale) {
      textScaleCycler.call();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected void onPageSelected(final int position) {
    super.onPageSelected(position);
    // Also runs when the pager listener calls back through this::onPageSelected. It sends the
    // screen event only if a container view exists at that position, then subscribes to frame
    // visibility for it.
    getContainerViewByPosition(position).ifPresent(
        (view) -> sendScreenEvent(view.getContainerInfo(), getCurrentScreenTriggerEventType()));
    subscribeToFramesVisibleChanged(position);
  }

  @Override
  protected void onCurrentScreenChanged(Screen<?> screen) {
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);

    ViewGroup toolBar = getToolbar();
    if (toolBar != null) {
      // Makes each ActionMenuView child of the toolbar transparent so the toolbar's own background
      // shows behind the menu icons. Returning true keeps the menu displayed.
      for (int i = 0; i < toolBar.getChildCount(); i++) {
        View view = toolBar.getChildAt(i);

        if (view instanceof ActionMenuView) {
          view.setBackgroundResource(android.R.color.transparent);
        }
      }
    } else {
      Timber.w("onPrepareOptionsMenu called with a null toolbar");
    }
    return true;
  }

  @Override public void refreshApplication(SwipeRefreshLayout swipeRefresh) {
    // Stores the refresh view so errorLoadingApp can stop its animation, then reloads the app.
    this.swipeRefresh = swipeRefresh;
    loadApp(true);
  }

  @Override
  public void onScreenFailed(int index, Throwable throwable) {
  }

  @Override
  public void onScreenLoaded(int index, CollectionScreen<?> screen) {
    Timber.d("Collection loaded: %s", screen.getId());

    CollectionScreenMetadata metadata = screen.getMetadata();
    if (metadata != null) {
      VendorExtensions extensions = metadata.getVendorExtensions();
      if (extensions != null) {
        vendorExtensions.put(index, extensions);
      }
    }
    ViewPager viewPager = getCurrentViewPager();
    // Only the page currently shown triggers frame injection, the screen event and the frame
    // subscription. Pages loaded off-screen only record their vendor extensions.
    if (viewPager != null && viewPager.getCurrentItem() == index) {
      injectFrames();

      getContainerViewByPosition(index).ifPresent(
          (view) -> {
            if (view != null) {
              sendScreenEvent(view.getContainerInfo(), getCurrentScreenTriggerEventType());
            }
          });

      subscribeToFramesVisibleChanged(index);

      onCurrentScreenChanged(screen);
    }
  }

  /**
   * Before navigations are known, this falls back to config: tabs appear only when the navigation
   * drawer is disabled. Once navigations are loaded, tabs appear only if this theater has a top
   * navigation.
   */
  protected boolean shouldDisplayTabs(){
    App<?> app = getApp();
    if (app == null || app.getNavigations() == null) {
      return !nkAppConfig.getNavigationDrawerEnabled();
    } else {
      return app.getNavigation(NavigationType.TOP, getTheaterId()) != null;
    }
  }

  @Override protected void showLoadMessage(String type, String message, Runnable reload) {
    super.showLoadMessage(type, message, reload);
    // Tells subscribers a message banner should not be shown while the load message is visible.
    canDisplayMessageBanner.onNext(false);
  }

  protected void updateTheaterId(App<?> app) {
    // Only fills a missing id, so an id already set is never overridden. The cast requires the app
    // to be a BaseNewskitApp; any other App type throws ClassCastException.
    if (getTheaterId() == null) {
      AppMetadata appMetadata = (AppMetadata) ((BaseNewskitApp) app).getMetadata();
      if (appMetadata != null) {
        setTheaterId(appMetadata.getHomeTheater());
      } else {
        Timber.d("Null metadata found on app %s, keeping the theaterId %s", app, getTheaterId());
      }
    }
  }

  @Override
  public NewsKitTheaterSubcomponent getNewsKitTheaterSubcomponent() {
    // Narrows the superclass component so inject() can call the NewsKit-specific inject method.
    return (NewsKitTheaterSubcomponent)super.getTheaterSubcomponent();
  }
}
