/*
 * Supplies a RequestParamsBuilder to Dagger. get() reads an SKAppConfig and a ConfigProvider from
 * its two providers and passes them to provideRequestParamsBuilderProvider, which delegates to
 * ScreenKitDependencies.createRequestParamsBuilder. A null result throws NullPointerException. The
 * stored providers are the only state this class holds.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.util.config.ConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory implements Factory<RequestParamsBuilder> {
  private final Provider<SKAppConfig> appConfigProvider;

  /**
   * Holds a Provider<ConfigProvider>, one level above the ConfigProvider value that its get()
   * yields and that is passed on.
   */
  private final Provider<ConfigProvider> configProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory(
      Provider<SKAppConfig> appConfigProvider, Provider<ConfigProvider> configProvider) {
    this.appConfigProvider = appConfigProvider;
    this.configProvider = configProvider;
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory create(
      Provider<SKAppConfig> appConfigProvider, Provider<ConfigProvider> configProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory(appConfigProvider, configProvider);
  }

  /**
   * Static path for callers that already hold both values. It returns the built
   * RequestParamsBuilder directly rather than a provider of one.
   */
  public static RequestParamsBuilder provideRequestParamsBuilderProvider(SKAppConfig appConfig,
      ConfigProvider configProvider) {
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createRequestParamsBuilder(appConfig, configProvider));
  }

  @Override
  public RequestParamsBuilder get() {
    // appConfigProvider is resolved before configProvider, and both are resolved again on each
    // call.
    return provideRequestParamsBuilderProvider(appConfigProvider.get(), configProvider.get());
  }
}
