/*
 * Supplies an AdProvider by calling FlavorAndroidModule.createAdProvider, which needs no inputs;
 * get() routes through the static provideAdProvider, so direct callers and the injection graph
 * share the same null check.
 */
package landaZo.core.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.android.ads.AdProvider;

public final class FlavorAndroidModule_ProvideAdProviderFactory implements Factory<AdProvider> {
  private final FlavorAndroidModule module;

  public FlavorAndroidModule_ProvideAdProviderFactory(FlavorAndroidModule module) {
    this.module = module;
  }

  @Override
  public AdProvider get() {
    return provideAdProvider(module);
  }

  public static FlavorAndroidModule_ProvideAdProviderFactory create(FlavorAndroidModule module) {
    return new FlavorAndroidModule_ProvideAdProviderFactory(module);
  }

  public static AdProvider provideAdProvider(FlavorAndroidModule instance) {
    // A null AdProvider throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNull(instance.createAdProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
