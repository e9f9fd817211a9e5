/*
 * Gives Dagger a GsonBuilder from ScreenKitDependencies.createGsonBuilder, which takes no inputs.
 * The stateless factory is shared through InstanceHolder.
 */
package com.news.screens.di.app;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory implements Factory<GsonBuilder> {
  @Override
  public GsonBuilder get() {
    // Each get() calls createGsonBuilder again, since nothing here keeps an earlier builder. A
    // null result throws NullPointerException.
    return provideGsonBuilder();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GsonBuilder provideGsonBuilder() {
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createGsonBuilder());
  }

  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory();
  }
}
