/*
 * Gives Dagger an IntentHelper from ScreenKitDependencies.createIntentHelper, which takes no
 * inputs. A null result throws NullPointerException.
 */
package com.news.screens.di.app;

import com.news.screens.ui.misc.intent.IntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory implements Factory<IntentHelper> {
  @Override
  public IntentHelper get() {
    return provideIntentHelper();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntentHelper provideIntentHelper() {
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createIntentHelper());
  }

  private static final class InstanceHolder {
    /**
     * Kept in a nested class so it is built once, on the first create() call, and then shared by
     * every caller.
     */
    private static final ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory();
  }
}
