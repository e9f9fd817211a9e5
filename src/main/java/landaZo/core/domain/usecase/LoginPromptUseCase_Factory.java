/*
 * Supplies LoginPromptUseCase objects to Dagger, each built around a LandaZoSdkManager taken from
 * the stored provider when get() runs.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;

public final class LoginPromptUseCase_Factory implements Factory<LoginPromptUseCase> {
  private final Provider<LandaZoSdkManager> landaZoSdkManagerProvider;

  public LoginPromptUseCase_Factory(Provider<LandaZoSdkManager> landaZoSdkManagerProvider) {
    this.landaZoSdkManagerProvider = landaZoSdkManagerProvider;
  }

  @Override
  public LoginPromptUseCase get() {
    // The manager is fetched per call rather than at construction, so building the factory does
    // not itself resolve a manager.
    return newInstance(landaZoSdkManagerProvider.get());
  }

  public static LoginPromptUseCase_Factory create(Provider<LandaZoSdkManager> landaZoSdkManagerProvider) {
    return new LoginPromptUseCase_Factory(landaZoSdkManagerProvider);
  }

  /**
   * Tests or hand wiring can call this directly with a manager, skipping the provider.
   */
  public static LoginPromptUseCase newInstance(LandaZoSdkManager landaZoSdkManager) {
    return new LoginPromptUseCase(landaZoSdkManager);
  }
}
