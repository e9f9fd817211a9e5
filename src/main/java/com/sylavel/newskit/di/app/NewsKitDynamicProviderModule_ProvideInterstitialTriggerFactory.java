/*
 * Produces InterstitialTrigger values for Dagger's Factory interface by delegating to the stored
 * NewsKitDynamicProviderModule. Every get() calls provideInterstitialTrigger again, so whether
 * instances repeat depends only on the module.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.ui.article.InterstitialTrigger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory implements Factory<InterstitialTrigger> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public InterstitialTrigger get() {
    return provideInterstitialTrigger(module);
  }

  public static NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory(module);
  }

  /**
   * A null from the module is rejected here with a NullPointerException from
   * checkNotNullFromProvides.
   */
  public static InterstitialTrigger provideInterstitialTrigger(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterstitialTrigger());
  }
}
