/*
 * Checks a parsed LegacyFrameStyle: after the type check it reads the identifier and then hands
 * the background color to the validator stored under the ColorString key. A wrong type fails with
 * IllegalArgumentException before the map is read. A map without a ColorString entry throws a
 * RuntimeException naming that annotation, so callers must register a color validator before
 * verifying this type.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class LegacyFrameStyle_Verifier {
    /**
     * Accepts only a LegacyFrameStyle; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        LegacyFrameStyle legacyFrameStyle;
        if (verifiableObj instanceof LegacyFrameStyle) {
            legacyFrameStyle = (LegacyFrameStyle)verifiableObj;
            legacyFrameStyle.getIdentifier();
            FieldValidator validator = validatorMap.get(ColorString.class);
            if (validator == null) throw new RuntimeException(new StringBuilder().append("no validator provided for ").append(ColorString.class.getCanonicalName()).toString());
            validator.validate(legacyFrameStyle.getBackgroundColor());
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of LegacyFrameStyle");
    }
}
