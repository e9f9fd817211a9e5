/*
 * Verifies a FrameParams: confirms its runtime type, reads the portrait layout ID, then passes the
 * background color to the ColorString validator taken from the supplied map.
 */
package com.news.screens.models.base;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class FrameParams_Verifier {
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        FrameParams frameParams;
        if (verifiableObj instanceof FrameParams) {
            frameParams = (FrameParams)verifiableObj;
            frameParams.getPortraitLayoutID();
            FieldValidator validator = validatorMap.get(ColorString.class);
            // The map is keyed by annotation class; without a ColorString entry, verification
            // fails with a RuntimeException naming that class's canonical name before any color is
            // checked.
            if (validator == null) throw new RuntimeException(new StringBuilder().append("no validator provided for ").append(ColorString.class.getCanonicalName()).toString());
            validator.validate(frameParams.getBackgroundColor());
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of FrameParams");
    }
}
