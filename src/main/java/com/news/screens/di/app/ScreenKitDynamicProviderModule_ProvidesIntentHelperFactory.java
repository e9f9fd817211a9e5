/*
 * Exposes the module's IntentHelper through a Dagger Factory, calling providesIntentHelper on each
 * get() and rejecting a null result.
 */
package com.news.screens.di.app;

import com.news.screens.ui.misc.intent.IntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory implements Factory<IntentHelper> {
  /**
   * Held unchanged from construction; a null module is not checked here and fails with
   * NullPointerException when get() is called.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public IntentHelper get() {
    return providesIntentHelper(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory(module);
  }

  public static IntentHelper providesIntentHelper(ScreenKitDynamicProviderModule instance) {
    // Null from the module throws NullPointerException at this call.
    return Preconditions.checkNotNullFromProvides(instance.providesIntentHelper());
  }
}
