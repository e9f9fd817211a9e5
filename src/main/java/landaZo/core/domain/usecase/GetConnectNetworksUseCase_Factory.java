/*
 * Builds GetConnectNetworksUseCase objects around a ConfigRepository for dependency injection.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.ConfigRepository;

public final class GetConnectNetworksUseCase_Factory implements Factory<GetConnectNetworksUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public GetConnectNetworksUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetConnectNetworksUseCase get() {
    // The ConfigRepository is fetched from its provider on every call, then newInstance calls the
    // constructor, so each get() returns a new use case. The factory itself keeps only the
    // provider, and a provider exception reaches the caller unchanged.
    return newInstance(configRepositoryProvider.get());
  }

  public static GetConnectNetworksUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new GetConnectNetworksUseCase_Factory(configRepositoryProvider);
  }

  public static GetConnectNetworksUseCase newInstance(ConfigRepository configRepository) {
    return new GetConnectNetworksUseCase(configRepository);
  }
}
