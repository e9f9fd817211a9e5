/*
 * Dagger members injector for SearchManager that fills the theater repository, app config,
 * schedulers provider and Gson fields, each from its own provider.
 */
package com.wellarex.nypost.ui.search;

import com.google.gson.Gson;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.repositories.TheaterRepository;
import com.sylavel.newskit.NKAppConfig;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SearchManager_MembersInjector implements MembersInjector<SearchManager> {
  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Gson> gsonProvider;

  public SearchManager_MembersInjector(Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<NKAppConfig> appConfigProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<Gson> gsonProvider) {
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.schedulersProvider = schedulersProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(SearchManager instance) {
    // Each provider is asked once per injection, in field declaration order; search relies on the
    // repository, config and schedulers being set before it is called.
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Each static setter assigns one field and needs no provider, so one dependency can be replaced
   * on its own.
   */
  public static void injectTheaterRepository(SearchManager instance,
      TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }

  public static void injectAppConfig(SearchManager instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectSchedulersProvider(SearchManager instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectGson(SearchManager instance, Gson gson) {
    instance.gson = gson;
  }
}
