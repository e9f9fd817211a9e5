/*
 * Confirms that a parsed object is a FrameLayoutHeight and calls getType; the static verify keeps
 * no state and never reads the validator map.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class FrameLayoutHeight_Verifier {
    /**
     * Accepts only a FrameLayoutHeight; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        FrameLayoutHeight frameLayoutHeight;
        if (verifiableObj instanceof FrameLayoutHeight) {
            frameLayoutHeight = (FrameLayoutHeight)verifiableObj;
            // Subclasses of FrameLayoutHeight pass instanceof and take this path too.
            frameLayoutHeight.getType();
            return;
        }
        // A null verifiableObj fails the type test and throws here.
        throw new IllegalArgumentException("expected verifiableObj as instance of FrameLayoutHeight");
    }
}
