/*
 * Supplies an AbTestGroupsRepository for injection. Each call to get() takes an
 * AbTestGroupRepositoryImpl from implProvider and hands it to
 * CoreRepositoryModule.provideAbTestGroupsRepository, through the static provideNonNull.
 * provideNonNull can also be called directly with a module and an implementation that are already
 * built.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.repository.AbTestGroupRepositoryImpl;
import landaZo.core.domain.repository.AbTestGroupsRepository;

public final class CoreRepositoryModule_ProvideAbTestGroupRepositoryFactory implements Factory<AbTestGroupsRepository> {
  private final CoreRepositoryModule module;

  private final Provider<AbTestGroupRepositoryImpl> implProvider;

  public CoreRepositoryModule_ProvideAbTestGroupRepositoryFactory(CoreRepositoryModule module,
      Provider<AbTestGroupRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AbTestGroupsRepository get() {
    // The implementation is fetched from implProvider on every call. Whether callers share one
    // repository therefore depends on how that provider and the module behave.
    return provideNonNull(module, implProvider.get());
  }

  public static CoreRepositoryModule_ProvideAbTestGroupRepositoryFactory create(
      CoreRepositoryModule module,
      Provider<AbTestGroupRepositoryImpl> implProvider) {
    return new CoreRepositoryModule_ProvideAbTestGroupRepositoryFactory(module, implProvider);
  }

  public static AbTestGroupsRepository provideNonNull(CoreRepositoryModule instance,
      AbTestGroupRepositoryImpl impl) {
    // A null from the module method becomes a NullPointerException with this message, so a
    // dependent object never receives a null repository.
    return Preconditions.checkNotNull(instance.provideAbTestGroupsRepository(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
