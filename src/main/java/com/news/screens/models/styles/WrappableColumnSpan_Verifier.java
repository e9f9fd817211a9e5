/*
 * Checks that the object is a WrappableColumnSpan and reads its type. No entry of the validator
 * map is used, so the map may be empty. Any other Verifiable fails with IllegalArgumentException.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class WrappableColumnSpan_Verifier {
    /**
     * Accepts only a WrappableColumnSpan; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        WrappableColumnSpan wrappableColumnSpan;
        if (verifiableObj instanceof WrappableColumnSpan) {
            wrappableColumnSpan = (WrappableColumnSpan)verifiableObj;
            wrappableColumnSpan.getType();
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of WrappableColumnSpan");
    }
}
