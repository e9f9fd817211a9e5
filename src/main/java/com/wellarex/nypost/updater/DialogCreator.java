package com.wellarex.nypost.updater;

import com.news.screens.events.EventBus;

/**
 * The constructor is package-private, so outside code gets instances through
 * DialogCreator_Factory.
 */
public class DialogCreator {

  private final EventBus eventBus;

  DialogCreator(EventBus eventBus) {
    this.eventBus = eventBus;
  }

}
