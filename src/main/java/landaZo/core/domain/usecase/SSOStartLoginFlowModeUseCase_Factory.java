package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;

/**
 * Like LoginPromptUseCase_Factory, this depends only on LandaZoSdkManager. The manager is fetched
 * on each get(), so its lifetime is set by the manager's binding.
 */
public final class SSOStartLoginFlowModeUseCase_Factory implements Factory<SSOStartLoginFlowModeUseCase> {
  private final Provider<LandaZoSdkManager> landaZoSdkManagerProvider;

  public SSOStartLoginFlowModeUseCase_Factory(
      Provider<LandaZoSdkManager> landaZoSdkManagerProvider) {
    this.landaZoSdkManagerProvider = landaZoSdkManagerProvider;
  }

  @Override
  public SSOStartLoginFlowModeUseCase get() {
    return newInstance(landaZoSdkManagerProvider.get());
  }

  public static SSOStartLoginFlowModeUseCase_Factory create(
      Provider<LandaZoSdkManager> landaZoSdkManagerProvider) {
    return new SSOStartLoginFlowModeUseCase_Factory(landaZoSdkManagerProvider);
  }

  public static SSOStartLoginFlowModeUseCase newInstance(LandaZoSdkManager landaZoSdkManager) {
    return new SSOStartLoginFlowModeUseCase(landaZoSdkManager);
  }
}
