/*
 * Fills the same thirteen fields as the injector for TheaterActivity2.Injected, but on a
 * TheaterActivity instance itself rather than on a nested type. The Providers are stored at
 * construction. injectMembers pulls one value from each and passes it to a static setter that
 * writes the field directly, so those fields must be visible from this package and not private.
 */
package com.news.screens.ui.theater;

import com.news.screens.SKAppConfig;
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * As a MembersInjector it works on an instance that already exists, setting its fields after
 * creation rather than through a constructor.
 */
public final class TheaterActivity_MembersInjector implements MembersInjector<TheaterActivity> {
  /**
   * Thirteen final Provider fields, one per target field, fixed for the injector's lifetime.
   */
  private final Provider<SKAppConfig> appConfigProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<TheaterRepository> theaterRepositoryProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<SchedulersProvider> schedulersProviderProvider;
  private final Provider<TheaterActivityViewModelFactory> theaterActivityViewModelFactoryProvider;
  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;
  private final Provider<Router> routerProvider;
  private final Provider<ColorStyleHelper> colorStyleHelperProvider;
  private final Provider<BarStyleApplier> barStyleApplierProvider;
  private final Provider<TextScaleCycler> textScaleCyclerProvider;
  private final Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider;
  private final Provider<EventBus> eventBusProvider;

  /**
   * Argument order follows field order. Each Provider has a distinct type argument, so a misplaced
   * argument is a compile error. No argument is checked for null.
   */
  public TheaterActivity_MembersInjector(Provider<SKAppConfig> appConfigProvider, Provider<AppRepository> appRepositoryProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<ImageLoader> imageLoaderProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<TheaterActivityViewModelFactory> theaterActivityViewModelFactoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider, Provider<Router> routerProvider, Provider<ColorStyleHelper> colorStyleHelperProvider, Provider<BarStyleApplier> barStyleApplierProvider, Provider<TextScaleCycler> textScaleCyclerProvider, Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider, Provider<EventBus> eventBusProvider) {
    this.appConfigProvider = appConfigProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.theaterActivityViewModelFactoryProvider = theaterActivityViewModelFactoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.routerProvider = routerProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
    this.barStyleApplierProvider = barStyleApplierProvider;
    this.textScaleCyclerProvider = textScaleCyclerProvider;
    this.theaterScreensLoadConfigProvider = theaterScreensLoadConfigProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * A static factory that returns the interface type; it adds nothing to the constructor.
   */
  public static MembersInjector<TheaterActivity> create(Provider<SKAppConfig> appConfigProvider, Provider<AppRepository> appRepositoryProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<ImageLoader> imageLoaderProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<TheaterActivityViewModelFactory> theaterActivityViewModelFactoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider, Provider<Router> routerProvider, Provider<ColorStyleHelper> colorStyleHelperProvider, Provider<BarStyleApplier> barStyleApplierProvider, Provider<TextScaleCycler> textScaleCyclerProvider, Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider, Provider<EventBus> eventBusProvider) {
    return new TheaterActivity_MembersInjector(appConfigProvider, appRepositoryProvider, theaterRepositoryProvider, imageLoaderProvider, schedulersProviderProvider, theaterActivityViewModelFactoryProvider, requestParamsBuilderProvider, routerProvider, colorStyleHelperProvider, barStyleApplierProvider, textScaleCyclerProvider, theaterScreensLoadConfigProvider, eventBusProvider);
  }

  /**
   * Running this twice on one activity overwrites every field with newly fetched values.
   */
  @Override
  public void injectMembers(TheaterActivity instance) {
    // The order is fixed, with appConfig first and eventBus last. A Provider that throws stops the
    // run, leaving earlier fields set and later ones as they were.
    injectAppConfig(instance, appConfigProvider.get());
    injectAppRepository(instance, appRepositoryProvider.get());
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSchedulersProvider(instance, schedulersProviderProvider.get());
    injectTheaterActivityViewModelFactory(instance, theaterActivityViewModelFactoryProvider.get());
    injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
    injectRouter(instance, routerProvider.get());
    injectColorStyleHelper(instance, colorStyleHelperProvider.get());
    injectBarStyleApplier(instance, barStyleApplierProvider.get());
    injectTextScaleCycler(instance, textScaleCyclerProvider.get());
    injectTheaterScreensLoadConfig(instance, theaterScreensLoadConfigProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Assigns the given value as is; a null argument is stored as null.
   */
  public static void injectAppConfig(TheaterActivity instance, SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAppRepository(TheaterActivity instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  public static void injectTheaterRepository(TheaterActivity instance, TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }

  public static void injectImageLoader(TheaterActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Setting one field this way skips its Provider entirely, and the other fields keep their old
   * values.
   */
  public static void injectSchedulersProvider(TheaterActivity instance, SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectTheaterActivityViewModelFactory(TheaterActivity instance, TheaterActivityViewModelFactory theaterActivityViewModelFactory) {
    instance.theaterActivityViewModelFactory = theaterActivityViewModelFactory;
  }

  public static void injectRequestParamsBuilder(TheaterActivity instance, RequestParamsBuilder requestParamsBuilder) {
    instance.requestParamsBuilder = requestParamsBuilder;
  }

  public static void injectRouter(TheaterActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectColorStyleHelper(TheaterActivity instance, ColorStyleHelper colorStyleHelper) {
    instance.colorStyleHelper = colorStyleHelper;
  }

  public static void injectBarStyleApplier(TheaterActivity instance, BarStyleApplier barStyleApplier) {
    instance.barStyleApplier = barStyleApplier;
  }

  public static void injectTextScaleCycler(TheaterActivity instance, TextScaleCycler textScaleCycler) {
    instance.textScaleCycler = textScaleCycler;
  }

  /**
   * TheaterScreensLoadConfig is used without an import, so it belongs to this package.
   */
  public static void injectTheaterScreensLoadConfig(TheaterActivity instance, TheaterScreensLoadConfig theaterScreensLoadConfig) {
    instance.theaterScreensLoadConfig = theaterScreensLoadConfig;
  }

  /**
   * This is the last setter injectMembers calls; once it returns without a throw, all thirteen
   * fields have been written.
   */
  public static void injectEventBus(TheaterActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
