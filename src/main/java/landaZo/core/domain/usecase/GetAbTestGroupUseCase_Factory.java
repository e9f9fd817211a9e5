/*
 * Builds a GetAbTestGroupUseCase from an AbTestGroupsRepository and a GetConfigUseCase, both
 * pulled from providers when get() runs.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.AbTestGroupsRepository;

public final class GetAbTestGroupUseCase_Factory implements Factory<GetAbTestGroupUseCase> {
  private final Provider<AbTestGroupsRepository> abTestGroupsRepositoryProvider;

  /**
   * This is a provider of another use case rather than of a repository. Whatever it returns, this
   * factory adds no caching of its own, so each get() asks it again.
   */
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  public GetAbTestGroupUseCase_Factory(
      Provider<AbTestGroupsRepository> abTestGroupsRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    this.abTestGroupsRepositoryProvider = abTestGroupsRepositoryProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
  }

  @Override
  public GetAbTestGroupUseCase get() {
    // The repository comes first and the config second, matching the use case constructor. If the
    // repository provider throws, the config provider is not called.
    return newInstance(abTestGroupsRepositoryProvider.get(), getConfigUseCaseProvider.get());
  }

  public static GetAbTestGroupUseCase_Factory create(
      Provider<AbTestGroupsRepository> abTestGroupsRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    return new GetAbTestGroupUseCase_Factory(abTestGroupsRepositoryProvider, getConfigUseCaseProvider);
  }

  public static GetAbTestGroupUseCase newInstance(AbTestGroupsRepository abTestGroupsRepository,
      GetConfigUseCase getConfigUseCase) {
    return new GetAbTestGroupUseCase(abTestGroupsRepository, getConfigUseCase);
  }
}
