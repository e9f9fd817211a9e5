/*
 * Supplies the bar style applier from five dependencies: image loading, colour styling, typeface
 * utilities, the version checker and the app config. get() resolves the stored providers in that
 * order and passes the values to provideNYPBarStyleApplier, which delegates to
 * NypProviderFactories.createBarStyleApplier and rejects a null result. Instances of this factory
 * are made through its public constructor.
 */
package com.wellarex.nypost.di.modules;

import com.news.screens.SKAppConfig;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.versions.VersionChecker;
import com.wellarex.nypost.ui.NYPBarStyleApplier;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPAbstractModule_ProvidesNYPBarStyleApplierFactory implements Factory<NYPBarStyleApplier> {
    /**
     * The provider fields it reads are declared below; their position has no effect because the
     * constructor assigns them all before get() can run.
     */
    @Override
    public NYPBarStyleApplier get() {
        return provideNYPBarStyleApplier(imageLoaderProvider.get(), colorStyleHelperProvider.get(), typefaceUtilProvider.get(), versionCheckerProvider.get(), skAppConfigProvider.get());
    }

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<ColorStyleHelper> colorStyleHelperProvider;

    private final Provider<TypefaceUtil> typefaceUtilProvider;

    private final Provider<VersionChecker> versionCheckerProvider;

    private final Provider<SKAppConfig> skAppConfigProvider;

    public NYPAbstractModule_ProvidesNYPBarStyleApplierFactory(Provider<ImageLoader> imageLoaderProvider, Provider<ColorStyleHelper> colorStyleHelperProvider, Provider<TypefaceUtil> typefaceUtilProvider, Provider<VersionChecker> versionCheckerProvider, Provider<SKAppConfig> skAppConfigProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.colorStyleHelperProvider = colorStyleHelperProvider;
        this.typefaceUtilProvider = typefaceUtilProvider;
        this.versionCheckerProvider = versionCheckerProvider;
        this.skAppConfigProvider = skAppConfigProvider;
    }

    /**
     * Builds the applier from already-resolved values, throwing a NullPointerException if the
     * creation helper returns null.
     */
    public static NYPBarStyleApplier provideNYPBarStyleApplier(ImageLoader imageLoader, ColorStyleHelper colorStyleHelper, TypefaceUtil typefaceUtil, VersionChecker versionChecker, SKAppConfig skAppConfig) {
        return Preconditions.checkNotNullFromProvides(NypProviderFactories.createBarStyleApplier(imageLoader, colorStyleHelper, typefaceUtil, versionChecker, skAppConfig));
    }
}
