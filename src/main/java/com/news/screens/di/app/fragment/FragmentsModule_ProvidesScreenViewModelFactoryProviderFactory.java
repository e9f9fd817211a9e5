/*
 * Supplies the ScreenViewModelFactoryProvider: get takes the set of ScreenViewModelEntry values
 * from its provider and passes it to providesScreenViewModelFactoryProvider on the held
 * FragmentsModule, which builds the lookup that maps fragment params to a view model factory.
 */
package com.news.screens.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider;
import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory implements Factory<ScreenViewModelFactoryProvider> {
  private final FragmentsModule module;
  /**
   * Supplies the entries as one set; the module receives the whole set in a single call.
   */
  private final Provider<Set<ScreenViewModelEntry>> entriesProvider;

  public FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory(FragmentsModule module, Provider<Set<ScreenViewModelEntry>> entriesProvider) {
    this.module = module;
    this.entriesProvider = entriesProvider;
  }

  @Override
  public ScreenViewModelFactoryProvider get() {
    // The set is read at get time, so entries bound anywhere in the graph before then are
    // included.
    return providesScreenViewModelFactoryProvider(module, entriesProvider.get());
  }

  public static FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory create(FragmentsModule module, Provider<Set<ScreenViewModelEntry>> entriesProvider) {
    return new FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory(module, entriesProvider);
  }

  public static ScreenViewModelFactoryProvider providesScreenViewModelFactoryProvider(FragmentsModule instance, Set<ScreenViewModelEntry> entries) {
    // A null result from the module throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesScreenViewModelFactoryProvider(entries));
  }
}
