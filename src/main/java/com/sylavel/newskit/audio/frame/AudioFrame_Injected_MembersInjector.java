/*
 * Fills the MediaBrowserHelper and MediaModelTransform fields of an AudioFrame.Injected from two
 * providers. injectMembers asks each provider for a value on every call and hands it to the
 * matching static setter, the browser helper first and then the transform. Callers that already
 * hold both values can call the static setters directly and skip the providers.
 */
package com.sylavel.newskit.audio.frame;

import com.sylavel.newskit.audio.api.MediaBrowserHelper;
import com.sylavel.newskit.audio.api.MediaModelTransform;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for AudioFrame.Injected: assigns its @Inject fields.
 */
public final class AudioFrame_Injected_MembersInjector implements MembersInjector<AudioFrame.Injected> {
  private final Provider<MediaBrowserHelper> mediaBrowserHelperProvider;
  private final Provider<MediaModelTransform> mediaModelTransformProvider;

  public AudioFrame_Injected_MembersInjector(Provider<MediaBrowserHelper> mediaBrowserHelperProvider, Provider<MediaModelTransform> mediaModelTransformProvider) {
    this.mediaBrowserHelperProvider = mediaBrowserHelperProvider;
    this.mediaModelTransformProvider = mediaModelTransformProvider;
  }

  public static MembersInjector<AudioFrame.Injected> create(Provider<MediaBrowserHelper> mediaBrowserHelperProvider, Provider<MediaModelTransform> mediaModelTransformProvider) {
    return new AudioFrame_Injected_MembersInjector(mediaBrowserHelperProvider, mediaModelTransformProvider);
  }

  @Override
  public void injectMembers(AudioFrame.Injected instance) {
    // Because get() runs on every call, the providers' own scoping decides whether injected
    // objects share one instance.
    injectMediaBrowserHelper(instance, mediaBrowserHelperProvider.get());
    injectMediaModelTransform(instance, mediaModelTransformProvider.get());
  }

  /**
   * A plain field write with no null check, so the field has to be reachable from this package.
   */
  public static void injectMediaBrowserHelper(AudioFrame.Injected instance, MediaBrowserHelper mediaBrowserHelper) {
    instance.mediaBrowserHelper = mediaBrowserHelper;
  }

  public static void injectMediaModelTransform(AudioFrame.Injected instance, MediaModelTransform mediaModelTransform) {
    instance.mediaModelTransform = mediaModelTransform;
  }
}
