// Stand-in for Brightcove's com.brightcove.player.event.Event: a type and its properties.
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public class Event {

    public final Map<String, Object> properties = new HashMap<>();
    private final String type;
    private boolean prevented;

    public Event(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Nothing reads this flag; the SDK skips default listeners.
     */
    public void preventDefault() {
        prevented = true;
    }

    @Override
    public String toString() {
        return "Event{" + type + ", " + properties + "}";
    }
}
