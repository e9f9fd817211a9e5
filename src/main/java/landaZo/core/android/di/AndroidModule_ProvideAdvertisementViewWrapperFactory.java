/*
 * Builds an AdvertisementManager on demand for a Dagger graph by handing a
 * SharedPreferencesProvider and a SpotAdsManager to AndroidModule.createAdvertisementManager.
 * get() resolves both dependencies from their providers first, then delegates to the static
 * provide method, which rejects a null result.
 */
package landaZo.core.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.inerfaces.SpotAdsManager;
import landaZo.core.presentation.flow.ads.AdvertisementManager;

public final class AndroidModule_ProvideAdvertisementViewWrapperFactory implements Factory<AdvertisementManager> {
  private final AndroidModule module;

  /**
   * Queried on every get() call, since this factory caches nothing of its own.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<SpotAdsManager> spotAdsManager;

  public AndroidModule_ProvideAdvertisementViewWrapperFactory(AndroidModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<SpotAdsManager> spotAdsManager) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.spotAdsManager = spotAdsManager;
  }

  public static AndroidModule_ProvideAdvertisementViewWrapperFactory create(AndroidModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<SpotAdsManager> spotAdsManager) {
    return new AndroidModule_ProvideAdvertisementViewWrapperFactory(module, sharedPreferencesProvider, spotAdsManager);
  }

  public static AdvertisementManager provideAdvertisementViewWrapper(AndroidModule instance,
      SharedPreferencesProvider sharedPreferencesProvider, SpotAdsManager spotAdsManager) {
    // If createAdvertisementManager returns null, checkNotNull throws a NullPointerException
    // carrying this message, so null never reaches the code that asked for the manager.
    return Preconditions.checkNotNull(instance.createAdvertisementManager(sharedPreferencesProvider, spotAdsManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AdvertisementManager get() {
    // The preferences are fetched before the ads manager, because Java evaluates arguments left to
    // right.
    return provideAdvertisementViewWrapper(module, sharedPreferencesProvider.get(), spotAdsManager.get());
  }
}
