/*
 * Checks that a parsed object is a Height and calls getUnit, then returns; one static verify with
 * no state.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Height_Verifier {
    /**
     * Accepts only a Height; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        Height height;
        if (verifiableObj instanceof Height) {
            height = (Height)verifiableObj;
            // The validator map is never read here, so no entry is required for this type.
            height.getUnit();
            return;
        }
        // A null verifiableObj also lands on this throw.
        throw new IllegalArgumentException("expected verifiableObj as instance of Height");
    }
}
