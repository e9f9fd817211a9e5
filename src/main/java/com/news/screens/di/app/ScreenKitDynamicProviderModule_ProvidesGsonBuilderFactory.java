/*
 * Supplies a Gson GsonBuilder to Dagger, calling the module's providesGsonBuilder method every
 * time get() runs and rejecting null.
 */
package com.news.screens.di.app;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory implements Factory<GsonBuilder> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public GsonBuilder get() {
    // GsonBuilder is mutable, and this factory does not copy it; whether callers get separate
    // builders depends entirely on what the module returns.
    return providesGsonBuilder(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory(module);
  }

  public static GsonBuilder providesGsonBuilder(ScreenKitDynamicProviderModule instance) {
    // Throws NullPointerException on a null builder.
    return Preconditions.checkNotNullFromProvides(instance.providesGsonBuilder());
  }
}
