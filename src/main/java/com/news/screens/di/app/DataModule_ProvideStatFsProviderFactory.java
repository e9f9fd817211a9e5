/*
 * Supplies the StatFsProvider from DataModule.provideStatFsProvider, which takes no inputs, so the
 * factory holds only the module.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.StatFsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideStatFsProviderFactory implements Factory<StatFsProvider> {
  private final DataModule module;

  public DataModule_ProvideStatFsProviderFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public StatFsProvider get() {
    // Each get() calls the module again; a null return throws instead of being injected.
    return provideStatFsProvider(module);
  }

  public static DataModule_ProvideStatFsProviderFactory create(DataModule module) {
    return new DataModule_ProvideStatFsProviderFactory(module);
  }

  public static StatFsProvider provideStatFsProvider(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatFsProvider());
  }
}
