/*
 * Connects ConfigDataSourceContract.Local to LocalModule. get() pulls a ConfigLocalDataSourceImpl
 * from the stored provider and passes it to provideConfigLocalDataSource. It then returns the
 * module's result after a null check. create only stores its arguments, so nothing is built until
 * get() runs.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.cache.datasource.ConfigLocalDataSourceImpl;
import landaZo.core.data.source.config.ConfigDataSourceContract;

/**
 * Binds ConfigDataSourceContract.Local by handing the concrete ConfigLocalDataSourceImpl to the
 * module. The impl is resolved again on every get().
 */
public final class LocalModule_ProvideConfigLocalDataSourceFactory implements Factory<ConfigDataSourceContract.Local> {
  /**
   * Fixed at construction; every get() goes through this same module object.
   */
  private final LocalModule module;

  private final Provider<ConfigLocalDataSourceImpl> implProvider;

  public LocalModule_ProvideConfigLocalDataSourceFactory(LocalModule module,
      Provider<ConfigLocalDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ConfigDataSourceContract.Local get() {
    return provideConfigLocalDataSource(module, implProvider.get());
  }

  public static LocalModule_ProvideConfigLocalDataSourceFactory create(LocalModule module,
      Provider<ConfigLocalDataSourceImpl> implProvider) {
    return new LocalModule_ProvideConfigLocalDataSourceFactory(module, implProvider);
  }

  public static ConfigDataSourceContract.Local provideConfigLocalDataSource(
      LocalModule instance, ConfigLocalDataSourceImpl impl) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so the contract binding never yields null.
    return Preconditions.checkNotNull(instance.provideConfigLocalDataSource(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
