/*
 * Produces AuthorizationRepositoryImpl instances from a remote and a local authorization data
 * source, following the same provider-to-constructor path as the other repository factories in
 * this package. create and the public constructor both store the two providers unchanged, and get
 * resolves them and leaves construction to newInstance.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.authorization.AuthorizationLocalDataSource;
import landaZo.core.data.source.authorization.AuthorizationRemoteDataSource;

public final class AuthorizationRepositoryImpl_Factory implements Factory<AuthorizationRepositoryImpl> {
  private final Provider<AuthorizationRemoteDataSource> remoteDataSourceProvider;

  private final Provider<AuthorizationLocalDataSource> localDataSourceProvider;

  public AuthorizationRepositoryImpl_Factory(
      Provider<AuthorizationRemoteDataSource> remoteDataSourceProvider,
      Provider<AuthorizationLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public AuthorizationRepositoryImpl get() {
    // Arguments are matched by position, so the remote value must be the first argument of
    // newInstance and the local value the second, matching the repository constructor.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static AuthorizationRepositoryImpl_Factory create(
      Provider<AuthorizationRemoteDataSource> remoteDataSourceProvider,
      Provider<AuthorizationLocalDataSource> localDataSourceProvider) {
    return new AuthorizationRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static AuthorizationRepositoryImpl newInstance(
      AuthorizationRemoteDataSource remoteDataSource, AuthorizationLocalDataSource localDataSource) {
    // Every call constructs a separate repository, and no instance is cached here.
    return new AuthorizationRepositoryImpl(remoteDataSource, localDataSource);
  }
}
