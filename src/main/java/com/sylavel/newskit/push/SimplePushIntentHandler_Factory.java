/*
 * Dagger factory for SimplePushIntentHandler. create wraps an OfflineManager provider, and each
 * get() call asks that provider for an OfflineManager and builds a fresh handler through
 * newInstance. newInstance can also be called directly with a ready OfflineManager.
 */
package com.sylavel.newskit.push;

import com.news.screens.repository.offline.OfflineManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimplePushIntentHandler_Factory implements Factory<SimplePushIntentHandler> {
  private final Provider<OfflineManager> offlineManagerProvider;

  public SimplePushIntentHandler_Factory(Provider<OfflineManager> offlineManagerProvider) {
    this.offlineManagerProvider = offlineManagerProvider;
  }

  @Override
  public SimplePushIntentHandler get() {
    return newInstance(offlineManagerProvider.get());
  }

  public static SimplePushIntentHandler_Factory create(Provider<OfflineManager> offlineManagerProvider) {
    return new SimplePushIntentHandler_Factory(offlineManagerProvider);
  }

  public static SimplePushIntentHandler newInstance(OfflineManager offlineManager) {
    return new SimplePushIntentHandler(offlineManager);
  }
}
