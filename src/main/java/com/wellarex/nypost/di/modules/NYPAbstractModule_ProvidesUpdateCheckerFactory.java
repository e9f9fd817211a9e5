package com.wellarex.nypost.di.modules;

import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.persistence.PersistenceManager;
import com.wellarex.nypost.utils.update.UpdateChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NYPAbstractModule_ProvidesUpdateCheckerFactory implements Factory<UpdateChecker> {
  /**
   * Only a static entry point. Each call builds a new UpdateChecker over the given cache and
   * persistence manager.
   */
  public static UpdateChecker provideUpdateChecker(MemoryCache memoryCache,
      PersistenceManager persistenceManager) {
    return Preconditions.checkNotNullFromProvides(NypProviderFactories.createUpdateChecker(memoryCache, persistenceManager));
  }
}
