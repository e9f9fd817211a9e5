/*
 * Produces an ExoPlayer AnalyticsListener from AudioDynamicProviderDefaultsModule, built around an
 * EventBus. get() fetches the EventBus and hands it, with the module, to the static
 * provideAnalyticsListener, then returns the checked result. Nothing is cached, so each get()
 * calls the module again.
 */
package com.sylavel.newskit.audio.di;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.news.screens.events.EventBus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the audio default binding from AudioDynamicProviderDefaultsModule.
 */
public final class AudioDynamicProviderDefaultsModule_ProvideAnalyticsListenerFactory implements Factory<AnalyticsListener> {
  private final AudioDynamicProviderDefaultsModule module;
  private final Provider<EventBus> eventBusProvider;

  public AudioDynamicProviderDefaultsModule_ProvideAnalyticsListenerFactory(AudioDynamicProviderDefaultsModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AnalyticsListener get() {
    // A fresh EventBus lookup is made on every call.
    return provideAnalyticsListener(module, eventBusProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvideAnalyticsListenerFactory create(AudioDynamicProviderDefaultsModule module, Provider<EventBus> eventBusProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvideAnalyticsListenerFactory(module, eventBusProvider);
  }

  public static AnalyticsListener provideAnalyticsListener(AudioDynamicProviderDefaultsModule instance, EventBus eventBus) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsListener(eventBus));
  }
}
