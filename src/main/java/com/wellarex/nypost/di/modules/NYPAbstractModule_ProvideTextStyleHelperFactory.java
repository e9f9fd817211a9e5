/*
 * Supplies the text style helper by combining five dependencies: colour styling, the typeface
 * cache, the app config, the event bus and the intent helper. The constructor or create() stores
 * their providers. Each get() resolves them in that order and passes them to
 * provideTextStyleHelper, which delegates to NypProviderFactories.createTextStyleHelper and
 * rejects a null result.
 */
package com.wellarex.nypost.di.modules;

import com.news.screens.events.EventBus;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.styles.ColorStyleHelper;
import com.sylavel.newskit.NKAppConfig;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.utils.styles.NYPTextStyleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPAbstractModule_ProvideTextStyleHelperFactory implements Factory<NYPTextStyleHelper> {
    /**
     * Held as providers so none of the five dependencies is built before the first get().
     */
    private final Provider<ColorStyleHelper> colorStyleHelperProvider;
    private final Provider<TypefaceCache> typefaceCacheProvider;
    private final Provider<NKAppConfig> nkAppConfigProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<NYPIntentHelper> intentHelperProvider;

    public NYPAbstractModule_ProvideTextStyleHelperFactory(Provider<ColorStyleHelper> colorStyleHelperProvider, Provider<TypefaceCache> typefaceCacheProvider, Provider<NKAppConfig> nkAppConfigProvider, Provider<EventBus> eventBusProvider, Provider<NYPIntentHelper> intentHelperProvider) {
        this.colorStyleHelperProvider = colorStyleHelperProvider;
        this.typefaceCacheProvider = typefaceCacheProvider;
        this.nkAppConfigProvider = nkAppConfigProvider;
        this.eventBusProvider = eventBusProvider;
        this.intentHelperProvider = intentHelperProvider;
    }

    /**
     * Every call resolves all five providers afresh; this class caches nothing, so any reuse of
     * the helper must come from the providers or from whatever wraps this factory.
     */
    @Override
    public NYPTextStyleHelper get() {
        return provideTextStyleHelper(colorStyleHelperProvider.get(), typefaceCacheProvider.get(), nkAppConfigProvider.get(), eventBusProvider.get(), intentHelperProvider.get());
    }

    public static NYPAbstractModule_ProvideTextStyleHelperFactory create(Provider<ColorStyleHelper> colorStyleHelperProvider, Provider<TypefaceCache> typefaceCacheProvider, Provider<NKAppConfig> nkAppConfigProvider, Provider<EventBus> eventBusProvider, Provider<NYPIntentHelper> intentHelperProvider) {
        return new NYPAbstractModule_ProvideTextStyleHelperFactory(colorStyleHelperProvider, typefaceCacheProvider, nkAppConfigProvider, eventBusProvider, intentHelperProvider);
    }

    /**
     * Same construction without providers; the arguments must already be resolved, and a null from
     * createTextStyleHelper becomes a NullPointerException.
     */
    public static NYPTextStyleHelper provideTextStyleHelper(ColorStyleHelper colorStyleHelper, TypefaceCache typefaceCache, NKAppConfig nkAppConfig, EventBus eventBus, NYPIntentHelper intentHelper) {
        return Preconditions.checkNotNullFromProvides(NypProviderFactories.createTextStyleHelper(colorStyleHelper, typefaceCache, nkAppConfig, eventBus, intentHelper));
    }
}
