/*
 * Supplies ProfileRepository. On each get(), implProvider yields a ProfileRepositoryImpl and
 * CoreRepositoryModule.provideProfileRepository turns it into the interface value. The module and
 * the provider are fixed for the factory's lifetime, and provideNonNull is the shared path used by
 * get().
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.repository.ProfileRepositoryImpl;
import landaZo.core.domain.repository.ProfileRepository;

public final class CoreRepositoryModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final CoreRepositoryModule module;

  private final Provider<ProfileRepositoryImpl> implProvider;

  public CoreRepositoryModule_ProvideProfileRepositoryFactory(CoreRepositoryModule module,
      Provider<ProfileRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ProfileRepository get() {
    // Resolves the implementation at request time rather than at construction.
    return provideNonNull(module, implProvider.get());
  }

  public static CoreRepositoryModule_ProvideProfileRepositoryFactory create(
      CoreRepositoryModule module, Provider<ProfileRepositoryImpl> implProvider) {
    return new CoreRepositoryModule_ProvideProfileRepositoryFactory(module, implProvider);
  }

  public static ProfileRepository provideNonNull(CoreRepositoryModule instance,
      ProfileRepositoryImpl impl) {
    // A null return from provideProfileRepository raises a NullPointerException with this message,
    // so no null profile repository is ever injected.
    return Preconditions.checkNotNull(instance.provideProfileRepository(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
