/*
 * Dagger factory for DialogCreator: get takes an EventBus from the provider on each call and
 * passes it to newInstance, which calls the package-private constructor, so each get returns a new
 * DialogCreator.
 */
package com.wellarex.nypost.updater;

import com.news.screens.events.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogCreator_Factory implements Factory<DialogCreator> {
  private final Provider<EventBus> eventBusProvider;

  public DialogCreator_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static DialogCreator newInstance(EventBus eventBus) {
    return new DialogCreator(eventBus);
  }

  @Override public DialogCreator get() {
    return newInstance(eventBusProvider.get());
  }
}
