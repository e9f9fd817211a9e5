/*
 * Assembles the offline manager from fifteen dependencies in two stages. First the constructor or
 * create() only stores one Provider per dependency. Later get() resolves all of them and hands the
 * values to provideNypOfflineManager, which delegates to
 * NypProviderFactories.createOfflineManager. The same parameter order runs through the
 * constructor, create(), get() and the static method; since all fifteen types differ, a misordered
 * argument fails to compile rather than silently swapping two dependencies. A null from the
 * creation helper becomes an exception, so callers of get() never receive null.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;
import com.wellarex.nypost.repositories.offline.NypOfflineManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NYPAbstractModule_ProvideNypOfflineManagerFactory implements Factory<NypOfflineManager> {
    /**
     * Providers are kept unresolved, so no dependency is built when the factory is created;
     * resolution is deferred to each get() call, which asks every provider again.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<NKAppConfig> nkAppConfigProvider;
    private final Provider<NetworkReceiver> networkReceiverProvider;
    private final Provider<PersistenceManager> persistenceManagerProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<TimeProvider> timeProviderProvider;
    private final Provider<AppRepository> appRepositoryProvider;
    private final Provider<TheaterRepository> theaterRepositoryProvider;
    private final Provider<ArticleRepository> articleRepositoryProvider;
    private final Provider<EditionRepository> editionRepositoryProvider;
    private final Provider<ManifestRepository> manifestRepositoryProvider;
    private final Provider<CollectionRepository> collectionRepositoryProvider;
    private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<Cache> cacheProvider;

    /**
     * Only stores references; a null provider is not rejected here and would show up as a
     * NullPointerException on the first get().
     */
    public NYPAbstractModule_ProvideNypOfflineManagerFactory(Provider<Application> applicationProvider, Provider<NKAppConfig> nkAppConfigProvider, Provider<NetworkReceiver> networkReceiverProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<TimeProvider> timeProviderProvider, Provider<AppRepository> appRepositoryProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<ArticleRepository> articleRepositoryProvider, Provider<EditionRepository> editionRepositoryProvider, Provider<ManifestRepository> manifestRepositoryProvider, Provider<CollectionRepository> collectionRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Cache> cacheProvider) {
        this.applicationProvider = applicationProvider;
        this.nkAppConfigProvider = nkAppConfigProvider;
        this.networkReceiverProvider = networkReceiverProvider;
        this.persistenceManagerProvider = persistenceManagerProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.appRepositoryProvider = appRepositoryProvider;
        this.theaterRepositoryProvider = theaterRepositoryProvider;
        this.articleRepositoryProvider = articleRepositoryProvider;
        this.editionRepositoryProvider = editionRepositoryProvider;
        this.manifestRepositoryProvider = manifestRepositoryProvider;
        this.collectionRepositoryProvider = collectionRepositoryProvider;
        this.requestParamsBuilderProvider = requestParamsBuilderProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Each call builds the full argument list from scratch and keeps no result, so whether callers
     * share one manager depends on what the providers return and on any caching around this
     * factory, not on this class.
     */
    @Override
    public NypOfflineManager get() {
        // Java evaluates arguments left to right, so providers resolve in field order from the
        // Application to the Cache; if any one throws, the remaining providers are never called
        // and no manager is created.
        return provideNypOfflineManager(applicationProvider.get(), nkAppConfigProvider.get(), networkReceiverProvider.get(), persistenceManagerProvider.get(), sharedPreferencesProvider.get(), timeProviderProvider.get(), appRepositoryProvider.get(), theaterRepositoryProvider.get(), articleRepositoryProvider.get(), editionRepositoryProvider.get(), manifestRepositoryProvider.get(), collectionRepositoryProvider.get(), requestParamsBuilderProvider.get(), imageLoaderProvider.get(), cacheProvider.get());
    }

    /**
     * Static equivalent of the constructor; unlike the parameterless factories in this package,
     * which hand back one shared instance, it returns a new factory on each call.
     */
    public static NYPAbstractModule_ProvideNypOfflineManagerFactory create(Provider<Application> applicationProvider, Provider<NKAppConfig> nkAppConfigProvider, Provider<NetworkReceiver> networkReceiverProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<TimeProvider> timeProviderProvider, Provider<AppRepository> appRepositoryProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<ArticleRepository> articleRepositoryProvider, Provider<EditionRepository> editionRepositoryProvider, Provider<ManifestRepository> manifestRepositoryProvider, Provider<CollectionRepository> collectionRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Cache> cacheProvider) {
        return new NYPAbstractModule_ProvideNypOfflineManagerFactory(applicationProvider, nkAppConfigProvider, networkReceiverProvider, persistenceManagerProvider, sharedPreferencesProvider, timeProviderProvider, appRepositoryProvider, theaterRepositoryProvider, articleRepositoryProvider, editionRepositoryProvider, manifestRepositoryProvider, collectionRepositoryProvider, requestParamsBuilderProvider, imageLoaderProvider, cacheProvider);
    }

    /**
     * Lets a caller build the manager from already-resolved values with no Provider involved;
     * checkNotNullFromProvides throws a NullPointerException if createOfflineManager returns null,
     * so a missing manager fails here rather than later at its first use.
     */
    public static NypOfflineManager provideNypOfflineManager(Application application, NKAppConfig nkAppConfig, NetworkReceiver networkReceiver, PersistenceManager persistenceManager, SharedPreferences sharedPreferences, TimeProvider timeProvider, AppRepository appRepository, TheaterRepository theaterRepository, ArticleRepository articleRepository, EditionRepository editionRepository, ManifestRepository manifestRepository, CollectionRepository collectionRepository, RequestParamsBuilder requestParamsBuilder, ImageLoader imageLoader, Cache cache) {
        return Preconditions.checkNotNullFromProvides(NypProviderFactories.createOfflineManager(application, nkAppConfig, networkReceiver, persistenceManager, sharedPreferences, timeProvider, appRepository, theaterRepository, articleRepository, editionRepository, manifestRepository, collectionRepository, requestParamsBuilder, imageLoader, cache));
    }
}
