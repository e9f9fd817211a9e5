/*
 * Checks that a parsed object is a Trigger and calls getIdentifier, then getEvent; one static
 * verify with no state and no validator lookup.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Trigger_Verifier {
    /**
     * Accepts only a Trigger; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        Trigger trigger;
        if (verifiableObj instanceof Trigger) {
            trigger = (Trigger)verifiableObj;
            trigger.getIdentifier();
            // The event is only fetched and is not passed to Event_Verifier from here.
            trigger.getEvent();
            return;
        }
        // A null verifiableObj also throws here.
        throw new IllegalArgumentException("expected verifiableObj as instance of Trigger");
    }
}
