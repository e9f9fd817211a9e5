/*
 * Produces ProfileRepositoryImpl objects for Dagger by resolving one provider and forwarding its
 * value to the repository constructor. get always reaches the constructor through newInstance, so
 * both paths build the repository the same way.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.profile.ProfileDataSourceContract;

/**
 * Wraps a single ProfileDataSourceContract.Remote provider, and the repository gets no local
 * source.
 */
public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<ProfileDataSourceContract.Remote> remoteDataSourceProvider;

  public ProfileRepositoryImpl_Factory(
      Provider<ProfileDataSourceContract.Remote> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // Each invocation resolves the provider again and returns a new repository. A null provider
    // surfaces here as a NullPointerException.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(
      Provider<ProfileDataSourceContract.Remote> remoteDataSourceProvider) {
    return new ProfileRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static ProfileRepositoryImpl newInstance(
      ProfileDataSourceContract.Remote remoteDataSource) {
    return new ProfileRepositoryImpl(remoteDataSource);
  }
}
