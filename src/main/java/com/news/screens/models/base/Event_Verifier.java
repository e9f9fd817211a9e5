/*
 * Checks that a parsed object is an Event and calls getType, then returns; the static verify keeps
 * no state.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Event_Verifier {
    /**
     * Accepts only a Event; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        Event event;
        if (verifiableObj instanceof Event) {
            event = (Event)verifiableObj;
            // The validator map is never read here, so an empty map is enough.
            event.getType();
            return;
        }
        // Null input fails instanceof and lands on this throw.
        throw new IllegalArgumentException("expected verifiableObj as instance of Event");
    }
}
