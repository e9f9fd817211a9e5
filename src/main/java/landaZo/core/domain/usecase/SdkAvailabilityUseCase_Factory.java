/*
 * Makes SdkAvailabilityUseCase objects for Dagger around a ConfigRepository read from the stored
 * provider on each get().
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.ConfigRepository;

public final class SdkAvailabilityUseCase_Factory implements Factory<SdkAvailabilityUseCase> {
  /**
   * This is the only factory here that takes ConfigRepository directly; the feature availability
   * factories take GetConfigUseCase instead.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  public SdkAvailabilityUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public SdkAvailabilityUseCase get() {
    // A new use case is returned on each call.
    return newInstance(configRepositoryProvider.get());
  }

  public static SdkAvailabilityUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new SdkAvailabilityUseCase_Factory(configRepositoryProvider);
  }

  public static SdkAvailabilityUseCase newInstance(ConfigRepository configRepository) {
    return new SdkAvailabilityUseCase(configRepository);
  }
}
