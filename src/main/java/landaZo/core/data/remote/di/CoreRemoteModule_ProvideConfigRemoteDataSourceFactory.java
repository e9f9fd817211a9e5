/*
 * Provides the ConfigDataSourceContract.Remote binding in three steps. implProvider yields the
 * concrete impl, the stored CoreRemoteModule turns it into the Remote interface, and the result
 * must not be null. Each get() runs the full chain again, because the factory retains no produced
 * value. The static proxy lets code that already holds an impl run only the module call and the
 * null check.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.datasource.ConfigRemoteDataSourceImpl;
import landaZo.core.data.source.config.ConfigDataSourceContract;

/**
 * Binds ConfigDataSourceContract.Remote by passing ConfigRemoteDataSourceImpl through
 * CoreRemoteModule.provideConfigRemoteDataSource.
 */
public final class CoreRemoteModule_ProvideConfigRemoteDataSourceFactory implements Factory<ConfigDataSourceContract.Remote> {
  private final CoreRemoteModule module;

  private final Provider<ConfigRemoteDataSourceImpl> implProvider;

  public CoreRemoteModule_ProvideConfigRemoteDataSourceFactory(CoreRemoteModule module,
      Provider<ConfigRemoteDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ConfigDataSourceContract.Remote get() {
    // The impl is obtained before the module method runs, so provideConfigRemoteDataSource always
    // sees an existing object and is skipped if construction fails.
    return proxyProvideConfigRemoteDataSource(module, implProvider.get());
  }

  public static CoreRemoteModule_ProvideConfigRemoteDataSourceFactory create(
      CoreRemoteModule module, Provider<ConfigRemoteDataSourceImpl> implProvider) {
    return new CoreRemoteModule_ProvideConfigRemoteDataSourceFactory(module, implProvider);
  }

  public static ConfigDataSourceContract.Remote proxyProvideConfigRemoteDataSource(
      CoreRemoteModule instance, ConfigRemoteDataSourceImpl impl) {
    // Throws NullPointerException with the quoted message when the module returns null, so the
    // Remote binding is never null.
    return Preconditions.checkNotNull(instance.provideConfigRemoteDataSource(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
