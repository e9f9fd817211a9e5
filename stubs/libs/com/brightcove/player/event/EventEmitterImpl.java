// Stand-in for Brightcove's com.brightcove.player.event.EventEmitterImpl: listeners per event type,
// called in the order they were added; a disabled emitter emits nothing.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EventEmitterImpl implements EventEmitter {

    private static final class Registration {
        final int token;
        final EventListener listener;
        final boolean once;

        Registration(int token, EventListener listener, boolean once) {
            this.token = token;
            this.listener = listener;
            this.once = once;
        }
    }

    private final Map<String, List<Registration>> listeners = new HashMap<>();
    private int nextToken;
    private boolean enabled = true;

    private synchronized int add(String eventType, EventListener listener, boolean once) {
        int token = nextToken++;
        List<Registration> list = listeners.get(eventType);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(eventType, list);
        }
        list.add(new Registration(token, listener, once));
        return token;
    }

    @Override
    public int on(String eventType, EventListener listener) {
        return add(eventType, listener, false);
    }

    @Override
    public int once(String eventType, EventListener listener) {
        return add(eventType, listener, true);
    }

    @Override
    public synchronized void off(String eventType, int token) {
        List<Registration> list = listeners.get(eventType);
        if (list == null) {
            return;
        }
        for (Iterator<Registration> it = list.iterator(); it.hasNext(); ) {
            if (it.next().token == token) {
                it.remove();
            }
        }
    }

    @Override
    public void emit(String eventType) {
        emit(eventType, null);
    }

    @Override
    public void emit(String eventType, Map<String, Object> properties) {
        List<Registration> targets;
        synchronized (this) {
            List<Registration> list = listeners.get(eventType);
            if (!enabled || list == null) {
                return;
            }
            targets = new ArrayList<>(list);
            for (Registration registration : targets) {
                if (registration.once) {
                    list.remove(registration);
                }
            }
        }
        Event event = new Event(eventType);
        if (properties != null) {
            event.properties.putAll(properties);
        }
        for (Registration registration : targets) {
            registration.listener.processEvent(event);
        }
    }

    /** Answers a request event; no component here waits on an answer, so it is dropped. */
    @Override
    public void respond(Event event) {
    }

    @Override
    public synchronized void enable() {
        enabled = true;
    }

    @Override
    public synchronized void disable() {
        enabled = false;
    }
}
