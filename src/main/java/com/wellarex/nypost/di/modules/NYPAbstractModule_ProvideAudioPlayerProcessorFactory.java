/*
 * Dagger factory for AudioPlayerProcessor, which NypProviderFactories builds from the Application,
 * the EventBus and a PodcastStateManager. get() resolves the three providers and delegates to the
 * static provides method, which enforces a non-null result.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;

import com.news.screens.events.EventBus;
import com.wellarex.nypost.ui.audio.AudioPlayerProcessor;
import com.wellarex.nypost.ui.audio.PodcastStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPAbstractModule_ProvideAudioPlayerProcessorFactory implements Factory<AudioPlayerProcessor> {
  private final Provider<Application> applicationProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * PodcastStateManager comes through its own provider, so the processor receives whatever binding
   * and scope the graph gives that manager.
   */
  private final Provider<PodcastStateManager> podcastStateManagerProvider;

  public NYPAbstractModule_ProvideAudioPlayerProcessorFactory(
      Provider<Application> applicationProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PodcastStateManager> podcastStateManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.eventBusProvider = eventBusProvider;
    this.podcastStateManagerProvider = podcastStateManagerProvider;
  }

  @Override
  public AudioPlayerProcessor get() {
    // Arguments run application, event bus, state manager, matching the static method's
    // parameters. The three types differ, so a swapped order would not compile.
    return provideAudioPlayerProcessor(applicationProvider.get(), eventBusProvider.get(), podcastStateManagerProvider.get());
  }

  public static NYPAbstractModule_ProvideAudioPlayerProcessorFactory create(
      Provider<Application> applicationProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PodcastStateManager> podcastStateManagerProvider) {
    return new NYPAbstractModule_ProvideAudioPlayerProcessorFactory(applicationProvider, eventBusProvider, podcastStateManagerProvider);
  }

  public static AudioPlayerProcessor provideAudioPlayerProcessor(Application application,
      EventBus eventBus, PodcastStateManager podcastStateManager) {
    // A null from the creator ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NypProviderFactories.createAudioPlayerProcessor(application, eventBus, podcastStateManager));
  }
}
