/*
 * Assembles UserRepositoryImpl from a user remote source, a user local source and a
 * SharedPreferencesProvider, with the same three-part shape as the comment repository factory. The
 * three providers are captured once. get resolves them in the order remote, local, preferences and
 * hands the values to newInstance, which calls the constructor in the same order. Because no
 * instance is cached, every get yields a distinct repository.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.data.source.user.UserDataSourceContract;
import landaZo.core.data.source.user.UserDataSourceContract;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserDataSourceContract.Remote> remoteDataSourceProvider;

  private final Provider<UserDataSourceContract.Local> localDataSourceProvider;

  /**
   * Wraps the SharedPreferencesProvider dependency in a javax.inject Provider, so the preferences
   * provider object is not obtained until get runs.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public UserRepositoryImpl_Factory(Provider<UserDataSourceContract.Remote> remoteDataSourceProvider,
      Provider<UserDataSourceContract.Local> localDataSourceProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), sharedPreferencesProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<UserDataSourceContract.Remote> remoteDataSourceProvider,
      Provider<UserDataSourceContract.Local> localDataSourceProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new UserRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider, sharedPreferencesProvider);
  }

  /**
   * Callers that already hold all three dependencies can build the repository directly here,
   * without Provider wrappers.
   */
  public static UserRepositoryImpl newInstance(UserDataSourceContract.Remote remoteDataSource,
      UserDataSourceContract.Local localDataSource,
      SharedPreferencesProvider sharedPreferencesProvider) {
    return new UserRepositoryImpl(remoteDataSource, localDataSource, sharedPreferencesProvider);
  }
}
