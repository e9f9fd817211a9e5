/*
 * Supplies the default AnalyticsManager. Each get() pulls an EventBus from eventBusProvider and
 * passes it to ScreenKitDependencies.createAnalyticsManager, and a null result is rejected.
 */
package com.news.screens.di.app;

import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.events.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final Provider<EventBus> eventBusProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AnalyticsManager get() {
    // A new EventBus is requested on every get(). Callers share the same bus only if
    // eventBusProvider returns the same instance each time.
    return provideAnalyticsManager(eventBusProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory create(Provider<EventBus> eventBusProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory(eventBusProvider);
  }

  /** Proxies {@link ScreenKitDependencies#createAnalyticsManager(EventBus)}. */
  public static AnalyticsManager provideAnalyticsManager(EventBus eventBus) {
    // If createAnalyticsManager returns null, checkNotNullFromProvides throws a
    // NullPointerException, so the analytics default can never be injected as null.
    return Preconditions.checkNotNullFromProvides(
        ScreenKitDependencies.createAnalyticsManager(eventBus));
  }
}
