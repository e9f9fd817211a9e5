/*
 * Creates AnalyticsRepositoryImpl objects for Dagger from one analytics remote data source, with
 * no local source in this chain. get resolves the provider on each call and forwards the value to
 * newInstance, which invokes the constructor.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.analytics.AnalyticsRemoteDataSource;

public final class AnalyticsRepositoryImpl_Factory implements Factory<AnalyticsRepositoryImpl> {
  private final Provider<AnalyticsRemoteDataSource> remoteDataSourceProvider;

  public AnalyticsRepositoryImpl_Factory(
      Provider<AnalyticsRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AnalyticsRepositoryImpl get() {
    // A null provider passed to the constructor is not rejected there and fails only here, with a
    // NullPointerException.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static AnalyticsRepositoryImpl_Factory create(
      Provider<AnalyticsRemoteDataSource> remoteDataSourceProvider) {
    return new AnalyticsRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static AnalyticsRepositoryImpl newInstance(AnalyticsRemoteDataSource remoteDataSource) {
    return new AnalyticsRepositoryImpl(remoteDataSource);
  }
}
