/*
 * Creates GetAdProviderTypeUseCase objects from an AbTestGroupsRepository and a GetConfigUseCase,
 * each resolved through its provider at get().
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.AbTestGroupsRepository;

public final class GetAdProviderTypeUseCase_Factory implements Factory<GetAdProviderTypeUseCase> {
  private final Provider<AbTestGroupsRepository> abTestGroupsRepositoryProvider;

  /**
   * The config use case is itself a product of injection and arrives here through a provider. It
   * is therefore obtained again at every get() rather than once when the factory is created.
   */
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  public GetAdProviderTypeUseCase_Factory(
      Provider<AbTestGroupsRepository> abTestGroupsRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    this.abTestGroupsRepositoryProvider = abTestGroupsRepositoryProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
  }

  @Override
  public GetAdProviderTypeUseCase get() {
    return newInstance(abTestGroupsRepositoryProvider.get(), getConfigUseCaseProvider.get());
  }

  public static GetAdProviderTypeUseCase_Factory create(
      Provider<AbTestGroupsRepository> abTestGroupsRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    return new GetAdProviderTypeUseCase_Factory(abTestGroupsRepositoryProvider, getConfigUseCaseProvider);
  }

  /**
   * Takes two arguments in the order repository, then config. create(), the constructor and get()
   * all follow that order.
   */
  public static GetAdProviderTypeUseCase newInstance(AbTestGroupsRepository abTestGroupsRepository,
      GetConfigUseCase getConfigUseCase) {
    return new GetAdProviderTypeUseCase(abTestGroupsRepository, getConfigUseCase);
  }
}
