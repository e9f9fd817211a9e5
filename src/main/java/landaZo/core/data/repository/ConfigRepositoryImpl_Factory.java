/*
 * Builds ConfigRepositoryImpl from a config local source, a config remote source and a
 * ValidationTimeHandler, each obtained from a provider when get runs. Unlike most factories in
 * this package, the local source comes first here. That order holds through the fields,
 * constructor, create, get and newInstance, down to the repository constructor. get resolves all
 * three providers on every call and returns a new repository.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.config.ConfigDataSourceContract;
import landaZo.core.data.source.config.ConfigDataSourceContract;

public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
  private final Provider<ConfigDataSourceContract.Local> localDataSourceProvider;

  private final Provider<ConfigDataSourceContract.Remote> remoteDataSourceProvider;

  private final Provider<ValidationTimeHandler> validationTimeHandlerProvider;

  public ConfigRepositoryImpl_Factory(Provider<ConfigDataSourceContract.Local> localDataSourceProvider,
      Provider<ConfigDataSourceContract.Remote> remoteDataSourceProvider,
      Provider<ValidationTimeHandler> validationTimeHandlerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.validationTimeHandlerProvider = validationTimeHandlerProvider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    // Providers are resolved left to right (local, remote, then handler), so any side effect of
    // the local provider happens first.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), validationTimeHandlerProvider.get());
  }

  public static ConfigRepositoryImpl_Factory create(
      Provider<ConfigDataSourceContract.Local> localDataSourceProvider,
      Provider<ConfigDataSourceContract.Remote> remoteDataSourceProvider,
      Provider<ValidationTimeHandler> validationTimeHandlerProvider) {
    return new ConfigRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider, validationTimeHandlerProvider);
  }

  public static ConfigRepositoryImpl newInstance(ConfigDataSourceContract.Local localDataSource,
      ConfigDataSourceContract.Remote remoteDataSource,
      ValidationTimeHandler validationTimeHandler) {
    return new ConfigRepositoryImpl(localDataSource, remoteDataSource, validationTimeHandler);
  }
}
