/*
 * Checks that a parsed object is a ColorStyle, calls getIdentifier, then runs its default and dark
 * colors through the validator stored under the ColorString annotation class.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ColorStyle_Verifier {
    /**
     * Accepts only a ColorStyle; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        ColorStyle colorStyle;
        if (verifiableObj instanceof ColorStyle) {
            colorStyle = (ColorStyle)verifiableObj;
            colorStyle.getIdentifier();
            // The lookup comes after getIdentifier, so an exception from that getter surfaces
            // before any missing-validator error.
            FieldValidator validator = validatorMap.get(ColorString.class);
            // With no ColorString entry the message reads "no validator provided for
            // com.news.screens.repository.typeadapter.annotations.ColorString".
            if (validator == null) throw new RuntimeException(new StringBuilder().append("no validator provided for ").append(ColorString.class.getCanonicalName()).toString());
            // Default is validated before dark; a failure on default leaves dark unchecked.
            validator.validate(colorStyle.getDefault());
            validator.validate(colorStyle.getDark());
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of ColorStyle");
    }
}
