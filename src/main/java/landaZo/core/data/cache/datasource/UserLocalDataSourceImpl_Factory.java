/*
 * Builds UserLocalDataSourceImpl instances for injection from one preferences provider, resolved
 * afresh on each get() and handed to the constructor through newInstance.
 */
package landaZo.core.data.cache.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;

public final class UserLocalDataSourceImpl_Factory implements Factory<UserLocalDataSourceImpl> {
  private final Provider<SharedPreferencesProvider> preferencesProvider;

  public UserLocalDataSourceImpl_Factory(Provider<SharedPreferencesProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserLocalDataSourceImpl get() {
    // Every call constructs a new data source; this factory keeps no instance between calls.
    return newInstance(preferencesProvider.get());
  }

  public static UserLocalDataSourceImpl_Factory create(
      Provider<SharedPreferencesProvider> preferencesProvider) {
    return new UserLocalDataSourceImpl_Factory(preferencesProvider);
  }

  public static UserLocalDataSourceImpl newInstance(SharedPreferencesProvider preferencesProvider) {
    return new UserLocalDataSourceImpl(preferencesProvider);
  }
}
