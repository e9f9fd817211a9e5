/*
 * Dagger factory for the collection screen's view-model entry. On each get() it reads the text
 * scale cycler and the bar style applier from their providers. It passes them, with the module
 * object held since construction, to the module's instance method.
 */
package com.sylavel.newskit.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the collection screen view-model entry from NewsKitFragmentsModule.
 */
public final class NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory implements Factory<ScreenViewModelEntry> {
  /**
   * Kept as a plain object because the provision is an instance method on it.
   */
  private final NewsKitFragmentsModule module;
  private final Provider<TextScaleCycler> textScaleCyclerProvider;
  private final Provider<BarStyleApplier> barStyleApplierProvider;

  public NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory(NewsKitFragmentsModule module, Provider<TextScaleCycler> textScaleCyclerProvider, Provider<BarStyleApplier> barStyleApplierProvider) {
    this.module = module;
    this.textScaleCyclerProvider = textScaleCyclerProvider;
    this.barStyleApplierProvider = barStyleApplierProvider;
  }

  @Override
  public ScreenViewModelEntry get() {
    // The providers are read again on each call, so the factory caches no entry.
    return providesCollectionScreenViewModelEntry(module, textScaleCyclerProvider.get(), barStyleApplierProvider.get());
  }

  public static NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory create(NewsKitFragmentsModule module, Provider<TextScaleCycler> textScaleCyclerProvider, Provider<BarStyleApplier> barStyleApplierProvider) {
    return new NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory(module, textScaleCyclerProvider, barStyleApplierProvider);
  }

  /**
   * Returns the module's entry unchanged unless it is null, in which case checkNotNullFromProvides
   * throws.
   */
  public static ScreenViewModelEntry providesCollectionScreenViewModelEntry(NewsKitFragmentsModule instance, TextScaleCycler textScaleCycler, BarStyleApplier barStyleApplier) {
    return Preconditions.checkNotNullFromProvides(instance.providesCollectionScreenViewModelEntry(textScaleCycler, barStyleApplier));
  }
}
