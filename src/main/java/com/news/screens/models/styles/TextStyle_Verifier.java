/*
 * Checks a parsed TextStyle by passing its text color and then its background color to the
 * validator stored under the ColorString key. A non-TextStyle throws IllegalArgumentException
 * before the map is read. A missing ColorString validator throws a RuntimeException before either
 * color is checked.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TextStyle_Verifier {
    /**
     * Accepts only a TextStyle; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        TextStyle textStyle;
        if (verifiableObj instanceof TextStyle) {
            textStyle = (TextStyle)verifiableObj;
            FieldValidator validator = validatorMap.get(ColorString.class);
            if (validator == null) throw new RuntimeException(new StringBuilder().append("no validator provided for ").append(ColorString.class.getCanonicalName()).toString());
            validator.validate(textStyle.getTextColor());
            validator.validate(textStyle.getBackgroundColor());
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of TextStyle");
    }
}
