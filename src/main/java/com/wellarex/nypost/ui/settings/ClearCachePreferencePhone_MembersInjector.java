/*
 * Copies three dependencies into a ClearCachePreferencePhone. The constructor keeps one Provider
 * per dependency, and each injectMembers call asks every provider for one value and assigns it to
 * the matching field of the given instance, in the order memory cache, event bus, persistence
 * manager. Each static inject method writes one field directly, so one dependency can be set
 * without going through the providers. The target's fields stay unset until one of these paths
 * runs.
 */
package com.wellarex.nypost.ui.settings;

import com.news.screens.events.EventBus;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.persistence.PersistenceManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ClearCachePreferencePhone_MembersInjector implements
    MembersInjector<ClearCachePreferencePhone> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<MemoryCache> memoryCacheProvider;
  private final Provider<PersistenceManager> persistenceManagerProvider;

  public ClearCachePreferencePhone_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<MemoryCache> memoryCacheProvider,
      Provider<PersistenceManager> persistenceManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  @Override
  public void injectMembers(ClearCachePreferencePhone instance) {
    injectMemoryCache(instance, memoryCacheProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectPersistenceManager(instance, persistenceManagerProvider.get());
  }

  public static void injectEventBus(ClearCachePreferencePhone instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectMemoryCache(
      ClearCachePreferencePhone instance, MemoryCache memoryCache) {
    instance.memoryCache = memoryCache;
  }

  public static void injectPersistenceManager(
      ClearCachePreferencePhone instance, PersistenceManager persistenceManager) {
    instance.persistenceManager = persistenceManager;
  }
}
