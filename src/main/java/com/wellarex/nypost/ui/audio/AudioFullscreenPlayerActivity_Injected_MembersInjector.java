package com.wellarex.nypost.ui.audio;

import com.sylavel.newskit.audio.api.MediaBrowserHelper;

import dagger.MembersInjector;

/**
 * Targets the nested Injected class, not the activity, so its field receives the helper.
 */
public final class AudioFullscreenPlayerActivity_Injected_MembersInjector implements MembersInjector<AudioFullscreenPlayerActivity.Injected> {
  public static void injectMediaBrowserHelper(AudioFullscreenPlayerActivity.Injected instance,
      MediaBrowserHelper mediaBrowserHelper) {
    instance.mediaBrowserHelper = mediaBrowserHelper;
  }
}
