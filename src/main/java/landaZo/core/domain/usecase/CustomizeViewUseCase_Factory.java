/*
 * Supplies CustomizeViewUseCase instances built around the SDK manager for dependency injection.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;

/**
 * Resolves the LandaZoSdkManager at each get() and wraps it in a new CustomizeViewUseCase.
 */
public final class CustomizeViewUseCase_Factory implements Factory<CustomizeViewUseCase> {
  /**
   * Holding the provider rather than a manager lets the factory exist before any manager is
   * obtained. The manager is first requested when get() runs.
   */
  private final Provider<LandaZoSdkManager> sdkManagerProvider;

  public CustomizeViewUseCase_Factory(Provider<LandaZoSdkManager> sdkManagerProvider) {
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public CustomizeViewUseCase get() {
    return newInstance(sdkManagerProvider.get());
  }

  public static CustomizeViewUseCase_Factory create(
      Provider<LandaZoSdkManager> sdkManagerProvider) {
    return new CustomizeViewUseCase_Factory(sdkManagerProvider);
  }

  /**
   * Lets callers that already have a manager build the use case directly, without going through
   * the provider.
   */
  public static CustomizeViewUseCase newInstance(LandaZoSdkManager sdkManager) {
    return new CustomizeViewUseCase(sdkManager);
  }
}
