/*
 * Produces AnalyticsRepository instances for injection. Each get() pulls an
 * AnalyticsRepositoryImpl from implProvider and lets
 * CoreRepositoryModule.provideAnalyticsRepository decide what to expose. The module and the
 * provider are final fields set at construction, so a factory keeps resolving through the same
 * pair.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.repository.AnalyticsRepositoryImpl;
import landaZo.core.domain.repository.AnalyticsRepository;

public final class CoreRepositoryModule_ProvideAnalyticsRepositoryFactory implements Factory<AnalyticsRepository> {
  private final CoreRepositoryModule module;

  /**
   * This provider is read inside get(), not in the constructor, so no implementation is requested
   * until a repository is needed.
   */
  private final Provider<AnalyticsRepositoryImpl> implProvider;

  public CoreRepositoryModule_ProvideAnalyticsRepositoryFactory(CoreRepositoryModule module,
      Provider<AnalyticsRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AnalyticsRepository get() {
    return provideNonNull(module, implProvider.get());
  }

  public static CoreRepositoryModule_ProvideAnalyticsRepositoryFactory create(
      CoreRepositoryModule module, Provider<AnalyticsRepositoryImpl> implProvider) {
    return new CoreRepositoryModule_ProvideAnalyticsRepositoryFactory(module, implProvider);
  }

  public static AnalyticsRepository provideNonNull(CoreRepositoryModule instance,
      AnalyticsRepositoryImpl impl) {
    // The module result is checked before it is returned. A null result stops here with a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideAnalyticsRepository(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
