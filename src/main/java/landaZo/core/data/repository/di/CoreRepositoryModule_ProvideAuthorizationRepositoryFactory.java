/*
 * Turns an AuthorizationRepositoryImpl from implProvider into the AuthorizationRepository that
 * CoreRepositoryModule.provideAuthorizationRepository returns. The module decides what to return.
 * The only rule this code adds is that the result must be non-null, which provideNonNull checks.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.repository.AuthorizationRepositoryImpl;
import landaZo.core.domain.repository.AuthorizationRepository;

public final class CoreRepositoryModule_ProvideAuthorizationRepositoryFactory implements Factory<AuthorizationRepository> {
  private final CoreRepositoryModule module;

  private final Provider<AuthorizationRepositoryImpl> implProvider;

  public CoreRepositoryModule_ProvideAuthorizationRepositoryFactory(CoreRepositoryModule module,
      Provider<AuthorizationRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AuthorizationRepository get() {
    // The two steps run in a fixed order: resolve the implementation, then let the module produce
    // the interface value from it.
    return provideNonNull(module, implProvider.get());
  }

  public static CoreRepositoryModule_ProvideAuthorizationRepositoryFactory create(
      CoreRepositoryModule module, Provider<AuthorizationRepositoryImpl> implProvider) {
    return new CoreRepositoryModule_ProvideAuthorizationRepositoryFactory(module, implProvider);
  }

  public static AuthorizationRepository provideNonNull(CoreRepositoryModule instance,
      AuthorizationRepositoryImpl impl) {
    // This is the only place the non-null rule is enforced, and callers that skip get() still go
    // through it. A null result raises a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideAuthorizationRepository(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
