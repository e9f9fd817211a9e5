/*
 * Supplies NypRouter by taking an NYPIntentHelper from its provider on each get() and passing it
 * to NypProviderFactories.createNypRouter, which wraps it in a new router; the factory keeps only
 * the provider, so routers are not cached here.
 */
package com.wellarex.nypost.di.modules;

import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.ui.router.NypRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPAbstractModule_ProvidesNypRouterFactory implements Factory<NypRouter> {
  private final Provider<NYPIntentHelper> intentHelperProvider;

  public NYPAbstractModule_ProvidesNypRouterFactory(Provider<NYPIntentHelper> intentHelperProvider) {
    this.intentHelperProvider = intentHelperProvider;
  }

  public static NYPAbstractModule_ProvidesNypRouterFactory create(
      Provider<NYPIntentHelper> intentHelperProvider) {
    return new NYPAbstractModule_ProvidesNypRouterFactory(intentHelperProvider);
  }

  public static NypRouter provideNypRouter(NYPIntentHelper intentHelper) {
    return Preconditions.checkNotNullFromProvides(NypProviderFactories.createNypRouter(intentHelper));
  }

  @Override
  public NypRouter get() {
    // The intent helper is fetched before the router is built, so a failing helper provider stops
    // router creation.
    return provideNypRouter(intentHelperProvider.get());
  }
}
