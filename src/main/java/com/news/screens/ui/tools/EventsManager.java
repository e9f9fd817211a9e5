/*
 * Relays events from an EventBus to frame view holders. create subscribes to the bus, and each
 * event is handed to every subscribed holder in the order they were added. destroy empties the
 * holder list and disposes the subscription. Holders may be added before or after create.
 */
package com.news.screens.ui.tools;

import com.news.screens.events.Event;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameViewHolderRegistry;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class EventsManager {
    private final EventBus eventBus;
    private final List<FrameViewHolderRegistry.FrameViewHolder> holders = new ArrayList<>();
    private Disposable eventSubscription;

    public EventsManager(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    /**
     * A holder whose onEvent throws stops delivery of that event to the holders after it in the
     * list. Adding or removing holders from inside onEvent changes the list during iteration and
     * throws ConcurrentModificationException.
     */
    private void dispatchEvent(Event event) throws Exception {
        for (FrameViewHolderRegistry.FrameViewHolder holder : holders) {
            holder.onEvent(event);
        }
    }

    public void create() {
        eventSubscription = eventBus.observable().subscribe(event -> {
            dispatchEvent(event);
        });
    }

    public void destroy() {
        holders.clear();
        // The null check lets destroy run safely before create, or a second time in a row.
        if (eventSubscription != null) eventSubscription.dispose();
        eventSubscription = null;
    }

    public void subscribe(FrameViewHolderRegistry.FrameViewHolder viewHolder) {
        holders.add(viewHolder);
    }

    public void unsubscribe(FrameViewHolderRegistry.FrameViewHolder viewHolder) {
        this.holders.remove(viewHolder);
    }
}
