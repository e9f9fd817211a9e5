/*
 * Sets the EventBus field on a ScrollingGalleryFrame.ScrollingGalleryFrameInjected instance.
 * create wraps the given Provider in a new injector. injectMembers asks that provider for a bus on
 * every call and hands it to injectEventBus, which assigns the package-private field directly.
 */
package com.sylavel.newskit.frame;

import com.news.screens.events.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector implements MembersInjector<ScrollingGalleryFrame.ScrollingGalleryFrameInjected> {
  private final Provider<EventBus> eventBusProvider;

  public ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector(
      Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ScrollingGalleryFrame.ScrollingGalleryFrameInjected> create(
      Provider<EventBus> eventBusProvider) {
    return new ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(ScrollingGalleryFrame.ScrollingGalleryFrameInjected instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(ScrollingGalleryFrame.ScrollingGalleryFrameInjected instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
