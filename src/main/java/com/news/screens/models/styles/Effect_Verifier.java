/*
 * Checks that a parsed object is an Effect and calls getType, then returns; one static verify with
 * no state.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Effect_Verifier {
    /**
     * Accepts only a Effect; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        Effect effect;
        if (verifiableObj instanceof Effect) {
            effect = (Effect)verifiableObj;
            // No validator is looked up, so an empty map passes on this path.
            effect.getType();
            return;
        }
        // Null input also reaches this throw.
        throw new IllegalArgumentException("expected verifiableObj as instance of Effect");
    }
}
