/*
 * Pairs a GetConfigUseCase Provider with a LandaZoSdkManager Provider and waits to resolve both
 * until a use case is requested. get() resolves them and hands them to newInstance. Callers can
 * also call newInstance directly with objects they already hold.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;

/**
 * Builds StartLoginFlowUseCase from the config use case and LandaZoSdkManager.
 */
public final class StartLoginFlowUseCase_Factory implements Factory<StartLoginFlowUseCase> {
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<LandaZoSdkManager> landaZoSdkManagerProvider;

  public StartLoginFlowUseCase_Factory(Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<LandaZoSdkManager> landaZoSdkManagerProvider) {
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.landaZoSdkManagerProvider = landaZoSdkManagerProvider;
  }

  @Override
  public StartLoginFlowUseCase get() {
    // The config use case is fetched before the SDK manager. If either Provider fails, the
    // exception propagates and no use case is returned.
    return newInstance(getConfigUseCaseProvider.get(), landaZoSdkManagerProvider.get());
  }

  public static StartLoginFlowUseCase_Factory create(
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<LandaZoSdkManager> landaZoSdkManagerProvider) {
    return new StartLoginFlowUseCase_Factory(getConfigUseCaseProvider, landaZoSdkManagerProvider);
  }

  public static StartLoginFlowUseCase newInstance(GetConfigUseCase getConfigUseCase,
      LandaZoSdkManager landaZoSdkManager) {
    return new StartLoginFlowUseCase(getConfigUseCase, landaZoSdkManager);
  }
}
