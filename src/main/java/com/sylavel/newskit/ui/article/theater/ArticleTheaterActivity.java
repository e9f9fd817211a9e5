/*
 * Hosts a ViewPager of article screens and adds bookmarking, sharing, recently-viewed tracking,
 * styling keyed by theater and interstitial ads on top of the shared theater activity. initParams
 * reads the launch intent first: a VIEW intent replaces the screen ids with its URI, and extras
 * control back behaviour, the linked-article flag, the domain and the vendor extensions. As each
 * page loads, onScreenLoaded stores its metadata by pager position in loadedArticleMetadatas. The
 * bookmark toggle, the share target and recently-viewed tracking all read from that map, so pages
 * not yet loaded appear as null. onPageSelected arrives through ArticlePagerListener and counts
 * distinct pages for the interstitial trigger, which is prepared in onStart and cleaned up in
 * onStop.
 */
package com.sylavel.newskit.ui.article.theater;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NavUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;
import com.google.android.material.appbar.AppBarLayout;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.news.screens.events.BookmarkEvent;
import com.news.screens.models.Image;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Navigation;
import com.news.screens.models.base.Screen;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.repository.local.metadata.StoredMetadata;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.TheaterAdapter;
import com.news.screens.ui.theater.TheaterPagerListener;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;
import com.sylavel.newskit.ads.AdLoadListener;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen;
import com.sylavel.newskit.di.HasNewsKitTheaterComponent;
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;
import com.sylavel.newskit.ui.ArticleShareContent;
import com.sylavel.newskit.ui.ArticleShareIcon;
import com.sylavel.newskit.ui.article.ArticleScreenView;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ArticleTheaterActivity extends TheaterActivity implements HasNewsKitTheaterComponent, TheaterAdapter.ScreenLoadListener<ArticleScreen<?>> {
    /**
     * Bundle key for swipedScreens, written in onSaveInstanceState and read back in initParams, so
     * the swipe count survives recreation.
     */
    public final String SWIPED_SCREENS = "ArticleTheaterActivity.swipedScreens";
    /**
     * Holds the metadata of each loaded article, keyed by pager position and filled by
     * onScreenLoaded. A position that has not loaded yet reads as null, which every caller here
     * treats as "not available yet".
     */
    protected final SparseArray<StoredArticleMetadata> loadedArticleMetadatas = new SparseArray<>();
    @Inject
    protected NKAppConfig nkAppConfig;
    @Inject
    protected InterstitialTrigger interstitialTrigger;
    @Inject
    protected IntentHelper intentHelper;
    @Inject
    protected BookmarkManager bookmarkManager;
    @Inject
    protected RecentlyViewedManager recentlyViewedManager;
    /**
     * Created in onCreate; the menu, share and page callbacks check it for null before use.
     */
    public ArticleShareIcon articleShareIcon;
    // Intent params
    public static final String ARTICLE_IDS = "article_ids";
    public static final String CURRENT_ARTICLE_ID = "current_article_id";
    public static final String THEATER = "theater";
    /**
     * Boolean extra; when true, the home button finishes this activity instead of navigating up to
     * the parent.
     */
    public static final String DEFAULT_BACK_PRESS = "ArticleTheaterActivity.defaultBackPress";
    /**
     * Boolean extra that is ORed into isLinkedArticle alongside the VIEW-intent check.
     */
    public static final String LINKED_ARTICLE = "ArticleTheaterActivity.linkedArticle";
    public static final String EXTRA_VENDOR_EXTENSION = "ArticleTheaterActivity.vendorExtensions";
    public static final String EXTRA_DOMAIN = "ArticleTheaterActivity.domain";

    private boolean useDefaultBackPress;
    /**
     * True for VIEW deep links or the LINKED_ARTICLE extra; it makes home call finish() and makes
     * a failed load fall back to a web view.
     */
    private boolean isLinkedArticle;
    private AppBarLayout appBar;

    private VectorDrawableCompat bookmarkedDrawableCompat;
    private VectorDrawableCompat notBookmarkedDrawableCompat;
    private String domain;
    private VendorExtensions vendorExtensions;
    /**
     * Number of distinct article arrivals counted for the interstitial decision; it is persisted
     * across recreation under SWIPED_SCREENS.
     */
    private int swipedScreens;
    /**
     * True from the moment an interstitial request starts until its callback runs; while it is
     * true, onPageSelected counts no swipes.
     */
    private boolean adLoading;
    /**
     * Screen id last counted in onPageSelected, so selecting the same id again does not raise
     * swipedScreens.
     */
    private String lastShownArticle;
    /**
     * Kept from onCreateOptionsMenu so toggleBookmarkedButton can change the save item later;
     * until then it is null and toggling is skipped.
     */
    private Menu menu;

    /**
     * Starts false, which keeps the save and text-scale items hidden and disabled until
     * onScreenLoaded sets it for the first loaded page.
     */
    private boolean isArticleActionBarButtonsEnabled = false;

    /**
     * Sentinel for "no position waiting for recently-viewed tracking"; Integer.MIN_VALUE can never
     * equal a pager position.
     */
    private static final int NO_ARTICLE_POSITION = Integer.MIN_VALUE;

    /**
     * Page that was selected before its metadata arrived. onScreenLoaded adds it once it loads,
     * and a later pending position overwrites an earlier one because there is only this single
     * slot.
     */
    private int pendingRecentlyViewedArticlePosition = NO_ARTICLE_POSITION;

    @Override
    protected int layoutId() {
        return R.layout.article_theater_content;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupShareIcon();
    }

    @Override
    protected void initToolbar() {
        final Toolbar toolbar = findViewById(com.news.screens.R.id.toolbar);
        setToolbar(toolbar);
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The title is cleared because onAppLoaded may show a logo image in the toolbar
            // instead.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle(null);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        final ViewAnimator animator = getAnimator();
        // With no animator, appBar stays null and the scrolling behaviour is not attached;
        // onPageSelected checks appBar for null.
        if (animator == null) {
            Timber.w("initViews called with a null animator, skipping.");
            return;
        }
        appBar = findViewById(R.id.app_bar);

        final CoordinatorLayout.LayoutParams bodyParams = (CoordinatorLayout.LayoutParams) animator.getLayoutParams();
        // ScrollingViewBehavior places the pager body below the AppBarLayout and ties its
        // scrolling to the bar.
        bodyParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
    }

    @Override
    protected void inject() {
        getNewsKitTheaterSubcomponent().inject(this);
    }

    @Override
    protected void initParams(final Intent intent, final Bundle savedInstanceState) {
        super.initParams(intent, savedInstanceState);
        if (intent != null) {
            final String action = intent.getAction();
            // A deep link replaces the screen list with a single entry, the URI string;
            // onScreenFailed later opens that same string in a web view. The ArrayList wrapper
            // gives a mutable list, since Collections.singletonList is immutable.
            if (action != null && action.equals(Intent.ACTION_VIEW) && intent.getData() != null) {
                isLinkedArticle = true;
                final String articleSlug = intent.getData().toString();
                setScreenIds(new ArrayList<>(Collections.singletonList(articleSlug)));
            }
            if (intent.getExtras() != null) {
                useDefaultBackPress = intent.getExtras().getBoolean(DEFAULT_BACK_PRESS, false);
                // The router marks an article opened from a link in another article.
                isLinkedArticle = isLinkedArticle || intent.getExtras().getBoolean(LINKED_ARTICLE, false);
                // domain is forwarded to the adapter and vendorExtensions to the interstitial
                // trigger; both stay null when no extras are present.
                domain = intent.getExtras().getString(EXTRA_DOMAIN);
                vendorExtensions = (VendorExtensions) intent.getExtras().getSerializable(EXTRA_VENDOR_EXTENSION);
            }
        }

        // On a fresh start the count is 0; after recreation it resumes from the saved value.
        swipedScreens = savedInstanceState != null ? savedInstanceState.getInt(SWIPED_SCREENS, 0) : 0;
    }

    @Override
    public void onAppLoaded(final App<?> app, final boolean fromCache) {
        super.onAppLoaded(app, fromCache);

        final Toolbar toolbar = getToolbar();
        if (toolbar == null) {
            Timber.d("onAppLoaded called with a null toolbar, skipping.");
            return;
        }

        // getBarStyleForScreen in this class ignores its argument and looks up by theater id, so
        // this is the theater-wide style. The screen id at currentScreen() only serves as the
        // argument.
        final Optional<BarStyle> barStyle = Optional.ofNullable(getScreenIds())
                .flatMap((screenIds) -> getBarStyleForScreen(screenIds.get(currentScreen())));

        final ImageView logoImage = toolbar.findViewById(R.id.logo_header);
        barStyle
                .map(BarStyle::getImageUrl)
                .ifPresentOrElse(imageUrl -> {
                    imageLoader.loadInto(new Image(imageUrl), logoImage);
                    logoImage.setVisibility(View.VISIBLE);
                }, () -> logoImage.setVisibility(View.GONE));

        barStyle.ifPresent((style) ->
                barStyleApplier.applyBarStyle(toolbar, getWindow(), style, colorStyles));
    }

    protected void setupShareIcon() {
        articleShareIcon = new ArticleShareIcon(this);
    }

    @Override
    protected boolean shouldCheckNavigationItem(final Navigation.NavigationItem item, final String onboardingListId) {
        // A navigation item that points at this activity's own theater is always reported as
        // checked; other items are left to the base rule.
        if (item.getTheaterId().equals(getTheaterId())) {
            return true;
        } else {
            return super.shouldCheckNavigationItem(item, onboardingListId);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new interstitial is prepared each time the activity starts and cleaned up in onStop,
        // so each visible session uses its own ad.
        prepareInterstitialAd();
    }

    @Override
    protected void onStop() {
        super.onStop();
        interstitialTrigger.cleanupInterstitialAd();
    }

    private void prepareInterstitialAd() {
        // Set before the request so that page selections made while it loads are not counted.
        adLoading = true;
        interstitialTrigger.prepareInterstitialAd(this, vendorExtensions, new AdLoadListener() {
            @Override
            public void onSuccess() {
                Timber.d("interstitial ad loaded");
                // Both outcomes clear the flag, so swipe counting resumes even after a failed
                // load.
                adLoading = false;
            }

            @Override
            public void onError() {
                Timber.d("interstitial ad failed to load: ");
                adLoading = false;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.article_menu, menu);
        // Stored before setupBookmark runs because toggleBookmarkedButton skips its work while
        // menu is null. setupBookmark throws if there is no current ViewPager yet.
        this.menu = menu;
        setupBookmark();
        if (articleShareIcon != null) {
            if (menu != null) {
                articleShareIcon.onCreateOptionsMenu(menu);
            }
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        // Each early return below still shows the menu, just without the tint and visibility
        // changes.
        super.onPrepareOptionsMenu(menu);

        final Toolbar toolbar = getToolbar();
        if (toolbar == null) {
            Timber.w("onPrepareOptionsMenu called with a null toolbar, skipping.");
            return true;
        }
        final List<String> screenIds = getScreenIds();
        if (screenIds == null) {
            Timber.w("onPrepareOptionsMenu called with a null screenIds, skipping.");
            return true;
        }
        if (menu == null) {
            Timber.w("onPrepareOptionsMenu called with a null menu, skipping.");
            return true;
        }

        for (int i = 0; i < toolbar.getChildCount(); i++) {
            final View view = toolbar.getChildAt(i);
            if (view instanceof ActionMenuView) {
                // resets the background
                view.setBackgroundResource(android.R.color.transparent);
            }
        }

        // The theater accent colour tints every menu icon and the navigation icon; when no style
        // or colour resolves, the icons keep their defaults.
        getBarStyleForScreen(screenIds.get(currentScreen()))
                .map((style) -> colorStyleHelper.obtainColor(style.getAccentColor(), style.getAccentColorID(), colorStyles))
                .ifPresent((accentColor) -> {
                    for (int i = 0; i < menu.size(); i++) {
                        menu.getItem(i).getIcon()
                                .setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);
                    }

                    final Drawable navigationIcon = toolbar.getNavigationIcon();
                    if (navigationIcon != null) {
                        navigationIcon
                                .setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);
                    }
                });

        MenuItem saveActionItem = menu.findItem(R.id.save_action);
        if (saveActionItem != null) {
            // These items stay hidden until the first page load sets the flag;
            // invalidateOptionsMenu in onScreenLoaded then reruns this method.
            saveActionItem.setVisible(isArticleActionBarButtonsEnabled);
            saveActionItem.setEnabled(isArticleActionBarButtonsEnabled);
        }

        MenuItem textScaleItem = menu.findItem(R.id.text_scale);
        if (textScaleItem != null) {
            textScaleItem.setVisible(isArticleActionBarButtonsEnabled);
            textScaleItem.setEnabled(isArticleActionBarButtonsEnabled);
        }


        return true;

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // For linked or default-back launches, finish() returns to whatever started this
            // activity. Otherwise NavUtils goes to the declared parent activity, and because that
            // path does not return, super also receives the home item.
            if (isLinkedArticle || useDefaultBackPress) {
                finish();
                return true;
            } else {
                NavUtils.navigateUpFromSameTask(this);
            }
        } else if (id == R.id.save_action) {
            handleSaveAction();
        } else if (id == R.id.text_scale) {
            // textScaleCycler comes from the base activity.
            textScaleCycler.call();
        } else if (id == R.id.menu_item_share) {
            // When the share icon is null, the item falls through to super.onOptionsItemSelected.
            if (articleShareIcon != null) {
                articleShareIcon.startShareActivity();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    protected void handleSaveAction() {
        // Works on the current page's loaded metadata; a page that has not loaded yet gives null,
        // so nothing is toggled and only a log line is written.
        final StoredMetadata storedMetadata = getCurrentArticleMetadata();
        boolean saved = false;
        ContainerInfo containerInfo = getCurrentContainerInfo();
        if (storedMetadata != null && storedMetadata.getId() != null) {
            if (bookmarkManager.isStored(storedMetadata.getId())) {
                bookmarkManager.delete(storedMetadata.getId());
                toggleBookmarkedButton(false);
                Toast.makeText(getApplicationContext(), getString(R.string.bookmark_removed), Toast.LENGTH_SHORT).show();
            } else {
                // saved is set only in this add branch, so the BookmarkEvent reports an add as
                // true and a removal as false.
                saved = true;
                bookmarkManager.add(storedMetadata);
                toggleBookmarkedButton(true);
                Toast.makeText(getApplicationContext(), getString(R.string.article_saved), Toast.LENGTH_SHORT).show();
            }
            // The event is sent only when the current page view and its container info can be
            // found.
            if (containerInfo != null) {
                eventBus.send(new BookmarkEvent(containerInfo, saved));
            } else {
                Timber.d("handleSaveAction called with a null eventBus, skipping event.");
            }
        } else {
            Timber.d("currentArticle.id is null");
        }
    }

    protected StoredArticleMetadata getCurrentArticleMetadata() {
        final ViewPager viewPager = getCurrentViewPager();
        if (viewPager == null) {
            // Throws when there is no current ViewPager; otherwise it returns null when the
            // current position has not loaded yet.
            throw new IllegalStateException("getCurrentArticleMetadata called with a null viewPager.");
        }
        final int currentPagerPosition = viewPager.getCurrentItem();
        return loadedArticleMetadatas.get(currentPagerPosition);
    }

    protected void setupBookmark() {
        final ViewPager viewPager = getCurrentViewPager();
        if (viewPager == null) throw new IllegalStateException();
        final List<String> screenIds = getScreenIds();
        if (screenIds == null) return;
        // Out-of-range positions leave the icon unchanged.
        final int pagerPosition = viewPager.getCurrentItem();
        if (pagerPosition < 0 || pagerPosition >= screenIds.size()) {
            return;
        }
        final StoredMetadata storedMetadata = loadedArticleMetadatas.get(pagerPosition);
        final String articleId;
        // Uses the loaded article's id when there is one, and the raw screen id otherwise; for
        // example, before page 2 loads, isStored is asked about screenIds.get(2).
        if (storedMetadata != null) {
            articleId = storedMetadata.getId();
        } else {
            articleId = screenIds.get(pagerPosition);
        }
        if (articleId != null) {
            boolean bookmarked = bookmarkManager.isStored(articleId);
            toggleBookmarkedButton(bookmarked);
        }
    }

    private void toggleBookmarkedButton(final boolean bookmarked) {
        if (menu == null) {
            Timber.d("toggleBookmarkedButton called with a null menu, skipping.");
            return;
        }
        final int saveActionItemId = R.id.save_action;
        final MenuItem saveActionItem = menu.findItem(saveActionItemId);
        if (saveActionItem == null) return;

        // A filled icon means bookmarked and an outlined icon means not bookmarked; the title
        // below follows the same state.
        saveActionItem.setIcon(bookmarked ? R.drawable.ic_bookmark : R.drawable.ic_bookmark_border);

        final List<String> screenIds = getScreenIds();
        if (screenIds != null) {
            // The accent tint is applied after setIcon so that the newly set drawable also carries
            // the theater colour.
            getBarStyleForScreen(screenIds.get(currentScreen()))
                    .map((style) -> colorStyleHelper.obtainColor(style.getAccentColor(), style.getAccentColorID(), colorStyles))
                    .ifPresent((accentColor) -> DrawableCompat.setTint(saveActionItem.getIcon(), accentColor));
        }
        menu.findItem(saveActionItemId).setTitle(getString(bookmarked ? R.string.remove_bookmark : R.string.bookmark));
    }


    private ContainerInfo getCurrentContainerInfo() {
        final ViewPager viewPager = getCurrentViewPager();
        if (viewPager == null) {
            Timber.d("getCurrentContainerInfo called with a null viewPager. Returning null.");
            return null;
        }
        // Finds the page whose view tag equals the current position (boxed as an Integer); this
        // returns null when that page view is not currently in the pager.
        final ArticleScreenView articleScreenView = viewPager.findViewWithTag(viewPager.getCurrentItem());
        if (articleScreenView != null) {
            return articleScreenView.getContainerInfo();
        }
        return null;
    }

    @Override
    protected void onPageSelected(int position) {
        super.onPageSelected(position);
        StoredArticleMetadata metadata = loadedArticleMetadatas.get(position);
        final ContainerInfo containerInfo = getCurrentContainerInfo();

        updateShareIcon(metadata, containerInfo);

        trackRecentlyViewedArticle(position);

        if (appBar != null) {
            // Re-expands the collapsed app bar so that each new article starts with the toolbar
            // visible.
            appBar.setExpanded(true, true);
        }

        if (containerInfo != null) {
            sendScreenEvent(containerInfo, getCurrentScreenTriggerEventType());
        } else {
            Timber.w("Not sending the screen event because containerInfo is null.");
        }

        final ViewGroup viewGroup = getCurrentViewPager();
        final List<String> screenIds = getScreenIds();
        // A swipe is counted only when no ad is loading and the screen id differs from the last
        // one counted. For example, landing on A counts 1, reselecting A counts nothing, and
        // moving to B counts 2. The running total is what shouldShowInterstitialAd receives.
        if (!adLoading && screenIds != null && !screenIds.get(currentScreen()).equals(lastShownArticle) && viewGroup != null) {
            lastShownArticle = screenIds.get(getCurrentViewPager().getCurrentItem());
            swipedScreens++;
            if (interstitialTrigger.shouldShowInterstitialAd(viewGroup.getContext(), swipedScreens, vendorExtensions)) {
                interstitialTrigger.showInterstitialAd(this);
            }
        }

        // Attaches frame-visibility tracking for the newly selected page.
        subscribeToFramesVisibleChanged(position);
    }

    protected void updateShareIcon(
            @Nullable final StoredArticleMetadata storedArticleMetadata,
            @Nullable final ContainerInfo containerInfo) {
        if (articleShareIcon == null) {
            Timber.d("updateShareIcon called with a null articleShareIcon, skipping.");
            return;
        }
        // Sharing needs all three values; if any one is missing, the icon is hidden rather than
        // left pointing at the previous article.
        if (storedArticleMetadata == null || storedArticleMetadata.getShareUrl() == null || containerInfo == null) {
            articleShareIcon.hide();
            return;
        }
        final ArticleShareContent shareContent = new ArticleShareContent.Builder(this, containerInfo)
                .setTitle(storedArticleMetadata.getTitle())
                .setText(storedArticleMetadata.getTitle() + ": " + storedArticleMetadata.getShareUrl())
                .setThumbnailUrl(storedArticleMetadata.getThumbnailUrl())
                .create();
        articleShareIcon.setTarget(shareContent);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // Written before super so it goes into the same bundle that the base class saves.
        outState.putInt(SWIPED_SCREENS, swipedScreens);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onTheaterLoaded(final App<?> app, final Theater<?, ?> theater, final boolean fromCache) {
        super.onTheaterLoaded(app, theater, fromCache);

        // The bookmark icon is synced for the starting page, and that page is tracked here as
        // recently viewed, because ViewPager does not report its initial page through
        // onPageSelected.
        setupBookmark();

        final ViewPager viewPager = getCurrentViewPager();
        if (viewPager != null) {
            trackRecentlyViewedArticle(viewPager.getCurrentItem());
        }
    }

    @Override
    protected TheaterAdapter getAdapter(final App<?> app, final boolean fromCache) {
        final String theaterId = getTheaterId();
        if (theaterId == null) {
            throw new IllegalStateException("getAdapter called with a null theaterId");
        }
        final List<String> screenIds = getScreenIds();
        if (screenIds == null) {
            throw new IllegalStateException("getAdapter called with a null screenIds");
        }
        // Passing this as the load listener routes onScreenLoaded and onScreenFailed back to this
        // activity; domain is forwarded to the adapter.
        return new ArticleTheaterAdapter(this, theaterId, screenIds, app, fromCache, getSourceInitiation(), this, domain);
    }

    @Override
    protected TheaterPagerListener getPagerListener(final App<?> app) {
        final Toolbar toolbar = getToolbar();
        if (toolbar == null) {
            throw new IllegalStateException("getAdapter called with a null toolbar");
        }
        final BarStyleManager barStyleManager = getBarStyleManager();
        if (barStyleManager == null) {
            throw new IllegalStateException("getAdapter called with a null barStyleManager");
        }
        final String theaterId = getTheaterId();
        if (theaterId == null) {
            throw new IllegalStateException("getAdapter called with a null theaterId");
        }
        final List<String> screenIds = getScreenIds();
        if (screenIds == null) {
            throw new IllegalStateException("getAdapter called with a null screenIds");
        }
        // The restricted list is passed empty, and theaterId becomes the key ArticlePagerListener
        // uses for every bar style lookup.
        return new ArticlePagerListener(this,
                                        toolbar,
                                        barStyleManager,
                                        screenIds,
                                        Collections.emptyList(),
                                        colorStyles,
                                        imageLoader,
                                        nkAppConfig,
                                        colorStyleHelper,
                                        barStyleApplier,
                                        this::onPageSelected,
                                        theaterId
        );
    }

    protected Optional<BarStyle> getBarStyleForScreen(final String screenId) {
        // The screenId is ignored and the style is looked up by theater id. The result is empty
        // when the manager or theater id is missing, or when the manager returns null.
        final BarStyleManager barStyleManager = getBarStyleManager();
        final String theaterId = getTheaterId();
        if (barStyleManager == null || theaterId == null) {
            return Optional.empty();
        }
        return Optional.ofNullable(barStyleManager.getBarStyle(theaterId));
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public ScreenKitTheaterSubcomponent getTheaterSubcomponent() {
        return getNewsKitTheaterSubcomponent();
    }

    @Override
    public NewsKitTheaterSubcomponent getNewsKitTheaterSubcomponent() {
        // Both accessors return the base subcomponent cast to the NewsKit type, so the cast fails
        // if the base class supplies any other type.
        return (NewsKitTheaterSubcomponent) super.getTheaterSubcomponent();
    }

    @Override
    public void onScreenLoaded(final int position, final ArticleScreen<?> screen) {
        // The theater id is stamped onto the metadata before it is cached, so bookmark and
        // recently-viewed entries record which theater they came from.
        final StoredArticleMetadata storedArticleMetadata = createArticleMetadataByScreen(screen);
        storedArticleMetadata.setTheater(getTheaterId());
        loadedArticleMetadatas.put(position, storedArticleMetadata);
        final ViewPager viewPager = getCurrentViewPager();

        // onPageSelected may already have run for this page before its metadata existed. For the
        // current page, the frames, screen event, share target and frame subscription are
        // therefore redone here.
        if (viewPager != null && position == viewPager.getCurrentItem()) {
            injectFrames();
            final ContainerInfo containerInfo = getCurrentContainerInfo();
            sendScreenEvent(containerInfo, getCurrentScreenTriggerEventType());
            updateShareIcon(storedArticleMetadata, containerInfo);
            subscribeToFramesVisibleChanged(position);
            onCurrentScreenChanged(screen);
        }
        // Completes the recently-viewed entry that trackRecentlyViewedArticle deferred, then
        // resets the slot so the entry is added only once.
        if (pendingRecentlyViewedArticlePosition == position) {
            recentlyViewedManager.add(storedArticleMetadata);
            pendingRecentlyViewedArticlePosition = NO_ARTICLE_POSITION;
        }

        // Any page's load enables the action buttons, and nothing in this class clears the flag.
        // invalidateOptionsMenu reruns onPrepareOptionsMenu so the items appear.
        isArticleActionBarButtonsEnabled = true;
        invalidateOptionsMenu();
    }

    @Override
    public void onScreenFailed(final int position, final Throwable t) {
        final List<String> screenIds = getScreenIds();
        // For linked articles, the first screen id (the URI, for deep links) opens in a web view
        // and this activity closes; otherwise the failure is only logged.
        if (isLinkedArticle && screenIds != null && !screenIds.isEmpty()) {
            startActivity(intentHelper.createWebViewIntent(screenIds.get(0), null, null, false, false, false, null));
            finish();
        }
        Timber.e(t, "Error loading screen");
    }

    @Override
    protected void onErrorLoadingTheater(Throwable throwable, App app, String theaterId) {
        super.onErrorLoadingTheater(throwable, app, theaterId);
    }

    @Override
    protected void onCurrentScreenChanged(Screen<?> screen) {
    }

    /**
     * Factory hook that lets subclasses supply their own metadata for a loaded screen.
     */
    protected StoredArticleMetadata createArticleMetadataByScreen(final ArticleScreen<?> screen) {
        return new StoredArticleMetadata(screen);
    }

    private void trackRecentlyViewedArticle(final int position) {
        // If the page has already loaded, it is recorded at once; otherwise the position is
        // remembered and onScreenLoaded records it on arrival.
        final StoredArticleMetadata storedArticleMetadata = loadedArticleMetadatas.get(position);
        if (storedArticleMetadata != null) {
            recentlyViewedManager.add(storedArticleMetadata);
        } else {
            pendingRecentlyViewedArticlePosition = position;
        }
    }
}
