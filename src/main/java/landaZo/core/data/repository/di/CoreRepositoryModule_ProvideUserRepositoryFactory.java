/*
 * Resolves UserRepository for injection. It takes a UserRepositoryImpl from implProvider and
 * passes it to CoreRepositoryModule.provideUserRepository each time get() is called. The static
 * create and provideNonNull allow building the factory, or producing the repository, without
 * calling the constructor.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.repository.UserRepositoryImpl;
import landaZo.core.domain.repository.UserRepository;

public final class CoreRepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final CoreRepositoryModule module;

  private final Provider<UserRepositoryImpl> implProvider;

  public CoreRepositoryModule_ProvideUserRepositoryFactory(CoreRepositoryModule module,
      Provider<UserRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UserRepository get() {
    // The implementation is requested from the provider anew on each call. The factory itself
    // stores no repository.
    return provideNonNull(module, implProvider.get());
  }

  public static CoreRepositoryModule_ProvideUserRepositoryFactory create(
      CoreRepositoryModule module, Provider<UserRepositoryImpl> implProvider) {
    return new CoreRepositoryModule_ProvideUserRepositoryFactory(module, implProvider);
  }

  public static UserRepository provideNonNull(CoreRepositoryModule instance,
      UserRepositoryImpl impl) {
    // Throws a NullPointerException with this message when provideUserRepository returns null.
    return Preconditions.checkNotNull(instance.provideUserRepository(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
