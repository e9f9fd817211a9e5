/*
 * Supplies ScreenKitScreenDynamicProvider objects to the graph; the factory is one shared
 * instance, while each get builds a new provider through newInstance.
 */
package com.news.screens.di.screen;

import dagger.internal.Factory;

public final class ScreenKitScreenDynamicProvider_Factory implements Factory<ScreenKitScreenDynamicProvider> {
  /**
   * The factory holds no state, so create always returns this single object.
   */
  private static final ScreenKitScreenDynamicProvider_Factory INSTANCE = new ScreenKitScreenDynamicProvider_Factory();

  @Override
  public ScreenKitScreenDynamicProvider get() {
    return newInstance();
  }

  public static ScreenKitScreenDynamicProvider_Factory create() {
    return INSTANCE;
  }

  public static ScreenKitScreenDynamicProvider newInstance() {
    return new ScreenKitScreenDynamicProvider();
  }
}
