/*
 * Supplies ConfigLocalDataSourceImpl objects to the injection graph; the stored preferences
 * provider is resolved inside get() and its result is passed to newInstance.
 */
package landaZo.core.data.cache.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;

public final class ConfigLocalDataSourceImpl_Factory implements Factory<ConfigLocalDataSourceImpl> {
  private final Provider<SharedPreferencesProvider> preferencesProvider;

  public ConfigLocalDataSourceImpl_Factory(
      Provider<SharedPreferencesProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ConfigLocalDataSourceImpl get() {
    return newInstance(preferencesProvider.get());
  }

  /**
   * Only wraps the given provider; nothing is resolved until get() is called on the returned
   * factory, and each such call builds a separate data source.
   */
  public static ConfigLocalDataSourceImpl_Factory create(
      Provider<SharedPreferencesProvider> preferencesProvider) {
    return new ConfigLocalDataSourceImpl_Factory(preferencesProvider);
  }

  public static ConfigLocalDataSourceImpl newInstance(SharedPreferencesProvider preferencesProvider) {
    return new ConfigLocalDataSourceImpl(preferencesProvider);
  }
}
