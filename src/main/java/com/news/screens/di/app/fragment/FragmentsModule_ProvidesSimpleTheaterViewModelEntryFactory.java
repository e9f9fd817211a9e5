/*
 * Supplies the TheaterViewModelEntry for simple theaters: get pulls the app config, app
 * repository, theater repository and request params builder from four providers and passes them,
 * in that order, to providesSimpleTheaterViewModelEntry on the held FragmentsModule, which builds
 * the entry. The static provide method takes the same values directly, so callers that already
 * hold them can skip the providers.
 */
package com.news.screens.di.app.fragment;

import com.news.screens.SKAppConfig;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory implements Factory<TheaterViewModelEntry> {
  /**
   * Module instance that owns the provide method; it must be supplied because that method is not
   * static.
   */
  private final FragmentsModule module;
  /**
   * The four providers are read only inside get, so building this factory resolves none of its
   * dependencies.
   */
  private final Provider<SKAppConfig> appConfigProvider;
  private final Provider<AppRepository> appRepositoryProvider;
  private final Provider<TheaterRepository> theaterRepositoryProvider;
  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  public FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory(FragmentsModule module, Provider<SKAppConfig> appConfigProvider, Provider<AppRepository> appRepositoryProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
  }

  @Override
  public TheaterViewModelEntry get() {
    // Each dependency is fetched on every get; the argument order must match the module method's
    // signature.
    return providesSimpleTheaterViewModelEntry(module, appConfigProvider.get(), appRepositoryProvider.get(), theaterRepositoryProvider.get(), requestParamsBuilderProvider.get());
  }

  public static FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory create(FragmentsModule module, Provider<SKAppConfig> appConfigProvider, Provider<AppRepository> appRepositoryProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider) {
    return new FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory(module, appConfigProvider, appRepositoryProvider, theaterRepositoryProvider, requestParamsBuilderProvider);
  }

  public static TheaterViewModelEntry providesSimpleTheaterViewModelEntry(FragmentsModule instance, SKAppConfig appConfig, AppRepository appRepository, TheaterRepository theaterRepository, RequestParamsBuilder requestParamsBuilder) {
    // A null entry from the module throws a NullPointerException instead of reaching the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesSimpleTheaterViewModelEntry(appConfig, appRepository, theaterRepository, requestParamsBuilder));
  }
}
