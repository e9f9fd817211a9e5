/*
 * Turns an AnalyticsRemoteDataSourceImpl into the AnalyticsRemoteDataSource binding. Requests flow
 * from get() to implProvider for the concrete object, then through
 * CoreRemoteModule.provideAnalyticsRemoteDataSource, then into a non-null check. The factory keeps
 * only the module and the provider, so each request repeats the whole chain. The static proxy
 * covers the module call and check when an impl is already available.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.datasource.AnalyticsRemoteDataSourceImpl;
import landaZo.core.data.source.analytics.AnalyticsRemoteDataSource;

public final class CoreRemoteModule_ProvideAnalyticsRemoteDataSourceFactory implements Factory<AnalyticsRemoteDataSource> {
  private final CoreRemoteModule module;

  private final Provider<AnalyticsRemoteDataSourceImpl> implProvider;

  public CoreRemoteModule_ProvideAnalyticsRemoteDataSourceFactory(CoreRemoteModule module,
      Provider<AnalyticsRemoteDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AnalyticsRemoteDataSource get() {
    // The provider is consulted before the module method, so the module always receives a fully
    // built impl.
    return proxyProvideAnalyticsRemoteDataSource(module, implProvider.get());
  }

  public static CoreRemoteModule_ProvideAnalyticsRemoteDataSourceFactory create(
      CoreRemoteModule module, Provider<AnalyticsRemoteDataSourceImpl> implProvider) {
    return new CoreRemoteModule_ProvideAnalyticsRemoteDataSourceFactory(module, implProvider);
  }

  public static AnalyticsRemoteDataSource proxyProvideAnalyticsRemoteDataSource(
      CoreRemoteModule instance, AnalyticsRemoteDataSourceImpl impl) {
    // Whatever the module returns is checked. A null raises NullPointerException with the message
    // shown, so this binding never yields null.
    return Preconditions.checkNotNull(instance.provideAnalyticsRemoteDataSource(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
