/*
 * Creates AdsLocalDataSourceImpl instances for injection, keeping a provider of the shared
 * preferences wrapper and resolving it each time get() runs.
 */
package landaZo.core.data.cache.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;

public final class AdsLocalDataSourceImpl_Factory implements Factory<AdsLocalDataSourceImpl> {
  private final Provider<SharedPreferencesProvider> preferencesProvider;

  public AdsLocalDataSourceImpl_Factory(
      Provider<SharedPreferencesProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AdsLocalDataSourceImpl get() {
    return newInstance(preferencesProvider.get());
  }

  public static AdsLocalDataSourceImpl_Factory create(
      Provider<SharedPreferencesProvider> preferencesProvider) {
    return new AdsLocalDataSourceImpl_Factory(preferencesProvider);
  }

  /**
   * Builds the data source from a preferences object that is already resolved, without touching
   * the provider. get() routes through here, so both paths run the same constructor.
   */
  public static AdsLocalDataSourceImpl newInstance(SharedPreferencesProvider preferencesProvider) {
    return new AdsLocalDataSourceImpl(preferencesProvider);
  }
}
