/*
 * Dagger members injector for FrameInjected. It holds one Provider per dependency, and
 * injectMembers takes a value from each and writes it straight into the matching field of the
 * given instance. The ten fields cover app configuration, routing, intents, the OkHttp client, the
 * EventBus, image URI transformation and loading, schedulers, the app repository and the runtime
 * frame state manager. The static inject methods let one field be set without building the
 * injector.
 */
package com.news.screens.frames;

import com.news.screens.SKAppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.tools.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds no state beyond its providers, so one injector can serve any number of FrameInjected
 * instances.
 */
public final class FrameInjected_MembersInjector implements MembersInjector<FrameInjected> {
  /**
   * The injector stores providers rather than values, so each injection asks them again, and a
   * provider that returns new objects gives each frame its own.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<Router> routerProvider;

  private final Provider<IntentHelper> intentHelperProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ImageUriTransformer> imageUriTransformerProvider;

  private final Provider<SchedulersProvider> schedulersProviderProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<RuntimeFrameStateManager> stateManagerProvider;

  /**
   * The ten parameters all have distinct types, so swapping two arguments fails to compile instead
   * of injecting the wrong object.
   */
  public FrameInjected_MembersInjector(
      Provider<SKAppConfig> appConfigProvider,
      Provider<Router> routerProvider,
      Provider<IntentHelper> intentHelperProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ImageUriTransformer> imageUriTransformerProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<RuntimeFrameStateManager> stateManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.routerProvider = routerProvider;
    this.intentHelperProvider = intentHelperProvider;
    this.httpClientProvider = httpClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.imageUriTransformerProvider = imageUriTransformerProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.stateManagerProvider = stateManagerProvider;
  }

  /**
   * Builds the same injector as the constructor does, typed as the MembersInjector interface.
   */
  public static MembersInjector<FrameInjected> create(
      Provider<SKAppConfig> appConfigProvider,
      Provider<Router> routerProvider,
      Provider<IntentHelper> intentHelperProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ImageUriTransformer> imageUriTransformerProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<RuntimeFrameStateManager> stateManagerProvider) {
    return new FrameInjected_MembersInjector(appConfigProvider, routerProvider, intentHelperProvider, httpClientProvider, eventBusProvider, imageUriTransformerProvider, schedulersProviderProvider, imageLoaderProvider, appRepositoryProvider, stateManagerProvider);
  }

  @Override
  public void injectMembers(FrameInjected instance) {
    // Values are fetched and assigned one at a time in this order; no setter reads another field,
    // so the assignments do not depend on each other.
    injectAppConfig(instance, appConfigProvider.get());
    injectRouter(instance, routerProvider.get());
    injectIntentHelper(instance, intentHelperProvider.get());
    injectHttpClient(instance, httpClientProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectImageUriTransformer(instance, imageUriTransformerProvider.get());
    injectSchedulersProvider(instance, schedulersProviderProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppRepository(instance, appRepositoryProvider.get());
    injectStateManager(instance, stateManagerProvider.get());
  }

  /**
   * The field is written directly, so FrameInjected's fields must be non-private and visible from
   * this package; a null value is stored as given.
   */
  public static void injectAppConfig(FrameInjected instance, SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectRouter(FrameInjected instance, Router router) {
    instance.router = router;
  }

  public static void injectIntentHelper(FrameInjected instance, IntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }

  public static void injectHttpClient(FrameInjected instance, OkHttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  /**
   * Frames given the same EventBus share its subject, so events sent through one reach subscribers
   * in the others; whether the bus is shared depends on the provider.
   */
  public static void injectEventBus(FrameInjected instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectImageUriTransformer(FrameInjected instance,
      ImageUriTransformer imageUriTransformer) {
    instance.imageUriTransformer = imageUriTransformer;
  }

  public static void injectSchedulersProvider(FrameInjected instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectImageLoader(FrameInjected instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppRepository(FrameInjected instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  public static void injectStateManager(FrameInjected instance,
      RuntimeFrameStateManager stateManager) {
    // After this last setter returns from injectMembers, each of the ten fields holds its
    // provider's value.
    instance.stateManager = stateManager;
  }
}
