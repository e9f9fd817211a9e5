package com.news.screens.events;

/**
 * Base type of everything sent on the {@link EventBus}. Subclasses carry their own data.
 */
public class Event {
}
