/*
 * Supplies the default BarStyleApplier. It holds four Providers: image loader, color style helper,
 * version checker and app config. On each get() it resolves all four and passes them, in that
 * order, to ScreenKitDependencies.createBarStyleApplier. The static provideBarStyleApplier
 * forwards those four values and rejects a null result. create() and the constructor take the
 * Providers in the same order that get() resolves them.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.versions.VersionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory implements Factory<BarStyleApplier> {
  /**
   * All four Provider fields are final and set once in the constructor. This factory never
   * replaces them.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<SKAppConfig> appConfigProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public BarStyleApplier get() {
    // All four dependencies are resolved, in argument order, before createBarStyleApplier runs, so
    // a failure in any one Provider stops the whole call. Each Provider is asked again on every
    // get().
    return provideBarStyleApplier(imageLoaderProvider.get(), colorStyleHelperProvider.get(), versionCheckerProvider.get(), appConfigProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<SKAppConfig> appConfigProvider) {
    // Builds a new factory on every call, unlike factories with no dependencies that hand back a
    // shared instance. The argument order must match the constructor's.
    return new ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory(imageLoaderProvider, colorStyleHelperProvider, versionCheckerProvider, appConfigProvider);
  }

  /**
   * Proxies {@link ScreenKitDependencies#createBarStyleApplier(ImageLoader, ColorStyleHelper,
   * VersionChecker, SKAppConfig)}.
   */
  public static BarStyleApplier provideBarStyleApplier(ImageLoader imageLoader, ColorStyleHelper colorStyleHelper, VersionChecker versionChecker, SKAppConfig appConfig) {
    // The arguments are passed through unchanged in the same order. A null result from
    // createBarStyleApplier throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        ScreenKitDependencies.createBarStyleApplier(imageLoader, colorStyleHelper, versionChecker, appConfig));
  }
}
