/*
 * Confirms that a parsed object is a FrameTextStyle and calls getIdentifier, then getTextStyle;
 * one static verify with no state and no validator lookup.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class FrameTextStyle_Verifier {
    /**
     * Accepts only a FrameTextStyle; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        FrameTextStyle frameTextStyle;
        if (verifiableObj instanceof FrameTextStyle) {
            frameTextStyle = (FrameTextStyle)verifiableObj;
            frameTextStyle.getIdentifier();
            // The text style is only fetched; it is not verified further from here.
            frameTextStyle.getTextStyle();
            return;
        }
        // Null input fails instanceof and throws here.
        throw new IllegalArgumentException("expected verifiableObj as instance of FrameTextStyle");
    }
}
