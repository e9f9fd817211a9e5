package com.wellarex.nypost.ui.audio;

import com.news.screens.events.EventBus;
import com.news.screens.ui.tools.ImageLoader;

import dagger.MembersInjector;

/**
 * Writes event bus, image loader and podcast state manager straight into the activity's fields.
 * Nothing is checked for null, and repeated calls overwrite.
 */
public final class AudioFullscreenPlayerActivity_MembersInjector implements MembersInjector<AudioFullscreenPlayerActivity> {
  public static void injectEventBus(AudioFullscreenPlayerActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectImageLoader(AudioFullscreenPlayerActivity instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPodcastStateManager(AudioFullscreenPlayerActivity instance,
      PodcastStateManager podcastStateManager) {
    instance.podcastStateManager = podcastStateManager;
  }
}
