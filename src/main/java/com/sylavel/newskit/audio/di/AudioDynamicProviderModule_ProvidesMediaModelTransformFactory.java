/*
 * Supplies MediaModelTransform to the Dagger graph: get() forwards to the static helper, which
 * calls the held module's provider method on every request, so any reuse of a single instance is
 * up to that module.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.MediaModelTransform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioDynamicProviderModule_ProvidesMediaModelTransformFactory implements Factory<MediaModelTransform> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesMediaModelTransformFactory(
      AudioDynamicProviderModule module) {
    this.module = module;
  }

  public static AudioDynamicProviderModule_ProvidesMediaModelTransformFactory create(
      AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesMediaModelTransformFactory(module);
  }

  public static MediaModelTransform providesMediaModelTransform(
      AudioDynamicProviderModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // consumer ever receives null here.
    return Preconditions.checkNotNullFromProvides(instance.providesMediaModelTransform());
  }

  @Override
  public MediaModelTransform get() {
    return providesMediaModelTransform(module);
  }
}
