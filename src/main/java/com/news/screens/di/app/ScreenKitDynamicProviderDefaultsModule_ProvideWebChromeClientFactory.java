/*
 * Dagger factory with no inputs that supplies the SKWebChromeClient made by
 * ScreenKitDependencies.createWebChromeClient.
 */
package com.news.screens.di.app;

import com.news.screens.ui.web.SKWebChromeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** See {@link ScreenKitDependencies#createWebChromeClient}. */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory implements Factory<SKWebChromeClient> {

  public ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory() {
  }

  @Override
  public SKWebChromeClient get() {
    // Runs the creator on every call; this class stores no client, so sharing depends on what the
    // creator returns.
    return provideWebChromeClient();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory create() {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory();
  }

  public static SKWebChromeClient provideWebChromeClient() {
    // A null client fails with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createWebChromeClient());
  }
}
