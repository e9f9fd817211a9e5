/*
 * Builds GetRelevantAdsWebViewData from an AbTestGroupRepositoryImpl and a GetConfigUseCase,
 * resolving both through providers at each get().
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.AbTestGroupRepositoryImpl;

public final class GetRelevantAdsWebViewData_Factory implements Factory<GetRelevantAdsWebViewData> {
  /**
   * Typed to the concrete AbTestGroupRepositoryImpl rather than the AbTestGroupsRepository
   * interface that the other use case factories take. Whatever supplies this provider must
   * therefore offer that exact class.
   */
  private final Provider<AbTestGroupRepositoryImpl> abTestGroupRepositoryImplProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  public GetRelevantAdsWebViewData_Factory(
      Provider<AbTestGroupRepositoryImpl> abTestGroupRepositoryImplProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    this.abTestGroupRepositoryImplProvider = abTestGroupRepositoryImplProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
  }

  @Override
  public GetRelevantAdsWebViewData get() {
    // The repository is resolved before the config use case, and a new object is constructed on
    // every call.
    return newInstance(abTestGroupRepositoryImplProvider.get(), getConfigUseCaseProvider.get());
  }

  public static GetRelevantAdsWebViewData_Factory create(
      Provider<AbTestGroupRepositoryImpl> abTestGroupRepositoryImplProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    return new GetRelevantAdsWebViewData_Factory(abTestGroupRepositoryImplProvider, getConfigUseCaseProvider);
  }

  public static GetRelevantAdsWebViewData newInstance(
      AbTestGroupRepositoryImpl abTestGroupRepositoryImpl, GetConfigUseCase getConfigUseCase) {
    return new GetRelevantAdsWebViewData(abTestGroupRepositoryImpl, getConfigUseCase);
  }
}
