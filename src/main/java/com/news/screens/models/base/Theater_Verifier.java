/*
 * Checks that a parsed object is a Theater and calls getId, then getType; one static verify, no
 * state, no validator lookup.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Theater_Verifier {
    /**
     * Accepts only a Theater; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        Theater theater;
        if (verifiableObj instanceof Theater) {
            theater = (Theater)verifiableObj;
            // The id is read before the type, so an exception from getId skips getType and
            // propagates.
            theater.getId();
            theater.getType();
            return;
        }
        // A null verifiableObj throws here too.
        throw new IllegalArgumentException("expected verifiableObj as instance of Theater");
    }
}
