/*
 * Builds GetConfigUseCase, the widest of these factories, from six dependencies: the
 * authorization, user, config, ads and A/B test group repositories, plus a
 * SharedPreferencesProvider. create() or the constructor stores one provider per dependency. get()
 * resolves all six and passes them to newInstance, which calls the constructor. Nothing is cached,
 * so each get() yields a new use case.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.domain.repository.AbTestGroupsRepository;
import landaZo.core.domain.repository.AdsRepository;
import landaZo.core.domain.repository.AuthorizationRepository;
import landaZo.core.domain.repository.ConfigRepository;
import landaZo.core.domain.repository.UserRepository;

public final class GetConfigUseCase_Factory implements Factory<GetConfigUseCase> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AdsRepository> adsRepositoryProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<AbTestGroupsRepository> abTestGroupsRepositoryProvider;

  /**
   * Every parameter has a distinct type, so a swapped argument fails to compile. Adding a
   * dependency means changing this constructor, create(), get() and newInstance together, keeping
   * one order across all four.
   */
  public GetConfigUseCase_Factory(Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<AbTestGroupsRepository> abTestGroupsRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.abTestGroupsRepositoryProvider = abTestGroupsRepositoryProvider;
  }

  @Override
  public GetConfigUseCase get() {
    // The six providers are asked in argument order, authorization first and A/B test groups last.
    // If one throws, the providers after it are not called and no use case is built, so an earlier
    // provider's side effects can still have run.
    return newInstance(authorizationRepositoryProvider.get(), userRepositoryProvider.get(), configRepositoryProvider.get(), adsRepositoryProvider.get(), sharedPreferencesProvider.get(), abTestGroupsRepositoryProvider.get());
  }

  public static GetConfigUseCase_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<AbTestGroupsRepository> abTestGroupsRepositoryProvider) {
    return new GetConfigUseCase_Factory(authorizationRepositoryProvider, userRepositoryProvider, configRepositoryProvider, adsRepositoryProvider, sharedPreferencesProvider, abTestGroupsRepositoryProvider);
  }

  /**
   * A static entry point that skips providers entirely, so the caller must supply all six objects
   * itself.
   */
  public static GetConfigUseCase newInstance(AuthorizationRepository authorizationRepository,
      UserRepository userRepository, ConfigRepository configRepository,
      AdsRepository adsRepository, SharedPreferencesProvider sharedPreferencesProvider,
      AbTestGroupsRepository abTestGroupsRepository) {
    return new GetConfigUseCase(authorizationRepository, userRepository, configRepository, adsRepository, sharedPreferencesProvider, abTestGroupsRepository);
  }
}
