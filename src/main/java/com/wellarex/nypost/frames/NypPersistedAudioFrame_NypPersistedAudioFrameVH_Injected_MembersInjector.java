package com.wellarex.nypost.frames;

import com.sylavel.newskit.audio.api.MediaBrowserHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Gives the nested Injected class of NypPersistedAudioFrameVH a MediaBrowserHelper. The provider
 * is kept from construction, and injectMembers asks it for a helper each time it runs. The static
 * injectMediaBrowserHelper then assigns the helper to the package-private mediaBrowserHelper
 * field.
 */
public final class NypPersistedAudioFrame_NypPersistedAudioFrameVH_Injected_MembersInjector implements MembersInjector<NypPersistedAudioFrame.NypPersistedAudioFrameVH.Injected> {
  private final Provider<MediaBrowserHelper> mediaBrowserHelperProvider;

  public NypPersistedAudioFrame_NypPersistedAudioFrameVH_Injected_MembersInjector(
      Provider<MediaBrowserHelper> mediaBrowserHelperProvider) {
    this.mediaBrowserHelperProvider = mediaBrowserHelperProvider;
  }

  @Override
  public void injectMembers(NypPersistedAudioFrame.NypPersistedAudioFrameVH.Injected instance) {
    injectMediaBrowserHelper(instance, mediaBrowserHelperProvider.get());
  }

  /**
   * Static, so callers can set the field on an instance directly with a chosen helper.
   */
  public static void injectMediaBrowserHelper(
      NypPersistedAudioFrame.NypPersistedAudioFrameVH.Injected instance,
      MediaBrowserHelper mediaBrowserHelper) {
    instance.mediaBrowserHelper = mediaBrowserHelper;
  }
}
