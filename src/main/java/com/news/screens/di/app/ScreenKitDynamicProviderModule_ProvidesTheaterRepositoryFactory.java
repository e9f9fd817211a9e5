/*
 * Exposes the module's TheaterRepository through a Dagger Factory, calling
 * providesTheaterRepository every time get() runs and rejecting a null result.
 */
package com.news.screens.di.app;

import com.news.screens.repository.repositories.TheaterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory implements Factory<TheaterRepository> {
  /**
   * The one module instance backing this factory; it is assigned once and never reassigned.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TheaterRepository get() {
    return providesTheaterRepository(module);
  }

  /**
   * Same as the constructor; the module is wrapped without a null check, so a null module fails on
   * the first get().
   */
  public static ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory(module);
  }

  public static TheaterRepository providesTheaterRepository(ScreenKitDynamicProviderModule instance) {
    // A null repository raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTheaterRepository());
  }
}
