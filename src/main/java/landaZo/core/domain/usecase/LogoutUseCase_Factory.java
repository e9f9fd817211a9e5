/*
 * Supplies LogoutUseCase objects to Dagger from an AuthorizationRepository provider and a
 * ResetLocalSessionDataUseCase provider. ResetLocalSessionDataUseCase_Factory in this package
 * yields that second type. When it serves as the second provider, one get() here also pulls in its
 * four dependencies.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.AuthorizationRepository;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  /**
   * This field holds a provider of another use case rather than of a repository.
   */
  private final Provider<ResetLocalSessionDataUseCase> resetLocalSessionDataUseCaseProvider;

  public LogoutUseCase_Factory(Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ResetLocalSessionDataUseCase> resetLocalSessionDataUseCaseProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.resetLocalSessionDataUseCaseProvider = resetLocalSessionDataUseCaseProvider;
  }

  @Override
  public LogoutUseCase get() {
    // The authorization repository is requested before the reset use case, following Java's
    // left-to-right argument order.
    return newInstance(authorizationRepositoryProvider.get(), resetLocalSessionDataUseCaseProvider.get());
  }

  public static LogoutUseCase_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ResetLocalSessionDataUseCase> resetLocalSessionDataUseCaseProvider) {
    return new LogoutUseCase_Factory(authorizationRepositoryProvider, resetLocalSessionDataUseCaseProvider);
  }

  public static LogoutUseCase newInstance(AuthorizationRepository authorizationRepository,
      ResetLocalSessionDataUseCase resetLocalSessionDataUseCase) {
    return new LogoutUseCase(authorizationRepository, resetLocalSessionDataUseCase);
  }
}
