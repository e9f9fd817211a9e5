/*
 * Resolves AbTestGroupContract.Remote in two steps. First the concrete impl is taken from
 * implProvider, then it is handed to the module's provides method. The module object and the impl
 * provider are fixed at construction. Every get() repeats both steps, so nothing is cached here.
 * The static proxy performs the second step alone, for callers that already hold an impl.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.datasource.AbTestGroupsRemoteDataSourceImpl;
import landaZo.core.data.source.ads.AbTestGroupContract;

/**
 * Binds AbTestGroupContract.Remote by passing the concrete AbTestGroupsRemoteDataSourceImpl
 * through CoreRemoteModule.provideAbTestGroupRemoteDataSource.
 */
public final class CoreRemoteModule_ProvideAbTestGroupRemoteDataSourceFactory implements Factory<AbTestGroupContract.Remote> {
  private final CoreRemoteModule module;

  private final Provider<AbTestGroupsRemoteDataSourceImpl> implProvider;

  public CoreRemoteModule_ProvideAbTestGroupRemoteDataSourceFactory(CoreRemoteModule module,
      Provider<AbTestGroupsRemoteDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AbTestGroupContract.Remote get() {
    // The impl is built before the module method runs, so an exception from building the impl
    // surfaces before provideAbTestGroupRemoteDataSource is entered.
    return proxyProvideAbTestGroupRemoteDataSource(module, implProvider.get());
  }

  public static CoreRemoteModule_ProvideAbTestGroupRemoteDataSourceFactory create(
      CoreRemoteModule module, Provider<AbTestGroupsRemoteDataSourceImpl> implProvider) {
    return new CoreRemoteModule_ProvideAbTestGroupRemoteDataSourceFactory(module, implProvider);
  }

  public static AbTestGroupContract.Remote proxyProvideAbTestGroupRemoteDataSource(
      CoreRemoteModule instance, AbTestGroupsRemoteDataSourceImpl impl) {
    // A null returned by the module triggers a NullPointerException with the quoted message. This
    // keeps a null from being injected where a non-null Remote is expected.
    return Preconditions.checkNotNull(instance.provideAbTestGroupRemoteDataSource(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
