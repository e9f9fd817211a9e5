/*
 * Supplies the ScreenViewModelEntry for empty screens: get takes a BarStyleApplier from its
 * provider and calls providesEmptyScreenViewModelEntry on the held FragmentsModule instance, which
 * builds the entry.
 */
package com.news.screens.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.ui.screen.fragment.BarStyleApplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory implements Factory<ScreenViewModelEntry> {
  /**
   * Needed because the provide method here is an instance method on the module, unlike the static
   * ScreenKitFactories calls.
   */
  private final FragmentsModule module;
  private final Provider<BarStyleApplier> barStyleApplierProvider;

  public FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory(FragmentsModule module, Provider<BarStyleApplier> barStyleApplierProvider) {
    this.module = module;
    this.barStyleApplierProvider = barStyleApplierProvider;
  }

  @Override
  public ScreenViewModelEntry get() {
    // The BarStyleApplier is fetched on each get and passed straight to the module.
    return providesEmptyScreenViewModelEntry(module, barStyleApplierProvider.get());
  }

  public static FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory create(FragmentsModule module, Provider<BarStyleApplier> barStyleApplierProvider) {
    return new FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory(module, barStyleApplierProvider);
  }

  public static ScreenViewModelEntry providesEmptyScreenViewModelEntry(FragmentsModule instance, BarStyleApplier barStyleApplier) {
    // A null entry from the module throws rather than joining the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesEmptyScreenViewModelEntry(barStyleApplier));
  }
}
