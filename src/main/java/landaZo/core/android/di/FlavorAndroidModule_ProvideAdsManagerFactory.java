/*
 * Supplies a SpotAdsManager by resolving a LandaZoAdsScope and passing it to
 * FlavorAndroidModule.createSpotAdsManager. The scope is obtained inside get(), so one is
 * requested each time a manager is requested. The static provideAdsManager enforces that the
 * module never yields null.
 */
package landaZo.core.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.LandaZoAdsScope;
import landaZo.core.inerfaces.SpotAdsManager;

public final class FlavorAndroidModule_ProvideAdsManagerFactory implements Factory<SpotAdsManager> {
  private final FlavorAndroidModule module;

  /**
   * Not resolved in the constructor, so building this factory does not trigger a scope lookup.
   */
  private final Provider<LandaZoAdsScope> adsScopeProvider;

  public FlavorAndroidModule_ProvideAdsManagerFactory(FlavorAndroidModule module,
      Provider<LandaZoAdsScope> adsScopeProvider) {
    this.module = module;
    this.adsScopeProvider = adsScopeProvider;
  }

  @Override
  public SpotAdsManager get() {
    return provideAdsManager(module, adsScopeProvider.get());
  }

  public static FlavorAndroidModule_ProvideAdsManagerFactory create(FlavorAndroidModule module,
      Provider<LandaZoAdsScope> adsScopeProvider) {
    return new FlavorAndroidModule_ProvideAdsManagerFactory(module, adsScopeProvider);
  }

  public static SpotAdsManager provideAdsManager(FlavorAndroidModule instance,
      LandaZoAdsScope adsScope) {
    // A null manager from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createSpotAdsManager(adsScope), "Cannot return null from a non-@Nullable @Provides method");
  }
}
