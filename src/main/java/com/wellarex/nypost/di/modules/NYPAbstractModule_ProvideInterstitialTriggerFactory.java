/*
 * Dagger factory for NYPInterstitialTrigger, built from the Application and the app configuration
 * through NypProviderFactories.createInterstitialTrigger.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;

import com.sylavel.newskit.NKAppConfig;
import com.wellarex.nypost.ui.article.NYPInterstitialTrigger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPAbstractModule_ProvideInterstitialTriggerFactory implements Factory<NYPInterstitialTrigger> {
  private final Provider<Application> applicationProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  public NYPAbstractModule_ProvideInterstitialTriggerFactory(
      Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public NYPInterstitialTrigger get() {
    // Both providers are resolved on every call, so each trigger is built with the configuration
    // the graph binds at that moment. This factory keeps no trigger itself.
    return provideInterstitialTrigger(applicationProvider.get(), appConfigProvider.get());
  }

  public static NYPAbstractModule_ProvideInterstitialTriggerFactory create(
      Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider) {
    return new NYPAbstractModule_ProvideInterstitialTriggerFactory(applicationProvider, appConfigProvider);
  }

  public static NYPInterstitialTrigger provideInterstitialTrigger(Application application,
      NKAppConfig appConfig) {
    // Arguments go in the order application, then config. A null trigger is rejected with a
    // NullPointerException before any caller receives it.
    return Preconditions.checkNotNullFromProvides(NypProviderFactories.createInterstitialTrigger(application, appConfig));
  }
}
