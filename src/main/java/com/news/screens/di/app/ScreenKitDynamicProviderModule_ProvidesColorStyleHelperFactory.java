/*
 * Hands ColorStyleHelper instances to Dagger, with each get() going through the static
 * providesColorStyleHelper helper to the module method and a null check.
 */
package com.news.screens.di.app;

import com.news.screens.util.styles.ColorStyleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory implements Factory<ColorStyleHelper> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ColorStyleHelper get() {
    // Delegating to the static helper keeps a single code path, so direct calls and injected calls
    // behave alike.
    return providesColorStyleHelper(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory(module);
  }

  public static ColorStyleHelper providesColorStyleHelper(ScreenKitDynamicProviderModule instance) {
    // The module's result is returned unchanged unless it is null, in which case
    // NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.providesColorStyleHelper());
  }
}
