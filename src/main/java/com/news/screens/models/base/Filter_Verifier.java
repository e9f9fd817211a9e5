/*
 * Checks that a parsed object is a Filter and calls getKey, then getValue; one static verify with
 * no state.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Filter_Verifier {
    /**
     * Accepts only a Filter; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        Filter filter;
        if (verifiableObj instanceof Filter) {
            filter = (Filter)verifiableObj;
            // Key comes before value, and an exception from either propagates, since nothing is
            // caught.
            filter.getKey();
            filter.getValue();
            return;
        }
        // Null input fails instanceof and throws here too.
        throw new IllegalArgumentException("expected verifiableObj as instance of Filter");
    }
}
