/*
 * Builds FollowUseCase objects around a ProfileRepository for dependency injection.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.ProfileRepository;

public final class FollowUseCase_Factory implements Factory<FollowUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public FollowUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public FollowUseCase get() {
    // Each call asks the provider for the repository and constructs a new FollowUseCase, so the
    // factory keeps no state beyond the provider. A failure in the provider passes directly to the
    // caller.
    return newInstance(profileRepositoryProvider.get());
  }

  public static FollowUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new FollowUseCase_Factory(profileRepositoryProvider);
  }

  public static FollowUseCase newInstance(ProfileRepository profileRepository) {
    return new FollowUseCase(profileRepository);
  }
}
