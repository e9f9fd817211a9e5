/*
 * Forwards Dagger requests for PushIntentHandler to providePushIntentHandler on the stored
 * NewsKitDynamicProviderModule. The static method lets the same call run without a factory, and
 * neither path caches.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.push.PushIntentHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvidePushIntentHandlerFactory implements Factory<PushIntentHandler> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvidePushIntentHandlerFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public PushIntentHandler get() {
    return providePushIntentHandler(module);
  }

  public static NewsKitDynamicProviderModule_ProvidePushIntentHandlerFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvidePushIntentHandlerFactory(module);
  }

  /**
   * A null handler from the module triggers NullPointerException through checkNotNullFromProvides.
   */
  public static PushIntentHandler providePushIntentHandler(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePushIntentHandler());
  }
}
