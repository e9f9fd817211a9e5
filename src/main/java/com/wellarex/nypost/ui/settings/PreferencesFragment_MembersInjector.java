/*
 * Fills the network, text scale and event bus fields of a PreferencesFragment. Each injectMembers
 * call asks every stored provider for one value, in that order, and passes it to the matching
 * static setter, which assigns the package-private field directly. The fragment reads eventBus and
 * textScale while building its preference screen, so these fields must be set before that happens.
 */
package com.wellarex.nypost.ui.settings;

import com.news.screens.events.EventBus;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newskit.util.Network;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PreferencesFragment_MembersInjector implements MembersInjector<PreferencesFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Network> networkProvider;
  private final Provider<TextScale> textScaleProvider;

  public PreferencesFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<Network> networkProvider,
      Provider<TextScale> textScaleProvider) {
    this.eventBusProvider = eventBusProvider;
    this.networkProvider = networkProvider;
    this.textScaleProvider = textScaleProvider;
  }

  @Override
  public void injectMembers(PreferencesFragment instance) {
    injectNetwork(instance, networkProvider.get());
    injectTextScale(instance, textScaleProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectNetwork(PreferencesFragment instance, Network network) {
    instance.network = network;
  }

  public static void injectTextScale(PreferencesFragment instance, TextScale textScale) {
    instance.textScale = textScale;
  }

  public static void injectEventBus(PreferencesFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
