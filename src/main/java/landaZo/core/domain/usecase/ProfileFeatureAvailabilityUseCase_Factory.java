/*
 * Builds ProfileFeatureAvailabilityUseCase objects for Dagger from a GetConfigUseCase provider, in
 * the same shape as NotificationFeatureAvailabilityUseCase_Factory.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFeatureAvailabilityUseCase_Factory implements Factory<ProfileFeatureAvailabilityUseCase> {
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  public ProfileFeatureAvailabilityUseCase_Factory(
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
  }

  @Override
  public ProfileFeatureAvailabilityUseCase get() {
    // The config use case is resolved on every call, never at construction, and the result goes
    // straight to newInstance.
    return newInstance(getConfigUseCaseProvider.get());
  }

  public static ProfileFeatureAvailabilityUseCase_Factory create(
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    return new ProfileFeatureAvailabilityUseCase_Factory(getConfigUseCaseProvider);
  }

  /**
   * Direct entry point for callers that already hold a GetConfigUseCase.
   */
  public static ProfileFeatureAvailabilityUseCase newInstance(GetConfigUseCase getConfigUseCase) {
    return new ProfileFeatureAvailabilityUseCase(getConfigUseCase);
  }
}
