/*
 * Builds the kit's application object in a test by attaching a Robolectric context by hand, so
 * each test gets its own Dagger graph. The constructor points each endpoint at the given host,
 * initializes the kit with that config and keeps the graph's dynamic provider. The accessors then
 * hand out repositories and managers from that one provider, so everything taken from one host
 * shares its graph.
 */
package com.sylavel.newskit.di.app;

import android.content.Context;

import com.news.screens.repository.config.EndpointConfig;
import com.news.screens.repository.config.EndpointType;
import com.sylavel.newskit.AppConfig;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.NewsKitApplication;
import com.news.screens.repository.offline.OfflineManager;
import com.sylavel.newskit.data.DefaultEndpointAdapter;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import java.util.Map;
import java.util.function.BiFunction;

/**
 * Test host: the kit's application as a host app extends it, with the host app's endpoints on a
 * test server, building the kit's own Dagger component on a Robolectric context.
 */
public class NewsKitHost extends NewsKitApplication {
    private final NewsKitDynamicProvider provider;

    public NewsKitHost(Context base, String host) {
        // The base context is attached before any other call, because the later steps use this
        // object as a Context.
        attachBaseContext(base);
        enableUITestFlag();
        DefaultEndpointAdapter adapter = new DefaultEndpointAdapter();
        // Every endpoint shares one adapter and the same host; only the path template and the type
        // differ. For example, at.apply("manifest.json", MANIFEST) yields a config with the host,
        // path "manifest.json" and type MANIFEST.
        BiFunction<String, EndpointType, EndpointConfig> at = (path, type) -> new EndpointConfig(host, path, type, adapter);
        NKAppConfig appConfig = new AppConfig.Builder()
                .appEndpoint(at.apply("apps/%s", EndpointType.PUBLICATION))
                .editionEndpoint(at.apply("editions/%s", EndpointType.EDITION))
                .collectionEndpoint(at.apply("apps/{app}/theaters/{theater}?screen_ids=%s", EndpointType.COLLECTION))
                .articleEndpoint(at.apply("apps/{app}/theaters/{theater}?screen_ids=%s", EndpointType.ARTICLE))
                .searchEndpoint(at.apply("NYPOST_WORDPRESS/collections/%s?cursor=%s", EndpointType.SEARCH))
                .manifestEndpoint(at.apply("manifest.json", EndpointType.MANIFEST))
                .theaterEndpoint(at.apply("apps/{app}/theaters/{theater}", EndpointType.THEATER))
                .applicationId("pagesix")
                .recentlyViewedArticlesLimit(3)
                .build();
        provider = initializeNewsKitApp(appConfig, DaggerNewsKitComponent.builder()).dynamicProvider();
    }

    public ArticleRepository articles() {
        return provider.providesArticleRepository();
    }

    public CollectionRepository collections() {
        return provider.providesCollectionRepository();
    }

    public EditionRepository editions() {
        return provider.providesEditionRepository();
    }

    public BookmarkManager bookmarks() {
        return provider.providesBookmarkManager();
    }

    public RecentlyViewedManager recentlyViewed() {
        return provider.providesRecentlyViewedManager();
    }

    public OfflineManager offline() {
        return provider.providesOfflineManager();
    }

    public DownloadsScheduler downloads() {
        return provider.providesDownloadsScheduler();
    }

    /** The path params that the app sends with a theater's id. */
    public static Map<String, String> theater(String theaterId) {
        // Map.of gives an unmodifiable map and throws on a null key or value, so a null theater id
        // fails here.
        return Map.of("{app}", "pagesix", "{theater}", theaterId);
    }

    @Override
    public Context getApplicationContext() {
        return this;
    }
}
