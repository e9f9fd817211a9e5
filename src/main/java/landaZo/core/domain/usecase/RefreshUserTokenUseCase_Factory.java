/*
 * Supplies RefreshUserTokenUseCase objects to Dagger from a UserRepository provider and an
 * AuthorizationRepository provider. Both are stored at construction and resolved on each get(),
 * user repository first. Their values are passed to newInstance, which calls the constructor.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.AuthorizationRepository;
import landaZo.core.domain.repository.UserRepository;

public final class RefreshUserTokenUseCase_Factory implements Factory<RefreshUserTokenUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * LogoutUseCase_Factory and ResetLocalSessionDataUseCase_Factory also take an
   * AuthorizationRepository provider. Whether all of them share one instance is set by its
   * binding.
   */
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public RefreshUserTokenUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public RefreshUserTokenUseCase get() {
    return newInstance(userRepositoryProvider.get(), authorizationRepositoryProvider.get());
  }

  public static RefreshUserTokenUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new RefreshUserTokenUseCase_Factory(userRepositoryProvider, authorizationRepositoryProvider);
  }

  public static RefreshUserTokenUseCase newInstance(UserRepository userRepository,
      AuthorizationRepository authorizationRepository) {
    // Argument order must follow the constructor's parameters. The two types differ, so a swap
    // fails to compile.
    return new RefreshUserTokenUseCase(userRepository, authorizationRepository);
  }
}
