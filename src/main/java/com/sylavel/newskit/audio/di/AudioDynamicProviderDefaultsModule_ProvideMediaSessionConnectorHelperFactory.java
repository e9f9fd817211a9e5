/*
 * Yields the MediaSessionConnectorHelper that AudioDynamicProviderDefaultsModule builds from a
 * MediaModelTransform, the same type the module's provideMediaModelTransform factory returns. On
 * get() the transform is fetched from its provider and passed, with the module, to the static
 * provideMediaSessionConnectorHelper. The module's answer is null-checked before it is returned.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.MediaModelTransform;
import com.sylavel.newskit.audio.api.exoPlayer.MediaSessionConnectorHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the audio default binding from AudioDynamicProviderDefaultsModule.
 */
public final class AudioDynamicProviderDefaultsModule_ProvideMediaSessionConnectorHelperFactory implements Factory<MediaSessionConnectorHelper> {
  private final AudioDynamicProviderDefaultsModule module;
  private final Provider<MediaModelTransform> transformProvider;

  public AudioDynamicProviderDefaultsModule_ProvideMediaSessionConnectorHelperFactory(AudioDynamicProviderDefaultsModule module, Provider<MediaModelTransform> transformProvider) {
    this.module = module;
    this.transformProvider = transformProvider;
  }

  @Override
  public MediaSessionConnectorHelper get() {
    // Every call fetches a transform and asks the module anew; no result is stored.
    return provideMediaSessionConnectorHelper(module, transformProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvideMediaSessionConnectorHelperFactory create(AudioDynamicProviderDefaultsModule module, Provider<MediaModelTransform> transformProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvideMediaSessionConnectorHelperFactory(module, transformProvider);
  }

  public static MediaSessionConnectorHelper provideMediaSessionConnectorHelper(AudioDynamicProviderDefaultsModule instance, MediaModelTransform transform) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaSessionConnectorHelper(transform));
  }
}
