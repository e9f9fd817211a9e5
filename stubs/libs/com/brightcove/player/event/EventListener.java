// Stand-in for Brightcove's com.brightcove.player.event.EventListener (the SDK is not served by any registry).
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
