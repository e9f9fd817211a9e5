/*
 * Lets Dagger obtain an InterstitialTrigger on request. get() reads the Application and
 * NKAppConfig from the two stored providers and passes them to the static
 * provideInterstitialTrigger, which calls AppServicesModule and rejects a null result. The factory
 * holds only the providers, so every get() repeats the whole path.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ui.article.InterstitialTrigger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the kit's default binding from {@link AppServicesModule#provideInterstitialTrigger}.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory implements Factory<InterstitialTrigger> {
  private final Provider<Application> contextProvider;
  private final Provider<NKAppConfig> appConfigProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory(Provider<Application> contextProvider, Provider<NKAppConfig> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public InterstitialTrigger get() {
    // Both providers are read at each request, not in the constructor, so building the factory
    // never builds its inputs.
    return provideInterstitialTrigger(contextProvider.get(), appConfigProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory create(Provider<Application> contextProvider, Provider<NKAppConfig> appConfigProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory(contextProvider, appConfigProvider);
  }

  public static InterstitialTrigger provideInterstitialTrigger(Application context, NKAppConfig appConfig) {
    // If AppServicesModule returns null, checkNotNullFromProvides throws a NullPointerException
    // here instead of passing null on.
    return Preconditions.checkNotNullFromProvides(AppServicesModule.provideInterstitialTrigger(context, appConfig));
  }
}
