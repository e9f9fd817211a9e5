/*
 * Confirms that a parsed object is an Addition and calls getType, then returns; the static verify
 * keeps nothing between calls.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Addition_Verifier {
    /**
     * Accepts only a Addition; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        Addition addition;
        if (verifiableObj instanceof Addition) {
            addition = (Addition)verifiableObj;
            // The validator map is not read on this path, so it may be empty.
            addition.getType();
            return;
        }
        // Null input fails instanceof and throws here as well.
        throw new IllegalArgumentException("expected verifiableObj as instance of Addition");
    }
}
