/*
 * Dagger factory that supplies the AdManager by passing the app configuration to
 * NypProviderFactories.provideAdManager.
 */
package com.wellarex.nypost.di.modules;

import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ads.AdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPAbstractModule_ProvideAdManagerFactory implements Factory<AdManager> {
  private final Provider<NKAppConfig> appConfigProvider;

  public NYPAbstractModule_ProvideAdManagerFactory(Provider<NKAppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AdManager get() {
    // The config is read from its provider on each call. A null AdManager from the creator fails
    // in the static method with a NullPointerException.
    return provideAdManager(appConfigProvider.get());
  }

  public static AdManager provideAdManager(NKAppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(NypProviderFactories.provideAdManager(appConfig));
  }
}
