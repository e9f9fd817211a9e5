/*
 * Dagger-style factory for Router that resolves an IntentHelper and delegates to
 * CoreServicesModule.provideRouter. It returns a new RouterImpl on each get(), rejecting null
 * through checkNotNullFromProvides.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitModule_ProvidesRouterFactory implements Factory<Router> {
  private final Provider<IntentHelper> intentHelperProvider;

  public NewsKitModule_ProvidesRouterFactory(Provider<IntentHelper> intentHelperProvider) {
    this.intentHelperProvider = intentHelperProvider;
  }

  @Override
  public Router get() {
    // The helper is fetched from its provider on every call, then passed on to create a fresh
    // Router.
    return providesRouter(intentHelperProvider.get());
  }

  public static NewsKitModule_ProvidesRouterFactory create(Provider<IntentHelper> intentHelperProvider) {
    return new NewsKitModule_ProvidesRouterFactory(intentHelperProvider);
  }

  public static Router providesRouter(IntentHelper intentHelper) {
    return Preconditions.checkNotNullFromProvides(CoreServicesModule.provideRouter(intentHelper));
  }
}
