/*
 * Dagger members injector for NYPCollectionView. It holds one provider per dependency, and on
 * injectMembers it calls get() on each provider and writes the result straight into the view's
 * fields. The static inject methods can also be called alone to set a single field. The theater
 * repository lands in the view's pagingRepository field.
 */
package com.wellarex.nypost.ui.collections;

import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.util.config.ConfigProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NYPCollectionView_MembersInjector implements
        MembersInjector<NYPCollectionView> {
  private final Provider<ConfigProvider> configProviderProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProviderProvider;

  public NYPCollectionView_MembersInjector(Provider<ConfigProvider> configProviderProvider, Provider<EventBus> eventBusProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<SchedulersProvider> schedulersProviderProvider) {
    this.configProviderProvider = configProviderProvider;
    this.eventBusProvider = eventBusProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
  }

  @Override
  public void injectMembers(NYPCollectionView instance) {
    // Fields are set in a fixed order, config provider first, with one get() call on each provider
    // per injected instance.
    injectConfigProvider(instance, configProviderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
    injectSchedulersProvider(instance, schedulersProviderProvider.get());
  }

    public static void injectConfigProvider(
            NYPCollectionView instance, ConfigProvider configProvider) {
        instance.configProvider = configProvider;
    }

    public static void injectEventBus(NYPCollectionView instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectTheaterRepository(NYPCollectionView instance, TheaterRepository theaterRepository) {
        // The repository is stored in pagingRepository, not in a field named after its type.
        instance.pagingRepository = theaterRepository;
    }

    public static void injectSchedulersProvider(NYPCollectionView instance, SchedulersProvider schedulersProvider) {
        instance.schedulersProvider = schedulersProvider;
    }
}
