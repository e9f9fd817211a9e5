package com.wellarex.nypost.frames;

import com.wellarex.nypost.ui.audio.PodcastStateManager;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Supplies NypPersistedAudioFrame with a PodcastStateManager: injectMembers gets one from the
 * stored provider and the static injectStateManager writes it to the package-private
 * podcastStateManager field.
 */
public final class NypPersistedAudioFrame_MembersInjector implements MembersInjector<NypPersistedAudioFrame> {
  private final Provider<PodcastStateManager> stateManagerProvider;

  public NypPersistedAudioFrame_MembersInjector(Provider<PodcastStateManager> stateManagerProvider) {
    this.stateManagerProvider = stateManagerProvider;
  }

  @Override
  public void injectMembers(NypPersistedAudioFrame instance) {
    // A new provider call on each injection; whether the manager is shared with other frames
    // depends on its binding.
    injectStateManager(instance, stateManagerProvider.get());
  }

  public static void injectStateManager(NypPersistedAudioFrame instance,
      PodcastStateManager stateManager) {
    instance.podcastStateManager = stateManager;
  }
}
