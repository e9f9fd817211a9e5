/*
 * Checks only that the object is a Margin. No field is validated, so the validator map is never
 * read and may be empty or lack any entry. Any other Verifiable throws.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Margin_Verifier {
    /**
     * Accepts only a Margin; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        Margin margin;
        if (verifiableObj instanceof Margin) {
            margin = (Margin)verifiableObj;
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of Margin");
    }
}
