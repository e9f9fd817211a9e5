package landaZo.core.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.inerfaces.SpotAdsManager;
import landaZo.core.presentation.flow.ads.AdvertisementManager;

public final class AndroidModule_ProvideAdvertisementViewWrapperFactory implements Factory<AdvertisementManager> {
  /**
   * Builds the manager from the given preferences and ads manager. A null from
   * createAdvertisementManager throws NullPointerException with this message instead of being
   * returned.
   */
  public static AdvertisementManager provideAdvertisementViewWrapper(AndroidModule instance,
      SharedPreferencesProvider sharedPreferencesProvider, SpotAdsManager spotAdsManager) {
    return Preconditions.checkNotNull(instance.createAdvertisementManager(sharedPreferencesProvider, spotAdsManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AdvertisementManager get() {
    return provideAdvertisementViewWrapper(null, null, null);
  }
}
