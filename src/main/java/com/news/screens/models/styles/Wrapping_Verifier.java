/*
 * Checks that the object is a Wrapping and reads its type. No validator is taken from the map, so
 * a map without any entry passes. Any other Verifiable throws.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Wrapping_Verifier {
    /**
     * Accepts only a Wrapping; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        Wrapping wrapping;
        if (verifiableObj instanceof Wrapping) {
            wrapping = (Wrapping)verifiableObj;
            wrapping.getType();
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of Wrapping");
    }
}
