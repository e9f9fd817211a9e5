/*
 * Checks that a parsed object is a FrameLayout and calls getId, then returns; one static verify
 * with no state and no validator lookup.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class FrameLayout_Verifier {
    /**
     * Accepts only a FrameLayout; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        FrameLayout frameLayout;
        if (verifiableObj instanceof FrameLayout) {
            frameLayout = (FrameLayout)verifiableObj;
            // The map argument is not read on this path, so it may be empty.
            frameLayout.getId();
            return;
        }
        // Null input lands on this throw as well.
        throw new IllegalArgumentException("expected verifiableObj as instance of FrameLayout");
    }
}
