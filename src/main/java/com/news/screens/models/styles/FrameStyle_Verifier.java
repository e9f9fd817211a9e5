/*
 * Checks that a parsed object is a FrameStyle and calls getDefault and then getIdentifier; the
 * static verify keeps no state and reads nothing from the map.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class FrameStyle_Verifier {
    /**
     * Accepts only a FrameStyle; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        FrameStyle frameStyle;
        if (verifiableObj instanceof FrameStyle) {
            frameStyle = (FrameStyle)verifiableObj;
            // Default is read before identifier, so an exception from getDefault skips
            // getIdentifier and propagates uncaught.
            frameStyle.getDefault();
            frameStyle.getIdentifier();
            return;
        }
        // A null verifiableObj also throws here.
        throw new IllegalArgumentException("expected verifiableObj as instance of FrameStyle");
    }
}
