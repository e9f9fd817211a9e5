/*
 * Supplies the TheaterViewModelFactoryProvider: get takes the set of TheaterViewModelEntry values
 * from its provider and passes it to providesTheaterViewModelFactoryProvider on the held
 * FragmentsModule, which builds the lookup that maps theater params to a view model factory.
 */
package com.news.screens.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider;
import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory implements Factory<TheaterViewModelFactoryProvider> {
  private final FragmentsModule module;
  /**
   * Supplies the entries as one set, handed to the module in a single call.
   */
  private final Provider<Set<TheaterViewModelEntry>> entriesProvider;

  public FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory(FragmentsModule module, Provider<Set<TheaterViewModelEntry>> entriesProvider) {
    this.module = module;
    this.entriesProvider = entriesProvider;
  }

  @Override
  public TheaterViewModelFactoryProvider get() {
    // The set is read at get time, so each call sees the entries bound then.
    return providesTheaterViewModelFactoryProvider(module, entriesProvider.get());
  }

  public static FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory create(FragmentsModule module, Provider<Set<TheaterViewModelEntry>> entriesProvider) {
    return new FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory(module, entriesProvider);
  }

  public static TheaterViewModelFactoryProvider providesTheaterViewModelFactoryProvider(FragmentsModule instance, Set<TheaterViewModelEntry> entries) {
    // A null result from the module throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesTheaterViewModelFactoryProvider(entries));
  }
}
