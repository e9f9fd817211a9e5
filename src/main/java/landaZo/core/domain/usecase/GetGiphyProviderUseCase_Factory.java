/*
 * Builds GetGiphyProviderUseCase from a GetConfigUseCase and the LandaZoSdkManager for dependency
 * injection.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;

/**
 * Takes GetConfigUseCase and LandaZoSdkManager; the config use case comes first in every parameter
 * list, unlike the manager-only factories.
 */
public final class GetGiphyProviderUseCase_Factory implements Factory<GetGiphyProviderUseCase> {
  /**
   * Both dependencies are held as providers and resolved only inside get(), so neither the config
   * use case nor the manager is needed when this factory is built.
   */
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<LandaZoSdkManager> sdkManagerProvider;

  public GetGiphyProviderUseCase_Factory(Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<LandaZoSdkManager> sdkManagerProvider) {
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public GetGiphyProviderUseCase get() {
    // The config use case is resolved before the manager, and each call produces a new use case.
    return newInstance(getConfigUseCaseProvider.get(), sdkManagerProvider.get());
  }

  public static GetGiphyProviderUseCase_Factory create(
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<LandaZoSdkManager> sdkManagerProvider) {
    return new GetGiphyProviderUseCase_Factory(getConfigUseCaseProvider, sdkManagerProvider);
  }

  /**
   * get() builds through this static method, and callers with ready objects can use it directly.
   */
  public static GetGiphyProviderUseCase newInstance(GetConfigUseCase getConfigUseCase,
      LandaZoSdkManager sdkManager) {
    return new GetGiphyProviderUseCase(getConfigUseCase, sdkManager);
  }
}
