/*
 * Creates NotificationsRepositoryImpl from a notifications local source and a notifications remote
 * source, each reached through a provider. As in the config factory, local comes before remote
 * everywhere here, so callers of create and newInstance must pass them in that order. get resolves
 * both on every call and delegates construction to newInstance, keeping no state beyond the two
 * providers.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.notifications.NotificationsDataSourceContract;
import landaZo.core.data.source.notifications.NotificationsDataSourceContract;

public final class NotificationsRepositoryImpl_Factory implements Factory<NotificationsRepositoryImpl> {
  private final Provider<NotificationsDataSourceContract.Local> localDataSourceProvider;

  private final Provider<NotificationsDataSourceContract.Remote> remoteDataSourceProvider;

  public NotificationsRepositoryImpl_Factory(
      Provider<NotificationsDataSourceContract.Local> localDataSourceProvider,
      Provider<NotificationsDataSourceContract.Remote> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public NotificationsRepositoryImpl get() {
    // The local provider is queried first because Java evaluates call arguments left to right.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static NotificationsRepositoryImpl_Factory create(
      Provider<NotificationsDataSourceContract.Local> localDataSourceProvider,
      Provider<NotificationsDataSourceContract.Remote> remoteDataSourceProvider) {
    return new NotificationsRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static NotificationsRepositoryImpl newInstance(
      NotificationsDataSourceContract.Local localDataSource,
      NotificationsDataSourceContract.Remote remoteDataSource) {
    return new NotificationsRepositoryImpl(localDataSource, remoteDataSource);
  }
}
