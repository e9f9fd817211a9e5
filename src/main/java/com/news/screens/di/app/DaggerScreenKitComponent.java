/*
 * Builds the application-wide object graph for the screen kit with Dagger. The builder collects
 * the application, app config, frame registry, three type registries and the vendor extension
 * type, and initialize turns them into providers in a single pass. There are two parallel families
 * of bindings. The provide* defaults come from ScreenKitDynamicProviderDefaultsModule, are mostly
 * cached with DoubleCheck, and feed one ScreenKitDynamicProvider. The provides* bindings read the
 * replaceable ScreenKitDynamicProviderModule, and the inject methods call that module afresh on
 * every injection. Theater subcomponents are built per activity and can build screen
 * subcomponents; both read shared singletons such as the EventBus straight from this component's
 * fields.
 */
package com.news.screens.di.app;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.screens.SKAppConfig;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider;
import com.news.screens.di.screen.ScreenKitScreenDynamicProvider;
import com.news.screens.di.screen.ScreenKitScreenDynamicProviderModule;
import com.news.screens.di.screen.ScreenKitScreenDynamicProvider_Factory;
import com.news.screens.di.screen.ScreenKitScreenSubcomponent;
import com.news.screens.di.theater.ScreenKitTheaterDynamicProvider;
import com.news.screens.di.theater.ScreenKitTheaterDynamicProviderModule;
import com.news.screens.di.theater.ScreenKitTheaterDynamicProvider_Factory;
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory;
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory_Factory;
import com.news.screens.events.EventBus;
import com.news.screens.events.EventBus_Factory;
import com.news.screens.frames.FrameInjected;
import com.news.screens.frames.FrameInjected_MembersInjector;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderInjected;
import com.news.screens.frames.FrameViewHolderInjected_MembersInjector;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.ContentEntry;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.preferences.Preference;
import com.news.screens.preferences.RxSharedPreferences;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.RequestBuilder;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.network.twitter.TwitterNetwork;
import com.news.screens.repository.network.twitter.TwitterParser;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.repository.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.repository.typeadapter.VerifyTypeAdapterFactory;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.Router;
import com.news.screens.ui.container.ContainerInjected;
import com.news.screens.ui.container.ContainerInjected_MembersInjector;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.container.FrameAdapter_Injected_MembersInjector;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.misc.TextView;
import com.news.screens.ui.misc.TextView_MembersInjector;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment_Injected_MembersInjector;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.TheaterActivity2;
import com.news.screens.ui.theater.TheaterActivity2_Injected_MembersInjector;
import com.news.screens.ui.theater.TheaterActivity_MembersInjector;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment_Injected_MembersInjector;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected_MembersInjector;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.ui.tools.TextScale_Factory;
import com.news.screens.ui.tools.TextScale_MembersInjector;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.ui.transform.DataTransforms_MembersInjector;
import com.news.screens.ui.web.WebViewActivity;
import com.news.screens.ui.web.WebViewActivity_MembersInjector;
import com.news.screens.user.UserManager;
import com.news.screens.util.TypeRegistry;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.bitmaps.BitmapFileManager;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.color.ColorParser;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.time.TimeProvider;
import com.news.screens.util.versions.VersionChecker;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Keeps the module instances and every provider created in initialize. A binding is cached only
 * where its provider is wrapped in DoubleCheck. The first get on such a provider builds the object
 * under a lock, and later gets return that same object. All other providers call their module
 * method again on each get.
 */
public final class DaggerScreenKitComponent extends ScreenKitComponent {
  /**
   * Passed to subcomponent builders so that subcomponents can read this component's provider
   * fields and plain fields directly, without copying them.
   */
  private final DaggerScreenKitComponent screenKitComponent = this;

  /**
   * Held as a plain reference because the inject methods hand the very object given to the builder
   * to their targets, with no provider in between.
   */
  private final SKAppConfig appConfig;

  private final FrameRegistry frameRegistry;

  /**
   * Each provides* binding that an inject method reads calls a method on this module instance.
   * Replacing the module through the builder therefore changes what injected objects receive. This
   * class never caches a module result itself, although a cached object built from one keeps
   * whatever it was given.
   */
  private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

  /**
   * Used by the view model factory helpers near the end of the class, which build fresh entry sets
   * each time a fragment is injected.
   */
  private final FragmentsModule fragmentsModule;

  private Provider<Application> applicationProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<FrameRegistry> frameRegistryProvider;

  private Provider<TypeRegistry<Theater<?, ?>>> theaterRegistryProvider;

  private Provider<TypeRegistry<Addition>> additionsRegistryProvider;

  private Provider<TypeRegistry<Action>> actionsRegistryProvider;

  private Provider<Class<? extends VendorExtensions>> vendorExtensionsTypeProvider;

  /**
   * Field pairs such as this one come from the two families. The provide* name holds the cached
   * default from ScreenKitDynamicProviderDefaultsModule. The provides* name calls
   * ScreenKitDynamicProviderModule on each get. Which of the two a consumer receives is fixed in
   * initialize.
   */
  private Provider<DomainKeyProvider> provideDomainKeyProvider;

  private Provider<DomainKeyProvider> providesDomainKeyProvider;

  private Provider<DiskCache> providesDiskCacheProvider;

  private Provider<DiskCache> provideDiskCacheProvider;

  private Provider<StorageProvider> provideStorageProvider;

  private Provider<StorageProvider> providesStorageProvider;

  private Provider<ConfigProvider> provideConfigProvider;

  /**
   * The second config provider reads the dynamic module and is passed to both default repositories
   * and to the default request params builder. provideConfigProvider holds the cached default and
   * goes only to the ScreenKitDynamicProvider.
   */
  private Provider<ConfigProvider> provideConfigProvider2;

  private Provider<RequestParamsBuilder> provideRequestParamsBuilderProvider;

  private Provider<RequestParamsBuilder> providesRequestParamsBuilderProvider;

  private Provider<PaywallManager> providePaywallManagerProvider;

  private Provider<PaywallManager> providesPaywallManagerProvider;

  private Provider<UserManager> provideUserManagerProvider;

  private Provider<UserManager> providesUserManagerProvider;

  private Provider<SKAppConfig> appConfigProvider;

  private Provider<OkHttpClient> provideFrameHttpClientProvider;

