/*
 * Dagger members injector that sets a NYPCollectionScreenFragment's event bus and request queue
 * fields, each taken from its own provider when injectMembers runs.
 */
package com.wellarex.nypost.ui.redesing.fragments.collection.screen;

import com.news.screens.events.EventBus;
import com.wellarex.nypost.frames.RequestQueue;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NYPCollectionScreenFragment_MembersInjector implements MembersInjector<NYPCollectionScreenFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  public NYPCollectionScreenFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<RequestQueue> requestQueueProvider) {
    this.eventBusProvider = eventBusProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public void injectMembers(NYPCollectionScreenFragment instance) {
    // Each provider is queried once per injection, event bus first. The static injectors set one
    // field each and can be called on their own without the providers.
    injectEventBus(instance, eventBusProvider.get());
    injectRequestQueue(instance, requestQueueProvider.get());
  }

  public static void injectEventBus(NYPCollectionScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectRequestQueue(NYPCollectionScreenFragment instance,
      RequestQueue requestQueue) {
    instance.requestQueue = requestQueue;
  }
}
