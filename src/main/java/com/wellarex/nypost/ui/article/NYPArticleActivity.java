/*
 * Specializes the kit's article theater. Dependencies come through the theater subcomponent, the
 * app's pager adapter and pager listener replace the kit's when their inputs are present, and the
 * share icon opens the app's share dialog. Each override falls back to the superclass when an
 * input it needs is null, so the kit's behaviour covers those cases.
 */
package com.wellarex.nypost.ui.article;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.news.screens.events.EventBus;
import com.news.screens.models.base.App;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.ui.theater.TheaterAdapter;
import com.news.screens.ui.theater.TheaterPagerListener;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ui.ArticleShareIcon;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity;
import com.wellarex.nypost.di.components.NYPTheaterSubcomponent;
import com.wellarex.nypost.frames.RequestQueue;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.utils.sharing.NYPShareHelperKt;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import java.util.Collections;
import java.util.List;

/**
 * The article theater: swipeable article pages shown by NYPArticleView, with the app's toolbar
 * styling. Fields are set by NYPArticleActivity_MembersInjector.
 */
public class NYPArticleActivity extends ArticleTheaterActivity {

    /**
     * These are package-private so the members injector in this package can assign them directly.
     */
    EventBus eventBus;
    NetworkReceiver networkReceiver;
    NKAppConfig config;
    NYPIntentHelper intentHelper;
    NYPStickyAdListener stickyAdListener;
    RequestQueue requestQueue;
    TypefaceUtil typefaceUtil;

    @Override
    protected void inject() {
        // Injects through the narrowed subcomponent below, so the theater's subcomponent has to be
        // an NYPTheaterSubcomponent.
        getTheaterSubcomponent().injectArticleActivity(this);
    }

    @Override
    public NYPTheaterSubcomponent getTheaterSubcomponent() {
        // Casts the kit's subcomponent. Any other subcomponent type throws ClassCastException here
        // and in inject().
        return (NYPTheaterSubcomponent) super.getTheaterSubcomponent();
    }

    @Override
    protected TheaterAdapter getAdapter(final App<?> app, final boolean fromCache) {
        final String theaterId = getTheaterId();
        final List<String> screenIds = getScreenIds();
        // The app's adapter needs both the theater id and the screen ids. If either is null, the
        // kit's adapter is built instead.
        if (theaterId == null || screenIds == null) {
            return super.getAdapter(app, fromCache);
        }
        return new NYPArticleTheaterAdapter(this, theaterId, screenIds, app, fromCache,
                getSourceInitiation(), this, getDomain());
    }

    /**
     * The share item opens the app's share sheet on the current article's title and share URL.
     */
    @Override
    protected void setupShareIcon() {
        articleShareIcon = new ArticleShareIcon(this) {
            @Override
            public void startShareActivity() {
                final StoredArticleMetadata metadata = getCurrentArticleMetadata();
                // With no target or no stored metadata for the current article, the tap does
                // nothing.
                if (getTarget() != null && metadata != null) {
                    NYPShareHelperKt.createShareDialog(getSupportFragmentManager(), NYPArticleActivity.this,
                            metadata.getTitle(), metadata.getShareUrl()).show();
                }
            }
        };
    }

    /**
     * The app's listener needs the drawer of the layout; without one the kit's listener is used.
     */
    @Override
    protected TheaterPagerListener getPagerListener(final App<?> app) {
        // Looked up by the screens library's id. A layout without that drawer yields null and so
        // gets the kit's listener.
        final DrawerLayout drawerLayout = findViewById(com.news.screens.R.id.drawer_layout);
        final Toolbar toolbar = getToolbar();
        final String theaterId = getTheaterId();
        if (drawerLayout == null || toolbar == null || theaterId == null) {
            return super.getPagerListener(app);
        }
        // A missing TITLE extra is passed on as an empty string.
        final String title = getIntent().getStringExtra(TITLE);
        return new NYPArticlePagerListener(this, drawerLayout, toolbar, typefaceUtil,
                getBarStyleManager(), Collections.emptyList(), Collections.emptyList(), colorStyles,
                imageLoader, nkAppConfig, colorStyleHelper, barStyleApplier, this::onPageSelected,
                theaterId, title != null ? title : "");
    }
}
