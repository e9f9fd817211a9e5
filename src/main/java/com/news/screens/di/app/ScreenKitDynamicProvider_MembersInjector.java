/*
 * Assigns 37 Provider references onto a ScreenKitDynamicProvider after it has been constructed.
 * The constructor or create stores the Providers in final fields; injectMembers then calls one
 * static inject method per field, and each of those writes a single field of the target directly.
 * Because only Providers are stored, nothing is resolved here; the target later calls get() on a
 * Provider when it needs the dependency. The static methods each touch one field and read nothing,
 * so they can be called alone and in any order, and repeated calls simply overwrite the earlier
 * value.
 */
package com.news.screens.di.app;

import com.google.gson.GsonBuilder;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.network.twitter.TwitterNetwork;
import com.news.screens.repository.network.twitter.TwitterParser;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.Router;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.web.SKWebChromeClient;
import com.news.screens.ui.web.SKWebViewClient;
import com.news.screens.user.UserManager;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.bitmaps.BitmapFileManager;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ScreenKitDynamicProvider_MembersInjector implements MembersInjector<ScreenKitDynamicProvider> {
  /**
   * The 37 final fields mirror same-named fields on ScreenKitDynamicProvider one to one. They are
   * set once in the constructor and then only read by injectMembers, so one injector can fill any
   * number of instances with the same Provider objects. Adding a field here also needs a
   * constructor parameter, an assignment, an inject method and a call in injectMembers.
   */
  private final Provider<ConfigProvider> configProvider;
  private final Provider<AppParser> defaultAppParserProvider;
  private final Provider<Router> defaultRouterProvider;
  private final Provider<IntentHelper> defaultIntentHelperProvider;
  private final Provider<AppRepository> defaultAppRepositoryProvider;
  private final Provider<TheaterParser> defaultTheaterParserProvider;
  /**
   * Named without the Provider suffix, yet it holds a Provider<TheaterRepository> and is handled
   * exactly like its neighbours; the target field written by injectDefaultTheaterRepository
   * carries the same name.
   */
  private final Provider<TheaterRepository> defaultTheaterRepository;
  private final Provider<OfflineManager> defaultOfflineManagerProvider;
  private final Provider<ImageLoader> defaultImageLoaderProvider;
  private final Provider<FrameInjector> defaultFrameInjectorProvider;
  private final Provider<AnalyticsManager> defaultAnalyticsManagerProvider;
  private final Provider<PaywallManager> defaultPaywallManagerProvider;
  private final Provider<FollowManager> defaultFollowManagerProvider;
  private final Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider;
  private final Provider<UserManager> defaultUserManagerProvider;
  private final Provider<SKWebViewClient> defaultWebViewClientProvider;
  private final Provider<SKWebChromeClient> defaultWebChromeClientProvider;
  private final Provider<TypefaceCache> defaultTypefaceCacheProvider;
  private final Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider;
  private final Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider;
  private final Provider<UiModeHelper> defaultUiModeHelperProvider;
  private final Provider<ColorStyleHelper> defaultColorStyleHelperProvider;
  private final Provider<TextStyleHelper> defaultTextStyleHelperProvider;
  private final Provider<VersionChecker> defaultVersionCheckerProvider;
  private final Provider<DiskCache> defaultDiskCacheProvider;
  /**
   * Holds a Provider<DomainKeyProvider>, so calling get() on it yields the DomainKeyProvider
   * object itself.
   */
  private final Provider<DomainKeyProvider> defaultDomainKeyProvider;
  /**
   * Likewise a Provider<StorageProvider>; get() on it returns a StorageProvider.
   */
  private final Provider<StorageProvider> defaultStorageProvider;
  private final Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider;
  private final Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider;
  private final Provider<BitmapFileManager> defaultBitmapFileManagerProvider;
  private final Provider<BitmapSaver> defaultBitmapSaverProvider;
  /**
   * The one field without the default prefix. It is a Provider<GsonBuilder> copied to the target's
   * gsonBuilderProvider like the others.
   */
  private final Provider<GsonBuilder> gsonBuilderProvider;
  /**
   * Holds a Provider<BarStyleApplier> although its name reads like the applier itself; the same
   * holds for defaultPersistedScreenManager just below.
   */
  private final Provider<BarStyleApplier> defaultBarStyleApplier;
  private final Provider<PersistedScreenManager> defaultPersistedScreenManager;
  private final Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider;
  private final Provider<TwitterNetwork> defaultTwitterNetworkProvider;
  private final Provider<TwitterParser> defaultTwitterParserProvider;

  /**
   * Stores each argument as given, with no null check and no copying, so a null Provider passed
   * here is later written onto every injected instance. Parameter order matches create and
   * ScreenKitDynamicProvider_Factory; all 37 type arguments differ, so a misordered call does not
   * compile.
   */
  public ScreenKitDynamicProvider_MembersInjector(Provider<ConfigProvider> configProvider, Provider<AppParser> defaultAppParserProvider, Provider<Router> defaultRouterProvider, Provider<IntentHelper> defaultIntentHelperProvider, Provider<AppRepository> defaultAppRepositoryProvider, Provider<TheaterParser> defaultTheaterParserProvider, Provider<TheaterRepository> defaultTheaterRepository, Provider<OfflineManager> defaultOfflineManagerProvider, Provider<ImageLoader> defaultImageLoaderProvider, Provider<FrameInjector> defaultFrameInjectorProvider, Provider<AnalyticsManager> defaultAnalyticsManagerProvider, Provider<PaywallManager> defaultPaywallManagerProvider, Provider<FollowManager> defaultFollowManagerProvider, Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider, Provider<UserManager> defaultUserManagerProvider, Provider<SKWebViewClient> defaultWebViewClientProvider, Provider<SKWebChromeClient> defaultWebChromeClientProvider, Provider<TypefaceCache> defaultTypefaceCacheProvider, Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider, Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider, Provider<UiModeHelper> defaultUiModeHelperProvider, Provider<ColorStyleHelper> defaultColorStyleHelperProvider, Provider<TextStyleHelper> defaultTextStyleHelperProvider, Provider<VersionChecker> defaultVersionCheckerProvider, Provider<DiskCache> defaultDiskCacheProvider, Provider<DomainKeyProvider> defaultDomainKeyProvider, Provider<StorageProvider> defaultStorageProvider, Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider, Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider, Provider<BitmapFileManager> defaultBitmapFileManagerProvider, Provider<BitmapSaver> defaultBitmapSaverProvider, Provider<GsonBuilder> gsonBuilderProvider, Provider<BarStyleApplier> defaultBarStyleApplier, Provider<PersistedScreenManager> defaultPersistedScreenManager, Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider, Provider<TwitterNetwork> defaultTwitterNetworkProvider, Provider<TwitterParser> defaultTwitterParserProvider) {
    // The assignments only record references. No Provider's get() is called, so constructing the
    // injector creates none of the dependencies.
    this.configProvider = configProvider;
    this.defaultAppParserProvider = defaultAppParserProvider;
    this.defaultRouterProvider = defaultRouterProvider;
    this.defaultIntentHelperProvider = defaultIntentHelperProvider;
    this.defaultAppRepositoryProvider = defaultAppRepositoryProvider;
    this.defaultTheaterParserProvider = defaultTheaterParserProvider;
    this.defaultTheaterRepository = defaultTheaterRepository;
    this.defaultOfflineManagerProvider = defaultOfflineManagerProvider;
    this.defaultImageLoaderProvider = defaultImageLoaderProvider;
    this.defaultFrameInjectorProvider = defaultFrameInjectorProvider;
    this.defaultAnalyticsManagerProvider = defaultAnalyticsManagerProvider;
    this.defaultPaywallManagerProvider = defaultPaywallManagerProvider;
    this.defaultFollowManagerProvider = defaultFollowManagerProvider;
    this.defaultRecyclerViewStrategyProvider = defaultRecyclerViewStrategyProvider;
    this.defaultUserManagerProvider = defaultUserManagerProvider;
    this.defaultWebViewClientProvider = defaultWebViewClientProvider;
    this.defaultWebChromeClientProvider = defaultWebChromeClientProvider;
    this.defaultTypefaceCacheProvider = defaultTypefaceCacheProvider;
    this.defaultTheaterScreensLoadConfigProvider = defaultTheaterScreensLoadConfigProvider;
    this.defaultRuntimeFrameStateManagerProvider = defaultRuntimeFrameStateManagerProvider;
    this.defaultUiModeHelperProvider = defaultUiModeHelperProvider;
    this.defaultColorStyleHelperProvider = defaultColorStyleHelperProvider;
    this.defaultTextStyleHelperProvider = defaultTextStyleHelperProvider;
    this.defaultVersionCheckerProvider = defaultVersionCheckerProvider;
    this.defaultDiskCacheProvider = defaultDiskCacheProvider;
    this.defaultDomainKeyProvider = defaultDomainKeyProvider;
    this.defaultStorageProvider = defaultStorageProvider;
    this.defaultRequestParamsBuilderProvider = defaultRequestParamsBuilderProvider;
    this.defaultTheaterErrorHandlerProvider = defaultTheaterErrorHandlerProvider;
    this.defaultBitmapFileManagerProvider = defaultBitmapFileManagerProvider;
    this.defaultBitmapSaverProvider = defaultBitmapSaverProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.defaultBarStyleApplier = defaultBarStyleApplier;
    this.defaultPersistedScreenManager = defaultPersistedScreenManager;
    this.defaultPersistedScreenPositionerProvider = defaultPersistedScreenPositionerProvider;
    this.defaultTwitterNetworkProvider = defaultTwitterNetworkProvider;
    this.defaultTwitterParserProvider = defaultTwitterParserProvider;
  }

  /**
   * Returns the interface type MembersInjector rather than this class, so callers such as
   * ScreenKitDynamicProvider_Factory depend only on injectMembers. Otherwise it is the same as the
   * constructor.
   */
  public static MembersInjector<ScreenKitDynamicProvider> create(Provider<ConfigProvider> configProvider, Provider<AppParser> defaultAppParserProvider, Provider<Router> defaultRouterProvider, Provider<IntentHelper> defaultIntentHelperProvider, Provider<AppRepository> defaultAppRepositoryProvider, Provider<TheaterParser> defaultTheaterParserProvider, Provider<TheaterRepository> defaultTheaterRepository, Provider<OfflineManager> defaultOfflineManagerProvider, Provider<ImageLoader> defaultImageLoaderProvider, Provider<FrameInjector> defaultFrameInjectorProvider, Provider<AnalyticsManager> defaultAnalyticsManagerProvider, Provider<PaywallManager> defaultPaywallManagerProvider, Provider<FollowManager> defaultFollowManagerProvider, Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider, Provider<UserManager> defaultUserManagerProvider, Provider<SKWebViewClient> defaultWebViewClientProvider, Provider<SKWebChromeClient> defaultWebChromeClientProvider, Provider<TypefaceCache> defaultTypefaceCacheProvider, Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider, Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider, Provider<UiModeHelper> defaultUiModeHelperProvider, Provider<ColorStyleHelper> defaultColorStyleHelperProvider, Provider<TextStyleHelper> defaultTextStyleHelperProvider, Provider<VersionChecker> defaultVersionCheckerProvider, Provider<DiskCache> defaultDiskCacheProvider, Provider<DomainKeyProvider> defaultDomainKeyProvider, Provider<StorageProvider> defaultStorageProvider, Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider, Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider, Provider<BitmapFileManager> defaultBitmapFileManagerProvider, Provider<BitmapSaver> defaultBitmapSaverProvider, Provider<GsonBuilder> gsonBuilderProvider, Provider<BarStyleApplier> defaultBarStyleApplier, Provider<PersistedScreenManager> defaultPersistedScreenManager, Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider, Provider<TwitterNetwork> defaultTwitterNetworkProvider, Provider<TwitterParser> defaultTwitterParserProvider) {
    return new ScreenKitDynamicProvider_MembersInjector(configProvider, defaultAppParserProvider, defaultRouterProvider, defaultIntentHelperProvider, defaultAppRepositoryProvider, defaultTheaterParserProvider, defaultTheaterRepository, defaultOfflineManagerProvider, defaultImageLoaderProvider, defaultFrameInjectorProvider, defaultAnalyticsManagerProvider, defaultPaywallManagerProvider, defaultFollowManagerProvider, defaultRecyclerViewStrategyProvider, defaultUserManagerProvider, defaultWebViewClientProvider, defaultWebChromeClientProvider, defaultTypefaceCacheProvider, defaultTheaterScreensLoadConfigProvider, defaultRuntimeFrameStateManagerProvider, defaultUiModeHelperProvider, defaultColorStyleHelperProvider, defaultTextStyleHelperProvider, defaultVersionCheckerProvider, defaultDiskCacheProvider, defaultDomainKeyProvider, defaultStorageProvider, defaultRequestParamsBuilderProvider, defaultTheaterErrorHandlerProvider, defaultBitmapFileManagerProvider, defaultBitmapSaverProvider, gsonBuilderProvider, defaultBarStyleApplier, defaultPersistedScreenManager, defaultPersistedScreenPositionerProvider, defaultTwitterNetworkProvider, defaultTwitterParserProvider);
  }

  /**
   * Writes every one of the 37 fields on the given instance, in the order the fields are declared.
   * Each step sets a distinct field and reads nothing from the instance, so the order carries no
   * meaning, and calling it twice on one instance rewrites the same values. A null instance fails
   * at the first step, injectConfigProvider, with a NullPointerException before any field is set.
   */
  @Override
  public void injectMembers(ScreenKitDynamicProvider instance) {
    // Each call hands over the injector's own field, so all instances filled by this injector
    // share identical Provider objects.
    injectConfigProvider(instance, configProvider);
    injectDefaultAppParserProvider(instance, defaultAppParserProvider);
    injectDefaultRouterProvider(instance, defaultRouterProvider);
    injectDefaultIntentHelperProvider(instance, defaultIntentHelperProvider);
    injectDefaultAppRepositoryProvider(instance, defaultAppRepositoryProvider);
    injectDefaultTheaterParserProvider(instance, defaultTheaterParserProvider);
    injectDefaultTheaterRepository(instance, defaultTheaterRepository);
    injectDefaultOfflineManagerProvider(instance, defaultOfflineManagerProvider);
    injectDefaultImageLoaderProvider(instance, defaultImageLoaderProvider);
    injectDefaultFrameInjectorProvider(instance, defaultFrameInjectorProvider);
    injectDefaultAnalyticsManagerProvider(instance, defaultAnalyticsManagerProvider);
    injectDefaultPaywallManagerProvider(instance, defaultPaywallManagerProvider);
    injectDefaultFollowManagerProvider(instance, defaultFollowManagerProvider);
    injectDefaultRecyclerViewStrategyProvider(instance, defaultRecyclerViewStrategyProvider);
    injectDefaultUserManagerProvider(instance, defaultUserManagerProvider);
    injectDefaultWebViewClientProvider(instance, defaultWebViewClientProvider);
    injectDefaultWebChromeClientProvider(instance, defaultWebChromeClientProvider);
    injectDefaultTypefaceCacheProvider(instance, defaultTypefaceCacheProvider);
    injectDefaultTheaterScreensLoadConfigProvider(instance, defaultTheaterScreensLoadConfigProvider);
    injectDefaultRuntimeFrameStateManagerProvider(instance, defaultRuntimeFrameStateManagerProvider);
    injectDefaultUiModeHelperProvider(instance, defaultUiModeHelperProvider);
    injectDefaultColorStyleHelperProvider(instance, defaultColorStyleHelperProvider);
    injectDefaultTextStyleHelperProvider(instance, defaultTextStyleHelperProvider);
    injectDefaultVersionCheckerProvider(instance, defaultVersionCheckerProvider);
    injectDefaultDiskCacheProvider(instance, defaultDiskCacheProvider);
    injectDefaultDomainKeyProvider(instance, defaultDomainKeyProvider);
    injectDefaultStorageProvider(instance, defaultStorageProvider);
    injectDefaultRequestParamsBuilderProvider(instance, defaultRequestParamsBuilderProvider);
    injectDefaultTheaterErrorHandlerProvider(instance, defaultTheaterErrorHandlerProvider);
    injectDefaultBitmapFileManagerProvider(instance, defaultBitmapFileManagerProvider);
    injectDefaultBitmapSaverProvider(instance, defaultBitmapSaverProvider);
    injectGsonBuilderProvider(instance, gsonBuilderProvider);
    injectDefaultBarStyleApplier(instance, defaultBarStyleApplier);
    injectDefaultPersistedScreenManager(instance, defaultPersistedScreenManager);
    injectDefaultPersistedScreenPositionerProvider(instance, defaultPersistedScreenPositionerProvider);
    injectDefaultTwitterNetworkProvider(instance, defaultTwitterNetworkProvider);
    injectDefaultTwitterParserProvider(instance, defaultTwitterParserProvider);
  }

  /**
   * First step of injectMembers. Writing the field directly requires
   * ScreenKitDynamicProvider.configProvider to be non-private and in this package, so renaming or
   * hiding that field breaks this line.
   */
  public static void injectConfigProvider(ScreenKitDynamicProvider instance, Provider<ConfigProvider> configProvider) {
    instance.configProvider = configProvider;
  }

  /**
   * Stores the Provider itself; no AppParser is built here, only when the target later calls get()
   * on it.
   */
  public static void injectDefaultAppParserProvider(ScreenKitDynamicProvider instance, Provider<AppParser> defaultAppParserProvider) {
    instance.defaultAppParserProvider = defaultAppParserProvider;
  }

  /**
   * Replaces any Router Provider already on the instance, keeping no record of the earlier value.
   */
  public static void injectDefaultRouterProvider(ScreenKitDynamicProvider instance, Provider<Router> defaultRouterProvider) {
    instance.defaultRouterProvider = defaultRouterProvider;
  }

  /**
   * Static and self-contained, so code in this package can set just this field on an instance
   * without building the whole injector.
   */
  public static void injectDefaultIntentHelperProvider(ScreenKitDynamicProvider instance, Provider<IntentHelper> defaultIntentHelperProvider) {
    instance.defaultIntentHelperProvider = defaultIntentHelperProvider;
  }

  /**
   * A null argument is written as is, so the instance's field then becomes null.
   */
  public static void injectDefaultAppRepositoryProvider(ScreenKitDynamicProvider instance, Provider<AppRepository> defaultAppRepositoryProvider) {
    instance.defaultAppRepositoryProvider = defaultAppRepositoryProvider;
  }

  /**
   * The parameter and target field are Provider<TheaterParser>; if the field became a plain
   * TheaterParser, this assignment would no longer compile.
   */
  public static void injectDefaultTheaterParserProvider(ScreenKitDynamicProvider instance, Provider<TheaterParser> defaultTheaterParserProvider) {
    instance.defaultTheaterParserProvider = defaultTheaterParserProvider;
  }

  /**
   * Method and field both lack the Provider suffix, yet the value is a
   * Provider<TheaterRepository>, resolved only when the target calls get().
   */
  public static void injectDefaultTheaterRepository(ScreenKitDynamicProvider instance, Provider<TheaterRepository> defaultTheaterRepository) {
    instance.defaultTheaterRepository = defaultTheaterRepository;
  }

  /**
   * Touches only defaultOfflineManagerProvider on the target, so its place within injectMembers
   * can change without affecting other fields.
   */
  public static void injectDefaultOfflineManagerProvider(ScreenKitDynamicProvider instance, Provider<OfflineManager> defaultOfflineManagerProvider) {
    instance.defaultOfflineManagerProvider = defaultOfflineManagerProvider;
  }

  /**
   * Every instance filled by the same injector receives this same Provider object, so any sharing
   * of one ImageLoader is up to that Provider.
   */
  public static void injectDefaultImageLoaderProvider(ScreenKitDynamicProvider instance, Provider<ImageLoader> defaultImageLoaderProvider) {
    instance.defaultImageLoaderProvider = defaultImageLoaderProvider;
  }

  /**
   * Assigns the FrameInjector Provider without calling it, so any failure while building the
   * FrameInjector surfaces at the target's get() call, not here.
   */
  public static void injectDefaultFrameInjectorProvider(ScreenKitDynamicProvider instance, Provider<FrameInjector> defaultFrameInjectorProvider) {
    instance.defaultFrameInjectorProvider = defaultFrameInjectorProvider;
  }

  /**
   * Reads nothing from the instance before writing, so it works on a freshly constructed object
   * whose other fields are still unset.
   */
  public static void injectDefaultAnalyticsManagerProvider(ScreenKitDynamicProvider instance, Provider<AnalyticsManager> defaultAnalyticsManagerProvider) {
    instance.defaultAnalyticsManagerProvider = defaultAnalyticsManagerProvider;
  }

  /**
   * Returns nothing; its only effect is the new value of the target's
   * defaultPaywallManagerProvider field.
   */
  public static void injectDefaultPaywallManagerProvider(ScreenKitDynamicProvider instance, Provider<PaywallManager> defaultPaywallManagerProvider) {
    instance.defaultPaywallManagerProvider = defaultPaywallManagerProvider;
  }

  /**
   * Public, so code outside this class can replace the FollowManager Provider on an existing
   * instance after injectMembers has run.
   */
  public static void injectDefaultFollowManagerProvider(ScreenKitDynamicProvider instance, Provider<FollowManager> defaultFollowManagerProvider) {
    instance.defaultFollowManagerProvider = defaultFollowManagerProvider;
  }

  /**
   * The parameter accepts only Provider<RecyclerViewStrategy>; a Provider of a subtype does not
   * fit, as Java generics are invariant.
   */
  public static void injectDefaultRecyclerViewStrategyProvider(ScreenKitDynamicProvider instance, Provider<RecyclerViewStrategy> defaultRecyclerViewStrategyProvider) {
    instance.defaultRecyclerViewStrategyProvider = defaultRecyclerViewStrategyProvider;
  }

  /**
   * Stores a Provider<UserManager>; whether get() returns one shared UserManager or a new one each
   * time depends on that Provider, not on this method.
   */
  public static void injectDefaultUserManagerProvider(ScreenKitDynamicProvider instance, Provider<UserManager> defaultUserManagerProvider) {
    instance.defaultUserManagerProvider = defaultUserManagerProvider;
  }

  /**
   * The SKWebViewClient Provider is stored unresolved, so no client object exists until the target
   * asks for one.
   */
  public static void injectDefaultWebViewClientProvider(ScreenKitDynamicProvider instance, Provider<SKWebViewClient> defaultWebViewClientProvider) {
    instance.defaultWebViewClientProvider = defaultWebViewClientProvider;
  }

  /**
   * Mirrors the web view client step just before it in injectMembers; the two fields are
   * independent and may be set in either order.
   */
  public static void injectDefaultWebChromeClientProvider(ScreenKitDynamicProvider instance, Provider<SKWebChromeClient> defaultWebChromeClientProvider) {
    instance.defaultWebChromeClientProvider = defaultWebChromeClientProvider;
  }

  /**
   * Called with the same Provider for every instance this injector fills, so all of them reach the
   * TypefaceCache through one shared Provider.
   */
  public static void injectDefaultTypefaceCacheProvider(ScreenKitDynamicProvider instance, Provider<TypefaceCache> defaultTypefaceCacheProvider) {
    instance.defaultTypefaceCacheProvider = defaultTypefaceCacheProvider;
  }

  /**
   * No TheaterScreensLoadConfig is created here; the target receives only the means to obtain one.
   */
  public static void injectDefaultTheaterScreensLoadConfigProvider(ScreenKitDynamicProvider instance, Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider) {
    instance.defaultTheaterScreensLoadConfigProvider = defaultTheaterScreensLoadConfigProvider;
  }

  /**
   * The written field must be reachable from com.news.screens.di.app; were
   * ScreenKitDynamicProvider moved to another package, the field would have to become public.
   */
  public static void injectDefaultRuntimeFrameStateManagerProvider(ScreenKitDynamicProvider instance, Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider) {
    instance.defaultRuntimeFrameStateManagerProvider = defaultRuntimeFrameStateManagerProvider;
  }

  /**
   * Despite the word Provider in both names, the stored value is a Provider<UiModeHelper>, and
   * get() on it yields the helper.
   */
  public static void injectDefaultUiModeHelperProvider(ScreenKitDynamicProvider instance, Provider<UiModeHelper> defaultUiModeHelperProvider) {
    instance.defaultUiModeHelperProvider = defaultUiModeHelperProvider;
  }

  /**
   * Overwrites whatever the field held; calling it twice with the same Provider leaves the
   * instance unchanged.
   */
  public static void injectDefaultColorStyleHelperProvider(ScreenKitDynamicProvider instance, Provider<ColorStyleHelper> defaultColorStyleHelperProvider) {
    instance.defaultColorStyleHelperProvider = defaultColorStyleHelperProvider;
  }

  /**
   * Independent of the color style step before it; neither reads the other's field.
   */
  public static void injectDefaultTextStyleHelperProvider(ScreenKitDynamicProvider instance, Provider<TextStyleHelper> defaultTextStyleHelperProvider) {
    instance.defaultTextStyleHelperProvider = defaultTextStyleHelperProvider;
  }

  /**
   * Passing null leaves the target's defaultVersionCheckerProvider null, and a later get() through
   * that field would then throw NullPointerException.
   */
  public static void injectDefaultVersionCheckerProvider(ScreenKitDynamicProvider instance, Provider<VersionChecker> defaultVersionCheckerProvider) {
    instance.defaultVersionCheckerProvider = defaultVersionCheckerProvider;
  }

  /**
   * Assigns a Provider<DiskCache>; building the DiskCache happens only through that Provider's
   * get(), not here.
   */
  public static void injectDefaultDiskCacheProvider(ScreenKitDynamicProvider instance, Provider<DiskCache> defaultDiskCacheProvider) {
    instance.defaultDiskCacheProvider = defaultDiskCacheProvider;
  }

  /**
   * Named defaultDomainKeyProvider, but it still holds a Provider wrapping a DomainKeyProvider, so
   * the target reaches the key provider with one get().
   */
  public static void injectDefaultDomainKeyProvider(ScreenKitDynamicProvider instance, Provider<DomainKeyProvider> defaultDomainKeyProvider) {
    instance.defaultDomainKeyProvider = defaultDomainKeyProvider;
  }

  /**
   * Same pattern as the domain key step: the field holds Provider<StorageProvider>, and the
   * StorageProvider is obtained with get().
   */
  public static void injectDefaultStorageProvider(ScreenKitDynamicProvider instance, Provider<StorageProvider> defaultStorageProvider) {
    instance.defaultStorageProvider = defaultStorageProvider;
  }

  /**
   * The RequestParamsBuilder is not built at injection; the Provider alone decides whether its
   * get() returns one shared builder.
   */
  public static void injectDefaultRequestParamsBuilderProvider(ScreenKitDynamicProvider instance, Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider) {
    instance.defaultRequestParamsBuilderProvider = defaultRequestParamsBuilderProvider;
  }

  /**
   * Public and static, so any class can give one instance a different TheaterErrorHandler Provider
   * by calling this directly.
   */
  public static void injectDefaultTheaterErrorHandlerProvider(ScreenKitDynamicProvider instance, Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider) {
    instance.defaultTheaterErrorHandlerProvider = defaultTheaterErrorHandlerProvider;
  }

  /**
   * Writes only this one field and returns; defaultBitmapSaverProvider, set by the next method, is
   * not touched.
   */
  public static void injectDefaultBitmapFileManagerProvider(ScreenKitDynamicProvider instance, Provider<BitmapFileManager> defaultBitmapFileManagerProvider) {
    instance.defaultBitmapFileManagerProvider = defaultBitmapFileManagerProvider;
  }

  /**
   * Set right after the file manager step; the two are separate Providers and share nothing here.
   */
  public static void injectDefaultBitmapSaverProvider(ScreenKitDynamicProvider instance, Provider<BitmapSaver> defaultBitmapSaverProvider) {
    instance.defaultBitmapSaverProvider = defaultBitmapSaverProvider;
  }

  /**
   * Unlike its neighbours the field has no default prefix; it is still a Provider, so a
   * GsonBuilder is obtained on each get() call.
   */
  public static void injectGsonBuilderProvider(ScreenKitDynamicProvider instance, Provider<GsonBuilder> gsonBuilderProvider) {
    instance.gsonBuilderProvider = gsonBuilderProvider;
  }

  /**
   * The name reads like the applier itself, yet the argument and field are
   * Provider<BarStyleApplier>; the applier comes from get().
   */
  public static void injectDefaultBarStyleApplier(ScreenKitDynamicProvider instance, Provider<BarStyleApplier> defaultBarStyleApplier) {
    instance.defaultBarStyleApplier = defaultBarStyleApplier;
  }

  /**
   * Named like the bar style step, a Provider<PersistedScreenManager> stored under a name without
   * the Provider suffix.
   */
  public static void injectDefaultPersistedScreenManager(ScreenKitDynamicProvider instance, Provider<PersistedScreenManager> defaultPersistedScreenManager) {
    instance.defaultPersistedScreenManager = defaultPersistedScreenManager;
  }

  /**
   * Stores the positioner's Provider; nothing about screen positions is computed or read at
   * injection time.
   */
  public static void injectDefaultPersistedScreenPositionerProvider(ScreenKitDynamicProvider instance, Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider) {
    instance.defaultPersistedScreenPositionerProvider = defaultPersistedScreenPositionerProvider;
  }

  /**
   * Second-to-last step of injectMembers; like every step it reads no other field, so moving it
   * does not change the result.
   */
  public static void injectDefaultTwitterNetworkProvider(ScreenKitDynamicProvider instance, Provider<TwitterNetwork> defaultTwitterNetworkProvider) {
    instance.defaultTwitterNetworkProvider = defaultTwitterNetworkProvider;
  }

  /**
   * Last field written by injectMembers; once it returns, all 37 Provider fields on the instance
   * hold this injector's Providers.
   */
  public static void injectDefaultTwitterParserProvider(ScreenKitDynamicProvider instance, Provider<TwitterParser> defaultTwitterParserProvider) {
    instance.defaultTwitterParserProvider = defaultTwitterParserProvider;
  }
}
