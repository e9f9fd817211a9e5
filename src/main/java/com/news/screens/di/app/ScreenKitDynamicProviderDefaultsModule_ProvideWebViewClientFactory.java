/*
 * Dagger factory with no inputs that supplies the SKWebViewClient made by
 * ScreenKitDependencies.createWebViewClient.
 */
package com.news.screens.di.app;

import com.news.screens.ui.web.SKWebViewClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** See {@link ScreenKitDependencies#createWebViewClient}. */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory implements Factory<SKWebViewClient> {

  public ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory() {
  }

  @Override
  public SKWebViewClient get() {
    // Delegates to the static method, which callers can also use directly without an instance.
    return provideWebViewClient();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory create() {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory();
  }

  public static SKWebViewClient provideWebViewClient() {
    // The creator runs each time, and a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createWebViewClient());
  }
}
