/*
 * Bridges the module's providesMediaSessionConnectorHelper method into a Provider: create() wraps
 * the module, and each get() routes through the static method, so callers that hold only the
 * module can get the same checked result without a factory object.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.exoPlayer.MediaSessionConnectorHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioDynamicProviderModule_ProvidesMediaSessionConnectorHelperFactory implements Factory<MediaSessionConnectorHelper> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesMediaSessionConnectorHelperFactory(
      AudioDynamicProviderModule module) {
    this.module = module;
  }

  public static AudioDynamicProviderModule_ProvidesMediaSessionConnectorHelperFactory create(
      AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesMediaSessionConnectorHelperFactory(module);
  }

  public static MediaSessionConnectorHelper providesMediaSessionConnectorHelper(
      AudioDynamicProviderModule instance) {
    // Rejects a null return with a NullPointerException at the point of provision.
    return Preconditions.checkNotNullFromProvides(instance.providesMediaSessionConnectorHelper());
  }

  @Override
  public MediaSessionConnectorHelper get() {
    return providesMediaSessionConnectorHelper(module);
  }
}
