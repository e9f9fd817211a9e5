/*
 * Dagger members injector for SearchCollectionView that takes a theater repository and a config
 * provider from their providers and writes them straight into the view's package-private fields,
 * in that order.
 */
package com.wellarex.nypost.ui.search;

import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.util.config.ConfigProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SearchCollectionView_MembersInjector implements MembersInjector<SearchCollectionView> {
  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<ConfigProvider> configProvider;

  public SearchCollectionView_MembersInjector(
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<ConfigProvider> configProvider) {
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public void injectMembers(SearchCollectionView instance) {
    // Both providers are asked again on each injection; each static setter assigns one field and
    // can be used on its own.
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
    injectConfigProvider(instance, configProvider.get());
  }

  public static void injectTheaterRepository(SearchCollectionView instance,
      TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }

  public static void injectConfigProvider(SearchCollectionView instance,
      ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }
}
