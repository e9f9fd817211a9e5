/*
 * Checks that the object is a StickyBehavior and reads its location. No validator is looked up, so
 * the validator map is never consulted and may lack a ColorString entry. Any other Verifiable
 * throws.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class StickyBehavior_Verifier {
    /**
     * Accepts only a StickyBehavior; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        StickyBehavior stickyBehavior;
        if (verifiableObj instanceof StickyBehavior) {
            stickyBehavior = (StickyBehavior)verifiableObj;
            stickyBehavior.getLocation();
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of StickyBehavior");
    }
}
