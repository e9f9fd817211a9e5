/*
 * Produces a PushIntentHandler for Dagger. Each get() reads an OfflineManager from the stored
 * provider and passes it to AppServicesModule.providePushIntentHandler through the static
 * providePushIntentHandler.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.offline.OfflineManager;
import com.sylavel.newskit.push.PushIntentHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the kit's default binding from {@link AppServicesModule#providePushIntentHandler}.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory implements Factory<PushIntentHandler> {
  private final Provider<OfflineManager> offlineManagerProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory(Provider<OfflineManager> offlineManagerProvider) {
    this.offlineManagerProvider = offlineManagerProvider;
  }

  @Override
  public PushIntentHandler get() {
    // The OfflineManager is requested anew on every call. Whether it is the same instance each
    // time depends on how that provider is bound.
    return providePushIntentHandler(offlineManagerProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory create(Provider<OfflineManager> offlineManagerProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory(offlineManagerProvider);
  }

  public static PushIntentHandler providePushIntentHandler(OfflineManager offlineManager) {
    // Throws a NullPointerException if AppServicesModule returns null.
    return Preconditions.checkNotNullFromProvides(AppServicesModule.providePushIntentHandler(offlineManager));
  }
}
