/*
 * Supplies ResetLocalSessionDataUseCase objects to Dagger from four providers:
 * SharedPreferencesProvider, AuthorizationRepository, UserRepository and AdsRepository. Each
 * provider is stored at construction and read once per get(), in that order, before newInstance
 * runs the constructor. LogoutUseCase_Factory in this package takes this type as its second
 * dependency, so this factory's work can run inside that factory's get().
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.domain.repository.AdsRepository;
import landaZo.core.domain.repository.AuthorizationRepository;
import landaZo.core.domain.repository.UserRepository;

public final class ResetLocalSessionDataUseCase_Factory implements Factory<ResetLocalSessionDataUseCase> {
  /**
   * This field holds a Provider of SharedPreferencesProvider, not the preferences object itself.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AdsRepository> adsRepositoryProvider;

  public ResetLocalSessionDataUseCase_Factory(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  @Override
  public ResetLocalSessionDataUseCase get() {
    // Java evaluates the four get() calls left to right. If the user repository provider throws,
    // the ads provider is never asked and no use case is built. All four types differ, so swapping
    // two arguments would not compile.
    return newInstance(sharedPreferencesProvider.get(), authorizationRepositoryProvider.get(), userRepositoryProvider.get(), adsRepositoryProvider.get());
  }

  public static ResetLocalSessionDataUseCase_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider) {
    return new ResetLocalSessionDataUseCase_Factory(sharedPreferencesProvider, authorizationRepositoryProvider, userRepositoryProvider, adsRepositoryProvider);
  }

  public static ResetLocalSessionDataUseCase newInstance(
      SharedPreferencesProvider sharedPreferencesProvider,
      AuthorizationRepository authorizationRepository, UserRepository userRepository,
      AdsRepository adsRepository) {
    return new ResetLocalSessionDataUseCase(sharedPreferencesProvider, authorizationRepository, userRepository, adsRepository);
  }
}