  private Provider<OkHttpClient> provideDefaultClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<ImageUriTransformer> provideImageUriTransformerProvider;

  private Provider<ImageLoader> providesImageLoaderProvider;

  private Provider<Router> providesRouterProvider;

  private Provider<AppParser> provideAppParserProvider;

  private Provider<AppParser> providesAppParserProvider;

  private Provider<TheaterParser> provideTheaterParserProvider;

  private Provider<TheaterParser> providesTheaterParserProvider;

  private Provider<FollowManager> provideFollowManagerProvider;

  private Provider<AppRepository> providesAppRepositoryProvider;

  /**
   * Reads the dynamic module uncached, and is the one the default theater repository depends on.
   * providesAppRepositoryProvider is the cached default passed to the ScreenKitDynamicProvider.
   */
  private Provider<AppRepository> providesAppRepositoryProvider2;

  private Provider<TheaterRepository> providesTheaterRepositoryProvider;

  /**
   * Cached default built from Gson, the module's user manager and the app config.
   * provideFollowManagerProvider, by contrast, reads the module and is handed to the default
   * theater repository.
   */
  private Provider<FollowManager> provideFollowManagerProvider2;

  private Provider<OfflineManager> provideOfflineManagerProvider;

  private Provider<FrameInjector> provideFrameInjectorProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<TypefaceCache> provideTypefaceCacheProvider;

  private Provider<TypefaceCache> providesTypefaceCacheProvider;

  private Provider<TheaterScreensLoadConfig> provideTheaterScreensLoadConfigProvider;

  private Provider<RuntimeFrameStateManager> provideRuntimeFrameStateManagerProvider;

  private Provider<UiModeHelper> provideUiModeHelperProvider;

  private Provider<UiModeHelper> providesUiModeHelperProvider;

  private Provider<ColorStyleHelper> provideColorStyleHelperProvider;

  private Provider<ColorStyleHelper> providesColorStyleHelperProvider;

  private Provider<ColorParser> providesColorParserProvider;

  private Provider<TextStyleHelper> provideTextStyleHelperProvider;

  private Provider<IntentHelper> provideIntentHelperProvider;

  private Provider<IntentHelper> providesIntentHelperProvider;

  private Provider<VersionChecker> provideVersionCheckerProvider;

  private Provider<VersionChecker> providesVersionCheckerProvider;

  private Provider<BitmapFileManager> provideBitmapFileManagerProvider;

  private Provider<BitmapSaver> provideBitmapSaverProvider;

  private Provider<BarStyleApplier> provideBarStyleApplierProvider;

  private Provider<PersistedScreenManager> providePersistedScreenManagerProvider;

  private Provider<TwitterParser> provideTwitterParserProvider;

  private Provider<TwitterParser> providesTwitterParserProvider;

  private Provider<TwitterNetwork> provideTwitterNetworkProvider;

  private Provider<ScreenKitDynamicProvider> screenKitDynamicProvider;

  private Provider<SchedulersProvider> provideSchedulersProvider;

  private Provider<TheaterErrorHandler> provideTheaterErrorHandlerProvider;

  private Provider<Preference<Float>> provideTextScaleProvider;

  private Provider<RxSharedPreferences> provideRxSharedPreferencesProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Interceptors for the default client only. The frame client is built with an empty set instead.
   */
  private Provider<Set<Interceptor>> namedSetOfInterceptorProvider;

  private Provider<Interceptor> provideChuckerInterceptorProvider;

  private Provider<Interceptor> provideDeviceInfoInterceptorProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<Network> provideNetworkProvider;

  private Provider<RequestBuilder> provideRequestBuilderProvider;

  private Provider<StatFsProvider> provideStatFsProvider;

  private Provider<File> provideHttpCacheDirProvider;

  private Provider<GsonBuilder> providesGsonBuilderProvider;

  private Provider<PersistenceManager> providePersistenceManagerProvider;

  private Provider<RuntimeTypeAdapterFactory<FrameParams>> provideFramesRuntimeTypeAdapterFactoryProvider;

  private Provider<RuntimeTypeAdapterFactory<ContentEntry>> provideContentEntryRuntimeTypeAdapterFactoryProvider;

  private Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> provideVendorExtensionsTypeAdapterProvider;

  private Provider<RuntimeTypeAdapterFactory<Theater<?, ?>>> providesTheaterRuntimeTypeAdapterFactoryProvider;

  private Provider<RuntimeTypeAdapterFactory<Addition>> provideAdditionsRuntimeTypeAdapterFactoryProvider;

  private Provider<RuntimeTypeAdapterFactory<Action>> provideActionsRuntimeTypeAdapterFactoryProvider;

  private Provider<FrameViewHolderRegistry> provideFrameViewHolderRegistryProvider;

  private Provider<GsonBuilder> provideGsonBuilderProvider;

  private Provider<TextScaleCycler> provideTextScaleCyclerProvider;

  private Provider<VerifyTypeAdapterFactory> provideVerifyTypeAdapterFactoryProvider;

  private Provider<FieldValidator> provideColorStringValidatorProvider;

  /**
   * Maps an annotation class to the validator that the verify type adapter factory applies. The
   * single entry is ColorString.
   */
  private Provider<Map<Class<?>, FieldValidator>> namedMapOfClassOfAndFieldValidatorProvider;

  private Provider<TheaterActivityViewModelFactory> theaterActivityViewModelFactoryProvider;

  private Provider<File> provideRepositoryCacheDirProvider;

  private Provider<File> providesFileCacheDirProvider;

  private Provider<MemoryCache> provideMemoryCacheProvider;

  private Provider<TimeProvider> providesTimeProvider;

