/*
 * Gives the audio fullscreen player activity its event bus, image loader and podcast state
 * manager. injectMembers takes one value from each stored provider in that order and passes it to
 * a static setter that writes the activity's field directly.
 */
package com.wellarex.nypost.ui.audio;

import com.news.screens.events.EventBus;
import com.news.screens.ui.tools.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioFullscreenPlayerActivity_MembersInjector implements MembersInjector<AudioFullscreenPlayerActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PodcastStateManager> podcastStateManagerProvider;

  public AudioFullscreenPlayerActivity_MembersInjector(Provider<EventBus> eventBusProvider, Provider<ImageLoader> imageLoaderProvider, Provider<PodcastStateManager> podcastStateManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.podcastStateManagerProvider = podcastStateManagerProvider;
  }

  /**
   * Nothing is checked or cached here, and each call asks the providers again. Injecting the same
   * activity twice may therefore replace its fields with different instances if the providers
   * create new ones.
   */
  @Override
  public void injectMembers(AudioFullscreenPlayerActivity instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPodcastStateManager(instance, podcastStateManagerProvider.get());
  }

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
