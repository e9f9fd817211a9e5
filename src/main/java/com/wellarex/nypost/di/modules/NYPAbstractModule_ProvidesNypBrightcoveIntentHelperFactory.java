/*
 * Supplies the BrightcoveIntentHelper built from the Application. get() resolves the Application,
 * and the static method hands it to NypProviderFactories.createBrightcoveIntentHelper, throwing a
 * NullPointerException if that returns null.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;

import com.sylavel.newskit.brightcove.api.BrightcoveIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPAbstractModule_ProvidesNypBrightcoveIntentHelperFactory implements Factory<BrightcoveIntentHelper> {
    private final Provider<Application> applicationProvider;

    public NYPAbstractModule_ProvidesNypBrightcoveIntentHelperFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call resolves the Application again and re-runs the creation helper; no helper is
     * cached here.
     */
    @Override
    public BrightcoveIntentHelper get() {
        return provideBrightcoveIntentHelper(applicationProvider.get());
    }

    /**
     * Returns a new factory per call around the given provider.
     */
    public static NYPAbstractModule_ProvidesNypBrightcoveIntentHelperFactory create(Provider<Application> applicationProvider) {
        return new NYPAbstractModule_ProvidesNypBrightcoveIntentHelperFactory(applicationProvider);
    }

    public static BrightcoveIntentHelper provideBrightcoveIntentHelper(Application application) {
        return Preconditions.checkNotNullFromProvides(NypProviderFactories.createBrightcoveIntentHelper(application));
    }
}
