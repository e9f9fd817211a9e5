/*
 * Supplies UpdateChecker by resolving a MemoryCache and a PersistenceManager from their providers
 * and passing both to NypProviderFactories.createUpdateChecker, which builds a new checker each
 * time get() runs.
 */
package com.wellarex.nypost.di.modules;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.persistence.PersistenceManager;
import com.wellarex.nypost.utils.update.UpdateChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPAbstractModule_ProvidesUpdateCheckerFactory implements Factory<UpdateChecker> {
  private final Provider<MemoryCache> memoryCacheProvider;
  private final Provider<PersistenceManager> persistenceManagerProvider;

  public NYPAbstractModule_ProvidesUpdateCheckerFactory(Provider<MemoryCache> memoryCacheProvider, Provider<PersistenceManager> persistenceManagerProvider) {
    this.memoryCacheProvider = memoryCacheProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  @Override
  public UpdateChecker get() {
    // memoryCacheProvider is read before persistenceManagerProvider, matching the parameter order
    // of provideUpdateChecker.
    return provideUpdateChecker(memoryCacheProvider.get(), persistenceManagerProvider.get());
  }

  public static UpdateChecker provideUpdateChecker(MemoryCache memoryCache,
      PersistenceManager persistenceManager) {
    // A null checker is turned into a NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(NypProviderFactories.createUpdateChecker(memoryCache, persistenceManager));
  }
}
