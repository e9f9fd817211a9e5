/*
 * Dagger factory for the screen dynamic provider. It has no dependencies, so create() returns one
 * shared factory, while each get() builds a new NewsKitScreenDynamicProvider through its protected
 * constructor.
 */
package com.sylavel.newskit.di.screen;

import dagger.internal.Factory;

public final class NewsKitScreenDynamicProvider_Factory implements Factory<NewsKitScreenDynamicProvider> {
  private static final NewsKitScreenDynamicProvider_Factory INSTANCE = new NewsKitScreenDynamicProvider_Factory();

  @Override
  public NewsKitScreenDynamicProvider get() {
    return newInstance();
  }

  public static NewsKitScreenDynamicProvider_Factory create() {
    return INSTANCE;
  }

  public static NewsKitScreenDynamicProvider newInstance() {
    return new NewsKitScreenDynamicProvider();
  }
}
