/*
 * Supplies AuthorizationRemoteDataSource to Dagger. Each get() retrieves
 * AuthorizationRemoteDataSourceImpl from implProvider and hands it to
 * CoreRemoteModule.provideAuthorizationRemoteDataSource, then requires the result to be non-null.
 * The module and provider are captured once at construction and reused for every request, and no
 * returned value is cached. The static proxy exposes the module call with the same check for an
 * impl obtained elsewhere.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.datasource.AuthorizationRemoteDataSourceImpl;
import landaZo.core.data.source.authorization.AuthorizationRemoteDataSource;

public final class CoreRemoteModule_ProvideAuthorizationRemoteDataSourceFactory implements Factory<AuthorizationRemoteDataSource> {
  private final CoreRemoteModule module;

  private final Provider<AuthorizationRemoteDataSourceImpl> implProvider;

  public CoreRemoteModule_ProvideAuthorizationRemoteDataSourceFactory(CoreRemoteModule module,
      Provider<AuthorizationRemoteDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AuthorizationRemoteDataSource get() {
    // Resolving the impl happens first. If that throws, the module method is never reached.
    return proxyProvideAuthorizationRemoteDataSource(module, implProvider.get());
  }

  public static CoreRemoteModule_ProvideAuthorizationRemoteDataSourceFactory create(
      CoreRemoteModule module, Provider<AuthorizationRemoteDataSourceImpl> implProvider) {
    return new CoreRemoteModule_ProvideAuthorizationRemoteDataSourceFactory(module, implProvider);
  }

  public static AuthorizationRemoteDataSource proxyProvideAuthorizationRemoteDataSource(
      CoreRemoteModule instance, AuthorizationRemoteDataSourceImpl impl) {
    // Guards against a null return from the module by throwing NullPointerException with the
    // quoted text, keeping the non-null contract of the binding.
    return Preconditions.checkNotNull(instance.provideAuthorizationRemoteDataSource(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
