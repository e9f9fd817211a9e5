/*
 * Dagger factory with no inputs that supplies a VersionChecker from
 * ScreenKitDependencies.createVersionChecker, checked for null.
 */
package com.news.screens.di.app;

import com.news.screens.util.versions.VersionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** See {@link ScreenKitDependencies#createVersionChecker}. */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory implements Factory<VersionChecker> {

  public ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory() {
  }

  @Override
  public VersionChecker get() {
    // No state is kept, so every call goes back to the creator, and any instance, including one
    // from create(), behaves the same.
    return provideVersionChecker();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory create() {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory();
  }

  public static VersionChecker provideVersionChecker() {
    // Throws a NullPointerException rather than return a null checker.
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createVersionChecker());
  }
}