  /**
   * Stores the four references that the inject methods read without a provider before initialize
   * runs. After that, the remaining arguments are only needed to create providers.
   */
  private DaggerScreenKitComponent(FragmentsModule fragmentsModuleParam,
      GsonModule gsonModuleParam, DataModule dataModuleParam, NetworkModule networkModuleParam,
      DebugNetworkModule debugNetworkModuleParam, PreferenceModule preferenceModuleParam,
      SKUtilsModule sKUtilsModuleParam,
      ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam,
      Application applicationParam, SKAppConfig appConfigParam, FrameRegistry frameRegistryParam,
      TypeRegistry<Theater<?, ?>> theaterRegistryParam,
      TypeRegistry<Addition> additionsRegistryParam, TypeRegistry<Action> actionsRegistryParam,
      Class<? extends VendorExtensions> vendorExtensionsTypeParam) {
    this.appConfig = appConfigParam;
    this.screenKitDynamicProviderModule = screenKitDynamicProviderModuleParam;
    this.frameRegistry = frameRegistryParam;
    this.fragmentsModule = fragmentsModuleParam;
    initialize(fragmentsModuleParam, gsonModuleParam, dataModuleParam, networkModuleParam, debugNetworkModuleParam, preferenceModuleParam, sKUtilsModuleParam, screenKitDynamicProviderModuleParam, applicationParam, appConfigParam, frameRegistryParam, theaterRegistryParam, additionsRegistryParam, actionsRegistryParam, vendorExtensionsTypeParam);
  }

