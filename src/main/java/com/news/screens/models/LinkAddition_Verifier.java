/*
 * Type check for a parsed LinkAddition through one static verify with no state; on a match it
 * calls getType and returns at once.
 */
package com.news.screens.models;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class LinkAddition_Verifier {
    /**
     * Accepts only a LinkAddition; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        LinkAddition linkAddition;
        if (verifiableObj instanceof LinkAddition) {
            linkAddition = (LinkAddition)verifiableObj;
            linkAddition.getType();
            return;
        }
        // A null verifiableObj fails instanceof too and lands on this throw rather than a
        // NullPointerException.
        throw new IllegalArgumentException("expected verifiableObj as instance of LinkAddition");
    }
}
