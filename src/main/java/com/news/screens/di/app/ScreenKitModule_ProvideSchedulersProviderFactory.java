/*
 * Supplies a SchedulersProvider with no inputs; get and the static provide method both call
 * ScreenKitFactories.createSchedulersProvider.
 */
package com.news.screens.di.app;

import com.news.screens.repository.config.SchedulersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** See {@link ScreenKitFactories#createSchedulersProvider}. */
public final class ScreenKitModule_ProvideSchedulersProviderFactory implements Factory<SchedulersProvider> {

  public ScreenKitModule_ProvideSchedulersProviderFactory() {
  }

  @Override
  public SchedulersProvider get() {
    return provideSchedulersProvider();
  }

  public static ScreenKitModule_ProvideSchedulersProviderFactory create() {
    return new ScreenKitModule_ProvideSchedulersProviderFactory();
  }

  public static SchedulersProvider provideSchedulersProvider() {
    // Nothing is cached here; each call builds through the factory method again, and a null result
    // throws.
    return Preconditions.checkNotNullFromProvides(ScreenKitFactories.createSchedulersProvider());
  }
}
