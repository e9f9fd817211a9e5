/*
 * Links UserDataSourceContract.Local to LocalModule. get() takes a UserLocalDataSourceImpl from
 * the stored provider, hands it to provideUserLocalDataSource and returns the module's non-null
 * result. The static helper can also be called with an impl already in hand, and it runs the same
 * null check.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.cache.datasource.UserLocalDataSourceImpl;
import landaZo.core.data.source.user.UserDataSourceContract;

/**
 * Binds UserDataSourceContract.Local by handing the concrete UserLocalDataSourceImpl to the
 * module. The impl provider is asked again on every get().
 */
public final class LocalModule_ProvideUserLocalDataSourceFactory implements Factory<UserDataSourceContract.Local> {
  private final LocalModule module;

  /**
   * Source of the concrete impl passed to the module; nothing is taken from it until get() is
   * called.
   */
  private final Provider<UserLocalDataSourceImpl> implProvider;

  public LocalModule_ProvideUserLocalDataSourceFactory(LocalModule module,
      Provider<UserLocalDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UserDataSourceContract.Local get() {
    return provideUserLocalDataSource(module, implProvider.get());
  }

  public static LocalModule_ProvideUserLocalDataSourceFactory create(LocalModule module,
      Provider<UserLocalDataSourceImpl> implProvider) {
    return new LocalModule_ProvideUserLocalDataSourceFactory(module, implProvider);
  }

  public static UserDataSourceContract.Local provideUserLocalDataSource(LocalModule instance,
      UserLocalDataSourceImpl impl) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideUserLocalDataSource(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
