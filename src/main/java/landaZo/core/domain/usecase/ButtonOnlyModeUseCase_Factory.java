package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;

/**
 * Wraps a LandaZoSdkManager provider; the manager is looked up at each get(), not when this factory
 * is created.
 */
public final class ButtonOnlyModeUseCase_Factory implements Factory<ButtonOnlyModeUseCase> {
  private final Provider<LandaZoSdkManager> sdkManagerProvider;

  public ButtonOnlyModeUseCase_Factory(Provider<LandaZoSdkManager> sdkManagerProvider) {
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public ButtonOnlyModeUseCase get() {
    return newInstance(sdkManagerProvider.get());
  }

  public static ButtonOnlyModeUseCase_Factory create(
      Provider<LandaZoSdkManager> sdkManagerProvider) {
    return new ButtonOnlyModeUseCase_Factory(sdkManagerProvider);
  }

  public static ButtonOnlyModeUseCase newInstance(LandaZoSdkManager sdkManager) {
    return new ButtonOnlyModeUseCase(sdkManager);
  }
}
