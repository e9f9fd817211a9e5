/*
 * Hands Dagger a TwitterNetwork taken from the held ScreenKitDynamicProviderModule. get()
 * delegates to the static providesTwitterNetwork, which callers may also use directly with any
 * module instance.
 */
package com.news.screens.di.app;

import com.news.screens.repository.network.twitter.TwitterNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory implements Factory<TwitterNetwork> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TwitterNetwork get() {
    return providesTwitterNetwork(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory(module);
  }

  /**
   * Each call invokes the module method anew. A null result is turned into a NullPointerException
   * by checkNotNullFromProvides instead of being injected.
   */
  public static TwitterNetwork providesTwitterNetwork(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTwitterNetwork());
  }
}
