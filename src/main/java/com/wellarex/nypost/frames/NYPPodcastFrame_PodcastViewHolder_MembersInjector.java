/*
 * Gives NYPPodcastFrame.PodcastViewHolder its MediaBrowserHelper. The stored provider is asked for
 * a value each time injectMembers runs, and the static injectMediaBrowserHelper writes it straight
 * into the holder's package-private mediaBrowserHelper field.
 */
package com.wellarex.nypost.frames;

import com.sylavel.newskit.audio.api.MediaBrowserHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NYPPodcastFrame_PodcastViewHolder_MembersInjector implements MembersInjector<NYPPodcastFrame.PodcastViewHolder> {
  private final Provider<MediaBrowserHelper> mediaBrowserHelperProvider;

  public NYPPodcastFrame_PodcastViewHolder_MembersInjector(
      Provider<MediaBrowserHelper> mediaBrowserHelperProvider) {
    this.mediaBrowserHelperProvider = mediaBrowserHelperProvider;
  }

  @Override
  public void injectMembers(NYPPodcastFrame.PodcastViewHolder instance) {
    injectMediaBrowserHelper(instance, mediaBrowserHelperProvider.get());
  }

  /**
   * Being static, this can set the field on a holder with a chosen helper, without any provider.
   */
  public static void injectMediaBrowserHelper(NYPPodcastFrame.PodcastViewHolder instance,
      MediaBrowserHelper mediaBrowserHelper) {
    instance.mediaBrowserHelper = mediaBrowserHelper;
  }
}
