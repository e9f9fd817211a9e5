/*
 * Exposes the AdsLocalDataSource binding by taking an AdsLocalDataSourceImpl from its provider and
 * handing it to LocalModule.provideAdsLocalDataSource. The static helper checks the module's
 * return value, so a null result fails at once rather than reaching the injection site.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.cache.datasource.AdsLocalDataSourceImpl;
import landaZo.core.data.source.ads.AdsLocalDataSource;

public final class LocalModule_ProvideAdsLocalDataSourceFactory implements Factory<AdsLocalDataSource> {
  private final LocalModule module;

  private final Provider<AdsLocalDataSourceImpl> implProvider;

  public LocalModule_ProvideAdsLocalDataSourceFactory(LocalModule module,
      Provider<AdsLocalDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AdsLocalDataSource get() {
    // The impl is fetched before the module method runs, and both happen again on every call.
    return provideAdsLocalDataSource(module, implProvider.get());
  }

  public static LocalModule_ProvideAdsLocalDataSourceFactory create(LocalModule module,
      Provider<AdsLocalDataSourceImpl> implProvider) {
    return new LocalModule_ProvideAdsLocalDataSourceFactory(module, implProvider);
  }

  public static AdsLocalDataSource provideAdsLocalDataSource(LocalModule instance,
      AdsLocalDataSourceImpl impl) {
    // A null from the module raises NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.provideAdsLocalDataSource(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
