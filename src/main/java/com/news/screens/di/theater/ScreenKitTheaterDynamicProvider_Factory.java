/*
 * Supplies ScreenKitTheaterDynamicProvider objects to the graph; the factory is one shared
 * instance, while each get builds a new provider through newInstance.
 */
package com.news.screens.di.theater;

import dagger.internal.Factory;

/**
 * The factory holds no state, so create always returns this single object.
 */
public final class ScreenKitTheaterDynamicProvider_Factory implements Factory<ScreenKitTheaterDynamicProvider> {
  private static final ScreenKitTheaterDynamicProvider_Factory INSTANCE = new ScreenKitTheaterDynamicProvider_Factory();

  @Override
  public ScreenKitTheaterDynamicProvider get() {
    return newInstance();
  }

  public static ScreenKitTheaterDynamicProvider_Factory create() {
    return INSTANCE;
  }

  public static ScreenKitTheaterDynamicProvider newInstance() {
    return new ScreenKitTheaterDynamicProvider();
  }
}
