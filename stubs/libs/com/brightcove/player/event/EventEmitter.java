// Stand-in for Brightcove's com.brightcove.player.event.EventEmitter.
package com.brightcove.player.event;

import java.util.Map;

public interface EventEmitter {
    int on(String eventType, EventListener listener);

    int once(String eventType, EventListener listener);

    void off(String eventType, int token);

    void emit(String eventType);

    void emit(String eventType, Map<String, Object> properties);

    void respond(Event event);

    void enable();

    void disable();
}
