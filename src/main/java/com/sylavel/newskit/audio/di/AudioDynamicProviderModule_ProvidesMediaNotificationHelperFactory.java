/*
 * Hands out a MediaNotificationHelper by calling the module's provider method each time get()
 * runs; the factory keeps nothing but the module, so any caching or scoping happens outside this
 * class.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.MediaNotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory implements Factory<MediaNotificationHelper> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory(
      AudioDynamicProviderModule module) {
    this.module = module;
  }

  public static AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory create(
      AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory(module);
  }

  public static MediaNotificationHelper providesMediaNotificationHelper(
      AudioDynamicProviderModule instance) {
    // A null from the module fails here with a NullPointerException rather than being passed on to
    // whatever depends on the helper.
    return Preconditions.checkNotNullFromProvides(instance.providesMediaNotificationHelper());
  }

  @Override
  public MediaNotificationHelper get() {
    return providesMediaNotificationHelper(module);
  }
}
