package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;

/**
 * Reads LandaZoSdkManager through its provider on every get() and returns a new instance each time,
 * like the other manager-backed use cases here.
 */
public final class EnableCreateCommentNewDesignUseCase_Factory implements Factory<EnableCreateCommentNewDesignUseCase> {
  private final Provider<LandaZoSdkManager> sdkManagerProvider;

  public EnableCreateCommentNewDesignUseCase_Factory(
      Provider<LandaZoSdkManager> sdkManagerProvider) {
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public EnableCreateCommentNewDesignUseCase get() {
    return newInstance(sdkManagerProvider.get());
  }

  public static EnableCreateCommentNewDesignUseCase_Factory create(
      Provider<LandaZoSdkManager> sdkManagerProvider) {
    return new EnableCreateCommentNewDesignUseCase_Factory(sdkManagerProvider);
  }

  public static EnableCreateCommentNewDesignUseCase newInstance(LandaZoSdkManager sdkManager) {
    return new EnableCreateCommentNewDesignUseCase(sdkManager);
  }
}
