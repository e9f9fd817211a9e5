/*
 * Provides AuthorizationLocalDataSource by calling the module's no-argument provide method on each
 * get(), then failing with NullPointerException if that method returns null.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.data.source.authorization.AuthorizationLocalDataSource;

public final class LocalModule_ProvideAuthLocalDataSourceFactory implements Factory<AuthorizationLocalDataSource> {
  private final LocalModule module;

  public LocalModule_ProvideAuthLocalDataSourceFactory(LocalModule module) {
    this.module = module;
  }

  @Override
  public AuthorizationLocalDataSource get() {
    return provideAuthLocalDataSource(module);
  }

  public static LocalModule_ProvideAuthLocalDataSourceFactory create(LocalModule module) {
    return new LocalModule_ProvideAuthLocalDataSourceFactory(module);
  }

  public static AuthorizationLocalDataSource provideAuthLocalDataSource(LocalModule instance) {
    // The module method takes no dependencies, so this binding needs no provider fields; its
    // checked result is what get() returns.
    return Preconditions.checkNotNull(instance.provideAuthorizationLocalDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
