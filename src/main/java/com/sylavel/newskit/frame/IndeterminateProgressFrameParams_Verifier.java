/*
 * Checks that a Verifiable is an IndeterminateProgressFrameParams, then hands it to the base
 * FrameParams_Verifier with the same validator map. No fields are checked here beyond what the
 * base verifier checks.
 */
package com.sylavel.newskit.frame;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class IndeterminateProgressFrameParams_Verifier {
    /**
     * Rejects null and anything not a IndeterminateProgressFrameParams with IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if(!(verifiableObj instanceof IndeterminateProgressFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of IndeterminateProgressFrameParams");
        }
        // Reached only after the type check, so the base verifier always receives the expected
        // type.
        com.news.screens.models.base.FrameParams_Verifier.verify(verifiableObj, validatorMap);
    }
}
