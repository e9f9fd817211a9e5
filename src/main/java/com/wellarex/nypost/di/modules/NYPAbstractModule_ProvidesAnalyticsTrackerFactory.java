/*
 * Supplies the Google Analytics Tracker. get() resolves the Application, and
 * provideAnalyticsTracker passes it to NypProviderFactories.createGoogleTracker, throwing if the
 * result is null.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPAbstractModule_ProvidesAnalyticsTrackerFactory implements Factory<Tracker> {
    private final Provider<Application> applicationProvider;

    public NYPAbstractModule_ProvidesAnalyticsTrackerFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    /**
     * Asks the provider for the Application and calls the creation helper on every call; no
     * Tracker is cached here.
     */
    @Override
    public Tracker get() {
        return provideAnalyticsTracker(applicationProvider.get());
    }

    public static NYPAbstractModule_ProvidesAnalyticsTrackerFactory create(Provider<Application> applicationProvider) {
        return new NYPAbstractModule_ProvidesAnalyticsTrackerFactory(applicationProvider);
    }

    /**
     * Usable directly with an Application already in hand.
     */
    public static Tracker provideAnalyticsTracker(Application application) {
        return Preconditions.checkNotNullFromProvides(NypProviderFactories.createGoogleTracker(application));
    }
}
