/*
 * Provides PlayerManager instances to the graph through the module's providesPlayerManager method,
 * with the static form usable directly by code that already holds the module.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.PlayerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioDynamicProviderModule_ProvidesPlayerManagerFactory implements Factory<PlayerManager> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesPlayerManagerFactory(
      AudioDynamicProviderModule module) {
    this.module = module;
  }

  public static AudioDynamicProviderModule_ProvidesPlayerManagerFactory create(
      AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesPlayerManagerFactory(module);
  }

  public static PlayerManager providesPlayerManager(AudioDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPlayerManager());
  }

  @Override
  public PlayerManager get() {
    // Nothing is cached here: each call goes back to the module, and the helper's null check
    // throws if the module yields null.
    return providesPlayerManager(module);
  }
}
