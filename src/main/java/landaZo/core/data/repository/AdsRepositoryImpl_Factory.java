/*
 * Supplies AdsRepositoryImpl instances through Dagger's Factory interface by combining an ads
 * remote source, an ads local source and a ValidationTimeHandler. create wraps three providers in
 * a factory, get pulls one value from each, and newInstance passes them by position into the
 * repository constructor. The factory holds no other state, so the providers alone decide whether
 * dependencies are shared between repositories.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.ads.AdsLocalDataSource;
import landaZo.core.data.source.ads.AdsRemoteDataSource;

public final class AdsRepositoryImpl_Factory implements Factory<AdsRepositoryImpl> {
  private final Provider<AdsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<AdsLocalDataSource> localDataSourceProvider;

  /**
   * ValidationTimeHandler is in this same package, so it needs no import.
   */
  private final Provider<ValidationTimeHandler> validationTimeHandlerProvider;

  public AdsRepositoryImpl_Factory(Provider<AdsRemoteDataSource> remoteDataSourceProvider,
      Provider<AdsLocalDataSource> localDataSourceProvider,
      Provider<ValidationTimeHandler> validationTimeHandlerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.validationTimeHandlerProvider = validationTimeHandlerProvider;
  }

  @Override
  public AdsRepositoryImpl get() {
    // Providers are queried in argument order: remote, local, then handler. Each invocation builds
    // a new AdsRepositoryImpl even when the providers return the same objects.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), validationTimeHandlerProvider.get());
  }

  public static AdsRepositoryImpl_Factory create(
      Provider<AdsRemoteDataSource> remoteDataSourceProvider,
      Provider<AdsLocalDataSource> localDataSourceProvider,
      Provider<ValidationTimeHandler> validationTimeHandlerProvider) {
    return new AdsRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider, validationTimeHandlerProvider);
  }

  public static AdsRepositoryImpl newInstance(AdsRemoteDataSource remoteDataSource,
      AdsLocalDataSource localDataSource, ValidationTimeHandler validationTimeHandler) {
    return new AdsRepositoryImpl(remoteDataSource, localDataSource, validationTimeHandler);
  }
}
