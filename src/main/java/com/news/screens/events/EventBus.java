/*
 * Broadcasts Event objects through one PublishSubject: send() pushes each event only to those
 * already subscribed through observable(), so late subscribers miss earlier events.
 */
package com.news.screens.events;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class EventBus {

    private final Subject<Event> subject = PublishSubject.create();


    public Subject<Event> observable() {
        return subject;
    }

    public void send(Event notification) {
        subject.onNext(notification);
    }
}
