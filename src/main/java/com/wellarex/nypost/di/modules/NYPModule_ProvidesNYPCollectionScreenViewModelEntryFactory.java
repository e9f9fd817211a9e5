package com.wellarex.nypost.di.modules;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.ui.misc.TextScaleCycler;
import com.wellarex.nypost.ui.NYPBarStyleApplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls the static module method, so no NYPModule instance is needed. Each call creates a new
 * NYPCollectionScreenViewModelEntry.
 */
public final class NYPModule_ProvidesNYPCollectionScreenViewModelEntryFactory implements Factory<ScreenViewModelEntry> {
  public static ScreenViewModelEntry provideCollectionScreenViewModelEntry(
      TextScaleCycler textScaleCycler, NYPBarStyleApplier barStyleApplier) {
    return Preconditions.checkNotNullFromProvides(NYPModule.createCollectionScreenViewModelEntry(textScaleCycler, barStyleApplier));
  }
}
