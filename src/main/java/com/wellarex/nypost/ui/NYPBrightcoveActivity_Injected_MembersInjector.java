/*
 * Dagger members injector for NYPBrightcoveActivity.Injected that fills its eventBus and
 * audioPlayerProcessor fields from two providers.
 */
package com.wellarex.nypost.ui;

import com.news.screens.events.EventBus;
import com.wellarex.nypost.ui.audio.AudioPlayerProcessor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NYPBrightcoveActivity_Injected_MembersInjector implements MembersInjector<NYPBrightcoveActivity.Injected> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AudioPlayerProcessor> audioPlayerProcessorProvider;

  public NYPBrightcoveActivity_Injected_MembersInjector(Provider<EventBus> eventBusProvider, Provider<AudioPlayerProcessor> audioPlayerProcessorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.audioPlayerProcessorProvider = audioPlayerProcessorProvider;
  }

  @Override
  public void injectMembers(NYPBrightcoveActivity.Injected instance) {
    // Fields are set in a fixed order, event bus first, and each value comes from a new provider
    // call on every injection.
    injectEventBus(instance, eventBusProvider.get());
    injectAudioPlayerProcessor(instance, audioPlayerProcessorProvider.get());
  }

  /**
   * Static setters let one field be assigned without building an injector; each writes the
   * package-visible field directly.
   */
  public static void injectEventBus(NYPBrightcoveActivity.Injected instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAudioPlayerProcessor(NYPBrightcoveActivity.Injected instance,
      AudioPlayerProcessor audioPlayerProcessor) {
    instance.audioPlayerProcessor = audioPlayerProcessor;
  }
}
