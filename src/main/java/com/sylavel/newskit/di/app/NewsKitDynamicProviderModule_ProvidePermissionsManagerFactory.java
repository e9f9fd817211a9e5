/*
 * Provides NKPermissionsManager to Dagger as a Factory. The constructor or create stores one
 * NewsKitDynamicProviderModule, and get() runs the static providePermissionsManager against it on
 * every call.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.NKPermissionsManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory implements Factory<NKPermissionsManager> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public NKPermissionsManager get() {
    return providePermissionsManager(module);
  }

  public static NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory(module);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, so a null return is reported as
   * NullPointerException.
   */
  public static NKPermissionsManager providePermissionsManager(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsManager());
  }
}
