/*
 * Supplies ReelLocationManager through Dagger's Factory interface. create or the constructor binds
 * one NewsKitDynamicProviderModule, and get() forwards to the static provideLocationManager, which
 * calls the module each time.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.ReelLocationManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideLocationManagerFactory implements Factory<ReelLocationManager> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideLocationManagerFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ReelLocationManager get() {
    return provideLocationManager(module);
  }

  public static NewsKitDynamicProviderModule_ProvideLocationManagerFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideLocationManagerFactory(module);
  }

  /**
   * checkNotNullFromProvides makes a null module result fail at once as NullPointerException.
   */
  public static ReelLocationManager provideLocationManager(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager());
  }
}
