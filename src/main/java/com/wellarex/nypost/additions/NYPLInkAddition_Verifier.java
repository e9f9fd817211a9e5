/*
 * Checks that a verifiable object is a NYPLInkAddition, throwing IllegalArgumentException if it is
 * not, and then reads its type.
 */
package com.wellarex.nypost.additions;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPLInkAddition_Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validators) {
        // A null argument also fails this test, so it is rejected with the same exception.
        if (!(verifiableObj instanceof NYPLInkAddition)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of NYPLInkAddition");
        }
        ((NYPLInkAddition) verifiableObj).getType();
    }
}
