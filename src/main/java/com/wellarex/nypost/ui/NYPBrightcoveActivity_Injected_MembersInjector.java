package com.wellarex.nypost.ui;

import com.news.screens.events.EventBus;
import com.wellarex.nypost.ui.audio.AudioPlayerProcessor;

import dagger.MembersInjector;

public final class NYPBrightcoveActivity_Injected_MembersInjector implements MembersInjector<NYPBrightcoveActivity.Injected> {
  /**
   * Dagger writes both fields directly, so they must stay visible in this package and non-final.
   */
  public static void injectEventBus(NYPBrightcoveActivity.Injected instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAudioPlayerProcessor(NYPBrightcoveActivity.Injected instance,
      AudioPlayerProcessor audioPlayerProcessor) {
    instance.audioPlayerProcessor = audioPlayerProcessor;
  }
}