  /**
   * Each call returns a new builder with nothing set. _build rejects it until every required value
   * has been supplied.
   */
  public static ScreenKitComponent.DefaultBuilder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the Provider objects it receives at create time. Every provider field
   * must therefore be assigned before any later line passes it on; moving a line above its
   * dependencies would pass a field that still holds null. The nested assignments in some lines
   * take effect as their arguments are evaluated, innermost first, so the inner providers are set
   * before the outer factory receives them.
   */
  private void initialize(final FragmentsModule fragmentsModuleParam,
      final GsonModule gsonModuleParam, final DataModule dataModuleParam,
      final NetworkModule networkModuleParam, final DebugNetworkModule debugNetworkModuleParam,
      final PreferenceModule preferenceModuleParam, final SKUtilsModule sKUtilsModuleParam,
      final ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam,
      final Application applicationParam, final SKAppConfig appConfigParam, final FrameRegistry frameRegistryParam,
      final TypeRegistry<Theater<?, ?>> theaterRegistryParam,
      final TypeRegistry<Addition> additionsRegistryParam, final TypeRegistry<Action> actionsRegistryParam,
      final Class<? extends VendorExtensions> vendorExtensionsTypeParam) {
    // Wraps the supplied Application so that factories can take it like any other provider. Each
    // get returns that same object.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Cached, so every inject method, in this component and in its subcomponents, receives one
    // shared EventBus.
    this.eventBusProvider = DoubleCheck.provider(EventBus_Factory.create());
    this.provideSchedulersProvider = DoubleCheck.provider(ScreenKitModule_ProvideSchedulersProviderFactory.create());
    // Chains SharedPreferences from the application into RxSharedPreferences and then into the
    // text scale Preference, with all three cached. Every TextScale made during injection and the
    // text scale cycler therefore read and write one preference object.
    this.provideTextScaleProvider = DoubleCheck.provider(ScreenKitModule_ProvideTextScaleFactory.create(provideRxSharedPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideRxSharedPreferencesFactory.create(preferenceModuleParam, provideSharedPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideSharedPreferencesFactory.create(preferenceModuleParam, applicationProvider))))));
    this.frameRegistryProvider = InstanceFactory.create(frameRegistryParam);
    // The view holder registry is derived once from the supplied frame registry, and every
    // FrameAdapter injection receives that single instance.
    this.provideFrameViewHolderRegistryProvider = DoubleCheck.provider(ScreenKitModule_ProvideFrameViewHolderRegistryFactory.create(frameRegistryProvider));
    // Cached, so the HTTP cache, the file cache directory and the persistence manager are all
    // derived from a single directory value.
    this.provideHttpCacheDirProvider = DoubleCheck.provider(DataModule_ProvideHttpCacheDirFactory.create(dataModuleParam, applicationProvider));
    this.provideHttpCacheProvider = DoubleCheck.provider(DataModule_ProvideHttpCacheFactory.create(dataModuleParam, provideHttpCacheDirProvider));
    this.provideFrameHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideFrameHttpClientFactory.create(networkModuleParam, provideHttpCacheProvider, SetFactory.<Interceptor>empty()));
    this.provideImageUriTransformerProvider = DoubleCheck.provider(ScreenKitModule_ProvideImageUriTransformerFactory.create());
    // Registries and the vendor extension type are wrapped as fixed instances, so the type adapter
    // factories see the exact objects passed to the builder.
    this.appConfigProvider = InstanceFactory.create(appConfigParam);
    this.vendorExtensionsTypeProvider = InstanceFactory.create(vendorExtensionsTypeParam);
    this.theaterRegistryProvider = InstanceFactory.create(theaterRegistryParam);
    this.additionsRegistryProvider = InstanceFactory.create(additionsRegistryParam);
    this.actionsRegistryProvider = InstanceFactory.create(actionsRegistryParam);
    this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModuleParam, appConfigProvider, providesGsonBuilderProvider = ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory.create(screenKitDynamicProviderModuleParam), provideFramesRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, frameRegistryProvider), provideContentEntryRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam), provideVendorExtensionsTypeAdapterProvider = GsonModule_ProvideVendorExtensionsTypeAdapterFactory.create(gsonModuleParam, vendorExtensionsTypeProvider), providesTheaterRuntimeTypeAdapterFactoryProvider = GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, theaterRegistryProvider), provideAdditionsRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, additionsRegistryProvider), provideActionsRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, actionsRegistryProvider), provideVerifyTypeAdapterFactoryProvider = GsonModule_ProvideVerifyTypeAdapterFactoryFactory.create(gsonModuleParam, namedMapOfClassOfAndFieldValidatorProvider = MapFactory.<Class<?>, FieldValidator>builder(1).put(ColorString.class, provideColorStringValidatorProvider = GsonModule_ProvideColorStringValidatorFactory.create(gsonModuleParam, providesColorParserProvider = SKUtilsModule_ProvidesColorParserFactory.create(sKUtilsModuleParam))).build())));
    this.provideConfigProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory.create());
    this.provideAppParserProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory.create(provideGsonProvider));
    this.providesRouterProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory.create());
    this.provideIntentHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory.create());
    // Uncached, so the memory cache, both repositories and the storage provider each call the
    // utils module for their own time provider value.
    this.providesTimeProvider = SKUtilsModule_ProvidesTimeProviderFactory.create(sKUtilsModuleParam);
    // The memory cache takes the app config and the time provider. Being cached, it is the one
    // memory cache that both default repositories share.
    this.provideMemoryCacheProvider = DoubleCheck.provider(DataModule_ProvideMemoryCacheFactory.create(dataModuleParam, appConfigProvider, providesTimeProvider));
    // Neither interceptor is cached. Since the default client is cached, the interceptors are only
    // requested when that client is first built.
    this.provideDeviceInfoInterceptorProvider = NetworkModule_ProvideDeviceInfoInterceptorFactory.create(networkModuleParam, applicationProvider);
    this.provideChuckerInterceptorProvider = DebugNetworkModule_ProvideChuckerInterceptorFactory.create(debugNetworkModuleParam, applicationProvider);
    // Sized for two individual providers and no collection providers. A get asks both providers
    // and gathers the results into one set, so two distinct interceptors give a set of two
    // elements.
    this.namedSetOfInterceptorProvider = SetFactory.<Interceptor>builder(2, 0).addProvider(provideDeviceInfoInterceptorProvider).addProvider(provideChuckerInterceptorProvider).build();
    // The default client receives the shared HTTP cache, the app config, the two-interceptor set
    // and an empty extra set. It is cached, so it is created once.
    this.provideDefaultClientProvider = DoubleCheck.provider(NetworkModule_ProvideDefaultClientFactory.create(networkModuleParam, provideHttpCacheProvider, appConfigProvider, namedSetOfInterceptorProvider, SetFactory.<Interceptor>empty()));
    this.provideRequestBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideRequestBuilderFactory.create(networkModuleParam));
    // The Network is built once over the default client and request builder. Both repositories and
    // the Twitter network send requests through this same client and its interceptors.
    this.provideNetworkProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkFactory.create(networkModuleParam, provideDefaultClientProvider, provideRequestBuilderProvider));
    this.providesAppParserProvider = ScreenKitDynamicProviderModule_ProvidesAppParserFactory.create(screenKitDynamicProviderModuleParam);
    this.providesStorageProvider = ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory.create(screenKitDynamicProviderModuleParam);
    this.providesFileCacheDirProvider = DoubleCheck.provider(DataModule_ProvidesFileCacheDirFactory.create(dataModuleParam, provideHttpCacheDirProvider));
    this.provideStatFsProvider = DoubleCheck.provider(DataModule_ProvideStatFsProviderFactory.create(dataModuleParam));
    this.providesDomainKeyProvider = ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory.create(screenKitDynamicProviderModuleParam);
    // The persistence manager combines the module's storage provider and domain key provider with
    // the file cache directory and StatFs provider. Only the outer object is cached; the module
    // values it holds come from its single creation.
    this.providePersistenceManagerProvider = DoubleCheck.provider(DataModule_ProvidePersistenceManagerFactory.create(dataModuleParam, providesStorageProvider, providesFileCacheDirProvider, provideStatFsProvider, providesDomainKeyProvider));
    this.provideConfigProvider2 = ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.create(screenKitDynamicProviderModuleParam);
    this.providesAppRepositoryProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory.create(appConfigProvider, provideMemoryCacheProvider, provideNetworkProvider, providesAppParserProvider, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
    this.provideTheaterParserProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory.create(provideGsonProvider));
    this.providesTheaterParserProvider = ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory.create(screenKitDynamicProviderModuleParam);
    this.provideFollowManagerProvider = ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.create(screenKitDynamicProviderModuleParam);
    this.providesAppRepositoryProvider2 = ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.create(screenKitDynamicProviderModuleParam);
    this.providesRequestParamsBuilderProvider = ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.create(screenKitDynamicProviderModuleParam);
    // Takes the same shared pieces as the app repository, plus the module's theater parser, follow
    // manager, app repository and request params builder. Those module values are read once, when
    // this cached repository is built.
    this.providesTheaterRepositoryProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory.create(appConfigProvider, provideMemoryCacheProvider, provideNetworkProvider, providesTheaterParserProvider, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2, provideFollowManagerProvider, providesAppRepositoryProvider2, providesRequestParamsBuilderProvider));
    this.provideOfflineManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory.create());
    this.provideImageLoaderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory.create(provideImageUriTransformerProvider));
    this.provideFrameInjectorProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory.create());
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory.create(eventBusProvider));
    this.providePaywallManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory.create());
    this.providesUserManagerProvider = ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.create(screenKitDynamicProviderModuleParam);
    this.provideFollowManagerProvider2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory.create(provideGsonProvider, providesUserManagerProvider, appConfigProvider));
    this.providesPaywallManagerProvider = ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.create(screenKitDynamicProviderModuleParam);
    this.provideUserManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory.create(applicationProvider, providesPaywallManagerProvider));
    this.provideTypefaceCacheProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory.create());
    this.provideTheaterScreensLoadConfigProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory.create());
    this.provideRuntimeFrameStateManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory.create());
    this.provideUiModeHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory.create(applicationProvider));
    this.providesUiModeHelperProvider = ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.create(screenKitDynamicProviderModuleParam);
    this.provideColorStyleHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory.create(providesUiModeHelperProvider, providesColorParserProvider));
    this.providesColorStyleHelperProvider = ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.create(screenKitDynamicProviderModuleParam);
    this.providesTypefaceCacheProvider = ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.create(screenKitDynamicProviderModuleParam);
    this.providesIntentHelperProvider = ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.create(screenKitDynamicProviderModuleParam);
    // The default text style helper receives the module's color style helper, typeface cache and
    // intent helper, not the cached defaults for those types.
    this.provideTextStyleHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory.create(providesColorStyleHelperProvider, providesTypefaceCacheProvider, providesIntentHelperProvider));
    this.provideVersionCheckerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory.create());
    this.provideRepositoryCacheDirProvider = DoubleCheck.provider(DataModule_ProvideRepositoryCacheDirFactory.create(dataModuleParam, applicationProvider));
    // The repository cache directory and the app config feed the default disk cache. Both the
    // directory and the disk cache are cached.
    this.provideDiskCacheProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory.create(provideRepositoryCacheDirProvider, appConfigProvider));
    this.provideDomainKeyProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory.create());
    this.providesDiskCacheProvider = ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory.create(screenKitDynamicProviderModuleParam);
    this.provideStorageProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory.create(providesDiskCacheProvider, providesTimeProvider, providesDomainKeyProvider));
    this.provideRequestParamsBuilderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory.create(appConfigProvider, provideConfigProvider2));
    this.provideTheaterErrorHandlerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory.create());
    this.provideBitmapFileManagerProvider = ScreenKitDynamicProviderModule_ProvideBitmapFileManagerFactory.create(screenKitDynamicProviderModuleParam);
    this.provideBitmapSaverProvider = ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory.create(provideBitmapFileManagerProvider);
    this.provideGsonBuilderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create());
    this.providesImageLoaderProvider = ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.create(screenKitDynamicProviderModuleParam);
    this.providesVersionCheckerProvider = ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.create(screenKitDynamicProviderModuleParam);
    this.provideBarStyleApplierProvider = ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory.create(providesImageLoaderProvider, providesColorStyleHelperProvider, providesVersionCheckerProvider, appConfigProvider);
    this.providePersistedScreenManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory.create());
    this.providesTwitterParserProvider = ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory.create(screenKitDynamicProviderModuleParam);
    // The Twitter network reuses the shared Network and the module's Twitter parser. The cached
    // default Twitter parser on the next line goes only to the ScreenKitDynamicProvider.
    this.provideTwitterNetworkProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory.create(provideNetworkProvider, providesTwitterParserProvider));
    this.provideTwitterParserProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory.create(provideGsonProvider));
    // The ScreenKitDynamicProvider receives providers, not values, in the fixed positional order
    // of its constructor. The inline factories for the recycler view strategy, web view client,
    // web chrome client, bitmap file manager and persisted screen positioner are not cached here.
    // The provider itself is cached, so dynamicProvider always returns one instance.
    this.screenKitDynamicProvider = DoubleCheck.provider(ScreenKitDynamicProvider_Factory.create(provideConfigProvider, provideAppParserProvider, providesRouterProvider, provideIntentHelperProvider, providesAppRepositoryProvider, provideTheaterParserProvider, providesTheaterRepositoryProvider, provideOfflineManagerProvider, provideImageLoaderProvider, provideFrameInjectorProvider, provideAnalyticsManagerProvider, providePaywallManagerProvider, provideFollowManagerProvider2, ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory.create(), provideUserManagerProvider, ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory.create(), ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory.create(), provideTypefaceCacheProvider, provideTheaterScreensLoadConfigProvider, provideRuntimeFrameStateManagerProvider, provideUiModeHelperProvider, provideColorStyleHelperProvider, provideTextStyleHelperProvider, provideVersionCheckerProvider, provideDiskCacheProvider, provideDomainKeyProvider, provideStorageProvider, provideRequestParamsBuilderProvider, provideTheaterErrorHandlerProvider, ScreenKitDynamicProviderDefaultsModule_ProvideBitmapFileManagerFactory.create(), provideBitmapSaverProvider, provideGsonBuilderProvider, provideBarStyleApplierProvider, providePersistedScreenManagerProvider, ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory.create(), provideTwitterNetworkProvider, provideTwitterParserProvider));
    // The cycler wraps the cached text scale preference, so cycling changes the value that every
    // TextScale reads.
    this.provideTextScaleCyclerProvider = DoubleCheck.provider(ScreenKitModule_ProvideTextScaleCyclerFactory.create(provideTextScaleProvider));
    this.theaterActivityViewModelFactoryProvider = DoubleCheck.provider(TheaterActivityViewModelFactory_Factory.create());
  }

  /**
   * Returns the single ScreenKitDynamicProvider. The first call constructs it inside DoubleCheck.
   */
  @Override
  protected ScreenKitDynamicProvider dynamicProvider() {
    return screenKitDynamicProvider.get();
  }

  @Override
  public EventBus eventBus() {
    return eventBusProvider.get();
  }

  @Override
  public FollowManager followManager() {
    // Calls the module method on each invocation. Whether two calls return the same FollowManager
    // depends on the module, not on this component.
    return ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.provideFollowManager(screenKitDynamicProviderModule);
  }

  @Override
  public Gson gson() {
    // Returns the one cached Gson, which carries every registered type adapter factory.
    return provideGsonProvider.get();
  }

  /**
   * Each inject overload delegates to a private method that sets fields on an existing object.
   * Injecting the same object twice overwrites its fields; cached bindings give the same values
   * again, while module-sourced ones are fetched anew.
   */
  @Override
  public void inject(final FrameAdapter.Injected injected) {
    injectInjected(injected);
  }

  @Override
  public void inject(final DataTransforms frameInjector) {
    injectDataTransforms(frameInjector);
  }

  @Override
  public void inject(final FrameViewHolderInjected frameViewHolderInjected) {
    injectFrameViewHolderInjected(frameViewHolderInjected);
  }

  @Override
  public void inject(final ContainerInjected containerInjected) {
    injectContainerInjected(containerInjected);
  }

  @Override
  public void inject(final FrameInjected frameInjected) {
    injectFrameInjected(frameInjected);
  }

  @Override
  public void inject(final WebViewActivity webViewActivity) {
    injectWebViewActivity(webViewActivity);
  }

  @Override
  public void inject(final BaseTheaterFragment.Injected receiver) {
    injectInjected2(receiver);
  }

  @Override
  public void inject(final TextView textView) {
    injectTextView(textView);
  }

  @Override
  public void inject(final BaseContainerScreenFragment.Injected receiver) {
    injectInjected3(receiver);
  }

  @Override
  public ScreenKitTheaterSubcomponent.Builder<?, ?> theaterSubcomponentBuilder() {
    // Each call returns a new builder tied to this component. Every theater subcomponent built
    // from it shares this component's singletons.
    return new ScreenKitTheaterSubcomponentBuilder(screenKitComponent);
  }

  @Override
  public TypefaceCache typefaceCache() {
    return ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.providesTypefaceCache(screenKitDynamicProviderModule);
  }

  /**
   * The view holder registry is the cached instance, while the color style helper comes from a
   * fresh module call. textScale builds a new TextScale for each adapter.
   */
  private FrameAdapter.Injected injectInjected(FrameAdapter.Injected instance) {
    FrameAdapter_Injected_MembersInjector.injectAppConfig(instance, appConfig);
    FrameAdapter_Injected_MembersInjector.injectViewHolderFactory(instance, provideFrameViewHolderRegistryProvider.get());
    FrameAdapter_Injected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    FrameAdapter_Injected_MembersInjector.injectTextScale(instance, textScale());
    return instance;
  }

  private DataTransforms injectDataTransforms(DataTransforms instance) {
    // Hands over the same FrameRegistry object that was given to the builder.
    DataTransforms_MembersInjector.injectFrameRegistry(instance, frameRegistry);
    return instance;
  }

  private FrameViewHolderInjected injectFrameViewHolderInjected(FrameViewHolderInjected instance) {
    // All three helpers are read from the module on this call, so a module that creates new
    // objects gives each view holder its own.
    FrameViewHolderInjected_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
    FrameViewHolderInjected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    FrameViewHolderInjected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  private ContainerInjected injectContainerInjected(ContainerInjected instance) {
    ContainerInjected_MembersInjector.injectAppConfig(instance, appConfig);
    // The shared EventBus and cached schedulers sit alongside module values fetched for this
    // injection.
    ContainerInjected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ContainerInjected_MembersInjector.injectRecyclerViewStrategy(instance, ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory.providesRecyclerViewStrategy(screenKitDynamicProviderModule));
    ContainerInjected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
    ContainerInjected_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    return instance;
  }

  private FrameInjected injectFrameInjected(FrameInjected instance) {
    FrameInjected_MembersInjector.injectAppConfig(instance, appConfig);
    // Frames receive the cached frame client, which has no interceptors beyond whatever
    // NetworkModule itself adds, and shares the HTTP cache with the default client.
    FrameInjected_MembersInjector.injectHttpClient(instance, provideFrameHttpClientProvider.get());
    FrameInjected_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectImageUriTransformer(instance, provideImageUriTransformerProvider.get());
    FrameInjected_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
    FrameInjected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    FrameInjected_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
    FrameInjected_MembersInjector.injectStateManager(instance, ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory.providesRuntimeFrameStateManager(screenKitDynamicProviderModule));
    return instance;
  }

  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    WebViewActivity_MembersInjector.injectSKWebViewClient(instance, ScreenKitDynamicProviderModule_ProvideWebViewClientFactory.provideWebViewClient(screenKitDynamicProviderModule));
    WebViewActivity_MembersInjector.injectSkWebChromeClient(instance, ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory.provideWebChromeClient(screenKitDynamicProviderModule));
    WebViewActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    WebViewActivity_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
    WebViewActivity_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
    return instance;
  }

  /**
   * Each theater fragment injection builds a new TheaterViewModelFactoryProvider over a newly
   * built one-entry set.
   */
  private BaseTheaterFragment.Injected injectInjected2(BaseTheaterFragment.Injected instance) {
    BaseTheaterFragment_Injected_MembersInjector.injectAppConfig(instance, appConfig);
    BaseTheaterFragment_Injected_MembersInjector.injectTheaterViewModelFactoryProvider(instance, theaterViewModelFactoryProvider());
    BaseTheaterFragment_Injected_MembersInjector.injectErrorHandler(instance, ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory.providesTheaterErrorHandler(screenKitDynamicProviderModule));
    BaseTheaterFragment_Injected_MembersInjector.injectPersistedScreenManager(instance, ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory.providesPersistenceScreenManager(screenKitDynamicProviderModule));
    return instance;
  }

  private TextView injectTextView(TextView instance) {
    TextView_MembersInjector.injectAppConfig(instance, appConfig);
    return instance;
  }

  private BaseContainerScreenFragment.Injected injectInjected3(
      BaseContainerScreenFragment.Injected instance) {
    // Each container fragment injection builds a new ScreenViewModelFactoryProvider with its own
    // entry set.
    BaseContainerScreenFragment_Injected_MembersInjector.injectScreenViewModelFactoryProvider(instance, screenViewModelFactoryProvider());
    return instance;
  }

  private ScreenViewModelFactoryProvider screenViewModelFactoryProvider() {
    // Wraps the freshly built entry set through the fragments module. Nothing here is cached
    // between calls.
    return FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory.providesScreenViewModelFactoryProvider(fragmentsModule, setOfScreenViewModelEntry());
  }

  private Set<ScreenViewModelEntry> setOfScreenViewModelEntry() {
    // The set builder is sized for two entries: the simple and the empty screen entry. Each entry
    // is made with its own call to the module's bar style applier method.
    return SetBuilder.<ScreenViewModelEntry>newSetBuilder(2).add(providesSimpleScreenViewModelEntry()).add(providesEmptyScreenViewModelEntry()).build();
  }

  private ScreenViewModelEntry providesSimpleScreenViewModelEntry() {
    return FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory.providesSimpleScreenViewModelEntry(fragmentsModule, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  private ScreenViewModelEntry providesEmptyScreenViewModelEntry() {
    return FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory.providesEmptyScreenViewModelEntry(fragmentsModule, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
  }

  /**
   * Creates a new TextScale and injects it at once, so every FrameAdapter.Injected owns its
   * TextScale. Only the preference and whatever the module returns are shared between them.
   */
  private TextScale textScale() {
    return injectTextScale(TextScale_Factory.newInstance());
  }

  private TextScale injectTextScale(TextScale instance) {
    TextScale_MembersInjector.injectTextScale(instance, provideTextScaleProvider.get());
    TextScale_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
    return instance;
  }

  private TheaterViewModelFactoryProvider theaterViewModelFactoryProvider() {
    return FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory.providesTheaterViewModelFactoryProvider(fragmentsModule, setOfTheaterViewModelEntry());
  }

  private Set<TheaterViewModelEntry> setOfTheaterViewModelEntry() {
    // An immutable one-element set, so the theater factory provider receives exactly the simple
    // entry.
    return Collections.<TheaterViewModelEntry>singleton(providesSimpleTheaterViewModelEntry());
  }

  private TheaterViewModelEntry providesSimpleTheaterViewModelEntry() {
    // The simple theater entry takes the builder's app config along with the module's app
    // repository, theater repository and request params builder, all fetched during this call.
    return FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory.providesSimpleTheaterViewModelEntry(fragmentsModule, appConfig, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
  }

  /**
   * Each setter rejects null with a NullPointerException and returns the builder for chaining.
   * Calling a setter again replaces the earlier value.
   */
  private static final class Builder extends ScreenKitComponent.DefaultBuilder {
    private ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

    private Application application;

    private SKAppConfig appConfig;

    private FrameRegistry frameRegistry;

    private TypeRegistry<Theater<?, ?>> theaterRegistry;

    private TypeRegistry<Addition> additionsRegistry;

    private TypeRegistry<Action> actionsRegistry;

    private Class<? extends VendorExtensions> vendorExtensionsType;

    @Override
    public DaggerScreenKitComponent.Builder application(final Application applicationParam) {
      this.application = Preconditions.checkNotNull(applicationParam);
      return this;
    }

    @Override
    public DaggerScreenKitComponent.Builder appConfig(final SKAppConfig appConfigParam) {
      this.appConfig = Preconditions.checkNotNull(appConfigParam);
      return this;
    }

    @Override
    public DaggerScreenKitComponent.Builder frameRegistry(
        final FrameRegistry frameRegistryParam) {
      this.frameRegistry = Preconditions.checkNotNull(frameRegistryParam);
      return this;
    }

    @Override
    public DaggerScreenKitComponent.Builder theaterRegistry(
        final TypeRegistry<Theater<?, ?>> theaterRegistryParam) {
      this.theaterRegistry = Preconditions.checkNotNull(theaterRegistryParam);
      return this;
    }

    @Override
    public DaggerScreenKitComponent.Builder additionsRegistry(
        final TypeRegistry<Addition> additionsRegistryParam) {
      this.additionsRegistry = Preconditions.checkNotNull(additionsRegistryParam);
      return this;
    }

    @Override
    public DaggerScreenKitComponent.Builder actionsRegistry(
        final TypeRegistry<Action> actionsRegistryParam) {
      this.actionsRegistry = Preconditions.checkNotNull(actionsRegistryParam);
      return this;
    }

    @Override
    public DaggerScreenKitComponent.Builder vendorExtensionsType(
        final Class<? extends VendorExtensions> vendorExtensionsTypeParam) {
      this.vendorExtensionsType = Preconditions.checkNotNull(vendorExtensionsTypeParam);
      return this;
    }

    @Override
    protected DaggerScreenKitComponent.Builder setScreenKitDynamicProviderModule(
        final ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam) {
      this.screenKitDynamicProviderModule = Preconditions.checkNotNull(screenKitDynamicProviderModuleParam);
      return this;
    }

    /**
     * Checks the required values in the listed order and throws IllegalStateException at the first
     * one missing. For example, with the application set but no app config, the check on the next
     * line but one fails before the registries are looked at.
     */
    @Override
    public ScreenKitComponent _build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appConfig, SKAppConfig.class);
      Preconditions.checkBuilderRequirement(frameRegistry, FrameRegistry.class);
      Preconditions.checkBuilderRequirement(theaterRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(additionsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(actionsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(vendorExtensionsType, Class.class);
      // The dynamic provider module is optional. Without one, a new default module is used and is
      // kept on the builder for later builds.
      if (screenKitDynamicProviderModule == null) {
        this.screenKitDynamicProviderModule = new ScreenKitDynamicProviderModule();
      }
      // The other modules are constructed anew on each build. Two components built from one
      // builder therefore have separate caches but share the supplied objects and the dynamic
      // provider module.
      return new DaggerScreenKitComponent(new FragmentsModule(), new GsonModule(), new DataModule(), new NetworkModule(), new DebugNetworkModule(), new PreferenceModule(), new SKUtilsModule(), screenKitDynamicProviderModule, application, appConfig, frameRegistry, theaterRegistry, additionsRegistry, actionsRegistry, vendorExtensionsType);
    }
  }

  /**
   * Collects the activity for one theater subcomponent and keeps the parent component so that the
   * built subcomponent can reach its fields.
   */
  private static final class ScreenKitTheaterSubcomponentBuilder extends ScreenKitTheaterSubcomponent.DefaultBuilder {
    private final DaggerScreenKitComponent screenKitComponent;

    private Activity activity;

    private ScreenKitTheaterSubcomponentBuilder(DaggerScreenKitComponent screenKitComponent) {
      this.screenKitComponent = screenKitComponent;
    }

    @Override
    public ScreenKitTheaterSubcomponentBuilder activity(final Activity activity) {
      // Null is rejected immediately with a NullPointerException. A later call replaces the stored
      // activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Deprecated
    @Override
    protected ScreenKitTheaterSubcomponentBuilder setScreenKitTheaterDynamicProviderModule(
        final ScreenKitTheaterDynamicProviderModule screenKitTheaterDynamicProviderModuleParam) {
      Preconditions.checkNotNull(screenKitTheaterDynamicProviderModuleParam);
      return this;
    }

    /**
     * Throws IllegalStateException if no activity was set. Otherwise each call creates a new
     * subcomponent.
     */
    @Override
    public ScreenKitTheaterSubcomponent _build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ScreenKitTheaterSubcomponentImpl(screenKitComponent, activity);
    }
  }

  /**
   * Owns only its theater dynamic provider. All other bindings are read from the parent component,
   * so per-activity subcomponents share app-wide singletons.
   */
  private static final class ScreenKitTheaterSubcomponentImpl extends ScreenKitTheaterSubcomponent {
    private final DaggerScreenKitComponent screenKitComponent;

    private final ScreenKitTheaterSubcomponentImpl screenKitTheaterSubcomponentImpl = this;

    private Provider<ScreenKitTheaterDynamicProvider> theaterDynamicProvider;

    private ScreenKitTheaterSubcomponentImpl(DaggerScreenKitComponent screenKitComponent,
        Activity activityParam) {
      this.screenKitComponent = screenKitComponent;
      initialize(activityParam);
    }

    private void initialize(final Activity activityParam) {
      // Cached per subcomponent, so each built theater subcomponent has its own
      // ScreenKitTheaterDynamicProvider rather than one for the whole app.
      this.theaterDynamicProvider = DoubleCheck.provider(ScreenKitTheaterDynamicProvider_Factory.create());
    }

    @Override
    protected ScreenKitTheaterDynamicProvider dynamicProvider() {
      return theaterDynamicProvider.get();
    }

    @Override
    public void inject(final TheaterActivity2.Injected injected) {
      injectInjected(injected);
    }

    @Override
    public void inject(final TheaterActivity theaterActivity) {
      injectTheaterActivity(theaterActivity);
    }

    @Override
    public void inject(final PersistedScreenPresenterInjected persistedScreenPresenter) {
      injectPersistedScreenPresenterInjected(persistedScreenPresenter);
    }

    @Override
    public ScreenKitScreenSubcomponent.Builder<?, ?> screenSubcomponentBuilder() {
      // Gives the screen builder both this subcomponent and the root component, so screen
      // subcomponents stay linked to the theater they were built from.
      return new ScreenKitScreenSubcomponentBuilder(screenKitComponent, screenKitTheaterSubcomponentImpl);
    }

    /**
     * Reads the parent's app config, EventBus, schedulers, view model factory and text scale
     * cycler directly, so these are the same objects that the root component injects elsewhere.
     * The module-sourced values are fetched for this activity.
     */
    private TheaterActivity2.Injected injectInjected(TheaterActivity2.Injected instance) {
      TheaterActivity2_Injected_MembersInjector.injectAppConfig(instance, screenKitComponent.appConfig);
      TheaterActivity2_Injected_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitComponent.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectEventBus(instance, screenKitComponent.eventBusProvider.get());
      TheaterActivity2_Injected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitComponent.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectSchedulersProvider(instance, screenKitComponent.provideSchedulersProvider.get());
      TheaterActivity2_Injected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitComponent.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitComponent.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitComponent.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitComponent.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectTheaterScreensLoadConfig(instance, ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(screenKitComponent.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectBarStyleApplier(instance, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitComponent.screenKitDynamicProviderModule));
      TheaterActivity2_Injected_MembersInjector.injectTheaterActivityViewModelFactory(instance, screenKitComponent.theaterActivityViewModelFactoryProvider.get());
      TheaterActivity2_Injected_MembersInjector.injectTextScaleCycler(instance, screenKitComponent.provideTextScaleCyclerProvider.get());
      return instance;
    }

    /**
     * Receives the same set of bindings as TheaterActivity2.Injected except the view model
     * factory, all from the parent. Module values are fetched during this injection.
     */
    private TheaterActivity injectTheaterActivity(TheaterActivity instance) {
      TheaterActivity_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectAppConfig(instance, screenKitComponent.appConfig);
      TheaterActivity_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectSchedulersProvider(instance, screenKitComponent.provideSchedulersProvider.get());
      TheaterActivity_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTextScaleCycler(instance, screenKitComponent.provideTextScaleCyclerProvider.get());
      TheaterActivity_MembersInjector.injectBarStyleApplier(instance, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectEventBus(instance, screenKitComponent.eventBusProvider.get());
      TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(instance, ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(screenKitComponent.screenKitDynamicProviderModule));
      TheaterActivity_MembersInjector.injectTheaterActivityViewModelFactory(instance, screenKitComponent.theaterActivityViewModelFactoryProvider.get());
      return instance;
    }

    private PersistedScreenPresenterInjected injectPersistedScreenPresenterInjected(
        PersistedScreenPresenterInjected instance) {
      // The persisted screen positioner comes from the module, whereas the defaults-module
      // positioner factory goes only to the ScreenKitDynamicProvider.
      PersistedScreenPresenterInjected_MembersInjector.injectPersistedScreenPositioner(instance, ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory.providesPersistedScreenPositioner(screenKitComponent.screenKitDynamicProviderModule));
      return instance;
    }
  }

  /**
   * Has no required values, so _build always succeeds and yields a new screen subcomponent each
   * time.
   */
  private static final class ScreenKitScreenSubcomponentBuilder extends ScreenKitScreenSubcomponent.DefaultBuilder {
    private final DaggerScreenKitComponent screenKitComponent;

    private final ScreenKitTheaterSubcomponentImpl screenKitTheaterSubcomponentImpl;

    private ScreenKitScreenSubcomponentBuilder(DaggerScreenKitComponent screenKitComponent,
        ScreenKitTheaterSubcomponentImpl screenKitTheaterSubcomponentImpl) {
      this.screenKitComponent = screenKitComponent;
      this.screenKitTheaterSubcomponentImpl = screenKitTheaterSubcomponentImpl;
    }

    @Deprecated
    @Override
    protected ScreenKitScreenSubcomponentBuilder setScreenKitScreenDynamicProviderModule(
        final ScreenKitScreenDynamicProviderModule screenKitScreenDynamicProviderModuleParam) {
      Preconditions.checkNotNull(screenKitScreenDynamicProviderModuleParam);
      return this;
    }

    @Override
    public ScreenKitScreenSubcomponent _build() {
      return new ScreenKitScreenSubcomponentImpl(screenKitComponent, screenKitTheaterSubcomponentImpl);
    }
  }

  /**
   * Owns only its screen dynamic provider and keeps references to the root component and to the
   * theater subcomponent that created it.
   */
  private static final class ScreenKitScreenSubcomponentImpl extends ScreenKitScreenSubcomponent {
    private final DaggerScreenKitComponent screenKitComponent;

    private final ScreenKitTheaterSubcomponentImpl screenKitTheaterSubcomponentImpl;

    private final ScreenKitScreenSubcomponentImpl screenKitScreenSubcomponentImpl = this;

    private Provider<ScreenKitScreenDynamicProvider> screenDynamicProvider;

    private ScreenKitScreenSubcomponentImpl(DaggerScreenKitComponent screenKitComponent,
        ScreenKitTheaterSubcomponentImpl screenKitTheaterSubcomponentImpl) {
      this.screenKitComponent = screenKitComponent;
      this.screenKitTheaterSubcomponentImpl = screenKitTheaterSubcomponentImpl;
      initialize();
    }

    private void initialize() {
      // Cached per screen subcomponent, so each screen subcomponent holds one
      // ScreenKitScreenDynamicProvider of its own.
      this.screenDynamicProvider = DoubleCheck.provider(ScreenKitScreenDynamicProvider_Factory.create());
    }

    @Override
    protected ScreenKitScreenDynamicProvider dynamicProvider() {
      return screenDynamicProvider.get();
    }
  }
}
