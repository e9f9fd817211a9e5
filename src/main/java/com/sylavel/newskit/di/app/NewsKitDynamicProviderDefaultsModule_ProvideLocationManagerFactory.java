/*
 * Produces a ReelLocationManager for Dagger. Each get() reads the Application from its one
 * provider and passes it to AppServicesModule.provideReelLocationManager through the static
 * provideLocationManager.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import com.sylavel.newskit.data.ReelLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the kit's default binding from {@link AppServicesModule#provideReelLocationManager}.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory implements Factory<ReelLocationManager> {
  private final Provider<Application> contextProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReelLocationManager get() {
    return provideLocationManager(contextProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory create(Provider<Application> contextProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory(contextProvider);
  }

  public static ReelLocationManager provideLocationManager(Application context) {
    // Callers can use the static form without a factory instance. On either path, a null from
    // AppServicesModule throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppServicesModule.provideReelLocationManager(context));
  }
}
