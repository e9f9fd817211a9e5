/*
 * Supplies the intent helper from the Application, a video URI transformer and the UI mode helper.
 * The constructor or create() stores the three providers. get() resolves them in that order and
 * passes them to provideNYPIntentHelper, which delegates to
 * NypProviderFactories.createIntentHelper and throws if the result is null.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;

import com.news.screens.transformer.VideoUriTransformer;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.utils.styles.NypUiModeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPAbstractModule_ProvidesNYPIntentHelperFactory implements Factory<NYPIntentHelper> {
    private final Provider<Application> applicationProvider;
    private final Provider<VideoUriTransformer> videoUriTransformerProvider;
    private final Provider<NypUiModeHelper> nypUiModeHelperProvider;

    public NYPAbstractModule_ProvidesNYPIntentHelperFactory(Provider<Application> applicationProvider, Provider<VideoUriTransformer> videoUriTransformerProvider, Provider<NypUiModeHelper> nypUiModeHelperProvider) {
        this.applicationProvider = applicationProvider;
        this.videoUriTransformerProvider = videoUriTransformerProvider;
        this.nypUiModeHelperProvider = nypUiModeHelperProvider;
    }

    /**
     * Each call resolves all three providers again and keeps no result, so repeated calls run the
     * creation helper each time.
     */
    @Override
    public NYPIntentHelper get() {
        return provideNYPIntentHelper(applicationProvider.get(), videoUriTransformerProvider.get(), nypUiModeHelperProvider.get());
    }

    /**
     * Returns a new factory per call; it does not share one instance the way the parameterless
     * factories do.
     */
    public static NYPAbstractModule_ProvidesNYPIntentHelperFactory create(Provider<Application> applicationProvider, Provider<VideoUriTransformer> videoUriTransformerProvider, Provider<NypUiModeHelper> nypUiModeHelperProvider) {
        return new NYPAbstractModule_ProvidesNYPIntentHelperFactory(applicationProvider, videoUriTransformerProvider, nypUiModeHelperProvider);
    }

    /**
     * Direct construction for values already in hand; it never returns null.
     */
    public static NYPIntentHelper provideNYPIntentHelper(Application application, VideoUriTransformer videoUriTransformer, NypUiModeHelper nypUiModeHelper) {
        return Preconditions.checkNotNullFromProvides(NypProviderFactories.createIntentHelper(application, videoUriTransformer, nypUiModeHelper));
    }
}
