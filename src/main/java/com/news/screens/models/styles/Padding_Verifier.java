/*
 * Checks only that the object is a Padding. No field of it goes through a validator, so the map
 * passed in is never read and may be empty. Any other Verifiable throws.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Padding_Verifier {
    /**
     * Accepts only a Padding; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        Padding padding;
        if (verifiableObj instanceof Padding) {
            padding = (Padding)verifiableObj;
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of Padding");
    }
}
