/*
 * Hands TextStyleHelper instances to Dagger by routing every get() through the static
 * providesTextStyleHelper helper to the module, with a null check on the result.
 */
package com.news.screens.di.app;

import com.news.screens.util.styles.TextStyleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory implements Factory<TextStyleHelper> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TextStyleHelper get() {
    // Direct callers of the static helper and injected callers share this one path and get the
    // same checks.
    return providesTextStyleHelper(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory(module);
  }

  public static TextStyleHelper providesTextStyleHelper(ScreenKitDynamicProviderModule instance) {
    // Throws NullPointerException if the module yields a null TextStyleHelper.
    return Preconditions.checkNotNullFromProvides(instance.providesTextStyleHelper());
  }
}
