/*
 * Builds EnableLandscapeUseCase objects from the LandaZoSdkManager for dependency injection.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;

public final class EnableLandscapeUseCase_Factory implements Factory<EnableLandscapeUseCase> {
  private final Provider<LandaZoSdkManager> sdkManagerProvider;

  public EnableLandscapeUseCase_Factory(Provider<LandaZoSdkManager> sdkManagerProvider) {
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public EnableLandscapeUseCase get() {
    // Resolves the manager here rather than in the constructor and wraps it in a new use case each
    // time. An exception from the provider passes straight to the caller.
    return newInstance(sdkManagerProvider.get());
  }

  public static EnableLandscapeUseCase_Factory create(
      Provider<LandaZoSdkManager> sdkManagerProvider) {
    return new EnableLandscapeUseCase_Factory(sdkManagerProvider);
  }

  public static EnableLandscapeUseCase newInstance(LandaZoSdkManager sdkManager) {
    return new EnableLandscapeUseCase(sdkManager);
  }
}
