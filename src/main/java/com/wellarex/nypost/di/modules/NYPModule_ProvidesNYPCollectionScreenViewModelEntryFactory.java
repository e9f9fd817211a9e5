/*
 * Provides the ScreenViewModelEntry for collection screens: get() fetches a TextScaleCycler and an
 * NYPBarStyleApplier from their providers and passes them to the static
 * NYPModule.createCollectionScreenViewModelEntry, which wraps them in a new
 * NYPCollectionScreenViewModelEntry. No module instance is stored, since that creator is static.
 */
package com.wellarex.nypost.di.modules;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.ui.misc.TextScaleCycler;
import com.wellarex.nypost.ui.NYPBarStyleApplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPModule_ProvidesNYPCollectionScreenViewModelEntryFactory implements Factory<ScreenViewModelEntry> {
  private final Provider<TextScaleCycler> textScaleCyclerProvider;
  private final Provider<NYPBarStyleApplier> barStyleApplierProvider;

  public NYPModule_ProvidesNYPCollectionScreenViewModelEntryFactory(Provider<TextScaleCycler> textScaleCyclerProvider, Provider<NYPBarStyleApplier> barStyleApplierProvider) {
    this.textScaleCyclerProvider = textScaleCyclerProvider;
    this.barStyleApplierProvider = barStyleApplierProvider;
  }

  @Override
  public ScreenViewModelEntry get() {
    return provideCollectionScreenViewModelEntry(textScaleCyclerProvider.get(), barStyleApplierProvider.get());
  }

  public static ScreenViewModelEntry provideCollectionScreenViewModelEntry(
      TextScaleCycler textScaleCycler, NYPBarStyleApplier barStyleApplier) {
    // A null entry from the creator makes checkNotNullFromProvides throw here.
    return Preconditions.checkNotNullFromProvides(NYPModule.createCollectionScreenViewModelEntry(textScaleCycler, barStyleApplier));
  }
}
