/*
 * Produces the ProfileDataSourceContract.Remote binding. get() fetches the concrete impl from
 * implProvider, passes it to the stored CoreRemoteModule, and insists on a non-null result.
 * Nothing produced is remembered between calls, so each request goes through the provider and the
 * module again. The static proxy serves callers that already have an impl and need only the module
 * mapping and the null check.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.datasource.ProfileRemoteDataSourceImpl;
import landaZo.core.data.source.profile.ProfileDataSourceContract;

/**
 * Binds ProfileDataSourceContract.Remote by passing ProfileRemoteDataSourceImpl through
 * CoreRemoteModule.provideProfileRemoteDataSource.
 */
public final class CoreRemoteModule_ProvideProfileRemoteDataSourceFactory implements Factory<ProfileDataSourceContract.Remote> {
  private final CoreRemoteModule module;

  private final Provider<ProfileRemoteDataSourceImpl> implProvider;

  public CoreRemoteModule_ProvideProfileRemoteDataSourceFactory(CoreRemoteModule module,
      Provider<ProfileRemoteDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ProfileDataSourceContract.Remote get() {
    // Resolves the impl before consulting the module, so provideProfileRemoteDataSource is reached
    // only when an impl exists.
    return proxyProvideProfileRemoteDataSource(module, implProvider.get());
  }

  public static CoreRemoteModule_ProvideProfileRemoteDataSourceFactory create(
      CoreRemoteModule module, Provider<ProfileRemoteDataSourceImpl> implProvider) {
    return new CoreRemoteModule_ProvideProfileRemoteDataSourceFactory(module, implProvider);
  }

  public static ProfileDataSourceContract.Remote proxyProvideProfileRemoteDataSource(
      CoreRemoteModule instance, ProfileRemoteDataSourceImpl impl) {
    // A null return from the module is turned into a NullPointerException with the quoted message,
    // so callers never receive a null Remote.
    return Preconditions.checkNotNull(instance.provideProfileRemoteDataSource(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
