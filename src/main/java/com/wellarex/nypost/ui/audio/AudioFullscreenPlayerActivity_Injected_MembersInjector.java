/*
 * Sets the media browser helper on the activity's nested Injected type. The constructor keeps one
 * provider, and injectMembers reads it once per call and passes the value to the static setter.
 */
package com.wellarex.nypost.ui.audio;

import com.sylavel.newskit.audio.api.MediaBrowserHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioFullscreenPlayerActivity_Injected_MembersInjector implements MembersInjector<AudioFullscreenPlayerActivity.Injected> {
  private final Provider<MediaBrowserHelper> mediaBrowserHelperProvider;

  public AudioFullscreenPlayerActivity_Injected_MembersInjector(Provider<MediaBrowserHelper> mediaBrowserHelperProvider) {
    this.mediaBrowserHelperProvider = mediaBrowserHelperProvider;
  }

  @Override
  public void injectMembers(AudioFullscreenPlayerActivity.Injected instance) {
    injectMediaBrowserHelper(instance, mediaBrowserHelperProvider.get());
  }

  /**
   * Assigns the field directly with no null check, and can be called alone when a helper is
   * already at hand.
   */
  public static void injectMediaBrowserHelper(AudioFullscreenPlayerActivity.Injected instance,
      MediaBrowserHelper mediaBrowserHelper) {
    instance.mediaBrowserHelper = mediaBrowserHelper;
  }
}
