/*
 * Event subclass adding no fields; only its type carries meaning.
 */
package com.wellarex.nypost.events;

import com.news.screens.events.Event;

public class AppStarted extends Event {
}
