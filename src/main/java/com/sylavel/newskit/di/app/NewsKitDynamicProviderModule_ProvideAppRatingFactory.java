/*
 * Lets Dagger obtain an AppRating. Each get() calls provideAppRating() on the
 * NewsKitDynamicProviderModule given at construction and throws if the result is null.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.ui.rating.AppRating;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideAppRatingFactory implements Factory<AppRating> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideAppRatingFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AppRating get() {
    return provideAppRating(module);
  }

  public static NewsKitDynamicProviderModule_ProvideAppRatingFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideAppRatingFactory(module);
  }

  public static AppRating provideAppRating(NewsKitDynamicProviderModule instance) {
    // A null from the module surfaces here as a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRating());
  }
}
