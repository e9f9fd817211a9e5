/*
 * Resolves the AbTestGroupContract.Local binding in two steps: it first obtains the concrete
 * implementation from its provider, then passes it through the module's provide method. Each get()
 * repeats both steps. The static provide method rejects a null result from the module, so callers
 * of get() never receive null.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.cache.datasource.AbTestGroupLocalDataSourceImpl;
import landaZo.core.data.source.ads.AbTestGroupContract;

/**
 * Binds AbTestGroupContract.Local by passing the concrete impl from its own provider into
 * LocalModule.provideAbTestGroupLocalDataSource.
 */
public final class LocalModule_ProvideAbTestGroupLocalDataSourceFactory implements Factory<AbTestGroupContract.Local> {
  /**
   * The module's provide method decides which object is exposed for the contract; this final field
   * keeps the same module for the factory's whole lifetime.
   */
  private final LocalModule module;

  private final Provider<AbTestGroupLocalDataSourceImpl> implProvider;

  public LocalModule_ProvideAbTestGroupLocalDataSourceFactory(LocalModule module,
      Provider<AbTestGroupLocalDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AbTestGroupContract.Local get() {
    return provideAbTestGroupLocalDataSource(module, implProvider.get());
  }

  public static LocalModule_ProvideAbTestGroupLocalDataSourceFactory create(LocalModule module,
      Provider<AbTestGroupLocalDataSourceImpl> implProvider) {
    return new LocalModule_ProvideAbTestGroupLocalDataSourceFactory(module, implProvider);
  }

  public static AbTestGroupContract.Local provideAbTestGroupLocalDataSource(LocalModule instance,
      AbTestGroupLocalDataSourceImpl impl) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAbTestGroupLocalDataSource(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
