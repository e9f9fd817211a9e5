package com.wellarex.nypost.frames;

import com.wellarex.nypost.ui.audio.PodcastStateManager;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Supplies NYPPodcastFrame with its PodcastStateManager: injectMembers gets one from the provider
 * and the static injectStateManager assigns it to the package-private podcastStateManager field.
 */
public final class NYPPodcastFrame_MembersInjector implements MembersInjector<NYPPodcastFrame> {
  private final Provider<PodcastStateManager> stateManagerProvider;

  public NYPPodcastFrame_MembersInjector(Provider<PodcastStateManager> stateManagerProvider) {
    this.stateManagerProvider = stateManagerProvider;
  }

  @Override
  public void injectMembers(NYPPodcastFrame instance) {
    // The provider is called each time, so whether frames share one manager depends on how
    // PodcastStateManager is bound.
    injectStateManager(instance, stateManagerProvider.get());
  }

  public static void injectStateManager(NYPPodcastFrame instance,
      PodcastStateManager stateManager) {
    instance.podcastStateManager = stateManager;
  }
}
