/*
 * Supplies ConfigRepository to dependents. Each get() resolves a ConfigRepositoryImpl through
 * implProvider and hands it to CoreRepositoryModule.provideConfigRepository. provideNonNull holds
 * the shared path, so building the object through get() and through a direct static call behave
 * the same.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.repository.ConfigRepositoryImpl;
import landaZo.core.domain.repository.ConfigRepository;

public final class CoreRepositoryModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final CoreRepositoryModule module;

  private final Provider<ConfigRepositoryImpl> implProvider;

  public CoreRepositoryModule_ProvideConfigRepositoryFactory(CoreRepositoryModule module,
      Provider<ConfigRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ConfigRepository get() {
    // The provider is consulted here on every request rather than once, so nothing is cached in
    // the factory.
    return provideNonNull(module, implProvider.get());
  }

  public static CoreRepositoryModule_ProvideConfigRepositoryFactory create(
      CoreRepositoryModule module, Provider<ConfigRepositoryImpl> implProvider) {
    return new CoreRepositoryModule_ProvideConfigRepositoryFactory(module, implProvider);
  }

  public static ConfigRepository provideNonNull(CoreRepositoryModule instance,
      ConfigRepositoryImpl impl) {
    // A null result from provideConfigRepository ends in a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideConfigRepository(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
