/*
 * Returns the AnalyticsListener from AudioDynamicProviderModule's providesAnalyticsListener, which
 * takes no arguments. get() forwards the stored module to the static method, which calls it and
 * checks for null.
 */
package com.sylavel.newskit.audio.di;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the audio binding from AudioDynamicProviderModule.
 */
public final class AudioDynamicProviderModule_ProvidesAnalyticsListenerFactory implements Factory<AnalyticsListener> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesAnalyticsListenerFactory(AudioDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsListener get() {
    // With no dependencies, the value depends only on the module's state when get() runs.
    return providesAnalyticsListener(module);
  }

  public static AudioDynamicProviderModule_ProvidesAnalyticsListenerFactory create(AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesAnalyticsListenerFactory(module);
  }

  public static AnalyticsListener providesAnalyticsListener(AudioDynamicProviderModule instance) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsListener());
  }
}
