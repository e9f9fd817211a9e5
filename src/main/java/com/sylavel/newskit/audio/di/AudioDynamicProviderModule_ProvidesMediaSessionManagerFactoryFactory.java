/*
 * Exposes the module's MediaSessionManagerFactory as a Dagger Factory; the object produced is
 * itself a factory type, and this class only forwards to the module, building nothing itself.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.MediaSessionManagerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioDynamicProviderModule_ProvidesMediaSessionManagerFactoryFactory implements Factory<MediaSessionManagerFactory> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesMediaSessionManagerFactoryFactory(
      AudioDynamicProviderModule module) {
    this.module = module;
  }

  public static AudioDynamicProviderModule_ProvidesMediaSessionManagerFactoryFactory create(
      AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesMediaSessionManagerFactoryFactory(module);
  }

  public static MediaSessionManagerFactory providesMediaSessionManagerFactory(
      AudioDynamicProviderModule instance) {
    // The module is asked on every call, and a null result raises a NullPointerException here
    // instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesMediaSessionManagerFactory());
  }

  @Override
  public MediaSessionManagerFactory get() {
    return providesMediaSessionManagerFactory(module);
  }
}
