/*
 * Exposes the module's FollowManager through Dagger's Factory interface, calling
 * provideFollowManager each time get() runs and checking the result for null.
 */
package com.news.screens.di.app;

import com.news.screens.repository.local.storage.FollowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * As a Factory it is also a Provider, so it can be handed wherever a lazily resolved FollowManager
 * is expected.
 */
public final class ScreenKitDynamicProviderModule_ProvideFollowManagerFactory implements Factory<FollowManager> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideFollowManagerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public FollowManager get() {
    return provideFollowManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideFollowManagerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideFollowManagerFactory(module);
  }

  public static FollowManager provideFollowManager(ScreenKitDynamicProviderModule instance) {
    // A null return from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowManager());
  }
}
