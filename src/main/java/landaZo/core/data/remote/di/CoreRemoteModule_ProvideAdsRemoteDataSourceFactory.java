/*
 * Exposes AdsRemoteDataSource to Dagger. Each get() obtains AdsRemoteDataSourceImpl from
 * implProvider, passes it through CoreRemoteModule.provideAdsRemoteDataSource, and rejects a null
 * result. Both the module and the provider are held for the factory's lifetime, and no produced
 * value is stored. The static proxy applies the module call and null check to an impl the caller
 * supplies.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.datasource.AdsRemoteDataSourceImpl;
import landaZo.core.data.source.ads.AdsRemoteDataSource;

public final class CoreRemoteModule_ProvideAdsRemoteDataSourceFactory implements Factory<AdsRemoteDataSource> {
  private final CoreRemoteModule module;

  private final Provider<AdsRemoteDataSourceImpl> implProvider;

  public CoreRemoteModule_ProvideAdsRemoteDataSourceFactory(CoreRemoteModule module,
      Provider<AdsRemoteDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AdsRemoteDataSource get() {
    // Builds or fetches the impl first, then lets the module decide what to return for the
    // interface.
    return proxyProvideAdsRemoteDataSource(module, implProvider.get());
  }

  public static CoreRemoteModule_ProvideAdsRemoteDataSourceFactory create(CoreRemoteModule module,
      Provider<AdsRemoteDataSourceImpl> implProvider) {
    return new CoreRemoteModule_ProvideAdsRemoteDataSourceFactory(module, implProvider);
  }

  public static AdsRemoteDataSource proxyProvideAdsRemoteDataSource(CoreRemoteModule instance,
      AdsRemoteDataSourceImpl impl) {
    // Throws NullPointerException with the given message if the module returns null, instead of
    // passing null on.
    return Preconditions.checkNotNull(instance.provideAdsRemoteDataSource(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
