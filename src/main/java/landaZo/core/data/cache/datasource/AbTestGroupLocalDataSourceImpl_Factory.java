/*
 * Produces AbTestGroupLocalDataSourceImpl objects for injection from a single preferences
 * provider; get() resolves that provider and delegates to newInstance, which calls the
 * constructor.
 */
package landaZo.core.data.cache.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;

public final class AbTestGroupLocalDataSourceImpl_Factory implements Factory<AbTestGroupLocalDataSourceImpl> {
  private final Provider<SharedPreferencesProvider> preferencesProvider;

  public AbTestGroupLocalDataSourceImpl_Factory(
      Provider<SharedPreferencesProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AbTestGroupLocalDataSourceImpl get() {
    // The provider is resolved here rather than in the constructor, and each call yields a new
    // data source object.
    return newInstance(preferencesProvider.get());
  }

  public static AbTestGroupLocalDataSourceImpl_Factory create(
      Provider<SharedPreferencesProvider> preferencesProvider) {
    return new AbTestGroupLocalDataSourceImpl_Factory(preferencesProvider);
  }

  public static AbTestGroupLocalDataSourceImpl newInstance(
      SharedPreferencesProvider preferencesProvider) {
    return new AbTestGroupLocalDataSourceImpl(preferencesProvider);
  }
}
