/*
 * Dagger factory for the theater view-model entry, which an instance method of
 * NewsKitFragmentsModule builds. The module object is set once in the constructor. Each get()
 * pulls the app config, app repository, theater repository and request params builder from their
 * providers in that order. It hands them over through the static provides method, which throws if
 * the module returns null.
 */
package com.sylavel.newskit.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.sylavel.newskit.NKAppConfig;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.repository.network.RequestParamsBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the theater view-model entry from NewsKitFragmentsModule.
 */
public final class NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory implements Factory<TheaterViewModelEntry> {
  /**
   * The module whose providesSimpleTheaterViewModelEntry method builds the entry; unlike the other
   * dependencies it is not behind a Provider.
   */
  private final NewsKitFragmentsModule module;
  private final Provider<NKAppConfig> appConfigProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<TheaterRepository> theaterRepositoryProvider;
  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  public NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory(NewsKitFragmentsModule module, Provider<NKAppConfig> appConfigProvider, Provider<AppRepository> appRepositoryProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
  }

  @Override
  public TheaterViewModelEntry get() {
    // No caching here: every call asks all four providers again and builds a new entry through the
    // module.
    return providesSimpleTheaterViewModelEntry(module, appConfigProvider.get(), appRepositoryProvider.get(), theaterRepositoryProvider.get(), requestParamsBuilderProvider.get());
  }

  /**
   * Does the same as the constructor; neither touches the providers.
   */
  public static NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory create(NewsKitFragmentsModule module, Provider<NKAppConfig> appConfigProvider, Provider<AppRepository> appRepositoryProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    return new NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory(module, appConfigProvider, appRepositoryProvider, theaterRepositoryProvider, requestParamsBuilderProvider);
  }

  /**
   * Usable without a factory instance when the dependencies are already in hand; parameter order
   * must line up with the module method.
   */
  public static TheaterViewModelEntry providesSimpleTheaterViewModelEntry(NewsKitFragmentsModule instance, NKAppConfig appConfig, AppRepository appRepository, TheaterRepository theaterRepository, RequestParamsBuilder requestParamsBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.providesSimpleTheaterViewModelEntry(appConfig, appRepository, theaterRepository, requestParamsBuilder));
  }
}
