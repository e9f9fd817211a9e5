/*
 * Dagger factory for NYPAnalyticsManager, built from the Application, a Google Analytics Tracker
 * and the screens EventBus through NypProviderFactories.createAnalyticsManager.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;
import com.news.screens.events.EventBus;
import com.wellarex.nypost.ui.NYPAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPAbstractModule_ProvideAnalyticsManagerFactory implements Factory<NYPAnalyticsManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<EventBus> eventBusProvider;

  public NYPAbstractModule_ProvideAnalyticsManagerFactory(
      Provider<Application> applicationProvider,
      Provider<Tracker> trackerProvider,
      Provider<EventBus> eventBusProvider) {
    this.applicationProvider = applicationProvider;
    this.trackerProvider = trackerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public NYPAnalyticsManager get() {
    // All three providers are resolved in constructor order on each call. No result is cached
    // here, so any scoping has to come from whatever wraps this factory.
    return provideAnalyticsManager(applicationProvider.get(), trackerProvider.get(), eventBusProvider.get());
  }

  public static NYPAbstractModule_ProvideAnalyticsManagerFactory create(
      Provider<Application> applicationProvider,
      Provider<Tracker> trackerProvider,
      Provider<EventBus> eventBusProvider) {
    return new NYPAbstractModule_ProvideAnalyticsManagerFactory(applicationProvider, trackerProvider, eventBusProvider);
  }

  public static NYPAnalyticsManager provideAnalyticsManager(Application application,
      Tracker tracker, EventBus eventBus) {
    // Passes the arguments straight through in the same order. A null result is rejected with a
    // NullPointerException before it reaches any consumer.
    return Preconditions.checkNotNullFromProvides(NypProviderFactories.createAnalyticsManager(application, tracker, eventBus));
  }
}
