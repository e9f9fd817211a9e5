/*
 * Returns the MediaModelTransform that AudioDynamicProviderDefaultsModule makes without any
 * inputs. get() only forwards the stored module to the static provideMediaModelTransform, which
 * calls the module method and checks the value is not null.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.MediaModelTransform;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the audio default binding from AudioDynamicProviderDefaultsModule.
 */
public final class AudioDynamicProviderDefaultsModule_ProvideMediaModelTransformFactory implements Factory<MediaModelTransform> {
  private final AudioDynamicProviderDefaultsModule module;

  public AudioDynamicProviderDefaultsModule_ProvideMediaModelTransformFactory(AudioDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public MediaModelTransform get() {
    // With no dependencies to look up, the result depends only on the module's own state at the
    // time of the call.
    return provideMediaModelTransform(module);
  }

  public static AudioDynamicProviderDefaultsModule_ProvideMediaModelTransformFactory create(AudioDynamicProviderDefaultsModule module) {
    return new AudioDynamicProviderDefaultsModule_ProvideMediaModelTransformFactory(module);
  }

  public static MediaModelTransform provideMediaModelTransform(AudioDynamicProviderDefaultsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaModelTransform());
  }
}
